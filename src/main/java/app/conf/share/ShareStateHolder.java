/*
 * One shared, mutable instance whose flags start false and whose toolbar starts null. Callers
 * write the fields directly, so nothing here keeps sharing and annotating consistent.
 */
package app.conf.share;

import com.zipow.annotate.ShareScreenAnnoToolbar;

/**
 * The state of this user's share on the meeting screen: sharing, annotating, and the toolbar over
 * it.
 */
public class ShareStateHolder {
    public static final ShareStateHolder instance = new ShareStateHolder();
    public boolean sharing;
    public boolean annotating;
    public ShareScreenAnnoToolbar annoToolbar;

    public static ShareStateHolder getInstance() {
        return instance;
    }
}
