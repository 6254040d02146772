/*
 * Orders meeting-list entries, which must be MeetingInfo objects, or the casts throw
 * ClassCastException. Precedence is: extendMeetingType 1 first; then placeholder entries (-999);
 * then highlighted entries. After those come entries with a usable time, in ascending start time,
 * and last come repeating entries without a real start time. Pinned entries win ties.
 */
package app.conf.interpretation;

import androidx.annotation.NonNull;

import java.util.Comparator;

public class MeetingOrderComparator
implements Comparator<Object>
{
    /**
     * The owning adapter is accepted but not kept; ordering uses only the two entries.
     */
    public MeetingOrderComparator(MeetingListAdapter owner) {}

    @Override
    public int compare(@NonNull Object object, @NonNull Object object2)
    {
        MeetingInfo first = (MeetingInfo)object;
        MeetingInfo second = (MeetingInfo)object2;
        // Each rule returns as soon as exactly one side matches; entries matching a rule on both
        // sides fall through to the next rule.
        if (first.extendMeetingType == 1 && second.extendMeetingType != 1) {
            return -1;
        } else if (second.extendMeetingType == 1 && first.extendMeetingType != 1) {
            return 1;
        } else if (first.extendMeetingType == -999 && second.extendMeetingType != -999) {
            return -1;
        } else if (second.extendMeetingType == -999 && first.extendMeetingType != -999) {
            return 1;
        } else if (first.isHighlighted() && !second.isHighlighted()) {
            return -1;
        } else if (second.isHighlighted() && !first.isHighlighted()) {
            return 1;
        } else {
            boolean firstRepeating;
            // A repeating meeting with a real start time counts as dated here, so it sorts by time
            // among single meetings.
            if (first.isRepeating() && !first.hasRealStartTime) {
                firstRepeating = true;
            } else {
                firstRepeating = false;
            }

            boolean secondRepeating;
            if (second.isRepeating() && !second.hasRealStartTime) {
                secondRepeating = true;
            } else {
                secondRepeating = false;
            }

            if (firstRepeating && !secondRepeating) {
                return 1;
            } else if (!firstRepeating && secondRepeating) {
                return -1;
            } else if (firstRepeating && secondRepeating) {
                // Two undated repeating entries are not ordered by time; only pinning separates
                // them, and otherwise they compare equal.
                if (first.pinned && !second.pinned) {
                    return -1;
                } else {
                    return second.pinned && !first.pinned ? 1 : 0;
                }
            } else {
                // Uses getStartTime, so a real start time replaces the scheduled one. Starts of
                // 1000 and 2000 give a diff of -1000, which returns -1.
                long diff = first.getStartTime() - second.getStartTime();
                if (diff == 0L) {
                    if (first.pinned && !second.pinned) {
                        return -1;
                    } else {
                        return second.pinned && !first.pinned ? 1 : 0;
                    }
                } else {
                    // Returning the sign instead of casting diff to int avoids wrong results when
                    // millisecond differences exceed the int range.
                    return diff > 0L ? 1 : -1;
                }
            }
        }
    }
}
