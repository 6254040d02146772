/*
 * Wires the views of one appointment row to the fields of an HPAdapter.ViewHolder and later clears
 * them. The constructor looks up each view by id in the row and stores it in the matching holder
 * field. unbind releases the holder and sets each of those fields back to null. The constructor
 * must run before unbind, and unbind may run only once per instance, because the second call finds
 * no holder and throws.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, which uses null to mark
   * the bindings as cleared.
   */
  public HPAdapter.ViewHolder target;

  @UiThread
  public HPAdapter$ViewHolder_ViewBinding(HPAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row has no view with that id, or the view has another type,
    // ButterKnife throws, and the quoted field name appears in that error.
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
    target.imgCancelApp = Utils.findRequiredViewAsType(source, R.id.imgCancelApp, "field 'imgCancelApp'", ImageView.class);
    target.imgStatusInfo = Utils.findRequiredViewAsType(source, R.id.imgStatusInfo, "field 'imgStatusInfo'", ImageView.class);
    target.contHomePhlebotomyAppointment = Utils.findRequiredViewAsType(source, R.id.contHomePhlebotomyAppointment, "field 'contHomePhlebotomyAppointment'", RoundKornerLinearLayout.class);
    target.contMain = Utils.findRequiredViewAsType(source, R.id.contMain, "field 'contMain'", RoundKornerFrameLayout.class);
    target.contStatusTrial = Utils.findRequiredViewAsType(source, R.id.contStatusTrial, "field 'contStatusTrial'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AnyTextView.class);
    target.txtRole = Utils.findRequiredViewAsType(source, R.id.txtRole, "field 'txtRole'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder to a local and nulls the field before clearing views, so a repeat call
    // reaches the check below and throws IllegalStateException instead of clearing twice.
    HPAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the row views be released even while the holder object
    // itself is still reachable.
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
    target.imgCancelApp = null;
    target.imgStatusInfo = null;
    target.contHomePhlebotomyAppointment = null;
    target.contMain = null;
    target.contStatusTrial = null;
    target.txtStatus = null;
    target.txtRole = null;
  }
}
