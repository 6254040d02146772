/*
 * Wires CardiolopulmonaryFragment's recycler and empty-state fields to views in its inflated
 * layout, then clears them on unbind so the fragment keeps no references to a destroyed view.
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

public class CardiolopulmonaryFragment_ViewBinding implements Unbinder {
  public CardiolopulmonaryFragment target;

  @UiThread
  public CardiolopulmonaryFragment_ViewBinding(CardiolopulmonaryFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.recyclerCardio = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recyclerCardio'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardiolopulmonaryFragment target = this.target;
    // The target is cleared first, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCardio = null;
    target.emptyView = null;
  }
}
