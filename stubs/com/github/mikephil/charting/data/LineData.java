// Stands in for MPAndroidChart's LineData (not served): the lines of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
  public final List<ILineDataSet> dataSets;
  public boolean highlightEnabled;

  public LineData(List<ILineDataSet> dataSets) {
    this.dataSets = new ArrayList<>(dataSets);
  }

  public int getDataSetCount() {
    return dataSets.size();
  }

  public ILineDataSet getDataSetByIndex(int index) {
    return dataSets.get(index);
  }

  /**
   * Empty in this stub; MPAndroidChart recomputes min and max, which this chart does on each draw.
   */
  public void notifyDataChanged() {
  }

  public void setHighlightEnabled(boolean enabled) {
    highlightEnabled = enabled;
  }
}
