/*
 * Maps the checked radio id to a vendor code on the SSO dialog and redraws the vendor UI.
 */
package app.sip.diagnostics;

import android.widget.RadioGroup;

import app.resources.ViewIds;

/**
 * The right radio button picks the government cloud (vendor 2), the left one the default cloud.
 */
public class SsoCloudCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SsoLoginDialog dialog;

    public SsoCloudCheckedChangeListener(SsoLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the right button gives 0, including -1 when the group is cleared.
        int vendor = checkedId == ViewIds.zmRbRight ? 2 : 0;
        // Checking the current choice again leaves the UI alone.
        if (vendor != dialog.ssoCloudVendor) {
            dialog.ssoCloudVendor = vendor;
            dialog.updateVendorUi();
        }
    }
}
