package app.photopicker;

/**
 * 照片预览页面点击事件监听
 */
public interface PagerClickListener {
}
