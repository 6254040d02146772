// Stand-in for the meeting SDK's us.zoom.androidlib.widget.QuickSearchListView: a list with a letter
// index; its adapters give each item the text it is sorted and indexed under.
package us.zoom.androidlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class QuickSearchListView extends ListView {
  public QuickSearchListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public abstract static class QuickSearchAdapter extends BaseAdapter {
    public abstract String getItemSortKey(Object item);
  }

  public abstract static class QuickSearchListAdapter extends BaseAdapter {
    public String getText(Object item) {
      return String.valueOf(item);
    }

    public String getItemSortKey(Object item) {
      return getText(item);
    }
  }
}
