/*
 * Binds the forgot-password form's views onto a ForgotPassowrdFragment. Its two clickable views
 * forward taps to the fragment's onViewClicked, and unbind clears the fields and detaches the
 * listeners.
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

public class ForgotPassowrdFragment_ViewBinding implements Unbinder {
  public ForgotPassowrdFragment target;

  public View btnSumbitView;

  public View txtCodeView;

  /**
   * Each lookup throws if its id is missing from source or has the wrong type. The two click
   * bindings share one handler, so the fragment must tell the submit view from the code view by
   * the clicked view.
   */
  @UiThread
  public ForgotPassowrdFragment_ViewBinding(final ForgotPassowrdFragment target, View source) {
    this.target = target;

    View view;
    // The card-number and mother-name inputs are only bound, with no listener, so they are cleared
    // in unbind just by nulling.
    target.edCardNumber = Utils.findRequiredViewAsType(source, R.id.edCardNumber, "field 'edCardNumber'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSumbit, "field 'btnSumbit' and method 'onViewClicked'");
    target.btnSumbit = Utils.castView(view, R.id.btnSumbit, "field 'btnSumbit'", AnyTextView.class);
    btnSumbitView = view;
    // The debounced listener drops rapid repeat taps, so a quick double tap on submit does not
    // reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'onViewClicked'");
    target.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", AnyTextView.class);
    txtCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtMotherName = Utils.findRequiredViewAsType(source, R.id.edtMotherName, "field 'edtMotherName'", AnyEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPassowrdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCardNumber = null;
    target.btnSumbit = null;
    target.txtCode = null;
    target.edtMotherName = null;

    // The listeners hold the fragment through their captured target, so they are removed here to
    // stop the views from keeping it reachable.
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
  }
}
