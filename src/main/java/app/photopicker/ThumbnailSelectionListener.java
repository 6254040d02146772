package app.photopicker;

/**
 * 底部缩略图被主动选择
 */
public interface ThumbnailSelectionListener {
}
