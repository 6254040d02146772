package app.client.core.event;

/**
 * 返回通话界面的事件：电话页的“返回通话”按钮发出。
 */
public class BackToCallEvent {
}
