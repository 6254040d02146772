/*
 * Shows the user's upcoming meetings on the home screen. The list is rebuilt on every resume from
 * the meeting helper: cleared, filled, sorted by MeetingOrderComparator and then redrawn.
 * onCreateView must have run first, since reloadMeetings uses the adapter it creates.
 */
package app.conf.core.diagnostics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.ptapp.MeetingHelper;
import com.zipow.videobox.ptapp.MeetingInfoProtos;
import com.zipow.videobox.ptapp.PTApp;

import java.util.Collections;

import app.conf.interpretation.MeetingInfo;
import app.conf.interpretation.MeetingListAdapter;
import app.conf.interpretation.MeetingOrderComparator;

/**
 * The home's meeting tab: the user's upcoming meetings from the meeting helper, in the order of
 * MeetingOrderComparator. Each row's meeting handles its Start, Invite and Edit buttons.
 */
public class MeetingTabFragment extends Fragment {
    public ListView listView;
    public MeetingListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(getContext());
        adapter = new MeetingListAdapter(getContext());
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, not only at creation, means meetings changed while away show on return.
        reloadMeetings();
    }

    /**
     * Rebuilds the list from the meeting helper; without one the list is empty.
     */
    public void reloadMeetings() {
        // Cleared first, so a reload never adds a meeting twice.
        adapter.meetings.clear();
        MeetingHelper meetingHelper = PTApp.getInstance().getMeetingHelper();
        if (meetingHelper != null) {
            for (MeetingInfoProtos.MeetingInfoProto meeting : meetingHelper.meetings) {
                adapter.addItem(MeetingInfo.fromProto(meeting));
            }
        }
        // Sorted only after every meeting is added, so the comparator sees the whole list; it is
        // given the adapter as well.
        Collections.sort(adapter.meetings, new MeetingOrderComparator(adapter));
        // Notified last, so the list is drawn once, already in order.
        adapter.notifyDataSetChanged();
    }
}
