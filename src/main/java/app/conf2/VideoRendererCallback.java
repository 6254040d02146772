/*
 * A single callback with the new surface width and height.
 */
package app.conf2;

/**
 * Told by a GL render view when its surface gets its size.
 */
public interface VideoRendererCallback {
    void onGLSurfaceChanged(int width, int height);
}
