/*
 * Builds a non-cancelable alert asking the user to exempt the app from battery optimization, and
 * decides when that alert is due. shouldShowBatteryPrompt returns false when the system already
 * ignores optimizations for the package (Android M and later) or the "first_open_sip" preference
 * holds 2. onCreateDialog reads and then rewrites that preference, so tv1 is hidden on the first
 * showing and visible on later ones. tv2 opens the system settings, and tv1 stores 2.
 */
package app.sip.incall;

import android.app.Dialog;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.conf.AppContext2;

import app.helpers.AccessibilityTextBuilder;

import app.resources.CallHistoryStringRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

import com.zipow.videobox.util.PreferenceUtil;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.OsUtil;

public class BatteryOptimizationDialog extends ZMDialogFragment {
    public BatteryOptimizationDialog() {
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.getActivity();
        final AlertParams params = new AlertParams(activity);
        String title = this.getResources().getString(CallHistoryStringRes.zm_sip_battery_optimization_dialog_title);
        LayoutInflater inflater = LayoutInflater.from(this.getActivity());
        // Inflated without a parent because the view is handed to the alert dialog through
        // params.customView below.
        View view = inflater.inflate(LayoutIds.zm_sip_battery_opt_dialog, (ViewGroup)null);
        TextView tv1 = view.findViewById(ViewIds.tv1);
        TextView tv2 = view.findViewById(ViewIds.tv2);
        // "first_open_sip": 0 = never shown, 1 = shown before, 2 = user asked not to be shown again
        int firsetOpen = PreferenceUtil.readIntValue("first_open_sip", 0);
        if(firsetOpen == 0){
            tv1.setVisibility(View.INVISIBLE);
        }else if(firsetOpen ==1){
            tv1.setVisibility(View.VISIBLE);
        }
        // This runs after the visibility is chosen, so the first creation sees 0 and hides tv1,
        // while the next creation sees 1 and shows it.
        PreferenceUtil.saveIntValue("first_open_sip",1);
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContext2.getGlobalContext().openBatteryOptimizationSettings();
                dismiss();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Value 2 makes shouldShowBatteryPrompt return false.
                PreferenceUtil.saveIntValue("first_open_sip",2);
                dismiss();
            }
        });
        params.customView = view;
        params.contentType = 5;
        params.setViewSpacingSpecified(false);
        params.title = title;

        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel disabled, back presses and outside touches do not close the dialog; the
        // shown code closes it only from the tv1 and tv2 click handlers.
        this.setCancelable(false);
    }

    public static boolean shouldShowBatteryPrompt() {
        // isIgnoringBatteryOptimizations needs API 23, so below Android M only the preference
        // decides.
        if (OsUtil.isAtLeastM()) {
            PowerManager pm = (PowerManager)AppContext2.getGlobalContext().getSystemService("power");
            if (pm.isIgnoringBatteryOptimizations(AppContext2.getGlobalContext().getPackageName())) {
                return false;
            }
        }
        int firsetOpen = PreferenceUtil.readIntValue("first_open_sip", 0);
        // 0 (never shown) and 1 (shown before) both allow the prompt; 2, or any other stored
        // value, blocks it.
        return firsetOpen == 0 || firsetOpen == 1;
    }
}
