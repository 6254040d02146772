/*
 * Has no members; its private constructor means no instance can be created.
 */
package sdk.client.ui.app.prefs;

/**
 * Lock object that serialises preference reads and writes.
 */
public final class PrefsLock {

    private PrefsLock() {
    }
}
