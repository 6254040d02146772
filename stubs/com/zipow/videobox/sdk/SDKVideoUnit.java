// Stand-in for the meeting SDK's com.zipow.videobox.sdk.SDKVideoUnit: one user's video drawn in an area
// of a GL view, with the optional watermark.
package com.zipow.videobox.sdk;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.IRendererUnit;
import com.zipow.videobox.confapp.RendererUnitInfo;
import com.zipow.videobox.confapp.VideoUnit;

public class SDKVideoUnit extends VideoUnit implements IRendererUnit {
  public RendererUnitInfo info;
  public int viewWidth;
  public int viewHeight;
  public boolean waterMarkVisible;
  public long lastIdle;

  public SDKVideoUnit(RendererUnitInfo info, long user) {
    this.info = info;
    this.user = user;
    this.videoShowing = true;
  }

  public boolean isMySelf() {
    return ConfMgr.getInstance().getMyself() != null && ConfMgr.getInstance().getMyself().nodeId == user;
  }

  public void onIdle() {
    lastIdle = System.currentTimeMillis();
  }

  public void setWaterMarkVisible(boolean visible) {
    waterMarkVisible = visible;
  }

  @Override
  public void onGLViewSizeChanged(int width, int height) {
    viewWidth = width;
    viewHeight = height;
  }
}
