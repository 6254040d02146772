// Stands in for MPAndroidChart's ViewPortHandler (not served): the chart's content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
  public final RectF contentRect = new RectF();

  public void setContent(float left, float top, float right, float bottom) {
    contentRect.set(left, top, right, bottom);
  }
}
