/*
 * A mutable rectangle in percent of the view, turned into pixels later by
 * PreviewController.areaOf. Nothing here checks that the values stay within 0 to 100.
 */
package app.conf2;

/**
 * Where a video is drawn in its view, in percent of the view's width and height.
 */
public class VideoRenderUnit {
    /**
     * For example, unitX 50 with unitWidth 50 places the unit in the right half of its view.
     */
    public int unitX;
    public int unitY;
    public int unitWidth;
    public int unitHeight;

    public VideoRenderUnit(int unitX, int unitY, int unitWidth, int unitHeight) {
        this.unitX = unitX;
        this.unitY = unitY;
        this.unitWidth = unitWidth;
        this.unitHeight = unitHeight;
    }
}
