/*
 * Feeds the dialog's menu list, adding a reaction sample row at position 0 when the message allows
 * reactions and shifting every later position by one. View type 1 is that sample row and type 2 is
 * a text menu item. Taps on items, sample emoji taps and the request for the full emoji panel all
 * go to the adapter's listener, which the dialog sets to itself.
 */
package app.message.reaction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.buddygrid.ChatItem;
import app.ui.AlertRes;
import app.ui.alert.MenuItem2;
import app.ui.alert.menu.MenuAdapter;

import com.zipow.videobox.util.ZMIMUtils;
import com.zipow.videobox.view.mm.ReactionEmojiSampleView;

import us.zoom.androidlib.util.UIUtil;

public class ReactionMenuAdapter<T extends MenuItem2> extends MenuAdapter implements ReactionEmojiSampleView.OnReactionEmojiSampleListener {

    /**
     * Decides whether the sample row exists and is bound into that row. The dialog also reads it
     * to decide whether to show its header.
     */
    public ChatItem message;

    public ReactionMenuAdapterListener listener;

    public ReactionMenuAdapter(Context context, ChatItem message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 appears only at position 0, and only when reactions are available. With 3 items
        // and reactions available, positions 1 to 3 are type 2.
        if (position == 0 && isReactionAvailable()) {
            return 1;
        }
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view;
        // RecyclerView passes the view type here, so 1 builds the sample row with an 8dp bottom
        // margin and anything else inflates a text item.
        if (position == 1) {
            view = new ReactionEmojiSampleView(context);
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = UIUtil.dip2px(context, 8);
            view.setLayoutParams(layoutParams);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(AlertRes.Layout.zm_context_menu_item, viewGroup, false);
        }
        return new MenuAdapter.MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int i) {
        MenuViewHolder holder = (MenuViewHolder) h;
        if (holder.getItemViewType() == 1) {
            ((ReactionEmojiSampleView) holder.itemView).bind(message);
            ((ReactionEmojiSampleView) holder.itemView).setOnReactionEmojiSampleListener(this);
        } else {
            final T item = getItem2(i);
            TextView textView = holder.itemView.findViewById(AlertRes.Id.menu_text);
            if (textView != null) {
                textView.setText(item.getLabel());
                // A color of 0 keeps the layout's own text color.
                if (item.getTextColor() != 0) {
                    textView.setTextColor(item.getTextColor());
                }
            }

            // A new listener on each bind reads the holder's position at tap time, not the bound
            // index.
            holder.itemView.setOnClickListener(new MenuItemClickListener(this, holder));
        }
    }

    public void onExpandedChanged(boolean mine) {
    }

    @SuppressWarnings("unchecked")
    public T getItem2(int position) {
        // Maps a list position to an item index. With the sample row shown, position 1 returns
        // item 0.
        if (isReactionAvailable()) {
            position -= 1;
        }
        return (T) super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the sample when available, so 3 items give 4 rows.
        if (isReactionAvailable()) {
            return items.size() + 1;
        }
        return items.size();
    }

    public boolean isReactionAvailable() {
        // Requires a non-null message, a supported type and category, reactions enabled, and a
        // session that is not an announcement.
        return message != null && isReactionSupported(message) && ZMIMUtils.isReactionEnable() && !ZMIMUtils.isAnnouncement(message.sessionId);
    }

    public boolean isReactionSupported(ChatItem message) {
        // A message whose type or category matches any value listed here is refused, and so is a
        // null message.
        boolean support = message != null && message.type != 48 && message.type != 50 &&
                message.category != 4 && message.category != 1
                && message.category != 6 && message.type != 22
                && message.type != 23 && message.type != 21
                && message.type != 43 && message.type != 44
                && message.type != 40 && message.type != 41;
        return support;
    }

    @Override
    public void onReactionSelected(ChatItem message) {
        if (listener != null) {
            listener.onReactionSelected(message);
        }
    }

    @Override
    public void onReactionEmojiClick(View v, int position, CharSequence text, Object data) {
        if (listener != null) {
            listener.onReactionEmojiClick(v, position, text, data);
        }
    }

    public interface ReactionMenuAdapterListener extends ItemClickListener {
        void onReactionSelected(ChatItem message);

        void onReactionEmojiClick(View v, int position, CharSequence text, Object data);
    }
}
