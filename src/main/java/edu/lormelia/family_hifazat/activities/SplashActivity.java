/*
 * Picks the start screen from whether a card number is stored in PrefStore, reads the installed
 * version code, and sends a GetAppVersion request whose reply goes to VersionCheckCallback along
 * with this activity, that local version and the chosen target. proceedTo and showUpdateDialog
 * both take that same target, so whichever follows the check still ends on it. proceedTo slides
 * the logo up and lets SplashAnimationEndListener open the screen. launchActivity starts the
 * target and finishes the splash so Back cannot return to it.
 */
package edu.lormelia.family_hifazat.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import app.listeners.SplashAnimationEndListener;
import app.listeners.VersionCheckCallback;
import app.net.ApiRequest;
import app.prefs.PrefStore;

import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.sending_model.AppVersionModel;

/**
 * Launcher: checks the app version with the server, then animates into the login screen, or goes
 * straight to home when a card number is stored.
 */
public class SplashActivity extends BaseActivity {

    public ViewGroup contParentLayout;
    public View imgLogo;
    public boolean isVersionChecked;
    public AppVersionModel appVersionModel;

    /**
     * The splash has no main container, drawer, permanent container or title bar, so each of these
     * ids is 0 and only getLayoutId names a real resource.
     */
    @Override
    public int getMainContainerId() {
        return 0;
    }

    @Override
    public int getDrawerContainerId() {
        return 0;
    }

    @Override
    public int getDrawerLayoutId() {
        return 0;
    }

    @Override
    public int getPermanentContainerId() {
        return 0;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first because the view lookups below need the content layout in place.
        super.onCreate(savedInstanceState);
        contParentLayout = findViewById(R.id.contParentLayout);
        imgLogo = findViewById(R.id.imgLogo);
        // The content starts hidden below its place; SplashAnimationEndListener brings it in.
        contParentLayout.setVisibility(View.INVISIBLE);
        contParentLayout.setAlpha(0f);
        contParentLayout.setTranslationY(200f);

        // The preference key is passed through decrypt before the lookup, so the stored card
        // number is read under the decrypted string.
        String cardNumber = PrefStore.getInstance(getApplicationContext()).getString(decrypt("efuwUE+GBa+HzbiFCL22yw==\n"));
        // A null or empty card number sends the user to MainActivity; any non-empty value, such as
        // a stored number, goes to HomeActivity.
        Class target = cardNumber != null && !cardNumber.isEmpty() ? HomeActivity.class : MainActivity.class;

        AppVersionModel localVersion = new AppVersionModel();
        try {
            // If the package manager cannot find this app's own package, 0 is sent as the version
            // code.
            localVersion.setAndappversioncode(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            localVersion.setAndappversioncode(0);
        }
        // The check runs asynchronously; nothing moves on until VersionCheckCallback acts on the
        // reply.
        new ApiRequest(this, "", BaseUrlType.AHFA_BASE_URL, false)
                .callServiceForObject("GetAppVersion", "", new VersionCheckCallback(this, localVersion, target));
    }

    /**
     * Runs the logo animation; its end opens the target screen.
     */
    public void proceedTo(Class target) {
        // Moves the logo up by its own height over 1000 ms; a 300 px logo ends at -300. The
        // listener's flag is true only when the target is MainActivity.
        imgLogo.animate()
                .setListener(new SplashAnimationEndListener(this, target == MainActivity.class))
                .translationY(-imgLogo.getHeight()).setDuration(1000).start();
    }

    public void showUpdateDialog(Class target, AppVersionModel model) {
        // The dialog cannot be cancelled, so the user must pick a button. Update opens the store
        // page for this package and finishes the splash; Later carries on through proceedTo.
        new AlertDialog.Builder(this)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    finish();
                })
                .setNegativeButton(R.string.later, (dialog, which) -> proceedTo(target))
                .show();
    }

    /**
     * Finishing right after starting keeps the splash off the back stack.
     */
    public static void launchActivity(SplashActivity activity, Class target) {
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }
}
