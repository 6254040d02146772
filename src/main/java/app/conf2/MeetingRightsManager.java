/*
 * Keeps the current breakout rights objects for five roles and relays their grant and loss to
 * registered listeners. The constructor registers boListener with the BOController singleton, and
 * every later change arrives through its callbacks. Each callback does nothing unless MeetingUtils
 * reports the meeting ready. Grant callbacks replace the matching field with a new rights object.
 * Loss callbacks set it to null, first zeroing the id on attendee, assistant and data-helper
 * objects so that listeners still holding them read 0. Data-helper rights also cache breakout
 * meetings by id; onBOInfoUpdated fills that cache and onBOMeetingRemoved drains it.
 */
package app.conf2;

import com.zipow.videobox.confapp.bo.BOController;

import app.meeting.helper.ui.inmeeting.custom.rights.RightsChangeListener;
import app.meeting.util.MeetingUtils;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity$BORightsListener;
import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity$BOUpdateHandler;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

public class MeetingRightsManager implements RightsListener {
    /**
     * Entries are cast at notification time: to RightsChangeListener for creator, assistant and
     * admin events, and to MyMeetingActivity$BORightsListener for attendee and data-helper events.
     * Every registered entry must therefore implement whichever type each event uses.
     */
    public ListenerList listeners = new ListenerList();

    /**
     * Each rights field is null until its grant callback arrives and is set back to null on loss.
     */
    public CreatorRights creatorRights;
    public AdminRights adminRights;
    public AttendeeRights attendeeRights;
    public AssistantRights assistantRights;
    public DataHelperRights dataHelperRights;

    /**
     * Registered with BOController in the constructor; all field updates come through these
     * callbacks.
     */
    public BOController.IBOUIListener boListener = new BOController.IBOUIListener() {
        @Override
        public void onLostCreatorRightsNotification() {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            // Creator rights are dropped without zeroing any id, unlike attendee, assistant and
            // data-helper rights.
            CreatorRights oldCreatorRights = creatorRights;
            creatorRights = null;

            for (IListener listener : listeners.b()) {
                ((RightsChangeListener) listener).onCreatorRightsRevoked();
            }
        }

        @Override
        public void onLostAttendeeRightsNotification() {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            AttendeeRights oldAttendeeRights = attendeeRights;
            // Zeroed before the field is cleared, so the object handed out in
            // onHasAttendeeRightsNotification reads id 0 afterwards.
            if (oldAttendeeRights != null) {
                oldAttendeeRights.attendeeId = 0;
            }
            attendeeRights = null;

            for (IListener listener : listeners.b()) {
                ((MyMeetingActivity$BORightsListener) listener).onAttendeeRightsRevoked();
            }
        }

        @Override
        public void onLostAssistantRightsNotification() {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            AssistantRights oldAssistantRights = assistantRights;
            // Same zeroing as attendee rights, so the object given in
            // onHasAssistantRightsNotification reads 0.
            if (oldAssistantRights != null) {
                oldAssistantRights.assistantId = 0;
            }
            assistantRights = null;

            for (IListener listener : listeners.b()) {
                ((RightsChangeListener) listener).onAssistantRightsRevoked();
            }
        }

        @Override
        public void onLostAdminRightsNotification() {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            AdminRights oldAdminRights = adminRights;
            adminRights = null;

            for (IListener listener : listeners.b()) {
                ((RightsChangeListener) listener).onAdminRightsRevoked();
            }
        }

        @Override
        public void onLostDataHelperRightsNotification() {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            DataHelperRights oldDataHelperRights = dataHelperRights;
            // Setting rightsId to 0 also makes the cache lookup in onBOInfoUpdated return no
            // meeting for any reference still held.
            if (dataHelperRights != null) {
                dataHelperRights.rightsId = 0L;
            }
            dataHelperRights = null;

            for (IListener listener : listeners.b()) {
                ((RightsChangeListener) listener).onDataHelperRightsRevoked();
            }
        }

        @Override
        public void onUnAssignedUserUpdated() {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }
            // Forwards only when data-helper rights exist and a handler was attached in
            // onHasDataHelperRightsNotification.
            if (dataHelperRights != null&&dataHelperRights.listener !=null) {
                ((MyMeetingActivity$BOUpdateHandler) dataHelperRights.listener).onUnassignedUserUpdated();
            }
        }

        @Override
        public void onHasCreatorRightsNotification(long id) {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            // A repeated grant replaces the earlier object, so listeners keep whatever instance
            // they were given before.
            creatorRights = new CreatorRights(id);

            for (IListener listener : listeners.b()) {
                ((RightsChangeListener) listener).onCreatorRightsGranted(creatorRights);
            }
        }

