/*
 * Holds the participant list's tip flags and forwards promote or downgrade items to ConfMgr. It
 * also builds the mute-all confirmation, whose checkbox is read by the positive button's listener.
 */
package app.sip.diagnostics;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.meeting.PromoteOrDowngradeItem;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;

/**
 * The meeting's participant list, added under its class name. It may show a tip over it
 * (showsTip), which can be hidden on its own.
 */
public class MuteAllFragment extends DialogFragment {
    public View contentView;
    /**
     * showsTip has no setter here; tipShowing changes only through setTipShowing.
     */
    public boolean showsTip;
    public boolean tipShowing;

    /**
     * Returns null when no fragment was added under the class-name tag.
     */
    public static MuteAllFragment findFragment(FragmentManager fragmentManager) {
        return (MuteAllFragment) fragmentManager.findFragmentByTag(MuteAllFragment.class.getName());
    }

    public boolean getShowsTip() {
        return showsTip;
    }

    public boolean isTipShowing() {
        return tipShowing;
    }

    public void setTipShowing(boolean tipShowing) {
        this.tipShowing = tipShowing;
    }

    public void promoteOrDowngrade(PromoteOrDowngradeItem item) {
        ConfMgr.getInstance().promoteOrDowngrade(item);
    }

    /**
     * Asks before muting everyone; the box, ticked at first, lets participants unmute themselves.
     */
    public void showMuteAllConfirm() {
        // Needs an attached fragment, since both the box and the builder take getActivity() as
        // their context.
        CheckBox allowUnmute = new CheckBox(getActivity());
        allowUnmute.setText(R.string.zm_lbl_allow_unmute_self);
        allowUnmute.setChecked(true);
        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
        builder.setTitle2(R.string.zm_btn_mute_all);
        builder.setView(allowUnmute);
        builder.setNegativeButton(R.string.zm_btn_cancel, new NoOpClickListener(this));
        // The listener gets the box itself, not its state, so the tick is read when Mute All is
        // pressed, after the user may have changed it.
        builder.setPositiveButton(R.string.zm_btn_mute_all, new MuteAllClickListener(this, allowUnmute));
        builder.show();
    }
}
