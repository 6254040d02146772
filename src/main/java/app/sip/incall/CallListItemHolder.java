package app.sip.incall;

/**
 * 电话页列表行的点击接收者，交给各行的视图持有者。
 */
public interface CallListItemHolder {
}
