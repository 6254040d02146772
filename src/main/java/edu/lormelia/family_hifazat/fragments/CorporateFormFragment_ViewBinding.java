package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import b.c.b_2;
import b.c.c_2;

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
    target.txtNote = c_2.b(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    target.contSummary = c_2.b(source, R.id.contSummary, "field 'contSummary'", LinearLayout.class);
    view = c_2.a(source, R.id.txtCorporateID, "field 'txtCorporateID' and method 'onViewClicked'");
    target.txtCorporateID = c_2.a(view, R.id.txtCorporateID, "field 'txtCorporateID'", AnyTextView.class);
    txtCorporateIDView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtEmpID = c_2.b(source, R.id.edtEmpID, "field 'edtEmpID'", AnyEditTextView.class);
    target.edtEmpName = c_2.b(source, R.id.edtEmpName, "field 'edtEmpName'", AnyEditTextView.class);
    view = c_2.a(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = c_2.a(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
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
