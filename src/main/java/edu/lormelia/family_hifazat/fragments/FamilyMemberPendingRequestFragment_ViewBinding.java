/*
 * Binds FamilyMemberPendingRequestFragment's views: the constructor looks up three required views
 * in the given root and stores them in the fragment's fields. unbind clears those fields and its
 * own target reference, throwing if it is called again.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class FamilyMemberPendingRequestFragment_ViewBinding implements Unbinder {
  public FamilyMemberPendingRequestFragment target;

  @UiThread
  public FamilyMemberPendingRequestFragment_ViewBinding(FamilyMemberPendingRequestFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberPendingRequestFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerView = null;
    target.fab = null;
    target.emptyView = null;
  }
}
