/*
 * Plain mutable holder: the fields are public and the setters only assign, with no range checks or
 * synchronisation.
 */
package sdk.client.conf;

/**
 * Snapshot of one meeting participant: identity, role, and video, audio and view-only state.
 */
public class ParticipantInfo {

    public enum UserRole {
        USERROLE_NONE, USERROLE_HOST, USERROLE_COHOST, USERROLE_ATTENDEE, USERROLE_PANELIST,
        USERROLE_BREAKOUTROOM_MODERATOR
    }

    public long id;
    public String name;
    /**
     * Defaults to USERROLE_NONE, so role is non-null until something assigns null.
     */
    public UserRole role = UserRole.USERROLE_NONE;
    /**
     * The three status objects are final and created with the participant, so they are never null
     * and are updated in place rather than replaced.
     */
    public final VideoStatus video = new VideoStatus();
    public final AudioStatus audio = new AudioStatus();
    public final ViewOnlyStatus viewOnly = new ViewOnlyStatus();

    public static class VideoStatus {
        public boolean sending;
        /**
         * Stored as given; any int is accepted.
         */
        public int quality;

        public void setQuality(int quality) {
            this.quality = quality;
        }
    }

    public static class AudioStatus {
        public boolean muted;
        public boolean talking;
        public long audioType;

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public void setTalking(boolean talking) {
            this.talking = talking;
        }

        public void setAudioType(long audioType) {
            this.audioType = audioType;
        }
    }

    public static class ViewOnlyStatus {
        public boolean canTalk;

        public void setCanTalk(boolean canTalk) {
            this.canTalk = canTalk;
        }
    }
}
