// Stand-in for the meeting SDK's com.zipow.videobox.confapp.RendererUnitInfo: where a unit is drawn in
// its view, in pixels.
package com.zipow.videobox.confapp;

public class RendererUnitInfo {
  public int left;
  public int top;
  public int width;
  public int height;

  public RendererUnitInfo(int left, int top, int width, int height) {
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }
}
