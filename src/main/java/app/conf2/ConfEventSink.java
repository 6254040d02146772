/*
 * Host-side webinar controls. The actions return an SdkErrorCode, alongside two query methods and
 * a nested listener for the matching notifications.
 */
package app.conf2;

import us.zoom.androidlib.util.IListener;

/**
 * The webinar controls of the host: attendee chat and attendee video, and their notifications.
 */
public interface ConfEventSink {
    SdkErrorCode enableAttendeeChat();

    SdkErrorCode disableAttendeeChat();

    SdkErrorCode startVideo();

    SdkErrorCode stopVideo();

    boolean isAttendeeChatAllowed();

    boolean isVideoStarted();

    /**
     * The listener for webinar notifications. Each allow callback has a matching disallow one, and
     * onConfStatus110 and onConfStatus111 each pass a long value.
     */
    interface ConfEventCallback extends IListener {
        void onAllowStartVideoNotification();

        void onDisallowStartVideoNotification();

        void onAttendeeCanTalkStatusChanged(long attendeeId, boolean canTalk, boolean flag);

        void onConfStatus110(long value);

        void onConfStatus111(long value);

        void onAllowAttendeeChatNotification();

        void onDisallowAttendeeChatNotification();

        void onMyUserStatus28();

        void onMyUserStatus29();
    }
}
