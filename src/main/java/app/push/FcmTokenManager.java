/*
 * Keeps this device's Firebase instance ID token in preferences and passes it to PTApp through
 * nos_SetDeviceToken. getInstance lazily creates one shared manager. Its public context field is
 * read by refreshToken, for the version code from AndroidAppUtil.a, and by clearRegistration. A
 * saved token is reused while the stored version code matches; otherwise a new one is requested
 * asynchronously and stored along with the current version code.
 */
package app.push;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.SystemInfoHelper;
import com.zipow.videobox.util.PreferenceUtil;

import java.util.Arrays;

import us.zoom.androidlib.util.AndroidAppUtil;
import us.zoom.androidlib.util.StringUtil;

public class FcmTokenManager {

  static {
    Arrays.asList(
        // China
        "CN"
    );
  }

  public Context context;
  public boolean registered = false;

  @Nullable
  public static FcmTokenManager sInstance = null;

  public FcmTokenManager() {
    new Handler();
  }

  /**
   * Synchronized so that concurrent first calls share a single instance.
   */
  public static synchronized @NonNull
  FcmTokenManager getInstance() {
    if (sInstance == null) {
      sInstance = new FcmTokenManager();
    }
    return sInstance;
  }

  /**
   * Reads the "gcmAlways" preference, but always reports true.
   */
  public final boolean isGcmAlways() {

    PreferenceUtil.readBooleanValue("gcmAlways", false);
    return true;
  }

  public void refreshToken() {
    isGcmAlways();
    // request a new token if none is saved or the app version changed
    String token = PreferenceUtil.readStringValue("fcm_registration_token", null);
    int versionCode = PreferenceUtil.readIntValue("fcm_registration_id_version_code", 0);
    if (StringUtil.c(token) || versionCode != AndroidAppUtil.a(context)) {
      FirebaseInstanceId
          .getInstance()
          .getInstanceId()
          .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
              // A failed or empty result leaves the stored token and version code untouched, so
              // the next refreshToken asks again.
              if (!task.isSuccessful()) {
                return;
              }

              InstanceIdResult result = task.getResult();
              if (result == null) {
                return;
              }

              String token = result.getToken();
              if (!TextUtils.isEmpty(token)) {
                // The token and version code are saved together, so the check above reuses the
                // token on later calls until the version code changes.
                PreferenceUtil.saveStringValue("fcm_registration_token", token);
                PreferenceUtil.saveIntValue("fcm_registration_id_version_code", AndroidAppUtil
                    .a(FcmTokenManager.this.context));
                PTApp.getInstance().nos_SetDeviceToken(token, SystemInfoHelper.getDeviceId());
              }
            }
          });
    } else {
      // The cached token is still sent on every call, so PTApp gets it without waiting for
      // Firebase.
      PTApp.getInstance().nos_SetDeviceToken(token, SystemInfoHelper.getDeviceId());
    }

  }

  public void clearRegistration() {
    // Does nothing, not even resetting registered, while context is null.
    if (context == null) {
      return;
    }

    isGcmAlways();
    // Only the gcm_registration_id preferences are reset here; the fcm_registration_token that
    // refreshToken uses stays in place.
    registered = false;

    PreferenceUtil.saveStringValue("gcm_registration_id", null);
    PreferenceUtil.saveLongValue("gcm_registration_id_timestamp", 0L);
  }

  public void refreshIpLocation() {
    PTApp.getInstance().getIPLocation(true);
  }

}
