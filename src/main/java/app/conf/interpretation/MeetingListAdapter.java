/*
 * Feeds a list of MeetingInfo rows, building one of five row kinds in getView: a text label, a
 * "host by" selector, a PMI row, an add-calendar action row, and an ordinary scheduled-meeting
 * row. Each kind inflates its own layout and tags the root with a string, so a recycled
 * convertView is reused only for the same kind. PMI and meeting rows read live call state from
 * PTApp (active meeting number, active call id, call status) to choose between Start and Back and
 * to enable Start. The MeetingInfo item itself is the click listener for the row buttons, and
 * addItem skips entries already in the list.
 */
package app.conf.interpretation;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.CallHistoryStringRes;
import app.resources.ColorRes;
import app.resources.IntegerRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTUserProfile;
import com.zipow.videobox.util.ZMScheduleUtil;

import java.util.ArrayList;

import us.zoom.androidlib.util.ResourcesUtil;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.TimeUtil;

public class MeetingListAdapter extends BaseAdapter {

    /**
     * Public and directly mutable; addItem is the only adder shown, and it keeps entries unique by
     * equals.
     */
    @NonNull
    public ArrayList<MeetingInfo> meetings = new ArrayList<>();
    public Context context;

    @Override
    public long getItemId(int position) {
        // Out-of-range positions make getItem return null, giving id 0.
        MeetingInfo meeting = (MeetingInfo) getItem(position);
        return meeting != null ? meeting.meetingNumber : 0L;
    }

    @Override
    public int getItemViewType(int position) {
        MeetingInfo info = (MeetingInfo) getItem(position);
        // Only PMI rows (extendMeetingType 1) get type 1; labels, host-by, action and ordinary
        // rows all share type 0, which is why getView still checks tags before reusing.
        return (info == null || info.extendMeetingType != 1) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values getItemViewType can return, 0 and 1.
        return 2;
    }

    @Nullable
    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        MeetingInfo meetingInfo = (MeetingInfo) getItem(position);
        // Only reached for a position outside the list, since getItem returns null just in that
        // case.
        if (meetingInfo == null) {
            return null;
        }

