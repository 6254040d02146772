/*
 * Binds the no-appointment dialog's three view fields to views found in its layout and makes the
 * Yes button dismiss the dialog. The constructor runs the lookups. unbind later nulls the same
 * fields, detaches the click listener and throws if called a second time.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

@SuppressWarnings("unchecked")
public  class ApptNoAppointmentDialog_ViewBinding  implements Unbinder {
    public ApptNoAppointmentDialog target;

    public View view;

    @UiThread
    public ApptNoAppointmentDialog_ViewBinding(ApptNoAppointmentDialog target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or its view has another type, so the layout
        // must hold img_stop, txtNoAppt and btnYes.
        target.imgStop = Utils.findRequiredViewAsType(source, R.id.img_stop, "field 'imgStop'", ImageView.class);
        target.txtNoAppt = Utils.findRequiredViewAsType(source, R.id.txtNoAppt, "field 'txtNoAppt'", AnyTextView.class);
        View view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onViewClicked'");
        target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", Button.class);
        // The button is kept as a View so unbind can remove its listener.
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApptNoAppointmentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgStop = null;
        target.txtNoAppt = null;
        target.btnYes = null;

        view.setOnClickListener(null);
        view = null;
    }
}
