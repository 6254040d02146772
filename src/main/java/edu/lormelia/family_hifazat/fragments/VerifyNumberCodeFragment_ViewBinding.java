/*
 * Connects a VerifyNumberCodeFragment to its inflated layout. The constructor looks up each view
 * by id in source, casts it and stores it in the fragment's fields. It also gives the cancel,
 * confirm and resend views click listeners that pass the clicked view to the fragment's one
 * onViewClicked handler, which tells them apart by the view. unbind undoes all of this, and only
 * the first call succeeds; both run on the UI thread, and the constructor must come first.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.andreabaccega.widget.FormEditText;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class VerifyNumberCodeFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear this fragment's fields; it is set to null on the first unbind, and
     * that is how a second call is detected.
     */
    public VerifyNumberCodeFragment target;

    /**
     * The three clickable views are kept here as well as in the fragment, so unbind can still
     * remove their listeners after the fragment's fields are nulled.
     */
    public View btnCancelView;
    public View btnConfirmView;
    public View tvResendCodeView;

    @UiThread
    public VerifyNumberCodeFragment_ViewBinding(final VerifyNumberCodeFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, with the quoted description in the
        // message, so the layout and the field must change together.
        target.txtVerificationCode = Utils.findRequiredViewAsType(source, R.id.txtVerificationCode, "field 'txtVerificationCode'", AnyTextView.class);
        target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edtVerificationCode, "field 'edtVerificationCode'", FormEditText.class);
        target.txtCountDownTimer = Utils.findRequiredViewAsType(source, R.id.txtCountDownTimer, "field 'txtCountDownTimer'", AnyTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AnyTextView.class);
        btnCancelView = view;
        // The debouncing listener ignores clicks that arrive before the main thread lets it fire
        // again, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", AnyTextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvResendCode, "field 'tvResendCode' and method 'onViewClicked'");
        target.tvResendCode = Utils.castView(view, R.id.tvResendCode, "field 'tvResendCode'", AnyTextView.class);
        tvResendCodeView = view;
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
        VerifyNumberCodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtVerificationCode = null;
        target.edtVerificationCode = null;
        target.txtCountDownTimer = null;
        target.btnCancel = null;
        target.btnConfirm = null;
        target.tvResendCode = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, which each one
        // captured as target.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        tvResendCodeView.setOnClickListener(null);
        tvResendCodeView = null;
    }
}
