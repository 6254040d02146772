/*
 * Binds PaymentInfoFragment's views in ButterKnife style. The constructor finds each view by ID,
 * casts it and stores it in the fragment's field. It gives the country and update views debouncing
 * listeners that both call onViewClicked. unbind reverses all of this once; a second call throws.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class PaymentInfoFragment_ViewBinding implements Unbinder {
    public PaymentInfoFragment target;

    /**
     * Kept apart from the fragment fields so that unbind can still remove the listener after it
     * has nulled target.txtCurrentCountry.
     */
    public View txtCurrentCountryView;

    public View btnUpdateView;

    @UiThread
    public PaymentInfoFragment_ViewBinding(final PaymentInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type; the description string goes into that error message.
        target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edtFullName, "field 'edtFullName'", AnyEditTextView.class);
        target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", AnyEditTextView.class);
        target.edtCellNumber = Utils.findRequiredViewAsType(source, R.id.edtCellNumber, "field 'edtCellNumber'", AnyEditTextView.class);
        target.edtCurrentAddress = Utils.findRequiredViewAsType(source, R.id.edtCurrentAddress, "field 'edtCurrentAddress'", AnyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.txtCurrentCountry, "field 'txtCurrentCountry' and method 'onViewClicked'");
        target.txtCurrentCountry = Utils.castView(view, R.id.txtCurrentCountry, "field 'txtCurrentCountry'", AnyTextView.class);
        txtCurrentCountryView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edtCurrentCity = Utils.findRequiredViewAsType(source, R.id.edtCurrentCity, "field 'edtCurrentCity'", AnyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onViewClicked'");
        target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", AnyTextView.class);
        btnUpdateView = view;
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
        final PaymentInfoFragment target = this.target;
        // target is cleared first, so any later call fails here instead of acting on views that
        // are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtFullName = null;
        target.edtEmailAddress = null;
        target.edtCellNumber = null;
        target.edtCurrentAddress = null;
        target.txtCurrentCountry = null;
        target.edtCurrentCity = null;
        target.btnUpdate = null;

        // Removing the listeners drops their references to the fragment, which each anonymous
        // listener holds through target.
        txtCurrentCountryView.setOnClickListener(null);
        txtCurrentCountryView = null;
        btnUpdateView.setOnClickListener(null);
        btnUpdateView = null;
    }
}
