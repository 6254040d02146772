package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime permissions the app works with: the phone state and location sent with the login,
 * the camera and storage used for pictures and reports.
 */
public class PermissionUtils {

    public static final int REQUEST_CODE = 101;
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Asks for every permission not granted yet.
     */
    public static void requestPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * True when every permission is granted; otherwise, with askAgain, tells the user why and asks
     * for the missing ones.
     */
    public static boolean checkPermissions(Context context, Activity activity, boolean askAgain) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (askAgain) {
                    DialogUtils2.showToast(context, context.getString(R.string.permission_message));
                    requestPermissions(activity);
                }
                return false;
            }
        }
        return true;
    }
}