        Context context = this.context;
        View view;
        // Each row kind carries a string tag so that only a matching convertView is reused
        if (meetingInfo.isLabel) {
            Object tagStr = "label";
            if ((convertView != null) && tagStr.equals(convertView.getTag())) {
                view = convertView;
            } else {
                view = LayoutInflater.from(context)
                        .inflate(LayoutIds.zm_item_schedule_label, parent, false);
                view.setTag(tagStr);
            }
            TextView txtLabel = (TextView) view.findViewById(ViewIds.txtLabel);
            txtLabel.setText(meetingInfo.extraLabel);
        } else if (meetingInfo.highlighted) {
            Object tag = "hostByLabel";
            String altHostNameById;
            if ((convertView != null) && tag.equals(convertView.getTag())) {
                view = convertView;
            } else {
                view = LayoutInflater.from(context)
                        .inflate(LayoutIds.zm_item_schedule_host_by_label, parent, false);
                view.setTag(tag);
            }
            // The whole hostByView is the click target, while the title goes into txtLabel.
            View hostByView = view.findViewById(ViewIds.hostByView);
            TextView textHostBy = (TextView) view.findViewById(ViewIds.txtLabel);

            PTApp pt = PTApp.getInstance();
            // The host name comes from the last displayed host id stored in PTApp, not from the
            // MeetingInfo, so every host-by row shows the same host.
            String meetingListLastDisplayedHostId = pt.getMeetingListLastDisplayedHostId();
            altHostNameById = ZMScheduleUtil.getAltHostNameById(context, meetingListLastDisplayedHostId);
            String text = context.getString(CallHistoryStringRes.zm_lbl_host_by_title_101105, altHostNameById);
            // The accessibility description uses the same resolved name as the visible title.
            hostByView.setContentDescription(context.getString(CallHistoryStringRes.zm_accessibility_host_by_btn_101105, altHostNameById));
            textHostBy.setText(text);
            // The listener receives the item, the context, the host id and the label view.
            hostByView.setOnClickListener(new HostByClickListener(meetingInfo, context, meetingListLastDisplayedHostId, textHostBy));
        } else {
            Object tag;
            if (meetingInfo.extendMeetingType == 1) {
                tag = "pmi";
                if ((convertView != null) && tag.equals(convertView.getTag())) {
                    view = convertView;
                } else {
                    view = LayoutInflater.from(context).inflate(LayoutIds.zm_scheduled_meeting_item_pmi, parent, false);
                    view.setTag(tag);
                }
                TextView textMeetingNo = (TextView) view.findViewById(ViewIds.txtMeetingNo);
                Button buttonStart = (Button) view.findViewById(ViewIds.btnStart);
                Button buttonInvite = (Button) view.findViewById(ViewIds.btnInvite);
                Button buttonEdit = (Button) view.findViewById(ViewIds.btnEdit);
                TextView textVanityURL = (TextView) view.findViewById(ViewIds.txtVanityURL);
                // The digit count decides the format type; 1234567890 has 10 digits and keeps ctl
                // 0, while 12345678901 has 11 and reads the configured value with 0 as default.
                long mn = meetingInfo.meetingNumber;
                int ctl = 0;
                String mno = String.valueOf(mn);
                // Meeting numbers longer than 10 digits use the configured long-id format
                if (mno.length() > 10) {
                    ctl = ResourcesUtil.a(context, IntegerRes.zm_config_long_meeting_id_format_type, 0);
                }
                textMeetingNo.setText(StringUtil.a(mn, ctl));
                long activeMeetingNo = 0L;
                String activeCallId = "";
                // In the layout editor PTApp is not queried here, leaving activeMeetingNo 0 and
                // activeCallId empty; getCallStatus below is still called in every case.
                if (!view.isInEditMode()) {
                    activeMeetingNo = PTApp.getInstance().getActiveMeetingNo();
                }
                if (!view.isInEditMode()) {
                    activeCallId = PTApp.getInstance().getActiveCallId();
                }
                int callStatus = PTApp.getInstance().getCallStatus();
                int textId;
                // Back replaces Start only when call status is 2 and the row matches the active
                // call by meeting number or by session id; for example, status 2 with a matching
                // session id but a different number still shows Back.
                if ((activeMeetingNo == meetingInfo.meetingNumber
                        || (activeCallId != null && activeCallId.equals(meetingInfo.sessionId)))
                        && callStatus == 2) {
                    textId = CallHistoryStringRes.zm_btn_back;
                } else {
                    textId = CallHistoryStringRes.zm_btn_start;
                }
                buttonStart.setText(textId);
                // Stays null when there is no current user profile; the vanity URL line is shown
                // only when StringUtil.c is false for it.
                String pmiVanityURL = null;
                PTApp pt = PTApp.getInstance();
                PTUserProfile userProfile = pt.getCurrentUserProfile();
                if (userProfile != null) {
                    pmiVanityURL = userProfile.getPMIVanityURL();
                }
                if (StringUtil.c(pmiVanityURL)) {
                    textVanityURL.setVisibility(View.GONE);
                } else {
                    textVanityURL.setVisibility(View.VISIBLE);
                    textVanityURL.setText(pmiVanityURL);
                }
                // Start is disabled only while call status is 1, and enabled for every other
                // status, including 2 with Back shown.
                buttonStart.setEnabled(callStatus != 1);
                // MeetingInfo is the listener for all three buttons, so it must tell them apart
                // itself.
                buttonStart.setOnClickListener(meetingInfo);
                buttonInvite.setOnClickListener(meetingInfo);
                buttonEdit.setOnClickListener(meetingInfo);
            } else if (meetingInfo.extendMeetingType == -999) {
                tag = "meetingActionItem";
                if ((convertView != null) && tag.equals(convertView.getTag())) {
                    view = convertView;
                } else {
                    view = LayoutInflater.from(context).inflate(LayoutIds.zm_schedule_meeting_add_calendar_item, parent, false);
                    view.setTag(tag);
                }

            } else {
                Object tag2 = "meetingItem";
                if ((convertView != null) && tag2.equals(convertView.getTag())) {
                    view = convertView;
                } else {
                    view = LayoutInflater.from(context).inflate(LayoutIds.zm_item_schedule_meeting, parent, false);
                    view.setTag(tag2);
                }
                TextView txtTopic = (TextView) view.findViewById(ViewIds.txtTopic);
                TextView textDate = (TextView) view.findViewById(ViewIds.txtTime);
                TextView textMeetingId = (TextView) view.findViewById(ViewIds.txtMeetingId);
                Button buttonStart = (Button) view.findViewById(ViewIds.btnStart);
                ImageView ivArrow = (ImageView) view.findViewById(ViewIds.ivArrow);
                txtTopic.setText(meetingInfo.topic);

                // A repeating meeting without a real start time shows no date. INVISIBLE keeps the
                // row height the same as dated rows.
                if (meetingInfo.isRepeating() && !meetingInfo.hasRealStartTime) {
                    textDate.setVisibility(View.INVISIBLE);
                } else {
                    textDate.setVisibility(View.VISIBLE);
                    // The layout-editor preview shows a fixed sample date in the normal time color
                    // instead of calling TimeUtil.
                    if (textDate.isInEditMode()) {
                        textDate.setText("2012/11/22 10:00 am");
                        Resources resources = context.getResources();
                        int normal = ColorRes.zm_meetinglistitem_time_normal;
                        textDate.setTextColor(resources.getColor(normal));
                    } else {
                        String dateText = TimeUtil.c(
                                meetingInfo.getStartTime());
                        if (!StringUtil.c(dateText)) {
                            // Every space becomes a line break, so a text such as 2012/11/22 10:00
                            // am would show as three lines.
                            textDate.setText(dateText.replace(" ", "\n"));
                        } else {
                            // INVISIBLE rather than GONE, so an empty date still takes the same
                            // space as a shown one.
                            textDate.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Inactive entries show a "not a Zoom meeting" description and no Start button;
                // the arrow's visibility is left as the recycled view had it.
                if (!meetingInfo.active) {
                    textMeetingId.setText(CallHistoryStringRes.zm_description_not_zoom_meeting_63007);
                    buttonStart.setVisibility(View.GONE);
                } else {
                    // The ID text is the meeting ID label, a space, then either the number or,
                    // when the number is 0, the host name.
                    StringBuilder sb = new StringBuilder();
                    CharSequence text2 = context.getText(CallHistoryStringRes.zm_lbl_meeting_id);
                    sb.append(text2);
                    sb.append(" ");
                    // A meeting number of 0 falls back to the host's name after the label.
                    if (meetingInfo.meetingNumber != 0L) {
                        sb.append(StringUtil.a(meetingInfo.meetingNumber));
                    } else {
                        sb.append(meetingInfo.meetingHostName);
                    }
                    String text = sb.toString();
                    textMeetingId.setText(text);
                    // Same active-call check as the PMI row: editor mode skips PTApp for the
                    // number and call id, and Back needs call status 2 plus a match.
                    long stc = 0L;
                    if (!view.isInEditMode()) {
                        stc = PTApp.getInstance().getActiveMeetingNo();
                    }
                    String activeCallId;
                    if (view.isInEditMode()) {
                        activeCallId = "";
                    } else {
                        activeCallId = PTApp.getInstance().getActiveCallId();
                    }
                    int callStatus = PTApp.getInstance().getCallStatus();
                    int startText = CallHistoryStringRes.zm_btn_start;
                    if ((stc == meetingInfo.meetingNumber || (activeCallId != null && activeCallId.equals(meetingInfo.sessionId))) && callStatus == 2) {
                        startText = CallHistoryStringRes.zm_btn_back;
                    }
                    buttonStart.setText(startText);
                    // An entry that is not visible swaps its Start button for the arrow icon.
                    if (!meetingInfo.visible) {
                        buttonStart.setVisibility(View.GONE);
                        ivArrow.setVisibility(View.VISIBLE);
                    } else {
                        buttonStart.setVisibility(View.VISIBLE);
                        ivArrow.setVisibility(View.GONE);
                    }
                    // As in the PMI row, Start is disabled only when call status is 1.
                    buttonStart.setEnabled(callStatus != 1);
                    buttonStart.setOnClickListener(meetingInfo);
                }
            }
        }

        return view;
    }

    public MeetingListAdapter(Context context) {
        this.context = context;
    }

    public void addItem(@Nullable MeetingInfo meeting) {
        // indexOf compares by equals, so an entry equal to one already listed is dropped; null can
        // be added once.
        int pos = meetings.indexOf(meeting);
        if (pos == -1) {
            meetings.add(meeting);
        }
    }

    @Override
    public int getCount() {
        return meetings.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        // Any index below 0 or at or past the size yields null rather than an exception.
        if (position >= 0 && position < getCount()) {
            return meetings.get(position);
        }
        return null;
    }
}
