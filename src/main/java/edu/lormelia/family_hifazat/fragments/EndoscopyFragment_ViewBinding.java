/*
 * Copies the endoscopy list layout's recycler view and empty-state text view into
 * EndoscopyFragment's fields, and unbind nulls them again. Each binding allows only one unbind
 * call.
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

public class EndoscopyFragment_ViewBinding implements Unbinder {
  public EndoscopyFragment target;

  @UiThread
  public EndoscopyFragment_ViewBinding(EndoscopyFragment target, View source) {
    this.target = target;

    // The layout id recylerView is assigned to the fragment field named recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndoscopyFragment target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
