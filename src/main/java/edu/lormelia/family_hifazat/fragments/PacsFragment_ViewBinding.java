/*
 * Binds PacsFragment's recycler list and its empty-state text view from the layout; unbind nulls
 * both fields, and a second unbind throws IllegalStateException.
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

public class PacsFragment_ViewBinding implements Unbinder {
  public PacsFragment target;

  @UiThread
  public PacsFragment_ViewBinding(PacsFragment target, View source) {
    this.target = target;

    // Both lookups are required-view checks, so a layout lacking recylerView or empty_view fails
    // at bind time instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PacsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
