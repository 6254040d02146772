/*
 * The arguments mirror onActivityResult: a request code, a result code and a data bundle.
 */
package app.meeting.dialog;

import android.os.Bundle;

/**
 * Told which button closed a dialog, as an activity result would be.
 */
public interface ResultListener {
    void onResult(int requestCode, int resultCode, Bundle data);
}
