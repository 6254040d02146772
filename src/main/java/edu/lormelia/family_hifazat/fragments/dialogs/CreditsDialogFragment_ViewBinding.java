/*
 * Binds the credits dialog's single RecyclerView field by id and clears it in unbind, which may
 * run only once.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;

public class CreditsDialogFragment_ViewBinding implements Unbinder {
  public CreditsDialogFragment target;

  @UiThread
  public CreditsDialogFragment_ViewBinding(CreditsDialogFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recylerView id or the view there is not a RecyclerView.
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, the fragment's delayed scroll start and its timer ticks skip their work.
    target.recylerView = null;
  }
}
