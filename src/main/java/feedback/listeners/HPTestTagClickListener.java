/*
 * Sends a click on a test tag to the adapter's itemClickListener, naming the tag only by its
 * position.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.HPTestTagAdapter;

public class HPTestTagClickListener implements View.OnClickListener {
    public final HPTestTagAdapter.ViewHolder holder;
    public final HPTestTagAdapter adapter;

    public HPTestTagClickListener(HPTestTagAdapter adapter, HPTestTagAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows row moves; the parent is null and the
        // id is 0.
        adapter.itemClickListener.onItemClick(null, view, holder.getAdapterPosition(), 0);
    }
}
