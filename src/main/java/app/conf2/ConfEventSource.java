/*
 * Read-only queries on the meeting: its connected state, the host and webinar flags, and the
 * meeting number.
 */
package app.conf2;

/**
 * The in-meeting service SdkManager hands out.
 */
public interface ConfEventSource {
    boolean isConfConnected2();

    boolean isHost();

    boolean isWebinar();

    long getConfNumber();
}
