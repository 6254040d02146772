/*
 * Tip fragment that shows a listener which interpretation languages are available. Static helpers
 * find the tip in a FragmentManager by its class-name tag to decide whether it should appear, is
 * already shown, or must be dismissed. The static suppressed flag, shared by all instances, stops
 * it from reappearing. onCreateTip inflates the content, fills it through updateLanguageInfo, caps
 * its width and anchors it; onResume fills the text again.
 */
package app.conf.interpretation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.resources.CallHistoryStringRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.tip.BaseTipFragment;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.InterpretationMgr;
import com.zipow.videobox.util.ConfLocalHelper;
import com.zipow.videobox.util.UIMgr;

import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMTip;

public class InterpretationTipFragment extends BaseTipFragment {

    /**
     * Shared by every instance; while it is true, shouldShowTip returns false. Within this class
     * it is cleared only when the local user is an interpreter.
     */
    public static transient boolean suppressed;

    public ImageView languageIcon;
    public TextView infoText;

    public InterpretationTipFragment() {
    }

    /**
     * Returns false for a null manager, silent mode, interpretation not started, an interpreter
     * user, or a tip already shown; otherwise returns the inverse of suppressed.
     */
    public static boolean shouldShowTip(FragmentManager fm) {
        if (fm == null) {
            return false;
        } else if (ConfLocalHelper.isInSilentMode()) {
            return false;
        } else {
            InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
            if (!ConfLocalHelper.isInterpretationStarted(interpretationMgr)) {
                return false;
            } else if (ConfLocalHelper.isInterpreter(interpretationMgr)) {
                // Side effect of the check: an interpreter never sees the tip, so any open one is
                // closed and suppression is reset.
                dismissTip(fm);
                suppressed = false;
                return false;
            } else if (isShown(fm)) {
                return false;
            } else {
                return !suppressed;
            }
        }
    }

    public static boolean dismissTip(FragmentManager fm) {
        if (fm == null) {
            return false;
        } else {
            // The lookup only works if the tip was added with this class's full name as its tag; a
            // tip added under another tag is not found.
            InterpretationTipFragment tip = (InterpretationTipFragment) fm.findFragmentByTag(InterpretationTipFragment.class.getName());
            if (tip != null) {
                tip.dismiss();
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isShown(FragmentManager fm) {
        if (fm == null) {
            return false;
        } else {
            InterpretationTipFragment tip = (InterpretationTipFragment) fm.findFragmentByTag(InterpretationTipFragment.class.getName());
            return tip != null;
        }
    }

    @Override
    public ZMTip onCreateTip(Context context, LayoutInflater inflater, Bundle savedInstanceState) {
        View contentView = inflater.inflate(LayoutIds.zm_interpretation_tip, null);
        this.languageIcon = (ImageView) contentView.findViewById(ViewIds.showLan);
        this.infoText = (TextView) contentView.findViewById(ViewIds.showInfo);
        this.updateLanguageInfo();
        // The content is measured with the display size as an upper bound, then its width is
        // capped at 7/8 of the display: on a 1080 px display a 1000 px measure becomes 945 px,
        // with height left as WRAP_CONTENT (-2).
        int maxWith = UIUtil.getDisplayWidth(context);
        int maxHeights = UIUtil.getDisplayHeight(context);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(maxWith, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(maxHeights, View.MeasureSpec.AT_MOST));
        int width = contentView.getMeasuredWidth();
        int maxDialogWidth = maxWith * 7 / 8;
        if (width > maxDialogWidth) {
            contentView.setLayoutParams(new LinearLayout.LayoutParams(maxDialogWidth, -2));
        }

        Bundle arguments = this.getArguments();

        ZMTip tip = new ZMTip(context);
        tip.addView(contentView);
        // getArguments() must be non-null here. A missing or non-positive anchorId leaves the tip
        // without an anchor.
        int anchorViewId = arguments.getInt("anchorId", 0);
        if (anchorViewId > 0) {
            Activity activity = this.getActivity();

            View anchorView = activity.findViewById(anchorViewId);
            if (anchorView != null) {
                tip.setAnchor(anchorView, UIMgr.isLargeMode(this.getActivity()) ? 1 : 3);
            }
        }

        return tip;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fills the text again on resume so it matches the current language list.
        this.updateLanguageInfo();
    }

    /**
     * Changes nothing unless interpretation is running, the user is not an interpreter and the
     * list is non-empty. Each list value is used as an index into LAN_RES_IDS and LAN_NAME_IDS.
     * With exactly two languages both names are shown. Any other length shows the first name plus
     * the count: a list of 4 shows languages[0] and 4.
     */
    public final void updateLanguageInfo() {
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (ConfLocalHelper.isInterpretationStarted(interpretationMgr)) {
            if (!ConfLocalHelper.isInterpreter(interpretationMgr)) {
                int[] languages = interpretationMgr.getAvailableInterpreteLansList();
                if (languages != null && languages.length != 0) {
                    int topLanguage = languages[0];
                    this.languageIcon.setImageResource(InterpretationMgr.LAN_RES_IDS[topLanguage]);
                    if (2 == languages.length) {
                        this.infoText.setText(this.getResources().getString(CallHistoryStringRes.zm_tip_interpretation_2_88102, new Object[]{this.getString(InterpretationMgr.LAN_NAME_IDS[languages[0]]), this.getString(InterpretationMgr.LAN_NAME_IDS[languages[1]])}));
                    } else {
                        this.infoText.setText(this.getResources().getString(CallHistoryStringRes.zm_tip_interpretation_3_88102, new Object[]{this.getString(InterpretationMgr.LAN_NAME_IDS[topLanguage]), languages.length}));
                    }

                }
            }
        }
    }
}
