/*
 * Feeds address-book search results to a QuickSearchListView. The list is filled by callers
 * through the public items field, and keyword is passed to each row so the row can bind its text
 * against the search term. Out-of-range positions yield null from getItem, and getView then
 * returns a blank View.
 */
package app.sip.incall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.view.IMAddrBookItem;
import com.zipow.videobox.view.sip.IMAddrPbxSearchItemView;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.widget.QuickSearchListView;

public class IMAddrBookSearchAdapter extends QuickSearchListView.QuickSearchListAdapter {
   public Context context;
   @NonNull
   public List<IMAddrBookItem> items = new ArrayList<>();
   public boolean selectable;
   public String keyword;

   public IMAddrBookSearchAdapter(Context context) {
      this.context = context;
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   @Nullable
   public IMAddrBookItem getItem(int position) {
      // Bounds check: positions below 0 or at or past the size, such as 3 in a list of 3, return
      // null instead of throwing.
      return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
   }

   @Override
   public long getItemId(int position) {
      // Every row reports id 0, so ids cannot tell rows apart.
      return 0L;
   }

   @Override
   @Nullable
   public String getItemSortKey(Object item) {
      // The quick search list gets each row's sort key here; anything other than an IMAddrBookItem
      // has no key.
      return item instanceof IMAddrBookItem ? ((IMAddrBookItem)item).sortKey : null;
   }

   @Override
   @Nullable
   public View getView(int position, View convertView, ViewGroup parent) {
      IMAddrBookItem item = this.getItem(position);
      if (item == null) {
         return new View(this.context);
      }
      // A recycled row is reused only when it is already an IMAddrPbxSearchItemView, which the
      // blank fallback view is not.
      IMAddrPbxSearchItemView itemView = convertView instanceof IMAddrPbxSearchItemView
            ? (IMAddrPbxSearchItemView)convertView
            : new IMAddrPbxSearchItemView(this.context);
      itemView.bindItem(item, this.keyword, item.displayFlag, false, true);
      return itemView;
   }
}
