// Stands in for MPAndroidChart's AxisBase (not served): what both axes draw.
package com.github.mikephil.charting.components;

public class AxisBase {
  public boolean drawGridLines = true;
  public boolean drawAxisLine = true;
  public boolean drawLabels = true;
  public float textSize = 10f;
  public int textColor = 0xFF000000;

  public void setDrawGridLines(boolean enabled) {
    drawGridLines = enabled;
  }

  public void setDrawAxisLine(boolean enabled) {
    drawAxisLine = enabled;
  }

  public void setDrawLabels(boolean enabled) {
    drawLabels = enabled;
  }

  /**
   * Stored as given in this stub; MPAndroidChart clamps it to 6–24 and converts dp to pixels.
   */
  public void setTextSize(float size) {
    textSize = size;
  }

  public void setTextColor(int color) {
    textColor = color;
  }
}
