/*
 * Shows a time zone list and returns the chosen zone id to the caller. launch opens it for a
 * result through SimpleActivity. onCreateView wires the list's selection callback and the back
 * button to this fragment, and both paths end in finishWithResult.
 */
package app.sip.diagnostics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.SimpleActivity;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.widget.TimeZoneListView;

public class TimeZonePickerFragment extends ZMDialogFragment implements TimeZoneListView.TimeZoneSelectionListener, View.OnClickListener {

    public TimeZoneListView timeZoneListView;

    public View backButton;

    /**
     * A null fragment leaves no caller to return to, so nothing opens; a null bundle is replaced
     * by an empty one.
     */
    public static void launch(@Nullable Fragment fragment, @Nullable Bundle bundle, int requestCode) {
        if (fragment == null) {
            return;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        SimpleActivity.showForResult(fragment, TimeZonePickerFragment.class.getName(), bundle, requestCode, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(LayoutIds.zm_time_zone_picker_layout, viewGroup, false);
        this.timeZoneListView = view.findViewById(ViewIds.timeZoneListView);
        View backButton = view.findViewById(ViewIds.btnBack);
        this.backButton = backButton;
        backButton.setOnClickListener(this);
        this.timeZoneListView.setListener(this);
        return view;
    }

    @Override
    public void onTimeZoneSelected(String timeZoneId) {
        // An empty or null id is ignored, leaving the picker open.
        if (StringUtil.isEmptyOrNull(timeZoneId)) {
            return;
        }
        Intent intent = new Intent();
        // Callers read the chosen id from the "time_zone_selected_name" extra.
        intent.putExtra("time_zone_selected_name", timeZoneId);
        finishWithResult(intent);
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == ViewIds.btnBack) {
            // Back finishes with no data, so a caller sees RESULT_OK without the extra.
            finishWithResult(null);
        }
    }

    public void finishWithResult(@Nullable Intent intent) {
        Activity activity = getActivity();
        // When the fragment is shown as a dialog it is only dismissed, and the intent is not
        // delivered. Otherwise the hosting activity gets RESULT_OK, with or without data, and
        // finishes. If that activity is null, nothing happens.
        if (getShowsDialog()) {
            super.dismiss();
        } else if (activity != null) {
            if (intent == null) {
                activity.setResult(Activity.RESULT_OK);
            } else {
                activity.setResult(Activity.RESULT_OK, intent);
            }
            activity.finish();
        }
    }
}
