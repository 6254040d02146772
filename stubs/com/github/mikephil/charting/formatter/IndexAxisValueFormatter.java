// Stands in for MPAndroidChart's IndexAxisValueFormatter (not served): the label of each index.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {
  public final List<String> values;

  public IndexAxisValueFormatter(Collection<String> values) {
    this.values = new ArrayList<>(values);
  }

  public String getFormattedValue(float value) {
    // MPAndroidChart returns an empty string unless the value is whole, but in this stub 1.4
    // rounds to the label at index 1.
    int index = Math.round(value);
    return index >= 0 && index < values.size() ? values.get(index) : "";
  }
}
