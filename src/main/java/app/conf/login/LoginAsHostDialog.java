/*
 * show adds a new instance under the class name. The Sign in button calls showLoginPrompt on the
 * global context, while Cancel only closes the dialog.
 */
package app.conf.login;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.conf.AppContext2;
import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.app.ZMActivity;

/**
 * Asks whether to sign in to claim the host role; signing in opens the SDK's sign-in screen.
 */
public class LoginAsHostDialog extends DialogFragment {
    public static void show(ZMActivity activity) {
        new LoginAsHostDialog().show(activity.getSupportFragmentManager(), LoginAsHostDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built from resources alone and takes no arguments, so nothing needs to be
        // set before show.
        return new AlertDialog2.Builder(requireContext())
                .setTitle2(R.string.zm_title_login_as_host)
                .setPositiveButton(R.string.zm_btn_sign_in, (dialog, which) -> AppContext2.getGlobalContext().showLoginPrompt())
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .create();
    }
}
