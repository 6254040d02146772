package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class CorporateFormFragment_ViewBinding implements Unbinder {
  public CorporateFormFragment target;

  public View txtCorporateIDView;

  public View btnSaveView;

  @UiThread
  public CorporateFormFragment_ViewBinding(final CorporateFormFragment target, View source) {
    this.target = target;

    View view;
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    target.contSummary = Utils.findRequiredViewAsType(source, R.id.contSummary, "field 'contSummary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtCorporateID, "field 'txtCorporateID' and method 'onViewClicked'");
    target.txtCorporateID = Utils.castView(view, R.id.txtCorporateID, "field 'txtCorporateID'", AnyTextView.class);
    txtCorporateIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtEmpID = Utils.findRequiredViewAsType(source, R.id.edtEmpID, "field 'edtEmpID'", AnyEditTextView.class);
    target.edtEmpName = Utils.findRequiredViewAsType(source, R.id.edtEmpName, "field 'edtEmpName'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CorporateFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNote = null;
    target.contSummary = null;
    target.txtCorporateID = null;
    target.edtEmpID = null;
    target.edtEmpName = null;
    target.btnSave = null;

    txtCorporateIDView.setOnClickListener(null);
    txtCorporateIDView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
