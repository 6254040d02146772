// Stand-in for the meeting SDK's usage-tracking event (obfuscated in the SDK as c.o.a.w3.a): where and what
// happened, with the values the event carries keyed by field number.
package c.o.a.w3;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.collection.SparseArrayCompat;

public class a_2 {
  public final int eventSource;
  public final int eventLocation;
  public final int eventName;
  public final int eventResult;
  public final SparseBooleanArray booleanValues;
  public final SparseIntArray intValues;
  public final SparseArrayCompat<Long> longValues;
  public final SparseArray<String> stringValues;
  public final SparseArray<Object> objectValues;
  public final Object extra;

  public a_2(int eventSource, int eventLocation, int eventName, int eventResult, SparseBooleanArray booleanValues,
      SparseIntArray intValues, SparseArrayCompat<Long> longValues, SparseArray<String> stringValues,
      SparseArray<Object> objectValues, Object extra) {
    this.eventSource = eventSource;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.eventResult = eventResult;
    this.booleanValues = booleanValues;
    this.intValues = intValues;
    this.longValues = longValues;
    this.stringValues = stringValues;
    this.objectValues = objectValues;
    this.extra = extra;
  }
}
