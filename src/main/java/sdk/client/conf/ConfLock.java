/*
 * Holds no state; the private constructor prevents any instance from being made.
 */
package sdk.client.conf;

/**
 * Lock object for code that must not interleave with other conference-state checks.
 */
public final class ConfLock {

    private ConfLock() {
    }
}
