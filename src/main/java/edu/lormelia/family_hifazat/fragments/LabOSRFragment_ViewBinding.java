/*
 * Connects LabOSRFragment to its layout. Seven fields are looked up by id and cast to their widget
 * types. Clicks on btnSave and on the help container go through debounced listeners to the
 * fragment's onViewClicked. unbind nulls the fields and detaches both listeners, and it can run
 * only once per binding.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class LabOSRFragment_ViewBinding implements Unbinder {
  public LabOSRFragment target;

  /**
   * Kept here because unbind nulls the fragment's btnSave field before it detaches the listeners,
   * and the help container has no fragment field at all.
   */
  public View btnSaveView;

  public View contHelpView;

  @UiThread
  public LabOSRFragment_ViewBinding(final LabOSRFragment target, View source) {
    this.target = target;

    View view;
    target.edtUserID = Utils.findRequiredViewAsType(source, R.id.edtUserID, "field 'edtUserID'", AnyEditTextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", AnyEditTextView.class);
    target.cbShowPassword = Utils.findRequiredViewAsType(source, R.id.cbShowPassword, "field 'cbShowPassword'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", AnyTextView.class);
    btnSaveView = view;
    // Both listeners call the same onViewClicked, which picks the action from the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgHelp = Utils.findRequiredViewAsType(source, R.id.imgHelp, "field 'imgHelp'", ImageView.class);
    target.contContent = Utils.findRequiredViewAsType(source, R.id.contContent, "field 'contContent'", RoundKornerLinearLayout.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    // contHelp is bound only for its click, so no fragment field is assigned; its view is kept in
    // contHelpView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.contHelp, "method 'onViewClicked'");
    contHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabOSRFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserID = null;
    target.edtPassword = null;
    target.cbShowPassword = null;
    target.btnSave = null;
    target.imgHelp = null;
    target.contContent = null;
    target.txtNote = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    contHelpView.setOnClickListener(null);
    contHelpView = null;
  }
}
