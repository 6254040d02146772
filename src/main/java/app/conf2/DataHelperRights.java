/*
 * Holds the data rights id, a listener slot and a map of breakout meetings, all as mutable fields.
 */
package app.conf2;

import java.util.HashMap;
import java.util.Map;

/**
 * The breakout-room data rights given to this user, with the breakout meetings looked up so far.
 */
public class DataHelperRights {
    public long rightsId;
    public Object listener;
    /**
     * Keyed by a string id. It starts empty, and each key maps to one BoMeetingInfo.
     */
    public Map<String, BoMeetingInfo> boMeetings = new HashMap<>();

    public DataHelperRights(long rightsId) {
        this.rightsId = rightsId;
    }
}
