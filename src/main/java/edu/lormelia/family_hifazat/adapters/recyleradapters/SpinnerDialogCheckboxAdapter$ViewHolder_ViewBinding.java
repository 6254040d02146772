/*
 * Fills the three child views of a SpinnerDialogCheckboxAdapter.ViewHolder by looking them up by
 * id in the row view, and sets them back to null on unbind. The constructor must run before
 * unbind, and unbind works only once.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class SpinnerDialogCheckboxAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SpinnerDialogCheckboxAdapter.ViewHolder target;

  @UiThread
  public SpinnerDialogCheckboxAdapter$ViewHolder_ViewBinding(
      SpinnerDialogCheckboxAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing from the row layout or the view has another class;
    // the quoted field name goes into that error message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.txtChoice = Utils.findRequiredViewAsType(source, R.id.txtChoice, "field 'txtChoice'", AnyTextView.class);
    target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerDialogCheckboxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a second unbind hits the null check above and throws.
    this.target = null;

    target.checkbox = null;
    target.txtChoice = null;
    target.contParentLayout = null;
  }
}
