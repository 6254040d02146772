package app.sip.incall;

/**
 * Marker interface.
 */
public interface ListItemHook {
}
