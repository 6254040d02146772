/*
 * Hands a tapped laboratory row to the adapter's itemClickListener as a position plus the
 * LaboratoryModel captured at construction, so the receiver needs no list lookup.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalLabAdapter;
import edu.lormelia.family_hifazat.models.LaboratoryModel;

public class ClinicalLabClickListener implements View.OnClickListener {
    public final ClinicalLabAdapter.ViewHolder holder;
    public final ClinicalLabAdapter adapter;
    public final LaboratoryModel model;

    public ClinicalLabClickListener(ClinicalLabAdapter adapter, ClinicalLabAdapter.ViewHolder holder, LaboratoryModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The position comes from the holder at click time, while the model stays the one given
        // when this listener was created.
        adapter.itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
