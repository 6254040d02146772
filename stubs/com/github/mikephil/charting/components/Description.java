// Stands in for MPAndroidChart's Description (not served): the chart's description, shown or not.
package com.github.mikephil.charting.components;

public class Description {
  public boolean enabled = true;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
