/*
 * onCreate sets up a horizontal RecyclerView with ParticipantAdapter and a CarouselScrollListener,
 * then fills the adapter once from the feature service's user id list, keeping only ids that
 * resolve to a participant. Each row binds a name and subscribes its RawDataRender to that
 * participant's video.
 */
package edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.conf2.ConfEventDispatcher;
import app.conf2.RawDataType;
import app.conf2.SdkManager;
import app.meeting.ui.CarouselScrollListener;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.rawdata.RawDataRender;
import sdk.client.conf.ParticipantInfo;

/**
 * The meeting screen drawn from the meeting's raw data: each participant's raw video in a carousel
 * that snaps to whole items.
 */
public class RawDataMeetingActivity extends Activity {
    public RecyclerView recyclerView;
    public ParticipantAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raw_data_meeting);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ParticipantAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new CarouselScrollListener(this));

        // The feature service is cast to ConfEventDispatcher for getUserIdList and getUserOrBuddy,
        // so it must be one.
        ConfEventDispatcher inMeetingService = (ConfEventDispatcher) SdkManager.getInstance().getFeatureService();
        List<Long> userIds = inMeetingService.getUserIdList();
        // A null id list leaves the carousel empty, and ids with no participant are dropped: ids
        // 5, 9 and 12 with 9 unknown give two rows, for 5 and 12.
        if (userIds != null) {
            for (Long userId : userIds) {
                ParticipantInfo participant = inMeetingService.getUserOrBuddy(userId);
                if (participant != null) {
                    adapter.participants.add(participant);
                }
            }
        }
        // One full notify after all the adds, since the participants were written straight into
        // the adapter's list.
        adapter.notifyDataSetChanged();
    }

    public static class ParticipantAdapter extends RecyclerView.Adapter<ParticipantAdapter.ParticipantHolder> {
        /**
         * Filled directly by the activity; the adapter never changes it.
         */
        public final List<ParticipantInfo> participants = new ArrayList<>();

        @NonNull
        @Override
        public ParticipantHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ParticipantHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_participant, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ParticipantHolder holder, int position) {
            holder.txtName.setText(participants.get(position).name);
            // Subscribes on every bind, so a recycled holder switches its render to the new
            // position's participant; the render itself unsubscribes when detached.
            holder.render.subscribe(participants.get(position).id, RawDataType.RAW_DATA_TYPE_VIDEO);
        }

        @Override
        public int getItemCount() {
            return participants.size();
        }

        public static class ParticipantHolder extends RecyclerView.ViewHolder {
            public final TextView txtName;
            public final RawDataRender render;

            /**
             * Looks up the name view and the render once per holder, so binding needs no lookups.
             */
            public ParticipantHolder(View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtParticipantName);
                render = itemView.findViewById(R.id.rawDataRender);
            }
        }
    }
}
