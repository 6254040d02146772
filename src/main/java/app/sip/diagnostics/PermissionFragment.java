/*
 * Shows the location explanation as an alert with a single OK button whose listener is bound to
 * this fragment.
 */
package app.sip.diagnostics;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * A screen that needs the device's location: it tells why, and OK asks for the permission
 * (request code 1018).
 */
public class PermissionFragment extends ZMDialogFragment {
    public void showLocationRationale() {
        // Call this only while the fragment is attached, because the builder uses the activity as
        // its context.
        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
        builder.setMessage(R.string.zm_msg_location_permission);
        builder.setPositiveButton(R.string.zm_btn_ok, new LocationPermissionListener(this));
        builder.show();
    }
}
