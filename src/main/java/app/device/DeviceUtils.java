/*
 * Static helpers and constants for device identity, storage paths, message text and appointment
 * pick lists. getDeviceId builds an id from the lengths of build strings and the Android ID.
 * registerDevice uses that id to complete a RegisteredDeviceModel held in PrefStore. It fills only
 * the fields that are missing, refreshes the version fields, and saves the model back on every
 * call. The path fields are computed from external storage when the class loads, and
 * getPatientDocsPath also needs a user detail already stored in PrefStore. The time-slot and
 * clinic-type methods build fresh SpinnerModel lists on each call.
 */
package app.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.BaseApplication;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisteredDeviceModel;

import java.util.ArrayList;
import java.util.UUID;
import crypto.builder.CipherConfig;
import crypto.types.CipherMode;
import crypto.types.KeySize;

public class DeviceUtils {

    /**
     * Computed once at class load as the external storage root plus the app name; docsDirPath then
     * appends /Docs to it.
     */
    public final static String appRootPath = Environment.getExternalStorageDirectory().getPath() + "/" + BaseApplication.appName;
    public final static String docsDirPath = appRootPath + "/Docs";
    public static boolean enabled = false;

    /**
     * Appends the MR number of the user detail stored in PrefStore to docsDirPath, so a user
     * detail must already be saved; e.g. MR number 12345 gives <root>/Docs/12345.
     */
    public static String getPatientDocsPath(Context context) {
        return docsDirPath + "/" + PrefStore.getInstance(context).getUserDetail().getMRNumber();
    }

    public static String encryptedValueOne = "6C++9UfckprckZDECSEYD1PGDpRbyy/b/7mhTMGLYQc=\n";
    public static String encryptedValueTwo = "6C++9UfckprckZDECSEYD1PGDpRbyy/b/7mhTMGLYQc=\n";

    public static String regionNameKey = "region_name";
    public static String reportTitle = "RHC-PatientReport";
    /**
     * Holds HTML bold tags, so it is meant to be shown as HTML rather than as plain text.
     */
    public static String webPortalDescription = "Comprised of a web portal & mobile applications, <B>Family Hifazat</B> is secure, confidential and easy to use mechanism to provide RHC patients 24 hour access to their personal health records including diagnostic results, imaging, medications, vaccines and discharge summaries. It also provides the facility to take direct appointment of doctors. It eliminates the need to maintain paper records and medical images and provides a lifelong view of patient care conducted by The Riverside Health Centre.";

    public static String fmicPortalDescription = "Comprised of a web portal & mobile applications, <B>Family Hifazat</B> is secure, confidential and easy to use mechanism to provide LFC patients 24 hour access to their personal health records including diagnostic results, medications, and discharge summaries. It also provides the facility to take direct appointment of doctors. It eliminates the need to maintain paper records and provides a lifelong view of patient care conducted by The Lakeview Family Clinic.";
    public static String noCurrentMedicationMessage = "No Current Medication Exists";
    public static String noMedicationHistoryMessage = "No Medication History Exists";
    public static String noDischargeSummaryMessage = "No Discharge Summary Exists";
    public static String noVaccinationRecordMessage = "No Vaccination Record Exists";

    /**
     * Written into the device OS field by registerDevice.
     */
    public static String osAndroid = "ANDROID";
    /** Name of the intent extra that tells the home screen it was opened by a login. */
    public static final String HOME_KEY = "fromLogin";
    public static String manualEntryType = "Manual";

