/*
 * Connects an AddFamilyMemberRequestsAdapter.ViewHolder to its row layout. The constructor finds
 * five views in the source view by id and stores them in the holder's fields, and unbind later
 * clears them. The constructor must run first, and unbind works once per binding.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class AddFamilyMemberRequestsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddFamilyMemberRequestsAdapter.ViewHolder target;

  @UiThread
  public AddFamilyMemberRequestsAdapter$ViewHolder_ViewBinding(
      AddFamilyMemberRequestsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another class, and
    // the quoted field name appears in the message.
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", AnyTextView.class);
    target.txtStatusType = Utils.findRequiredViewAsType(source, R.id.txtStatusType, "field 'txtStatusType'", AnyTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txtAge, "field 'txtAge'", AnyTextView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFamilyMemberRequestsAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call fails here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDateTime = null;
    target.txtStatusType = null;
    target.txtName = null;
    target.txtAge = null;
    target.cardView2 = null;
  }
}
