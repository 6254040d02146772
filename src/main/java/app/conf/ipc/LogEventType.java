/*
 * Its only constant has ordinal 0; new constants must come after it so that value stays 0.
 */
package app.conf.ipc;

/**
 * Why the meeting process asks the app process to act when a meeting is left; the ordinal is what
 * goes over IPC.
 */
public enum LogEventType {
    LOG_FORCE_SIGN_IN
}
