/*
 * Connects a BPFragment to its blood pressure entry layout. The constructor looks up the required
 * text views, the card and the two number pickers by id and stores them in the fragment. It also
 * wires the save and cancel buttons to the fragment's onViewClicked. unbind clears every stored
 * field and removes both listeners, and is allowed only once per binding because it clears target
 * before anything else.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.shawnlin.numberpicker.NumberPicker;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class BPFragment_ViewBinding implements Unbinder {
    public BPFragment target;

    /**
     * Kept only so unbind can detach the click listeners from these two views.
     */
    public View saveButtonView;
    public View cancelButtonView;

    @UiThread
    public BPFragment_ViewBinding(final BPFragment target, View view) {
        this.target = target;

        // Every lookup throws with the field name if the layout lacks the id or holds another view
        // type. As a result, all thirteen fields are non-null once construction finishes.
        target.txtBPDDTM = Utils.findRequiredViewAsType(view, R.id.txtBPDDTM, "field 'txtBPDDTM'", AnyTextView.class);
        target.txtBPsystolic = Utils.findRequiredViewAsType(view, R.id.txtBPsystolic, "field 'txtBPsystolic'", AnyTextView.class);
        target.txtBPUnit = Utils.findRequiredViewAsType(view, R.id.txtBPUnit, "field 'txtBPUnit'", AnyTextView.class);
        target.txtBPdiastolic = Utils.findRequiredViewAsType(view, R.id.txtBPdiastolic, "field 'txtBPdiastolic'", AnyTextView.class);
        target.txtBPUnit2 = Utils.findRequiredViewAsType(view, R.id.txtBPUnit2, "field 'txtBPUnit2'", AnyTextView.class);
        target.cardMeasurement = Utils.findRequiredViewAsType(view, R.id.cardMeasurement, "field 'cardMeasurement'", CardView.class);
        // btnRecordMenually is bound as a field only and gets no click listener in this binding.
        target.btnRecordMenually = Utils.findRequiredViewAsType(view, R.id.btnRecordMenually, "field 'btnRecordMenually'", AnyTextView.class);
        target.txtBPsystolicDes = Utils.findRequiredViewAsType(view, R.id.txtBPsystolicDes, "field 'txtBPsystolicDes'", AnyTextView.class);
        target.pickerSystolic = Utils.findRequiredViewAsType(view, R.id.pickerSystolic, "field 'pickerSystolic'", NumberPicker.class);
        target.txtBPDiastolicDes = Utils.findRequiredViewAsType(view, R.id.txtBPDiastolicDes, "field 'txtBPDiastolicDes'", AnyTextView.class);
        target.pickerDiastolic = Utils.findRequiredViewAsType(view, R.id.pickerDiastolic, "field 'pickerDiastolic'", NumberPicker.class);
        // Save is found as a plain View, so one reference serves the cast field, the stored view
        // and the listener.
        View view1 = Utils.findRequiredView(view, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view1, R.id.btnSave, "field 'btnSave'", AnyTextView.class);
        saveButtonView = view1;
        // Debouncing drops a repeat click delivered before the first has been handled, so a double
        // tap does not call onViewClicked twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Save and cancel share onViewClicked, which receives the clicked view so it can
                // tell them apart.
                target.onViewClicked(clickedView);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view2, R.id.btnCancel, "field 'btnCancel'", AnyTextView.class);
        cancelButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BPFragment target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBPDDTM = null;
        target.txtBPsystolic = null;
        target.txtBPUnit = null;
        target.txtBPdiastolic = null;
        target.txtBPUnit2 = null;
        target.cardMeasurement = null;
        target.btnRecordMenually = null;
        target.txtBPsystolicDes = null;
        target.pickerSystolic = null;
        target.txtBPDiastolicDes = null;
        target.pickerDiastolic = null;
        target.btnSave = null;
        target.btnCancel = null;

        // Listeners are removed so these views no longer reference the fragment through them after
        // unbinding.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