    // Builds an id from the Android ID and build properties; falls back to a UUID when that is empty
    public static String getDeviceId(Context context) {
        // The Android ID is added here only when a telephony service exists and READ_PHONE_STATE
        // is granted. It is appended again after the short id below, so with the permission it
        // appears twice.
        String m_szLongID = "";
        if (((TelephonyManager) context.getApplicationContext().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)) != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            m_szLongID += Settings.Secure.getString(BaseApplication.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // The fixed prefix 35 is followed by thirteen digits, each the length of a build string
        // modulo 10, giving 15 characters; e.g. MANUFACTURER "samsung" (7 characters) adds 7 and a
        // 12-character MODEL adds 2.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        String m_szAndroidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android ID adds nothing at this step.
        m_szLongID += m_szDevIDShort + (m_szAndroidID != null ? m_szAndroidID : "");
        System.out.println("m_szLongID " + m_szLongID);
        if (!m_szLongID.isEmpty()) {
            // The result is capped at 30 characters. E.g. with a 16-character Android ID the text
            // is 16 + 15 + 16 = 47 characters with the permission or 31 without, and both are cut
            // to their first 30.
            if (m_szLongID.length() > 30)
                m_szLongID = m_szLongID.substring(0, 30);
            return m_szLongID;
        }
        UUID uuid;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String deviceId;
            String simSerialNumber;
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // StringBuilder.append turns a null return into the text "null", so hashCode below
                // always has a string to work on.
                deviceId = new StringBuilder().append("").append(telephonyManager.getDeviceId()).toString();
                simSerialNumber = new StringBuilder().append("").append(telephonyManager.getSimSerialNumber()).toString();
            } else {
                simSerialNumber = "";
                deviceId = "";
            }
            // The UUID's high half is the hash of the Android ID text. The low half puts the
            // device id hash in the upper 32 bits and ORs in the SIM serial hash.
            uuid = new UUID((long) (new StringBuilder().append("").append(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toString().hashCode()), ((long) deviceId.hashCode() << 32) | simSerialNumber.hashCode());
        } else {
            uuid = new UUID((long) (new StringBuilder().append("").append(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toString().hashCode()), ((long) "".hashCode() << 32) | "".hashCode());
        }
        return uuid.toString();
    }

    /**
     * Loads the saved device model, fills in missing fields, refreshes the version fields and
     * saves it back under the same preference name. activity is used only while no screen size is
     * recorded.
     */
    public static RegisteredDeviceModel registerDevice(Context context, Activity activity) {
        PrefStore preferences = PrefStore.getInstance(context);
        CipherConfig deviceModelKey = new CipherConfig();
        deviceModelKey.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        deviceModelKey.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        deviceModelKey.setIv("CIPHER_PASSWORD_PLACEHOLDER");
        deviceModelKey.keySize = KeySize.SIZE_128;
        // The preference name is the decrypt() result of this config, which has the same settings
        // as saveKey below, so load and save use one entry; when no entry exists a new model is
        // created.
        RegisteredDeviceModel deviceModel = preferences.getObject(deviceModelKey.decrypt(), RegisteredDeviceModel.class);
        if (deviceModel == null)
            deviceModel = new RegisteredDeviceModel();

        // A stored id is kept, so the id computed on first registration stays the same across
        // later calls.
        if (deviceModel.getDeviceid() == null || deviceModel.getDeviceid().isEmpty())
            deviceModel.setDeviceid(getDeviceId(context));

        CipherConfig regCardCheckKey = new CipherConfig();
        regCardCheckKey.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        regCardCheckKey.setKey("efuwUE+GBa+HzbiFCL22yw==\n");
        regCardCheckKey.setIv("CIPHER_PASSWORD_PLACEHOLDER");
        regCardCheckKey.keySize = KeySize.SIZE_128;
        // The check and the read use identically configured configs, so the registration card
        // number is copied only when that preference holds a value.
        if (preferences.getString(regCardCheckKey.decrypt()) != null) {
            CipherConfig regCardKey = new CipherConfig();
            regCardKey.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            regCardKey.setKey("efuwUE+GBa+HzbiFCL22yw==\n");
            regCardKey.setIv("CIPHER_PASSWORD_PLACEHOLDER");
            regCardKey.keySize = KeySize.SIZE_128;
            deviceModel.setRegcardno(preferences.getString(regCardKey.decrypt()));
        }

        // Screen size, device type, OS, manufacturer and model are filled together, and only while
        // no screen size has been recorded.
        if (deviceModel.getDevicescreensize() == null || deviceModel.getDevicescreensize().isEmpty()) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Physical size in inches is pixels divided by dpi. E.g. 1080x1920 at 420 dpi gives
            // 2.57 by 4.57 inches and a 5.24-inch diagonal, so Phone; a diagonal of 6.9 or more
            // gives Tablet.
            float yInch = dm.heightPixels / dm.ydpi;
            float xInch = dm.widthPixels / dm.xdpi;
            double diagonal = Math.sqrt(xInch * xInch + yInch * yInch);
            if (diagonal >= 6.9)
                deviceModel.setDevicetype("Tablet");
            else
                deviceModel.setDevicetype("Phone");

            deviceModel.setDeviceos(osAndroid);
            // Stored as height x width, e.g. 1920x1080.
            deviceModel.setDevicescreensize(dm.heightPixels + "x" + dm.widthPixels);
            deviceModel.setDevicemanufacturer(Build.MANUFACTURER);
            deviceModel.setDevicemodel(Build.MODEL);
        }
        // The OS and app versions are refreshed on every call, even for a stored model, so they
        // follow system and app updates.
        deviceModel.setDeviceosversion(Build.VERSION.RELEASE);
        try {
            // If the package lookup throws, the app version keeps whatever value the model already
            // had.
            deviceModel.setAppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        preferences = PrefStore.getInstance(context);
        CipherConfig saveKey = new CipherConfig();
        saveKey.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        saveKey.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        saveKey.setIv("CIPHER_PASSWORD_PLACEHOLDER");
        saveKey.keySize = KeySize.SIZE_128;
        // Writes the updated model back under the same name it was read from.
        preferences.putObject(saveKey.decrypt(), deviceModel);
        return deviceModel;
    }

    /**
     * Builds a new list on each call: twelve half-hour slots from 7:00 am to 12:30 pm.
     */
    public static ArrayList<SpinnerModel> getMorningTimeSlots() {
        ArrayList<SpinnerModel> morningTimeSlots = new ArrayList<>();

        morningTimeSlots.add(new SpinnerModel("7:00 am"));
        morningTimeSlots.add(new SpinnerModel("7:30 am"));
        morningTimeSlots.add(new SpinnerModel("8:00 am"));
        morningTimeSlots.add(new SpinnerModel("8:30 am"));
        morningTimeSlots.add(new SpinnerModel("9:00 am"));
        morningTimeSlots.add(new SpinnerModel("9:30 am"));
        morningTimeSlots.add(new SpinnerModel("10:00 am"));
        morningTimeSlots.add(new SpinnerModel("10:30 am"));
        morningTimeSlots.add(new SpinnerModel("11:00 am"));
        morningTimeSlots.add(new SpinnerModel("11:30 am"));
        morningTimeSlots.add(new SpinnerModel("12:00 pm"));
        morningTimeSlots.add(new SpinnerModel("12:30 pm"));

        return morningTimeSlots;
    }

    /**
     * Ten half-hour slots from 1:00 pm to 5:30 pm, continuing where the morning list ends.
     */
    public static ArrayList<SpinnerModel> getAfternoonTimeSlots() {
        ArrayList<SpinnerModel> afternoonTimeSlots = new ArrayList<>();

        afternoonTimeSlots.add(new SpinnerModel("1:00 pm"));
        afternoonTimeSlots.add(new SpinnerModel("1:30 pm"));
        afternoonTimeSlots.add(new SpinnerModel("2:00 pm"));
        afternoonTimeSlots.add(new SpinnerModel("2:30 pm"));
        afternoonTimeSlots.add(new SpinnerModel("3:00 pm"));
        afternoonTimeSlots.add(new SpinnerModel("3:30 pm"));
        afternoonTimeSlots.add(new SpinnerModel("4:00 pm"));
        afternoonTimeSlots.add(new SpinnerModel("4:30 pm"));
        afternoonTimeSlots.add(new SpinnerModel("5:00 pm"));
        afternoonTimeSlots.add(new SpinnerModel("5:30 pm"));

        return afternoonTimeSlots;
    }

    /**
     * Nine half-hour slots from 6:00 pm to 10:00 pm inclusive.
     */
    public static ArrayList<SpinnerModel> getEveningTimeSlots() {
        ArrayList<SpinnerModel> eveningTimeSlots = new ArrayList<>();

        eveningTimeSlots.add(new SpinnerModel("6:00 pm"));
        eveningTimeSlots.add(new SpinnerModel("6:30 pm"));
        eveningTimeSlots.add(new SpinnerModel("7:00 pm"));
        eveningTimeSlots.add(new SpinnerModel("7:30 pm"));
        eveningTimeSlots.add(new SpinnerModel("8:00 pm"));
        eveningTimeSlots.add(new SpinnerModel("8:30 pm"));
        eveningTimeSlots.add(new SpinnerModel("9:00 pm"));
        eveningTimeSlots.add(new SpinnerModel("9:30 pm"));
        eveningTimeSlots.add(new SpinnerModel("10:00 pm"));

        return eveningTimeSlots;
    }

    /**
     * Three entries in a new list, with All as the first.
     */
    public static ArrayList<SpinnerModel> getClinicTypes() {
        ArrayList<SpinnerModel> clinicTypes = new ArrayList<>();

        clinicTypes.add(new SpinnerModel("All"));
        clinicTypes.add(new SpinnerModel("Regular Clinic"));
        clinicTypes.add(new SpinnerModel("Telemedicine Clinic"));

        return clinicTypes;
    }


}
