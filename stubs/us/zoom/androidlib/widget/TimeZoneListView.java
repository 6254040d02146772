// Stand-in for the meeting SDK's us.zoom.androidlib.widget.TimeZoneListView: the list of the device's
// time zone ids; a tap hands the id to the listener.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.TimeZone;

public class TimeZoneListView extends ListView {
  public TimeZoneSelectionListener listener;

  public interface TimeZoneSelectionListener {
    void onTimeZoneSelected(String timeZoneId);
  }

  public TimeZoneListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, TimeZone.getAvailableIDs()));
    setOnItemClickListener((parent, view, position, id) -> {
      if (listener != null) {
        listener.onTimeZoneSelected((String) getItemAtPosition(position));
      }
    });
  }

  public void setListener(TimeZoneSelectionListener listener) {
    this.listener = listener;
  }
}
