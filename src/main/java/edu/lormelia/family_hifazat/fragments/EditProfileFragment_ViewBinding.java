/*
 * Copies the edit-profile layout's views into the fragment's fields and sends clicks on the
 * country text view and the update button to the fragment's onViewClicked. The constructor looks
 * up each required view by id and casts it to AnyEditTextView or AnyTextView. It also keeps the
 * two clickable views so that unbind can detach their listeners. unbind works once per binding:
 * the first call clears target, so a second call throws IllegalStateException.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class EditProfileFragment_ViewBinding implements Unbinder {
  public EditProfileFragment target;

  /**
   * Kept apart from the fragment's own field so its listener can still be removed in unbind after
   * the fragment's fields are nulled.
   */
  public View countryView;

  public View updateView;

  @UiThread
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    target.edMobileNumber = Utils.findRequiredViewAsType(source, R.id.edMobileNumber, "field 'edMobileNumber'", AnyEditTextView.class);
    target.edtLandlineNumber = Utils.findRequiredViewAsType(source, R.id.edtLandlineNumber, "field 'edtLandlineNumber'", AnyEditTextView.class);
    target.edtCurrentAddress = Utils.findRequiredViewAsType(source, R.id.edtCurrentAddress, "field 'edtCurrentAddress'", AnyEditTextView.class);
    target.edtCurrentCity = Utils.findRequiredViewAsType(source, R.id.edtCurrentCity, "field 'edtCurrentCity'", AnyEditTextView.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.txtCurrentCountry, "field 'txtCurrentCountry' and method 'onViewClicked'");
    target.txtCurrentCountry = Utils.castView(view, R.id.txtCurrentCountry, "field 'txtCurrentCountry'", AnyTextView.class);
    countryView = view;
    // Rapid repeated clicks on this view are collapsed by the debouncing listener before they
    // reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // Both clickable views call the same method, so the fragment tells them apart by the
        // source view's id.
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", AnyTextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.txtLabelCellNo = Utils.findRequiredViewAsType(source, R.id.txtLabelCellNo, "field 'txtLabelCellNo'", AnyTextView.class);
    target.txtLabelLandlineNo = Utils.findRequiredViewAsType(source, R.id.txtLabelLandlineNo, "field 'txtLabelLandlineNo'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    // Clearing target right after this check makes any later unbind call fail here rather than
    // null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edMobileNumber = null;
    target.edtLandlineNumber = null;
    target.edtCurrentAddress = null;
    target.edtCurrentCity = null;
    target.txtCurrentCountry = null;
    target.btnUpdate = null;
    target.txtLabelCellNo = null;
    target.txtLabelLandlineNo = null;

    // Each anonymous listener captures the fragment, so detaching it stops the views from keeping
    // the fragment reachable.
    countryView.setOnClickListener(null);
    countryView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
