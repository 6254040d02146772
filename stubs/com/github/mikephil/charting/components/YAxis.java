// Stands in for MPAndroidChart's YAxis (not served): a value axis with a fixed or data range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  public enum AxisDependency { LEFT, RIGHT }

  public Float axisMaximum;
  public Float axisMinimum;
  /**
   * Defaults to 0 and is never read in this stub; MPAndroidChart defaults to 10 percent.
   */
  public float spaceTop;

  public void removeAllLimitLines() {
  }

  public void setAxisMaximum(float max) {
    axisMaximum = max;
  }

  public void setAxisMinimum(float min) {
    axisMinimum = min;
  }

  public void setSpaceTop(float percent) {
    spaceTop = percent;
  }
}
