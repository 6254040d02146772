/*
 * An abstract base that passes the app context to AbsVideoLayout; subclasses supply onExit, and
 * content starts null because this class never sets it.
 */
package app.meeting.reaction;

import android.view.View;

import androidx.annotation.NonNull;

import app.conf.AppContext2;

/**
 * Layout that shows one user's video, or shared content, full size.
 */
public abstract class SingleVideoLayout extends AbsVideoLayout {
    public View content;

    public SingleVideoLayout(@NonNull AppContext2 appContext2) {
        super(appContext2);
    }

    public abstract void onExit();
}
