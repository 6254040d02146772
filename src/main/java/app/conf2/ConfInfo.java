/*
 * Forwards each prompt answer straight to ConfMgr and keeps no state.
 */
package app.conf2;

import com.zipow.videobox.confapp.ConfMgr;

/**
 * Answers the meeting's prompts: the name and password to join with, the webinar registration,
 * and ending the other meeting in progress.
 */
public class ConfInfo {
    public void setMeetingNamePassword(String displayName, String password) {
        // ConfMgr takes the password before the display name, the reverse of this method's
        // parameter order.
        ConfMgr.getInstance().onUserInputPassword(password, displayName, false);
    }

    public void setRegisterWebinarInfo(String name, String email, boolean rememberMe) {
        ConfMgr.getInstance().onUserRegisterWebinar(name, email, rememberMe);
    }

    public void endOtherMeeting() {
        ConfMgr.getInstance().endConference();
    }
}
