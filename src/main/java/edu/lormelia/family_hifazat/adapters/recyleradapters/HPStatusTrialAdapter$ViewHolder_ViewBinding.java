/*
 * Connects an HPStatusTrialAdapter.ViewHolder to its row layout. The constructor looks up three
 * views by id and stores them in the holder's public fields. unbind sets those fields back to null
 * so the holder no longer refers to the views, and each binding can be unbound only once.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPStatusTrialAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HPStatusTrialAdapter.ViewHolder target;

  @UiThread
  public HPStatusTrialAdapter$ViewHolder_ViewBinding(HPStatusTrialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row or the view is not of the
    // requested class, so a layout mismatch fails here when the holder is built.
    target.txtStatusType = Utils.findRequiredViewAsType(source, R.id.txtStatusType, "field 'txtStatusType'", AnyTextView.class);
    target.txtRole = Utils.findRequiredViewAsType(source, R.id.txtRole, "field 'txtRole'", AnyTextView.class);
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HPStatusTrialAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStatusType = null;
    target.txtRole = null;
    target.contParent = null;
  }
}
