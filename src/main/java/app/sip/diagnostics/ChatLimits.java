/*
 * Adds one grid limit to the refreshable fragment.
 */
package app.sip.diagnostics;

/**
 * The chat information screen: its member grid shows at most maxGridItems slots, the add and
 * remove buttons included.
 */
public class ChatLimits extends DeferredActionOwner {
    /**
     * Static and not final, so a change reaches every instance.
     */
    public static int maxGridItems = 24;
}
