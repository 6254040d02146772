/*
 * Handles the splash screen's version-check response: either outcome marks the version as checked,
 * a success also stores the server's feature flags in PrefStore, and the user then proceeds to
 * targetClass or first sees an update dialog. versionModel supplies the version code compared with
 * the server's.
 */
package app.listeners;

import app.prefs.PrefStore;
import app.net.ApiRequest;
import app.util.AppHelper;

import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.activities.SplashActivity;
import edu.lormelia.family_hifazat.models.sending_model.AppVersionModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class VersionCheckCallback implements ApiRequest.JsonResponseCallback {

    public final SplashActivity activity;
    public final AppVersionModel versionModel;
    public final Class targetClass;

    public VersionCheckCallback(SplashActivity activity,
                                AppVersionModel versionModel, Class targetClass) {
        this.activity = activity;
        this.versionModel = versionModel;
        this.targetClass = targetClass;
    }

    @Override
    public void onFailure() {
        // A failed check does not block the user: the flag is set and targetClass is opened as if
        // no update were needed.
        activity.isVersionChecked = true;
        activity.proceedTo(targetClass);
    }

    @Override
    public void onSuccess(WebResponse<JsonObject> resp) {
        activity.isVersionChecked = true;
        // resp.result is parsed with a Gson instance built without the date-time adapter and kept
        // on the activity, where the writes below and the comparison read it back.
        AppVersionModel response = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(resp.result, AppVersionModel.class);
        activity.appVersionModel = response;
        // Two keys come from activity.decrypt at run time and the rest are literal strings; each
        // write fetches PrefStore with the application, and changing a key string changes which
        // preference entry receives the value.
        PrefStore.getInstance(activity.getApplication()).putValue(activity.decrypt("MNB/uVD6G6R/3h3uwDJ0e0iZ27yRGH5/mxRPjTNPDHY=\n"), activity.appVersionModel.getISONLINEAPPTENABLE());
        PrefStore.getInstance(activity.getApplication()).putValue(activity.decrypt("PUI3zEgcovs/fV9FmPw+5/s7RoiCFNxKoZX1MEhCUh8="), activity.appVersionModel.getISHOMEPHLEBOTOMYENABLED());
        PrefStore.getInstance(activity.getApplication()).putValue("ENABLEFEEDFORM", activity.appVersionModel.getENABLEFEEDFORM());
        PrefStore.getInstance(activity.getApplication()).putValue("EnableAdvancePayment", activity.appVersionModel.getISAPPTADVANCEPAYMENTENABLED());
        PrefStore.getInstance(activity.getApplication()).putValue("EnableAdvancePaymentForFmic", activity.appVersionModel.getISADVANCEPAYMENTENABLEDFMIC());
        PrefStore.getInstance(activity.getApplication()).putValue("EnableZoom", activity.appVersionModel.getISZOOMENABLED());
        PrefStore.getInstance(activity.getApplication()).putValue("EnableZoomForFmic", activity.appVersionModel.getISZOOMENABLEDFMIC());
        PrefStore.getInstance(activity.getApplication()).putValue("IsCreditCardPayEnabled", activity.appVersionModel.getIsCreditCardPayEnabled());
        PrefStore.getInstance(activity.getApplication()).putValue("IsEasyPaisaPayEnabled", activity.appVersionModel.getIsEasyPaisaPayEnabled());
        PrefStore.getInstance(activity.getApplication()).putValue("IsCorporatePat", activity.appVersionModel.getENABLECORPPATIENT());
        // a newer version on the server asks the user to update first
        if (versionModel.getAndappversioncode() < activity.appVersionModel.getAndappversioncode()) {
            // For example, an installed code of 41 against a server code of 42 shows the dialog
            // with targetClass passed on; an equal or lower server code goes straight to
            // proceedTo.
            activity.showUpdateDialog(targetClass, activity.appVersionModel);
        } else {
            activity.proceedTo(targetClass);
        }
    }

}