        @Override
        public void onHasAttendeeRightsNotification(long attendeeId) {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            attendeeRights = new AttendeeRights(attendeeId);

            for (IListener listener : listeners.b()) {
                ((MyMeetingActivity$BORightsListener) listener).onAttendeeRightsGranted(attendeeRights);
            }
        }

        @Override
        public void onHasAssistantRightsNotification(long assistantId) {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            assistantRights = new AssistantRights(assistantId);

            for (IListener listener : listeners.b()) {
                ((RightsChangeListener) listener).onAssistantRightsGranted(assistantRights);
            }
        }

        @Override
        public void onHasAdminRightsNotification(long adminId) {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            adminRights = new AdminRights(adminId);

            for (IListener listener : listeners.b()) {
                ((RightsChangeListener) listener).onAdminRightsGranted(adminRights);
            }
        }

        @Override
        public void onHasDataHelperRightsNotification(long dataHelperId) {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            // Unlike the other grants, no listener is notified. Instead each listener's outer
            // boUpdateHandler is stored, so with several listeners only the last one's handler is
            // kept.
            dataHelperRights = new DataHelperRights(dataHelperId);
            for (IListener listener : listeners.b()) {
                dataHelperRights.listener = ((MyMeetingActivity$BORightsListener) listener).outer.boUpdateHandler;
            }
        }

        @Override
        public void onBOInfoUpdated(String boId) {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }
            // The handler's activity supplies its own rights manager through InMeetingServiceImpl.
            // The cache used below belongs to that manager's data-helper rights, which may differ
            // from this instance's field.
            if (dataHelperRights != null && dataHelperRights.listener != null) {
                MyMeetingActivity$BOUpdateHandler listener = (MyMeetingActivity$BOUpdateHandler) dataHelperRights.listener;
                MeetingRightsManager rightsManager = (MeetingRightsManager) ((InMeetingServiceImpl) listener.outer.inMeetingService).getRightsManager();
                DataHelperRights dataHelperRights = rightsManager.dataHelperRights;
                if (dataHelperRights != null) {
                    // look up the cached breakout meeting, resolving and caching it on first use
                    BoMeetingInfo boMeetingInfo;
                    // An id of 0 marks revoked rights, so no lookup is made.
                    if (dataHelperRights.rightsId == 0L) {
                        boMeetingInfo = null;
                    } else {
                        boMeetingInfo = dataHelperRights.boMeetings.get(boId);
                        if (boMeetingInfo == null) {
                            long boMeetingId = BOController.getInstance().getBOMeetingByID(boId, dataHelperRights.rightsId);
                            // Results -1 and 0 mean no meeting and are not cached, so the next
                            // update for the same boId queries BOController again. Example: a boId
                            // first resolving to 42 stores BoMeetingInfo(42), and later updates
                            // reuse it without calling getBOMeetingByID.
                            if (boMeetingId != -1L && boMeetingId != 0L) {
                                boMeetingInfo = new BoMeetingInfo(boMeetingId);
                                dataHelperRights.boMeetings.put(boId, boMeetingInfo);
                            } else {
                                boMeetingInfo = null;
                            }
                        }
                    }
                    // The name is set only while isInBOMeeting holds. An entry whose id is 0 sets
                    // a null name.
                    if (boMeetingInfo != null && rightsManager.isInBOMeeting()) {
                        String meetingName = null;
                        if (boMeetingInfo.boMeetingId != 0) {
                            meetingName = BOController.getInstance().getBOMeetingName(boMeetingInfo.boMeetingId);
                        }
                        listener.outer.meetingNameView.setMeetingName(meetingName);
                    }
                }
            }
        }

        @Override
        public void onBOMeetingAdded(String boId) {

        }

        @Override
        public void onBOMeetingRemoved(String boId) {
            if (!MeetingUtils.isMeetingReady()) {
                return;
            }

            DataHelperRights dataHelper = dataHelperRights;
            if (dataHelper != null) {
                // Removing the entry forces a fresh lookup if the same boId is updated again. Its
                // id is set to 0, the value onBOInfoUpdated treats as no meeting.
                BoMeetingInfo boMeetingInfo = dataHelper.boMeetings.remove(boId);
                if (boMeetingInfo != null) {
                    boMeetingInfo.boMeetingId = 0L;
                }
            }
        }
    };

    /**
     * Registers boListener so that BOController callbacks start updating this instance's fields.
     */
    public MeetingRightsManager() {
        BOController.getInstance().addListener(boListener);
    }

    public AttendeeRights getAttendeeRights() {
        return attendeeRights;
    }

    /**
     * This method and isInBOMeeting return false before the meeting is ready, without consulting
     * BOController.
     */
    public boolean isBOEnabled() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        }

        return BOController.getInstance().isBOEnabled();
    }

    public boolean isInBOMeeting() {
        if (!MeetingUtils.isMeetingReady()) {
            return false;
        }

        return BOController.getInstance().isInBOMeeting();
    }
}
