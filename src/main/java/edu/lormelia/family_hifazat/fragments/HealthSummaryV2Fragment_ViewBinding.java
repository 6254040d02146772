/*
 * Binds the summary layout's views to HealthSummaryV2Fragment's public fields, in the form of a
 * ButterKnife generated binding, and sends taps on the blood glucose, blood pressure and
 * measurement cards to the fragment's onViewClicked. The constructor looks up every view by id, so
 * a layout missing any of these ids, or holding the wrong view type, fails at bind time rather
 * than later. unbind reverses the work, setting each field to null and removing the three click
 * listeners, and it may run only once per binding.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HealthSummaryV2Fragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is also how a second unbind is detected.
     */
    public HealthSummaryV2Fragment target;

    /**
     * The three clickable cards are kept here only so unbind can remove their listeners.
     */
    public View clickViewGlucose;
    public View clickViewBP;
    public View clickViewMeasurement;


    @UiThread
    public HealthSummaryV2Fragment_ViewBinding(HealthSummaryV2Fragment target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.txtFastingGlucose = Utils.findRequiredViewAsType(view, R.id.txtFastingGlucose, "field 'txtFastingGlucose'", AnyTextView.class);
        target.txtRandomGlucose = Utils.findRequiredViewAsType(view, R.id.txtRandomGlucose, "field 'txtRandomGlucose'", AnyTextView.class);
        target.txtFastingGlucoseUnit = Utils.findRequiredViewAsType(view, R.id.txtFastingGlucoseUnit, "field 'txtFastingGlucoseUnit'", AnyTextView.class);
        target.txtSugarDDTM = Utils.findRequiredViewAsType(view, R.id.txtSugarDDTM, "field 'txtSugarDDTM'", AnyTextView.class);
        target.contGlucose = Utils.findRequiredViewAsType(view, R.id.contGlucose, "field 'contGlucose'", LinearLayout.class);

        // For clickable cards the view is looked up first and cast afterwards, because the same
        // view is both stored in a field and given a listener.
        View clickView = Utils.findRequiredView(view, R.id.cardBloodGlucose, "field 'cardBloodGlucose' and method 'onViewClicked'");
        target.cardBloodGlucose = Utils.castView(clickView, R.id.cardBloodGlucose, "field 'cardBloodGlucose'", CardView.class);

        this.clickViewGlucose = clickView;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the next frame
        // after one is handled, so a quick double tap opens the tab screen only once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners pass on the clicked view, and the fragment tells the cards
                // apart by view id.
                target.onViewClicked(clickedView);
            }
        });
        target.txtBPUnit = Utils.findRequiredViewAsType(view, R.id.txtBPUnit, "field 'txtBPUnit'", AnyTextView.class);
        clickView = Utils.findRequiredView(view, R.id.cardBP, "field 'cardBP' and method 'onViewClicked'");
        target.cardBP = Utils.castView(clickView, R.id.cardBP, "field 'cardBP'", CardView.class);
        clickViewBP = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.txtBSA = Utils.findRequiredViewAsType(view, R.id.txtBSA, "field 'txtBSA'", AnyTextView.class);
        target.txtBSAUnit = Utils.findRequiredViewAsType(view, R.id.txtBSAUnit, "field 'txtBSAUnit'", AnyTextView.class);
        target.txtHeight = Utils.findRequiredViewAsType(view, R.id.txtHeight, "field 'txtHeight'", AnyTextView.class);
        target.txtHeightUnit = Utils.findRequiredViewAsType(view, R.id.txtHeightUnit, "field 'txtHeightUnit'", AnyTextView.class);
        target.txtWeight = Utils.findRequiredViewAsType(view, R.id.txtWeight, "field 'txtWeight'", AnyTextView.class);
        target.txtWeightUnit = Utils.findRequiredViewAsType(view, R.id.txtWeightUnit, "field 'txtWeightUnit'", AnyTextView.class);

        clickView = Utils.findRequiredView(view, R.id.cardMeasurement, "field 'cardMeasurement' and method 'onViewClicked'");
        target.cardMeasurement = Utils.castView(clickView, R.id.cardMeasurement, "field 'cardMeasurement'", CardView.class);
        clickViewMeasurement = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.recylerView = Utils.findRequiredViewAsType(view, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
        target.contLastLab = Utils.findRequiredViewAsType(view, R.id.contLastLab, "field 'contLastLab'", LinearLayout.class);
        target.txtBPsystolic = Utils.findRequiredViewAsType(view, R.id.txtBPsystolic, "field 'txtBPsystolic'", AnyTextView.class);
        target.txtBPdiastolic = Utils.findRequiredViewAsType(view, R.id.txtBPdiastolic, "field 'txtBPdiastolic'", AnyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthSummaryV2Fragment target = this.target;

        // A second call fails here instead of calling setOnClickListener on fields that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before the fields are, so the guard above is already set even if a
        // later step throws.
        this.target = null;
        target.txtFastingGlucose = null;
        target.txtRandomGlucose = null;
        target.txtFastingGlucoseUnit = null;
        target.txtSugarDDTM = null;
        target.contGlucose = null;
        target.cardBloodGlucose = null;
        target.txtBPUnit = null;
        target.cardBP = null;
        target.txtBSA = null;
        target.txtBSAUnit = null;
        target.txtHeight = null;
        target.txtHeightUnit = null;
        target.txtWeight = null;
        target.txtWeightUnit = null;
        target.cardMeasurement = null;
        target.recylerView = null;
        target.contLastLab = null;
        target.txtBPsystolic = null;
        target.txtBPdiastolic = null;

        // Removing the listeners drops the anonymous listener objects, which hold a reference to
        // the fragment.
        clickViewGlucose.setOnClickListener(null);
        clickViewGlucose = null;

        clickViewBP.setOnClickListener(null);
        clickViewBP = null;

        clickViewMeasurement.setOnClickListener(null);
        clickViewMeasurement = null;
    }
}
