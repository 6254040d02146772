/*
 * Serializable contact details for a call party, with a display name resolved from the messenger
 * buddy or from fallback fields.
 */
package app.sip.contact;

import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.BuddyNameUtil;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;

import java.io.Serializable;

import us.zoom.androidlib.util.StringUtil;

/**
 * 通话联系人信息。
 */
public class SipContactInfo implements Serializable {

    public int kind;

    public int status;

    public String phoneNumber;

    public String screenName;

    public String buddyJid;

    public String secondaryJid;

    public String sipPhone;

    public String fallbackName;

    @Nullable
    public String displayName;

    public String altName;

    public String altPhone;

    public long duration;

    public long timestamp;

    public int nameSource;

    @Nullable
    public String resolvedJid;

    public long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public String resolveDisplayName() {
        // Order: a non-empty displayName, then altName when nameSource is 1, else fallbackName;
        // the result may be null.
        if (!StringUtil.isEmptyOrNull(displayName)) {
            return displayName;
        }
        if (nameSource == 1) {
            return altName;
        }
        return fallbackName;
    }

    public void resolveBuddy() {
        PTApp app = PTApp.getInstance();
        ZoomMessenger zoomMessenger = app.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy buddy = null;
        // 类型 1、2 按 JID 查找，其余按 SIP 号码查找。
        if (kind == 2 || kind == 1) {
            String jid = (nameSource == 1 ? buddyJid : secondaryJid);
            if (StringUtil.isEmptyOrNull(jid)) {
                return;
            }
            buddy = zoomMessenger.getBuddyWithJID(jid);
        } else if (StringUtil.isEmptyOrNull(sipPhone)) {
            return;
        } else {
            buddy = zoomMessenger.getBuddyWithSipPhone(sipPhone);
        }
        // A missing messenger, key or buddy leaves resolvedJid and displayName unchanged.
        if (buddy == null) {
            return;
        }
        resolvedJid = buddy.getJid();
        // Once set, this name takes first place in resolveDisplayName.
        displayName = BuddyNameUtil.getBuddyDisplayName(buddy, null);
    }
}
