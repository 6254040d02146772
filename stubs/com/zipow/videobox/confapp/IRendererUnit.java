// Stand-in for the meeting SDK's com.zipow.videobox.confapp.IRendererUnit: a unit drawn in a GL view.
package com.zipow.videobox.confapp;

public interface IRendererUnit {
  void onGLViewSizeChanged(int width, int height);
}
