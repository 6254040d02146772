/*
 * A plain parameter object whose fields all start null until the caller sets them.
 */
package app.conf2;

/**
 * A meeting to join: its number (or vanity id), the name shown in it and its password.
 */
public class JoinMeetingParams {
    public String meetingNo;
    public String displayName;
    public String password;
    public String vanityID;
}
