/*
 * Binds the MIC query fragment's procedure description text and its result list from the inflated
 * layout, throwing at bind time if either view is missing or of the wrong class. unbind nulls both
 * fields after clearing its own target, so calling it a second time throws IllegalStateException.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ClinicalLaboratoryMICQueryFragment_ViewBinding implements Unbinder {
  public ClinicalLaboratoryMICQueryFragment target;

  @UiThread
  public ClinicalLaboratoryMICQueryFragment_ViewBinding(ClinicalLaboratoryMICQueryFragment target,
      View source) {
    this.target = target;

    target.txtProcedureDesc = Utils.findRequiredViewAsType(source, R.id.txtProcedureDesc, "field 'txtProcedureDesc'", AnyTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalLaboratoryMICQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProcedureDesc = null;
    target.recyclerView = null;
  }
}
