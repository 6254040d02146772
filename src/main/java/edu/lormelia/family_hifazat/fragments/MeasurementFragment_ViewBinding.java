/*
 * Binds MeasurementFragment's view fields to views found by id under a source view, and sends
 * clicks on the save and cancel buttons to the fragment's onViewClicked. The constructor fills the
 * target's fields and keeps the two clickable views. unbind undoes this: it nulls the fields and
 * detaches both listeners. unbind may run only once after construction; a second call throws
 * IllegalStateException.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.shawnlin.numberpicker.NumberPicker;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class MeasurementFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  public MeasurementFragment target;

  /**
   * Kept here so unbind can detach the save listener even though it also nulls target.btnSave.
   */
  public View btnSaveView;

  /**
   * Cancel has a method binding but no fragment field, so this reference is the only way unbind
   * can reach that view.
   */
  public View btnCancelView;

  @UiThread
  public MeasurementFragment_ViewBinding(final MeasurementFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted string names the field in that error message.
    target.txtHeight = Utils.findRequiredViewAsType(source, R.id.txtHeight, "field 'txtHeight'", AnyTextView.class);
    target.txtHeightUnit = Utils.findRequiredViewAsType(source, R.id.txtHeightUnit, "field 'txtHeightUnit'", AnyTextView.class);
    target.txtWeight = Utils.findRequiredViewAsType(source, R.id.txtWeight, "field 'txtWeight'", AnyTextView.class);
    target.txtWeightUnit = Utils.findRequiredViewAsType(source, R.id.txtWeightUnit, "field 'txtWeightUnit'", AnyTextView.class);
    target.txtBSA = Utils.findRequiredViewAsType(source, R.id.txtBSA, "field 'txtBSA'", AnyTextView.class);
    // txtBSAUnit is bound as a LinearLayout, not a text view, so the fragment's field must accept
    // that type.
    target.txtBSAUnit = Utils.findRequiredViewAsType(source, R.id.txtBSAUnit, "field 'txtBSAUnit'", LinearLayout.class);
    target.txtDttm = Utils.findRequiredViewAsType(source, R.id.txtDttm, "field 'txtDttm'", AnyTextView.class);
    target.cardMeasurement = Utils.findRequiredViewAsType(source, R.id.cardMeasurement, "field 'cardMeasurement'", CardView.class);
    target.btnRecordMenually = Utils.findRequiredViewAsType(source, R.id.btnRecordMenually, "field 'btnRecordMenually'", AnyTextView.class);
    target.txtWeightDesc = Utils.findRequiredViewAsType(source, R.id.txtWeightDesc, "field 'txtWeightDesc'", AnyTextView.class);
    target.pickerWeight = Utils.findRequiredViewAsType(source, R.id.pickerWeight, "field 'pickerWeight'", NumberPicker.class);
    target.contWeight = Utils.findRequiredViewAsType(source, R.id.contWeight, "field 'contWeight'", LinearLayout.class);
    target.txtHeightDesc = Utils.findRequiredViewAsType(source, R.id.txtHeightDesc, "field 'txtHeightDesc'", AnyTextView.class);
    target.pickerHeight = Utils.findRequiredViewAsType(source, R.id.pickerHeight, "field 'pickerHeight'", NumberPicker.class);
    target.contHeight = Utils.findRequiredViewAsType(source, R.id.contHeight, "field 'contHeight'", LinearLayout.class);
    View view;
    // Save is both a field and a click target, so it is looked up once as a plain View, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", AnyTextView.class);
    btnSaveView = view;
    // Both listeners pass the clicked view on, so the single onViewClicked handles both buttons
    // and must tell them apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields are cleared, so any later call hits the guard above.
    MeasurementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeight = null;
    target.txtHeightUnit = null;
    target.txtWeight = null;
    target.txtWeightUnit = null;
    target.txtBSA = null;
    target.txtBSAUnit = null;
    target.txtDttm = null;
    target.cardMeasurement = null;
    target.btnRecordMenually = null;
    target.txtWeightDesc = null;
    target.pickerWeight = null;
    target.contWeight = null;
    target.txtHeightDesc = null;
    target.pickerHeight = null;
    target.contHeight = null;
    target.btnSave = null;

    // The listeners are removed through the kept views, because no fragment field holds the cancel
    // button.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
