/*
 * On any button click, asks the host PermissionFragment through zm_requestPermissions for the fine
 * location permission, under request code 1018.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;

public class LocationPermissionListener implements DialogInterface.OnClickListener {
    // Finals:
    public final PermissionFragment host;

    public LocationPermissionListener(PermissionFragment permissionFragment) {
        host = permissionFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.zm_requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1018);
    }
}
