/*
 * Extends the action sheet builder so that each row is marked selected when its action equals the
 * dialog's current vendor.
 */
package app.sip.diagnostics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.alert.ActionSheetBuilder;
import app.ui.alert.MenuItem2;

/**
 * The SSO dialog's cloud menu: the entry of the cloud now chosen shows as selected.
 */
public class SsoCloudMenuBuilder extends ActionSheetBuilder<MenuItem2> {
    public final SsoLoginDialog dialog;

    public SsoCloudMenuBuilder(SsoLoginDialog dialog, Context context, boolean showSelectedIcon) {
        super(context, showSelectedIcon);
        this.dialog = dialog;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItem2 item = getItem(position);
        // The flag is set on every draw, before the base class builds the row, so a recycled row
        // never keeps a stale mark after the vendor changes.
        item.setSelected(item.getAction() == dialog.ssoCloudVendor);
        return super.getView(position, convertView, parent);
    }
}
