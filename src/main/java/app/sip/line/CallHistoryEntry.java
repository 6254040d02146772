/*
 * A plain record of one call; getName and getDescription pick the incoming or outgoing name and
 * number based on the incoming flag.
 */
package app.sip.line;

import android.text.TextUtils;

/**
 * 通话记录中的一条通话：方向、双方号码与名称、时间、时长与转接信息。
 */
public class CallHistoryEntry {
    public String id;
    public boolean incoming;
    public boolean missed;
    public String incomingName;
    public String incomingNumber;
    public String outgoingName;
    public String outgoingNumber;
    // The number spaced out for screen readers, built on first bind
    public String description;
    /**
     * hasDuration is a separate flag, and duration is allocated either way.
     */
    public boolean hasDuration;
    /**
     * Starts as an empty Duration, so reading seconds never meets null unless the field is
     * replaced.
     */
    public Duration duration = new Duration();
    // Seconds since the epoch
    public long timestamp;
    public int type;
    public int status;
    public String callerNumber;
    public String callerName;
    public String remoteNumber;
    public String outgoingRemoteNumber;
    public String ownNumber;
    public String historyText;
    public String answeredByExt;
    public String answeredByName;
    // Local file of the call's recording, if one was saved
    public String recordingPath;

    /**
     * The other party's name, or the number when the name is unknown.
     */
    public String getName() {
        // Example: an incoming call with an empty incomingName gives incomingNumber, the same
        // value getDescription returns.
        String name = incoming ? incomingName : outgoingName;
        return TextUtils.isEmpty(name) ? getDescription() : name;
    }

    /**
     * The other party's number.
     */
    public String getDescription() {
        return incoming ? incomingNumber : outgoingNumber;
    }

    public static class Duration {
        public long seconds;
    }
}
