/*
 * Adds nothing to VideoRenderUnit; it only gives shared-content areas their own type.
 */
package app.conf2;

/**
 * Where shared content is drawn in its view, in percent of the view's width and height.
 */
public class ShareRenderUnit extends VideoRenderUnit {
    public ShareRenderUnit(int unitX, int unitY, int unitWidth, int unitHeight) {
        super(unitX, unitY, unitWidth, unitHeight);
    }
}
