/*
 * Shows a list of text results, one row each. onBindViewHolder sets the text and a click listener
 * for the holder, and the listener reports taps to itemActionListener with the position.
 */
package app.chat.buddygrid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of results, one text row each; a tap goes to itemActionListener with the row's position.
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.ItemViewHolder> {

    public interface OnItemActionListener {
        void onItemClick(View view, int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * A plain mutable list; after changing it the adapter must be notified, or the rows will not
     * match.
     */
    public List<CharSequence> items = new ArrayList<>();
    public OnItemActionListener itemActionListener;

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's simple_list_item_1 layout has a TextView as its root, which is what
        // onBindViewHolder casts itemView to.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // A new listener is set on every bind, so a recycled row never keeps a listener for its
        // old holder.
        holder.itemView.setOnClickListener(new HolderClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
