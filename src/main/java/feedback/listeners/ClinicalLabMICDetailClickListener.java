/*
 * Hands a tapped item in the MIC detail list to the adapter's itemClickListener as a position and
 * an untyped payload, so the same listener can carry whatever object the binding code supplies.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalLabMICDetailAdapter;

public class ClinicalLabMICDetailClickListener implements View.OnClickListener {
    public final ClinicalLabMICDetailAdapter.ViewHolderItem item;
    public final ClinicalLabMICDetailAdapter adapter;
    public final Object payload;

    public ClinicalLabMICDetailClickListener(ClinicalLabMICDetailAdapter adapter, ClinicalLabMICDetailAdapter.ViewHolderItem holder, Object payload) {
        this.adapter = adapter;
        this.item = holder;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // The receiver must cast the payload back itself; the position is read from the item
        // holder at click time.
        adapter.itemClickListener.onIntObjectResult(item.getAdapterPosition(), payload);
    }
}
