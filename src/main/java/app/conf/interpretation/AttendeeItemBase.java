/*
 * updateAudioStatus refreshes audioStatus and audioOn from the meeting's user with the given node
 * id; supportTemporarilyFeature and canTalk are plain flags that it does not touch.
 */
package app.conf.interpretation;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;

/**
 * A participant row's audio state. Attendees who support the temporary talk feature show it:
 * audioStatus is the user's audio type (2 when the user has no audio) and audioOn whether they are
 * not muted.
 */
public class AttendeeItemBase {
    public boolean supportTemporarilyFeature;
    public boolean canTalk;
    public boolean audioOn;
    public long audioStatus = 2L;

    public void updateAudioStatus(long nodeId) {
        CmmUser user = ConfMgr.getInstance().getUserById(nodeId);
        ConfAppProtos.CmmAudioStatus status = user == null ? null : user.getAudioStatusObj();
        // A node id with no user, or a user without an audio status object, resets both fields to
        // the no-audio defaults: audioStatus 2 and audioOn false.
        if (status == null) {
            this.audioStatus = 2L;
            this.audioOn = false;
        } else {
            this.audioStatus = status.getAudiotype();
            this.audioOn = !status.getIsMuted();
        }
    }
}
