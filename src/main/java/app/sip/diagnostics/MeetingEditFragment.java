/*
 * Inflates the edit layout and routes its Save button to this fragment's own click handler.
 */
package app.sip.diagnostics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.resources.ViewIds;

import edu.lormelia.family_hifazat.R;

import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * Screen for editing a scheduled meeting's topic; the Save button closes it.
 */
public class MeetingEditFragment extends ZMDialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // False keeps the view unattached, because the fragment adds it to the container itself.
        View view = inflater.inflate(R.layout.zm_meeting_edit, container, false);
        view.findViewById(ViewIds.btnSave).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // A fragment that is no longer attached has no activity, so the click is then ignored;
        // otherwise the whole host activity finishes.
        if (view.getId() == ViewIds.btnSave && getActivity() != null) {
            getActivity().finish();
        }
    }
}
