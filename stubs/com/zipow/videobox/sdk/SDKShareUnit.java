// Stand-in for the meeting SDK's com.zipow.videobox.sdk.SDKShareUnit: a shared screen drawn in an area of
// a GL view, showing the part of it the user has panned and zoomed to.
package com.zipow.videobox.sdk;

import com.zipow.videobox.confapp.IRendererUnit;
import com.zipow.videobox.confapp.RendererUnitInfo;

public class SDKShareUnit implements IRendererUnit {
  public RendererUnitInfo info;
  public long user;
  public int viewWidth;
  public int viewHeight;
  public final int[] destArea = new int[4];

  public SDKShareUnit(RendererUnitInfo info, long user) {
    this.info = info;
    this.user = user;
  }

  public void destAreaChanged(int left, int top, int width, int height) {
    destArea[0] = left;
    destArea[1] = top;
    destArea[2] = width;
    destArea[3] = height;
  }

  @Override
  public void onGLViewSizeChanged(int width, int height) {
    viewWidth = width;
    viewHeight = height;
  }
}
