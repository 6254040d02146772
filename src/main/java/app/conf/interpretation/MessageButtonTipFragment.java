/*
 * Builds a tip bubble from the fragment arguments, with a title, a message and an optional button,
 * anchored to a view in the hosting activity. onCreateTip reads the arguments, fills the inflated
 * layout and wraps it in a ZMTip. Tapping the button dismisses the tip. The static helpers find
 * the fragment by tag, either to dismiss it or to report whether one is present.
 */
package app.conf.interpretation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.tip.BaseTipFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.widget.ZMTip;

import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class MessageButtonTipFragment extends BaseTipFragment implements View.OnClickListener {
    /**
     * Kept so onClick can recognise the button; it is assigned on each onCreateTip.
     */
    public TextView button;

    @Override
    public @NonNull
    ZMTip onCreateTip(@NonNull Context context, @NonNull LayoutInflater inflater, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String title = arguments.getString("title");
        String message = arguments.getString("message");
        // This local label string shadows the button field, which is why the view assignments
        // below go through this.button.
        String button = arguments.getString("button");
        int anchor = arguments.getInt("anchor");
        int arrowDirection = arguments.getInt("arrowDirection");
        // gravity defaults to -1 and padding to 0 when the caller did not supply them.
        int gravity = arguments.getInt("gravity", -1);
        int padding = arguments.getInt("padding", 0);

        View view = inflater.inflate(LayoutIds.zm_normal_message_button_tip, null);
        TextView txtTitle = (TextView) view.findViewById(ViewIds.txtTitle);
        TextView txtMessage = (TextView) view.findViewById(ViewIds.txtMessage);
        this.button = (TextView) view.findViewById(ViewIds.txtButton);
        if (this.button != null) {
            this.button.setOnClickListener(this);
        }
        txtTitle.setFocusable(false);
        txtMessage.setFocusable(false);
        if (StringUtil.isEmptyOrNull(title)) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setText(title);
        }
        txtMessage.setText(message);
        if (StringUtil.isEmptyOrNull(button)) {
            this.button.setVisibility(View.GONE);
        } else {
            this.button.setText(button);
        }
        // The anchor argument is a view id looked up in the activity, so the tip can only point at
        // a view in that activity's hierarchy.
        View anchorView = getActivity().findViewById(anchor);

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
        if (v == button) {
            dismiss();
        }
    }

    public static boolean dismissByTag(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // Because of the instanceof check, a different fragment under the same tag is left alone
        // and false is returned.
        if (fragment instanceof MessageButtonTipFragment) {
            ((MessageButtonTipFragment) fragment).dismiss();
            return true;
        }
        return false;
    }

    public static boolean isShowing(FragmentManager fragmentManager, String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        return fragment instanceof MessageButtonTipFragment;
    }
}
