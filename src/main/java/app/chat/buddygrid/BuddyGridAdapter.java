/*
 * Feeds a grid of chat buddies to an Android adapter view, adding up to two action cells after the
 * buddies. getCount works out the number of cells from the flags editable, readOnly and
 * showRemoveButton and from limit. getItem maps each position to a BuddyItem or to the marker
 * string "Add" or "Remove", and getItemViewType and getView branch on that result. The count and
 * the position mapping are computed separately, so a change to one must be matched in the other.
 * Buddy cells get removal and avatar listeners, and action cells get add and action listeners,
 * each built with this adapter.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.sip.diagnostics.ChatLimits;

import com.zipow.videobox.view.mm.MMChatBuddiesGridView;
import com.zipow.videobox.view.mm.MMChatBuddyItemView;

import java.util.ArrayList;
import java.util.List;

public class BuddyGridAdapter extends BaseAdapter {

    @NonNull
    public List<BuddyItem> buddies = new ArrayList<>();

    /**
     * Only the first entry is consulted: a buddy whose buddyJid equals it is drawn as selected.
     * Null or empty means nothing is selected.
     */
    public List<String> selectedJids;

    /**
     * When readOnly or editable is set, no Add or Remove cells are counted or returned.
     */
    public boolean readOnly = false;
    public boolean editable = false;
    public boolean showRemoveButton = false;

    @Nullable
    public Context context;

    public MMChatBuddiesGridView gridView;

    @Override
    public boolean areAllItemsEnabled() {
        // Buddy cells are disabled through isEnabled, so not every item is enabled.
        return false;
    }

    /**
     * Only whether this is above zero matters. A positive value bounds the cell count by
     * ChatLimits.maxGridItems, counting the action slots.
     */
    public int limit = 0;

    public BuddyGridAdapter(@Nullable Context context, MMChatBuddiesGridView gridView) {
        this.context = context;
        this.gridView = gridView;
    }

    public @NonNull
    List<BuddyItem> getBuddies() {
        // Returns a fresh list holding the same BuddyItem objects, so callers can reorder or
        // resize it without touching the adapter's list.
        List<BuddyItem> buddies = new ArrayList<>();
        buddies.addAll(this.buddies);
        return buddies;
    }

    // Besides the buddies, the grid may hold trailing "Add" and "Remove" button slots.
    @Override
    public int getCount() {
        // Example with limit 0, neither editable nor readOnly, showRemoveButton set and three
        // buddies: 3 + 2 = 5 cells.
        if (limit > 0) {
            if (showRemoveButton) {
                if (editable || readOnly) {
                    // Editable or read-only grids show buddies only, yet the cap still reserves
                    // two slots.
                    return buddies.size() <= ChatLimits.maxGridItems - 2 ? buddies.size() : ChatLimits.maxGridItems - 2;
                } else if (buddies.size() == 1) {
                    // A single buddy gets only the Add slot, which matches getItem.
                    return buddies.size() + 1;
                } else {
                    return buddies.size() <= ChatLimits.maxGridItems - 2 ? buddies.size() + 2 : ChatLimits.maxGridItems;
                }
            }
            if (editable || readOnly) {
                return buddies.size() <= ChatLimits.maxGridItems - 1 ? buddies.size() : ChatLimits.maxGridItems - 1;
            } else {
                return buddies.size() <= ChatLimits.maxGridItems - 1 ? buddies.size() + 1 : ChatLimits.maxGridItems;
            }
        }
        if (editable || readOnly) {
            return buddies.size();
        }
        if (showRemoveButton) {
            if (buddies.size() == 1) {
                return buddies.size() + 1;
            } else {
                return buddies.size() + 2;
            }
        }
        return buddies.size() + 1;
    }

    @Override
    public @Nullable
    Object getItem(int position) {
        int count = getCount();
        if (position < 0 || position >= count) {
            return null;
        }

        // Action markers exist only outside editable and read-only modes. In those modes every
        // in-range position is a buddy index.
        if (!editable && !readOnly) {
            if (showRemoveButton) {
                // A single buddy is followed by "Add" only.
                if (buddies.size() == 1) {
                    if (position == --count) {
                        return "Add";
                    }
                } else {
                    // With two action cells, the second-to-last is Add and the last is Remove. For
                    // example, a count of 5 puts Add at 3 and Remove at 4.
                    if (position == count - 2) {
                        return "Add";
                    } else if (position == --count) {
                        return "Remove";
                    }
                }
            } else {
                if (position == --count) {
                    return "Add";
                }
            }
        }
        return buddies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns (0, 1, 2) so views can be recycled per
        // type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof BuddyItem) {
            return 0;
        }
        if ("Add".equals(object)) {
            return 1;
        }
        if ("Remove".equals(object)) {
            return 2;
        }
        // A null item from an out-of-range position also ends here as type 0.
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the Add and Remove cells are clickable as list items. Buddy cells react through
        // their own avatar and remove listeners.
        return getItemViewType(position) != 0;
    }

    @Override
    public @Nullable
    View getView(int position, View view, ViewGroup viewGroup) {
        int count = getCount();
        if (position < 0 || position >= count) {
            return null;
        }

        Object item = getItem(position);
        if (item instanceof BuddyItem) {
            BuddyItem buddy = (BuddyItem) item;
            MMChatBuddyItemView buddyItemView;
            // A recycled view is reused only if it is already a buddy cell. Any other view is
            // replaced by a new instance.
            if (view instanceof MMChatBuddyItemView) {
                buddyItemView = (MMChatBuddyItemView) view;
            } else {
                buddyItemView = new MMChatBuddyItemView(context);
            }
            buddyItemView.setScreenName(buddy.screenName);
            // Selection is true only when selectedJids has a first entry equal to this buddy's
            // buddyJid.
            buddyItemView.a((selectedJids != null) && (selectedJids.size() > 0) && (selectedJids.get(0).equals(buddy.buddyJid)),
                    buddy.getType() == 1);
            String screenName = buddy.screenName;
            buddyItemView.a(screenName, (selectedJids != null) && (selectedJids.size() > 0) && (selectedJids.get(0).equals(buddy.buddyJid)));
            // The remove control is enabled only in editable, non-read-only mode, and only for
            // buddies that are neither marked not removable nor pinned.
            buddyItemView.setRemoveEnabled(!readOnly && editable && !buddy.isNotRemovable() && !buddy.pinned);
            // Listeners are rebuilt on each bind so that a recycled view acts on the buddy it now
            // shows.
            buddyItemView.setOnButtonRemoveClickListener(new BuddyRemoveListener(this, buddy));
            buddyItemView.setOnAvatarClickListener(new AvatarClickListener(this, buddy));
            // isInEditMode is true inside a layout editor, where this last binding step is
            // skipped.
            if (!buddyItemView.isInEditMode()) {
                buddyItemView.a(context, buddy);
            }
            return buddyItemView;
        }
        if ("Add".equals(item)) {
            // Action views are recognized for reuse by their tag. A view with any other tag is
            // replaced by a freshly inflated layout.
            if (view == null || !("Add".equals(view.getTag()))) {
                view = LayoutInflater.from(context).inflate(LayoutIds.zm_mm_chat_add_buddy_btn, viewGroup, false);
                view.setTag("Add");
            }
            View imageButton = view.findViewById(ViewIds.imageButton);
            if (imageButton != null) {
                imageButton.setOnClickListener(new AddClickListener(this));
            }
            return view;
        }
        if ("Remove".equals(item)) {
            if (view == null || !("Remove".equals(view.getTag()))) {
                view = LayoutInflater.from(context).inflate(LayoutIds.zm_mm_chat_remove_buddy_btn, viewGroup, false);
                view.setTag("Remove");
            }
            View imageButton = view.findViewById(ViewIds.imageButton);
            if (imageButton != null) {
                imageButton.setOnClickListener(new ActionClickListener(this));
            }
            return view;
        }
        return null;
    }
}
