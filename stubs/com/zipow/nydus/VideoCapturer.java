// Stand-in for the meeting SDK's com.zipow.nydus.VideoCapturer: the camera capture, drawing its preview
// on the surface it is given.
package com.zipow.nydus;

import android.view.SurfaceHolder;

public class VideoCapturer {
  public static final VideoCapturer instance = new VideoCapturer();
  public SurfaceHolder surfaceHolder;
  public boolean capturing;

  public static VideoCapturer getInstance() {
    return instance;
  }

  public boolean isCapturing() {
    return capturing;
  }

  public void setSurfaceHolder(SurfaceHolder holder) {
    surfaceHolder = holder;
  }

  public void onSurfaceInvalidated(SurfaceHolder holder) {
    if (surfaceHolder == holder) {
      surfaceHolder = null;
    }
  }
}
