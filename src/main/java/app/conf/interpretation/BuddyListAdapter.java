/*
 * Backs a quick-search list with an in-memory list of BuddyItem entries, keyed by buddy id so that
 * adding an entry with a known id replaces it in place instead of adding a second copy. Sort keys
 * for the quick-search index come from the screen name, falling back to another name when that is
 * empty. Each row's view is produced by the item itself using the adapter's context.
 */
package app.conf.interpretation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.widget.QuickSearchListView;

public class BuddyListAdapter extends QuickSearchListView.QuickSearchAdapter {

    @Nullable
    public Context context;

    @NonNull
    public List<BuddyItem> items = new ArrayList<>();

    public BuddyListAdapter(@Nullable Context context) {
        this.context = context;
    }

    /**
     * Delegates to addOrReplace, so adding two items with the same id leaves one entry.
     */
    public void addItem(BuddyItem buddy) {
        addOrReplace(buddy);
    }

    // Replaces the entry with the same id, or appends the item if there is none.
    public void addOrReplace(@Nullable BuddyItem newItem) {
        String id = newItem.getBuddyId();
        // Stays -1 when the id is null or not found; a null id therefore always appends, so items
        // without an id are never merged.
        int index = -1;
        if (id != null) {
            for (int i = 0; i < items.size(); i++) {
                if (id.equals(items.get(i).getBuddyId())) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            items.set(index, newItem);
        } else {
            items.add(newItem);
        }
    }

    @Override
    public String getItemSortKey(Object item) {
        String displayName = null;
        if (item instanceof BuddyItem) {
            BuddyItem buddy = (BuddyItem) item;
            displayName = buddy.screenName;
            if (StringUtil.isEmptyOrNull(displayName)) {
                displayName = buddy.getFallbackName();
            }
        }
        // Objects that are not BuddyItem, or that have no name at all, sort under the empty string
        // rather than null.
        return displayName == null ? "" : displayName;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @Nullable
    public Object getItem(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, not the buddy id, so a replaced item keeps the id of the
        // entry it replaced.
        return position;
    }

    @Override
    @Nullable
    public View getView(int position, @Nullable View convertView, @Nullable ViewGroup parent) {
        // Out-of-range positions yield no view instead of throwing.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        BuddyItem buddy = (BuddyItem) getItem(position);
        return buddy.getView(context, convertView);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
