// Stands in for MPAndroidChart's Transformer (not served): maps values to pixels of the content area.
package com.github.mikephil.charting.utils;

public class Transformer {
  public final ViewPortHandler viewPortHandler;
  public float xMin;
  public float xMax = 1f;
  public float yMin;
  public float yMax = 1f;

  public Transformer(ViewPortHandler viewPortHandler) {
    this.viewPortHandler = viewPortHandler;
  }

  public void setRanges(float xMin, float xMax, float yMin, float yMax) {
    this.xMin = xMin;
    this.xMax = xMax == xMin ? xMin + 1f : xMax;
    this.yMin = yMin;
    this.yMax = yMax == yMin ? yMin + 1f : yMax;
  }

  public float pixelX(float x) {
    return viewPortHandler.contentRect.left + (x - xMin) / (xMax - xMin) * viewPortHandler.contentRect.width();
  }

  public float pixelY(float y) {
    return viewPortHandler.contentRect.bottom - (y - yMin) / (yMax - yMin) * viewPortHandler.contentRect.height();
  }
}
