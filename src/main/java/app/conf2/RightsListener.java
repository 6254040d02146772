package app.conf2;

/**
 * Keeps the breakout-room rights this user is given.
 */
public interface RightsListener {
}
