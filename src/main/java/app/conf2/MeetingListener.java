/*
 * A listener for app-level meeting events: two numbered events with a long parameter and two token
 * failure notices.
 */
package app.conf2;

import us.zoom.androidlib.util.IListener;

public interface MeetingListener extends IListener {
    void onPTAppEvent0(long param);

    void onPTAppEvent1(long param);

    void onZakRefreshFailed();

    void onAuthTokenExpired();
}
