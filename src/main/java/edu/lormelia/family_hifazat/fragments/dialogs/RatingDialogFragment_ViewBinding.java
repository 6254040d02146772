/*
 * Binds two rating bars and the yes and no buttons from a dialog layout into the fields of a
 * RatingDialogFragment by view id, and clears those fields on unbind. No click listeners are
 * attached here, so the fields are the only thing to release. A second unbind throws
 * IllegalStateException because target is already null.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;

public class RatingDialogFragment_ViewBinding implements Unbinder {
  public RatingDialogFragment target;

  @UiThread
  public RatingDialogFragment_ViewBinding(RatingDialogFragment target, View source) {
    this.target = target;

    target.ratingbarDeliverySpeed = Utils.findRequiredViewAsType(source, R.id.ratingbarDeliverySpeed, "field 'ratingbarDeliverySpeed'", AppCompatRatingBar.class);
    target.ratingBarProductAccuracy = Utils.findRequiredViewAsType(source, R.id.ratingBarProductAccuracy, "field 'ratingBarProductAccuracy'", AppCompatRatingBar.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.btnYes, "field 'btnYes'", Button.class);
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.btnNo, "field 'btnNo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingDialogFragment target = this.target;
    // target is cleared before the fields, so any later unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingbarDeliverySpeed = null;
    target.ratingBarProductAccuracy = null;
    target.btnYes = null;
    target.btnNo = null;
  }
}
