/*
 * Binds the text views, three action buttons and two icons of the first-slot dialog layout into
 * ShowFirstSlotDialogFragment fields by view id. The yes, tentative and no buttons each get a
 * debouncing click listener that calls the fragment's single onViewClicked, which then branches on
 * the view id. The button views are also kept here so unbind can detach those listeners after
 * clearing the fragment's fields. A second unbind throws IllegalStateException.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ShowFirstSlotDialogFragment_ViewBinding implements Unbinder {
  public ShowFirstSlotDialogFragment target;

  /**
   * Held only so unbind can remove the listeners. These are the same objects as the fragment's
   * button fields.
   */
  public View btnYesView;

  public View btnTentativeView;

  public View btnNoView;

  @UiThread
  public ShowFirstSlotDialogFragment_ViewBinding(final ShowFirstSlotDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtTentativeMessage = Utils.findRequiredViewAsType(source, R.id.txtTentativeMessage, "field 'txtTentativeMessage'", LinearLayout.class);
    target.apptDisclaimer = Utils.findRequiredViewAsType(source, R.id.apptDisclaimer, "field 'apptDisclaimer'", AnyTextView.class);
    target.txtDrName = Utils.findRequiredViewAsType(source, R.id.txtDrName, "field 'txtDrName'", AnyTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AnyTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    // Each button is found as a View, cast into its typed field and given a listener. All three
    // buttons follow the same three steps.
    view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", Button.class);
    btnYesView = view;
    // The listener forwards the tapped view to onViewClicked, so the fragment can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTentative, "field 'btnTentative' and method 'onViewClicked'");
    target.btnTentative = Utils.castView(view, R.id.btnTentative, "field 'btnTentative'", Button.class);
    btnTentativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNo, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btnNo, "field 'btnNo'", Button.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon ids use underscores and the field names do not. Only the id has to match the
    // layout.
    target.imgTele = Utils.findRequiredViewAsType(source, R.id.img_tele, "field 'imgTele'", ImageView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowFirstSlotDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTentativeMessage = null;
    target.apptDisclaimer = null;
    target.txtDrName = null;
    target.txtDate = null;
    target.txtLocation = null;
    target.btnYes = null;
    target.btnTentative = null;
    target.btnNo = null;
    target.imgTele = null;
    target.imgLocation = null;

    // The listeners are removed after the fields are set to null, so a late tap cannot call
    // onViewClicked on a fragment with no bound views.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnTentativeView.setOnClickListener(null);
    btnTentativeView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
