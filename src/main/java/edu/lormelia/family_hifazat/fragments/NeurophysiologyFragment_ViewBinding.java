/*
 * Binds the fragment's recycler list and its empty-state text view from the inflated layout, and
 * unbind clears them again. The constructor writes straight into the fragment's public fields, so
 * those fields are usable only between construction and unbind.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class NeurophysiologyFragment_ViewBinding implements Unbinder {
  public NeurophysiologyFragment target;

  @UiThread
  public NeurophysiologyFragment_ViewBinding(NeurophysiologyFragment target, View source) {
    this.target = target;

    target.recyclerNeurophysiology = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recyclerNeurophysiology'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeurophysiologyFragment target = this.target;
    // Because target was nulled on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNeurophysiology = null;
    target.emptyView = null;
  }
}
