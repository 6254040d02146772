/*
 * An empty interface for a handler that re-verifies an SMS code.
 */
package app.conf2;

public interface ReVerifySmsHandler {
}
