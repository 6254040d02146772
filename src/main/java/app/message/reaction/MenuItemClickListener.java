/*
 * Passes a tap on a menu row to the adapter's listener, with the row's current adapter position.
 */
package app.message.reaction;

import android.view.View;

import app.ui.alert.menu.MenuAdapter;

public class MenuItemClickListener implements View.OnClickListener {
    public final ReactionMenuAdapter adapter;
    public final MenuAdapter.MenuViewHolder holder;

    public MenuItemClickListener(ReactionMenuAdapter adapter, MenuAdapter.MenuViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The position is read at tap time rather than captured at bind. It still counts the
            // reaction sample row when that row is shown.
            adapter.listener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
