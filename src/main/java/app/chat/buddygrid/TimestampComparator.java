/*
 * Orders ReactionInfo objects by messageTime, oldest first.
 */
package app.chat.buddygrid;

import java.util.Comparator;

/**
 * Comparator to sort ReactionInfo by timestamp
 */
public class TimestampComparator implements Comparator {

    public TimestampComparator(ReactionListHost host) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        ReactionInfo info1 = (ReactionInfo) o1;
        ReactionInfo info2 = (ReactionInfo) o2;
        // For example, times 5 and 9 give -1, so 5 sorts first. Comparing directly instead of
        // subtracting keeps the sign correct for any two long values.
        return info1.messageTime < info2.messageTime ? -1 : (info1.messageTime > info2.messageTime ? 1 : 0);
    }
}
