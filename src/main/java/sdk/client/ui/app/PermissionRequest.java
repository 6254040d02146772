/*
 * When run, checks every requested permission for this process and hands the outcomes straight to
 * the activity's onRequestPermissionsResult, with no prompt shown.
 */
package sdk.client.ui.app;

import android.os.Process;

import us.zoom.androidlib.app.ZMActivity;

/**
 * Before runtime permissions: answers a permission request with the permissions the app already
 * holds.
 */
public class PermissionRequest implements Runnable {

    private final String[] permissions;
    private final ZMActivity activity;
    private final int requestCode;

    public PermissionRequest(String[] permissions, ZMActivity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // One result per permission, in the same order; an empty array still produces a callback
        // with an empty result array.
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // Each entry is PERMISSION_GRANTED or PERMISSION_DENIED for the current pid and uid.
            results[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
        }
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
