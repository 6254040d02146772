/*
 * Declares a callback with no arguments and no result, for plain notifications.
 */
package app.callback;

/**
 * A callback without arguments or result.
 */
public interface VoidCallback
{
    void onCallback();
}
