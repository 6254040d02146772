package app.photopicker;

/**
 * 点击预览的监听事件
 */
public interface PhotoItemClickListener {
}
