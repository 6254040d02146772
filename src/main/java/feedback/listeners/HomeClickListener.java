/*
 * Hands a tapped home list entry to the adapter's itemClickListener as its current position plus
 * the UserDetailModel captured at construction.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.HomeAdapter;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;

public class HomeClickListener implements View.OnClickListener {
    public final HomeAdapter.ViewHolder holder;
    public final HomeAdapter adapter;
    public final UserDetailModel model;

    public HomeClickListener(HomeAdapter adapter, HomeAdapter.ViewHolder holder, UserDetailModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The receiver gets the user object directly and does not have to look it up by position.
        adapter.itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
