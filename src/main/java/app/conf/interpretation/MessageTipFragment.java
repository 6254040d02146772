/*
 * Shows a tip bubble with a title, a message and an optional icon, anchored to a view in the
 * hosting activity. The static show helpers pack the title, message, icon, anchor id, arrow
 * direction and, in one helper, autoFocus into a Bundle. They attach it as arguments and call show
 * with a tag and a duration. onCreateTip later reads the same keys back to build the ZMTip.
 * dismissByTag and isShowing find the fragment again through that tag.
 */
package app.conf.interpretation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.ui.tip.BaseTipFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.widget.ZMTip;

import app.helpers.AccessibilityTextBuilder;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class MessageTipFragment extends BaseTipFragment {
    @Override
    public @NonNull
    ZMTip onCreateTip(@NonNull Context context, @NonNull LayoutInflater inflater, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String title = arguments.getString("title");
        String message = arguments.getString("message");
        int icon = arguments.getInt("icon");
        int anchor = arguments.getInt("anchor");
        int arrowDirection = arguments.getInt("arrowDirection");
        // autoFocus defaults to true. Only showTipAutoFocus writes this key, so tips from the
        // other helpers keep the default.
        mAutoFocus = arguments.getBoolean("autoFocus", true);

        View view = inflater.inflate(LayoutIds.zm_normal_message_tip, null);
        TextView txtTitle = (TextView) view.findViewById(ViewIds.txtTitle);
        TextView txtMessage = (TextView) view.findViewById(ViewIds.txtMessage);
        ImageView imgIcon = (ImageView) view.findViewById(ViewIds.imgIcon);
        txtTitle.setFocusable(false);
        txtMessage.setFocusable(false);
        if (StringUtil.isEmptyOrNull(title)) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setText(title);
        }
        txtMessage.setText(message);
        // Only a positive resource id is shown. The value 0, which several helpers pass, hides the
        // image.
        if (icon > 0) {
            imgIcon.setImageResource(icon);
        } else {
            imgIcon.setVisibility(View.GONE);
        }
        View anchorView = this.getActivity().findViewById(anchor);

        ZMTip tip = new ZMTip(context);
        tip.addView(view);

        // The content view and the tip container are also made non-focusable, so no view in the
        // tip takes focus itself.
        view.setFocusable(false);
        tip.setAnchor(anchorView, arrowDirection);
        tip.setFocusable(false);

        tip.setBackgroundColor(context.getResources().getColor(ColorRes.zm_message_tip_background));
        tip.setBorderColor(context.getResources().getColor(ColorRes.zm_message_normal_tip_border));
        tip.setShadow(4.0F, 0, 0, context.getResources().getColor(ColorRes.zm_message_tip_shadow));

        return tip;
    }

    public static boolean dismissByTag(FragmentManager fragmentManager, String tag) {
        // Any fragment under this tag must be a MessageTipFragment for the cast to succeed. If
        // there is no fragment, the method returns false.
        MessageTipFragment fragment = (MessageTipFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragment.dismiss();
            return true;
        }
        return false;
    }

    public static boolean isShowing(FragmentManager fragmentManager, String tag) {
        MessageTipFragment fragment = (MessageTipFragment) fragmentManager.findFragmentByTag(tag);
        return fragment != null;
    }

    public static void showTipDefault(FragmentManager fragmentManager, String tag, String title, String message, long duration) {
        // Passes 0 for icon, anchor and arrow direction, so no icon is shown and the anchor id is
        // 0.
        showTipWithAnchor(fragmentManager, tag, title, message, 0, 0, 0, duration);
    }

    public static void showTipWithAnchor(FragmentManager fragmentManager, String tag, String title, String message, int icon, int anchor, int arrowDirection, long duration) {
        // The title and message pairs seed the bundle. The int keys below are the ones onCreateTip
        // reads back.
        Bundle bundle = AccessibilityTextBuilder.makeBundle2("title", title, "message", message);
        bundle.putInt("icon", icon);
        bundle.putInt("anchor", anchor);
        bundle.putInt("arrowDirection", arrowDirection);
        MessageTipFragment fragment = new MessageTipFragment();
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, tag, duration);
    }

    public static void showTipWithIcon(@NonNull Context context, FragmentManager fragmentManager, String tag, int titleId, int messageId, int icon, int anchor, int arrowDirection, long duration) {
        Bundle bundle = new Bundle();
        // An id of -1 or below leaves the key out, so getString in onCreateTip gives null; for the
        // title, this hides the title view.
        if (titleId > -1) {
            bundle.putString("title", context.getResources().getString(titleId));
        }
        if (messageId > -1) {
            bundle.putString("message", context.getResources().getString(messageId));
        }
        bundle.putInt("icon", icon);
        bundle.putInt("anchor", anchor);
        bundle.putInt("arrowDirection", arrowDirection);
        MessageTipFragment fragment = new MessageTipFragment();
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, tag, duration);
    }

    public static void showTipWithText(FragmentManager fragmentManager, String tag, String title, String message, int icon, int arrowDirection) {
        // The icon argument goes into the anchor slot and arrowDirection into the arrow slot, with
        // icon 0 and duration 0.
        showTipWithAnchor(fragmentManager, tag, title, message, 0, icon, arrowDirection, 0L);
    }

    public static void showTipWithResIds(@NonNull Context context, FragmentManager fragmentManager, String tag, int titleId, int messageId, long duration) {
        // Ids above -1 are resolved to strings. Other ids become null, which affects the tip the
        // same way as a missing key.
        showTipWithAnchor(fragmentManager, tag, titleId > -1 ? context.getString(titleId) : null,
                messageId > -1 ? context.getString(messageId) : null, 0, 0,
                0, duration);
    }

    public static void showTipAutoFocus(FragmentManager fragmentManager, String tag, String title, String message, int icon, int arrowDirection, boolean autoFocus) {
        Bundle bundle = AccessibilityTextBuilder.makeBundle2("title", title, "message", message);
        // As in showTipWithText, the icon argument is stored under anchor, while icon itself is
        // set to 0.
        bundle.putInt("icon", 0);
        bundle.putInt("anchor", icon);
        bundle.putInt("arrowDirection", arrowDirection);
        bundle.putBoolean("autoFocus", autoFocus);
        MessageTipFragment fragment = new MessageTipFragment();
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, tag, 0L);
    }
}
