/*
 * Connects a GlucoseFragment to its inflated layout: the constructor looks up each required view
 * in source by resource id, casts it and stores it straight into the fragment's fields, and unbind
 * reverses that. Four of those views (fasting, random, save and cancel) also get click listeners
 * that all forward to the same target.onViewClicked, which must tell them apart by the clicked
 * view. Those four views are also kept in this object's own fields, so unbind can still reach them
 * to detach the listeners after the fragment's fields are cleared. The constructor is meant for
 * the UI thread, and unbind may be called only once.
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

public class GlucoseFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here is what marks the bindings as
     * already cleared.
     */
    public GlucoseFragment target;

    /**
     * The same view object as target.txtFasting, held here so unbind can remove its listener after
     * the fragment's field is nulled.
     */
    public View viewTxtFasting;

    public View viewTxtRandom;

    public View viewBtnSave;

    public View viewBtnCancel;

    @UiThread
    public GlucoseFragment_ViewBinding(final GlucoseFragment target, View source) {
        this.target = target;

        View view;
        // If source has no view with this id, or the view has another type, the lookup fails and
        // the quoted description naming the field appears in the error, so a layout lacking any of
        // these ids cannot be bound.
        target.txtFastingGlucose = Utils.findRequiredViewAsType(source, R.id.txtFastingGlucose, "field 'txtFastingGlucose'", AnyTextView.class);
        target.txtFastingGlucoseDate = Utils.findRequiredViewAsType(source, R.id.txtFastingGlucoseDate, "field 'txtFastingGlucoseDate'", AnyTextView.class);
        target.txtRandomGlucose = Utils.findRequiredViewAsType(source, R.id.txtRandomGlucose, "field 'txtRandomGlucose'", AnyTextView.class);
        target.txtRandomGlucoseDate = Utils.findRequiredViewAsType(source, R.id.txtRandomGlucoseDate, "field 'txtRandomGlucoseDate'", AnyTextView.class);
        target.txtSugarDDTM = Utils.findRequiredViewAsType(source, R.id.txtSugarDDTM, "field 'txtSugarDDTM'", AnyTextView.class);
        target.txtGlucoUnit = Utils.findRequiredViewAsType(source, R.id.txtGlucoUnit, "field 'txtGlucoUnit'", AnyTextView.class);
        target.cardBloodGlucose = Utils.findRequiredViewAsType(source, R.id.cardBloodGlucose, "field 'cardBloodGlucose'", CardView.class);
        target.btnRecordMenually = Utils.findRequiredViewAsType(source, R.id.btnRecordMenually, "field 'btnRecordMenually'", AnyTextView.class);
        // The field name and the id differ here: txtDescription is filled from the view with id
        // txtGLUR.
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtGLUR, "field 'txtDescription'", AnyTextView.class);
        target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
        // The view is looked up once into the shared local, so the same object both fills the
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.txtFasting, "field 'txtFasting' and method 'onViewClicked'");
        target.txtFasting = Utils.castView(view, R.id.txtFasting, "field 'txtFasting'", AnyTextView.class);
        viewTxtFasting = view;
        // The debouncing listener drops further clicks, on this or any other debounced view, until
        // the main thread has handled the first one, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtRandom, "field 'txtRandom' and method 'onViewClicked'");
        target.txtRandom = Utils.castView(view, R.id.txtRandom, "field 'txtRandom'", AnyTextView.class);
        viewTxtRandom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", AnyTextView.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.txtFastingGlucoseStatus = Utils.findRequiredViewAsType(source, R.id.txtFastingGlucoseStatus, "field 'txtFastingGlucoseStatus'", AnyTextView.class);
        target.txtRandomGlucoseStatus = Utils.findRequiredViewAsType(source, R.id.txtRandomGlucoseStatus, "field 'txtRandomGlucoseStatus'", AnyTextView.class);
        target.txtGlucoUnit2 = Utils.findRequiredViewAsType(source, R.id.txtGlucoUnit2, "field 'txtGlucoUnit2'", AnyTextView.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AnyTextView.class);
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GlucoseFragment target = this.target;
        // A second call finds target already null and throws, so callers must not unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first is what makes a repeat call hit the check above.
        this.target = null;

        // Nulling the fragment's view fields removes its references to the old view hierarchy,
        // while the fragment instance itself may live on.
        target.txtFastingGlucose = null;
        target.txtFastingGlucoseDate = null;
        target.txtRandomGlucose = null;
        target.txtRandomGlucoseDate = null;
        target.txtSugarDDTM = null;
        target.txtGlucoUnit = null;
        target.cardBloodGlucose = null;
        target.btnRecordMenually = null;
        target.txtDescription = null;
        target.numberPicker = null;
        target.txtFasting = null;
        target.txtRandom = null;
        target.btnSave = null;
        target.txtFastingGlucoseStatus = null;
        target.txtRandomGlucoseStatus = null;
        target.txtGlucoUnit2 = null;
        target.btnCancel = null;

        // The kept views are used because target.txtFasting and the others were just set to null;
        // clearing each listener drops that anonymous listener's reference to the fragment.
        viewTxtFasting.setOnClickListener(null);
        viewTxtFasting = null;
        viewTxtRandom.setOnClickListener(null);
        viewTxtRandom = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
    }
}
