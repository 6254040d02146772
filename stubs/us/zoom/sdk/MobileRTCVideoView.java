// Stand-in for the meeting SDK's us.zoom.sdk.MobileRTCVideoView: the SDK's video view, whose render view
// runs a GL renderer at a frame rate.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MobileRTCVideoView extends FrameLayout {
  public MobileRTCVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static class RenderView {
    public int groupIndex;
    public boolean rendererStopped;
    public boolean running;
    public int fps;
    public int renderRequests;

    public RenderView(int groupIndex) {
      this.groupIndex = groupIndex;
    }

    /** Frames per second the renderer runs at. */
    public int getProperFPS() {
      return 30;
    }

    public boolean isRunning() {
      return running;
    }

    public void startRenderer(int fps) {
      this.fps = fps;
      running = true;
      rendererStopped = false;
    }

    public void stopRenderer() {
      running = false;
    }

    public void requestRender() {
      renderRequests++;
    }
  }
}
