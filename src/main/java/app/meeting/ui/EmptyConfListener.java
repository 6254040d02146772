package app.meeting.ui;

import app.conf2.AdminRights;
import app.conf2.AssistantRights;
import app.conf2.AttendeeRights;
import app.conf2.CreatorRights;
import app.meeting.helper.ui.inmeeting.custom.rights.RightsChangeListener;

/**
 * Gives every RightsChangeListener method and the attendee rights callbacks an empty body, so subclasses override only what they need.
 */
public abstract class EmptyConfListener implements RightsChangeListener {
    public void onCreatorRightsGranted(CreatorRights value) {

    }

    public void onCreatorRightsRevoked() {

    }

    public void onAdminRightsRevoked() {

    }

    public void onAssistantRightsRevoked() {

    }

    public void onDataHelperRightsRevoked() {

    }

    public void onAdminRightsGranted(AdminRights value) {

    }

    public void onAttendeeRightsRevoked() {

    }

    public void onAttendeeRightsGranted(AttendeeRights value) {

    }

    public void onAssistantRightsGranted(AssistantRights value) {

    }
}
