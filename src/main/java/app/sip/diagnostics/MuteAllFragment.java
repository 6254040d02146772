package app.sip.diagnostics;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.meeting.PromoteOrDowngradeItem;

/**
 * The meeting's participant list, added under its class name. It may show a tip over it
 * (showsTip), which can be hidden on its own.
 */
public class MuteAllFragment extends DialogFragment {
    public View contentView;
    public boolean showsTip;
    public boolean tipShowing;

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
}
