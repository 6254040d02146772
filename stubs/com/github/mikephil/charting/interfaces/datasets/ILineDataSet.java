// Stands in for MPAndroidChart's ILineDataSet (not served): a line the chart draws.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
  List<Entry> getEntries();

  String getLabel();
}
