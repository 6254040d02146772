// Stands in for MPAndroidChart's LineDataSet (not served): a line's points and how it is drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
  public List<Entry> values;
  public final String label;
  public int color = 0xFF000000;
  public int circleColor = 0xFF000000;
  public int fillColor;
  public float lineWidth = 1f;
  /**
   * Defaults to 0 in this stub, so no circles are drawn; MPAndroidChart draws 8 dp circles by
   * default.
   */
  public float circleRadius;
  public boolean drawCircleHole;
  /**
   * False by default in this stub, while MPAndroidChart draws values by default.
   */
  public boolean drawValues;
  public boolean drawFilled;
  public boolean drawIcons;
  public float formLineWidth;

  public LineDataSet(List<Entry> values, String label) {
    this.values = new ArrayList<>(values);
    this.label = label;
  }

  @Override
  public List<Entry> getEntries() {
    return values;
  }

  @Override
  public String getLabel() {
    return label;
  }

  public void setValues(List<Entry> values) {
    this.values = new ArrayList<>(values);
  }

  public void setDrawIcons(boolean enabled) {
    drawIcons = enabled;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setCircleColor(int color) {
    circleColor = color;
  }

  public void setFillColor(int color) {
    fillColor = color;
  }

  public void setLineWidth(float width) {
    lineWidth = width;
  }

  public void setCircleRadius(float radius) {
    circleRadius = radius;
  }

  public void setDrawCircleHole(boolean enabled) {
    drawCircleHole = enabled;
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  public void setDrawFilled(boolean enabled) {
    drawFilled = enabled;
  }

  public void setFormLineWidth(float width) {
    formLineWidth = width;
  }
}
