/*
 * Dialog button handler that turns fingerprint login on and saves the setting.
 */
package app.conf;

import android.content.DialogInterface;

import com.zipow.videobox.FingerprintOption;
import com.zipow.videobox.IMActivity;

public class FingerprintEnableClickListener implements DialogInterface.OnClickListener {
    public FingerprintEnableClickListener(IMActivity iMActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        FingerprintOption instance = FingerprintOption.getInstance();
        // Writes and saves only when the option exists and is currently off, so repeated clicks do
        // not save again.
        if (instance != null && !instance.isEnabled()) {
            instance.setEnabled(true);
            instance.save();
        }
    }
}
