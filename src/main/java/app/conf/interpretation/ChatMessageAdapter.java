/*
 * Serves chat rows to a list view. Callers add or update items through upsertItem. getView turns
 * each item into a row, either by asking the item for its own view or, for chatKind 10, by
 * building a date header itself. getItemViewType reports chatKind, so the list recycles rows only
 * between items of the same kind, and each branch can reuse the recycled view it receives.
 */
package app.conf.interpretation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Backs a chat list whose rows are ChatMessageItem entries. The row layout is chosen by
 * chatKind.
 */
public class ChatMessageAdapter extends BaseAdapter {
    /**
     * A position in this list is the row position. Nothing here notifies the list view, so callers
     * must call notifyDataSetChanged after changing it.
     */
    public @NonNull List<ChatMessageItem> items = new ArrayList<>();
    public @Nullable Context context;

    public ChatMessageAdapter(@Nullable Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public @Nullable Object getItem(int i) {
        // Out-of-range positions give null instead of throwing, and getItemViewType and getView
        // rely on that.
        if (i < 0 || i >= getCount()) {
            return null;
        }

        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageItem messageItem = (ChatMessageItem)getItem(position);
        if (messageItem != null) {
            return messageItem.chatKind;
        }

        // A missing item falls back to view type 0.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // This must exceed the largest chatKind. Types 0 through 10 give eleven view types, and
        // BaseAdapter requires every getItemViewType result to be below this count.
        return 1 + 10;
    }

    /**
     * Replaces the entry with the same messageId, or appends the item. An empty id never matches,
     * so such items are always appended.
     */
    public void upsertItem(@Nullable ChatMessageItem item) {
        // pos stays -1 unless a stored item has an equal messageId. The scan stops at the first
        // match, so with ids [a, b, a] a new item with id a replaces index 0 only.
        int pos = -1;
        if (!TextUtils.isEmpty(item.messageId)) {
            for (int i = 0, count = items.size(); i < count; ++i) {
                ChatMessageItem item1 = items.get(i);
                if (item.messageId.equals(item1.messageId)) {
                    pos = i;
                    break;
                }
            }
        }

        if (pos >= 0) {
            items.set(pos, item);
        } else {
            items.add(item);
        }
    }

    @Override
    public @Nullable View getView(int i, View view, ViewGroup viewGroup) {
        if (i < 0 || i >= getCount()) {
            return null;
        }

        ChatMessageItem item = (ChatMessageItem)getItem(i);
        if (item == null) {
            return null;
        }

        View rowView = null;
        Context context = this.context;
        // Even kinds 0 to 8 ask the item for its view with true, and odd kinds 1 to 9 with false.
        // A kind outside 0 to 10 matches no case, and the method returns null.
        switch (item.chatKind) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8: {
                rowView = item.getView(context, view, true);
                break;
            }
            case 1:
            case 3:
            case 5:
            case 7:
            case 9: {
                rowView = item.getView(context, view, false);
                break;
            }
            case 10: {
                // The recycled view is reused only if it carries the DateTime tag. Any other view
                // is replaced by a newly inflated date layout, which is tagged so later calls can
                // reuse it.
                if (view == null || !"DateTime".equals(view.getTag())) {
                    view = View.inflate(context, LayoutIds.zm_im_message_item_date, null);
                    view.setTag("DateTime");
                }

                rowView = view;
                TextView txtMsg = rowView.findViewById(ViewIds.txtMessage);
                if (txtMsg != null) {
                    String dateStr = TimeFormatUtil.formatDateTime(context, item.timestamp, false);
                    // If formatting gives null or text containing null, a fixed placeholder is
                    // shown instead of that result.
                    if (dateStr == null || dateStr.indexOf("null") >= 0) {
                        dateStr = "Monday, 00:00 am";
                    }

                    txtMsg.setText(dateStr);
                }

                break;
            }
        }

        return rowView;
    }
}
