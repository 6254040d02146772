/*
 * Binds a lab-history row holder's two text fields to views found by id in the row view, and
 * clears them when unbind is called. Unbind works once per binding.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ClinicalLabHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ClinicalLabHistoryAdapter.ViewHolder target;

  @UiThread
  public ClinicalLabHistoryAdapter$ViewHolder_ViewBinding(ClinicalLabHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an AnyTextView, so a mismatched
    // layout fails when the row is created.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AnyTextView.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalLabHistoryAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtResult = null;
  }
}
