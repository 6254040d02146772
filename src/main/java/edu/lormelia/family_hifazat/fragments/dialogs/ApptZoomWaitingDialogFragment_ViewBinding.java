/*
 * Binds nine view fields of the waiting dialog to views in its layout and routes clicks on the
 * dismiss button to the dialog's onViewClicked. The constructor performs all lookups once. unbind
 * sets the same nine fields to null, detaches the one click listener and throws if the bindings
 * were already cleared, so it must run at most once per binding.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

@SuppressWarnings("unchecked")
public  class ApptZoomWaitingDialogFragment_ViewBinding  implements Unbinder {
    public ApptZoomWaitingDialogFragment target;

    public View view;

    @UiThread
    public ApptZoomWaitingDialogFragment_ViewBinding(final ApptZoomWaitingDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or its view has another type, so the
        // layout must contain every id looked up here.
        target.txtClinic = Utils.findRequiredViewAsType(source, R.id.txtClinic, "field 'txtClinic'", AnyTextView.class);
        target.imgCross = Utils.findRequiredViewAsType(source, R.id.imgCross, "field 'imgCross'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
        target.txtMRN = Utils.findRequiredViewAsType(source, R.id.txtMRN, "field 'txtMRN'", AnyTextView.class);
        target.txtWaiting = Utils.findRequiredViewAsType(source, R.id.txtWaiting, "field 'txtWaiting'", AnyTextView.class);
        target.txtConnecting = Utils.findRequiredViewAsType(source, R.id.txtConnecting, "field 'txtConnecting'", AnyTextView.class);
        // The dismiss view is first found untyped, so the same View can carry the listener and be
        // kept in this.view, and is then cast for the field.
        View view = Utils.findRequiredView(source, R.id.btnDismiss, "field 'btnDismiss' and method 'onViewClicked'");
        target.btnDismiss = Utils.castView(view, R.id.btnDismiss, "field 'btnDismiss'", AnyTextView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing the clicked view lets onViewClicked pick its action by id.
                target.onViewClicked(v);
            }
        });
        target.ContClinicAppointment = Utils.findRequiredViewAsType(source, R.id.Cont_Clinic_Appointment, "field 'ContClinicAppointment'", RoundKornerLinearLayout.class);
        target.contMain = Utils.findRequiredViewAsType(source, R.id.contMain, "field 'contMain'", RoundKornerLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApptZoomWaitingDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtClinic = null;
        target.imgCross = null;
        target.txtName = null;
        target.txtMRN = null;
        target.txtWaiting = null;
        target.txtConnecting = null;
        target.btnDismiss = null;
        target.ContClinicAppointment = null;
        target.contMain = null;

        // Without this the button would keep a listener that calls back into the unbound dialog.
        view.setOnClickListener(null);
        view = null;
    }
}
