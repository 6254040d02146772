// Stands in for MPAndroidChart's XAxis (not served): the index axis with its labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis extends AxisBase {
  /**
   * Only two positions in this stub; MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and
   * BOTTOM_INSIDE.
   */
  public enum XAxisPosition { TOP, BOTTOM }

  public XAxisPosition position = XAxisPosition.TOP;
  public IndexAxisValueFormatter valueFormatter;
  public boolean granularityEnabled;
  public float spaceMax;
  public float spaceMin;

  public void setPosition(XAxisPosition position) {
    this.position = position;
  }

  public void setValueFormatter(IndexAxisValueFormatter formatter) {
    valueFormatter = formatter;
  }

  public void setGranularityEnabled(boolean enabled) {
    granularityEnabled = enabled;
  }

  public void setSpaceMax(float space) {
    spaceMax = space;
  }

  public void setSpaceMin(float space) {
    spaceMin = space;
  }
}
