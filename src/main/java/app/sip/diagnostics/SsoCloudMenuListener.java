/*
 * Copies the picked item's action into the dialog's vendor and redraws. These are the same action
 * values that SsoCloudMenuBuilder compares when it marks rows.
 */
package app.sip.diagnostics;

import app.ui.alert.DropDownMenu;
import app.ui.alert.MenuItem2;

/**
 * A cloud picked from the SSO dialog's menu becomes the dialog's vendor.
 */
public class SsoCloudMenuListener implements DropDownMenu.OnMenuItemClickListener {
    public final SsoLoginDialog dialog;
    public final DropDownMenu menu;

    public SsoCloudMenuListener(SsoLoginDialog dialog, DropDownMenu menu) {
        this.dialog = dialog;
        this.menu = menu;
    }

    @Override
    public void onMenuItemClick(MenuItem2 item) {
        // Unlike the radio listener, this redraws even when the same cloud is picked again.
        dialog.ssoCloudVendor = item.getAction();
        dialog.updateVendorUi();
    }
}
