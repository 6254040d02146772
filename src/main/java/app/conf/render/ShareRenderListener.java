/*
 * Callbacks for a view that shows shared content. onRenderUnitUpdated pairs a pixel area with the
 * id of the unit drawing it, while onDestAreaChanged takes floats.
 */
package app.conf.render;

import com.zipow.videobox.confapp.RendererUnitInfo;

/**
 * Told what a video view shows of shared content: whose, its size, the area drawn and when it is
 * gone.
 */
public interface ShareRenderListener {
    void onContentUserChanged(long userId);

    void onRenderUnitUpdated(RendererUnitInfo info, long renderUnitId);

    void onShareUserChanged(long userId);

    void onShareSizeChanged(int width, int height);

    void onDestAreaChanged(float left, float top, float width, float height);

    void onContentReleased();
}
