/*
 * A listener contract with one grant callback per kind of rights, each carrying that rights
 * object, and revoke callbacks that carry nothing; the data helper role has a revoke callback but
 * no grant.
 */
package app.meeting.helper.ui.inmeeting.custom.rights;

import app.conf2.AdminRights;
import app.conf2.AssistantRights;
import app.conf2.CreatorRights;

import us.zoom.androidlib.util.IListener;

/**
 * Told when this user is given or loses breakout-room rights.
 */
public interface RightsChangeListener extends IListener {
    void onCreatorRightsGranted(CreatorRights rights);

    void onAdminRightsGranted(AdminRights rights);

    void onAssistantRightsGranted(AssistantRights rights);

    void onCreatorRightsRevoked();

    void onAdminRightsRevoked();

    void onAssistantRightsRevoked();

    void onDataHelperRightsRevoked();
}
