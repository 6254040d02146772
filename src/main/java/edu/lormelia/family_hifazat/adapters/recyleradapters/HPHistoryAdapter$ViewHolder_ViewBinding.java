/*
 * Connects each view field of an appointment-history row holder to the view with the matching id
 * inside that row, and later drops those links. The constructor stores the holder and fills all
 * sixteen fields through Utils.findRequiredViewAsType. That call fails at once if a view with that
 * id is missing or has another type, and uses the quoted field name in its message. unbind may run
 * only after construction and only once, because the stored holder is the marker that the bindings
 * are still live.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. unbind sets it to null, and that null is what the
     * second-call guard checks.
     */
    public HPHistoryAdapter.ViewHolder target;

    /**
     * Must run on the UI thread, with source being the inflated row view. Every id looked up here
     * must exist in that layout, or construction throws before the holder is usable.
     */
    @UiThread
    public HPHistoryAdapter$ViewHolder_ViewBinding(HPHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup gives the field the view cast to the declared class. Changing a view's class
        // in the layout therefore means changing the class named here and the field's type
        // together.
        target.txtTestNames = Utils.findRequiredViewAsType(source, R.id.txtTestNames, "field 'txtTestNames'", AnyTextView.class);
        target.txtStatusType = Utils.findRequiredViewAsType(source, R.id.txtStatusType, "field 'txtStatusType'", AnyTextView.class);
        target.contStatusHolo = Utils.findRequiredViewAsType(source, R.id.contStatusHolo, "field 'contStatusHolo'", RoundKornerLinearLayout.class);
        target.imgdividerline = Utils.findRequiredViewAsType(source, R.id.imgdividerline, "field 'imgdividerline'", ImageView.class);
        target.imgLabTest = Utils.findRequiredViewAsType(source, R.id.imgLabTest, "field 'imgLabTest'", ImageView.class);
        target.txtPreferredDate = Utils.findRequiredViewAsType(source, R.id.txtPreferredDate, "field 'txtPreferredDate'", AnyTextView.class);
        target.txtPreferredTimeSlot = Utils.findRequiredViewAsType(source, R.id.txtPreferredTimeSlot, "field 'txtPreferredTimeSlot'", AnyTextView.class);
        target.txtRequestedDate = Utils.findRequiredViewAsType(source, R.id.txtRequestedDate, "field 'txtRequestedDate'", AnyTextView.class);
        target.txtScheduleddDate = Utils.findRequiredViewAsType(source, R.id.txtScheduleddDate, "field 'txtScheduleddDate'", AnyTextView.class);
        target.contScheduledDate = Utils.findRequiredViewAsType(source, R.id.contScheduledDate, "field 'contScheduledDate'", LinearLayout.class);
        target.contHomePhlebotomyAppointment = Utils.findRequiredViewAsType(source, R.id.contHomePhlebotomyAppointment, "field 'contHomePhlebotomyAppointment'", RoundKornerLinearLayout.class);
        target.contMain = Utils.findRequiredViewAsType(source, R.id.contMain, "field 'contMain'", RoundKornerFrameLayout.class);
        target.imgStatusInfo = Utils.findRequiredViewAsType(source, R.id.imgStatusInfo, "field 'imgStatusInfo'", ImageView.class);
        target.contStatusTrial = Utils.findRequiredViewAsType(source, R.id.contStatusTrial, "field 'contStatusTrial'", LinearLayout.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AnyTextView.class);
        target.txtRole = Utils.findRequiredViewAsType(source, R.id.txtRole, "field 'txtRole'", AnyTextView.class);
    }

    /**
     * Releases the holder's view references. Calling it a second time throws instead of doing
     * nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        HPHistoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the guard above.
        this.target = null;

        // After this every field is null, so code that still reads the holder's views will throw a
        // NullPointerException.
        target.txtTestNames = null;
        target.txtStatusType = null;
        target.contStatusHolo = null;
        target.imgdividerline = null;
        target.imgLabTest = null;
        target.txtPreferredDate = null;
        target.txtPreferredTimeSlot = null;
        target.txtRequestedDate = null;
        target.txtScheduleddDate = null;
        target.contScheduledDate = null;
        target.contHomePhlebotomyAppointment = null;
        target.contMain = null;
        target.imgStatusInfo = null;
        target.contStatusTrial = null;
        target.txtStatus = null;
        target.txtRole = null;
    }
}
