/*
 * Shows a floating tip with a message and an optional action button, and reports approval for a
 * user when that button is pressed. showTip packs the user id, texts and layout settings into the
 * fragment's arguments; onCreateTip reads them back, inflates the tip layout, anchors the tip and
 * styles it; onClick dismisses the tip and passes the stored user id to the conference component
 * manager. The user id lives in a field set during onCreateTip, so onClick relies on onCreateTip
 * having run first.
 */
package app.conf.interpretation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.confapp.component.ZMConfComponentMgr;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.widget.ZMTip;

import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.tip.BaseTipFragment;

public class FeccMessageTipFragment extends BaseTipFragment implements View.OnClickListener {
    
    public long userId;
    public TextView actionButton;

    public static void showTip(FragmentManager fragmentManager, String tag, long anchorId,
            String message,
            String actionLabel, long delayTime) {
        // The anchorId parameter is stored as the user id, not as the anchor; anchor 0, gravity -1
        // and padding 0 are what onCreateTip reads back.
        Bundle args = new Bundle();
        args.putLong("userId", anchorId);
        args.putString("message", message);
        args.putString("button", actionLabel);
        args.putInt("anchor", 0);
        args.putInt("arrowDirection", 0);
        args.putInt("gravity", -1);
        args.putInt("padding", 0);

        FeccMessageTipFragment tip = new FeccMessageTipFragment();
        tip.setArguments(args);
        tip.show(fragmentManager, tag, delayTime);
    }

    @Override
    @Nullable
    public ZMTip onCreateTip(@NonNull Context context, @NonNull LayoutInflater inflater, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments no tip is created.
        if (args == null) {
            return null;
        }

        userId = args.getLong("userId");
        String message = args.getString("message");
        String actionString = args.getString("button");
        int anchorId = args.getInt("anchor");
        int arrowDirection = args.getInt("arrowDirection");
        int gravity = args.getInt("gravity", -1);
        int padding = args.getInt("padding", 0);
        View view = inflater.inflate(LayoutIds.zm_fecc_message_button_tip, null);
        TextView messageView = (TextView) view.findViewById(ViewIds.txtMessage);
        actionButton = (TextView) view.findViewById(ViewIds.txtButton);
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(this);
        }

        messageView.setFocusable(false);
        messageView.setText(message);
        // An empty or missing label hides the button, leaving a tip with only the message.
        if (StringUtil.isEmptyOrNull(actionString)) {
            actionButton.setVisibility(View.GONE);
        } else {
            actionButton.setText(actionString);
        }

        // The anchor is looked up among the hosting activity's views by the anchor id taken from
        // the arguments.
        View anchorView = getActivity().findViewById(anchorId);
        ZMTip tip = new ZMTip(context);
        tip.setGravityAndPadding(gravity, padding);
        tip.addView(view);
        tip.setAnchor(anchorView, arrowDirection);
        tip.setBackgroundColor(context.getResources().getColor(ColorRes.zm_message_tip_background));
        tip.setBorderColor(context.getResources().getColor(ColorRes.zm_message_tip_border));
        tip.setShadow(4.0F, 0, 0, context.getResources().getColor(ColorRes.zm_message_tip_shadow));
        return tip;
    }

    @Override
    public void onClick(View v) {
        // Only the action button reacts, and the tip is dismissed before the approval is reported.
        if (v == this.actionButton) {
            dismiss();
            ZMConfComponentMgr.getInstance().sinkInFeccUserApproved(userId + 0L);
        }
    }
}
