package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.helpers.AccessibilityTextBuilder;

import edu.lormelia.family_hifazat.models.receiving_model.CardMemberDetail;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.sending_model.InsertRegisteredDeviceModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisteredDeviceModel;

import n.a.a.c.b_2;
import n.a.a.d.a_2;

/**
 * Single store over the "mypref" preferences file. The file handle and the instance are static and
 * are created once, by getInstance.
 */
public class PrefStore {

    public static SharedPreferences prefs;
    public static PrefStore instance;

    // Clears all preferences but keeps the device registration and the feature flags.
    // Storage keys are kept encrypted and decrypted on each use.
    public void syncSession() {
        // Every value to keep is read before the clear() below, because that clear commits at once
        // and later reads would come back empty.
        b_2 insertDeviceKeyCipher = new b_2();
        insertDeviceKeyCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
        insertDeviceKeyCipher.a("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        insertDeviceKeyCipher.b("CHANGE_ME_STRING_KEY");
        insertDeviceKeyCipher.d = a_2.SIZE_128;
        InsertRegisteredDeviceModel insertRegisteredDeviceModel = this.getObject(insertDeviceKeyCipher.a(),
                InsertRegisteredDeviceModel.class);
        b_2 registeredDeviceKeyCipher = new b_2();
        registeredDeviceKeyCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
        registeredDeviceKeyCipher.a("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        registeredDeviceKeyCipher.b("CHANGE_ME_STRING_KEY");
        registeredDeviceKeyCipher.d = a_2.SIZE_128;
        RegisteredDeviceModel registeredDeviceModel = this.getObject(registeredDeviceKeyCipher.a(),
                RegisteredDeviceModel.class);
        b_2 firstValueKeyCipher = new b_2();
        firstValueKeyCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
        firstValueKeyCipher.a("MNB/uVD6G6R/3h3uwDJ0e0iZ27yRGH5/mxRPjTNPDHY=\n");
        firstValueKeyCipher.b("CHANGE_ME_STRING_KEY");
        firstValueKeyCipher.d = a_2.SIZE_128;
        String firstStoredValue = this.getString(firstValueKeyCipher.a());
        b_2 secondValueKeyCipher = new b_2();
        secondValueKeyCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
        secondValueKeyCipher.a("PUI3zEgcovs/fV9FmPw+5/s7RoiCFNxKoZX1MEhCUh8=");
        secondValueKeyCipher.b("CHANGE_ME_STRING_KEY");
        secondValueKeyCipher.d = a_2.SIZE_128;
        String secondStoredValue = this.getString(secondValueKeyCipher.a());
        // getString returns "" for a missing key, so a flag that was never set is written back as
        // "" instead of staying absent.
        String EnableFeedForm = this.getString("ENABLEFEEDFORM");
        String EnableAdvancePayment = this.getString("EnableAdvancePayment");
        String EnableAdvancePaymentForFmic = this.getString("EnableAdvancePaymentForFmic");
        String EnableZoom_ = this.getString("EnableZoom");
        String EnableZoomForFmic = this.getString("EnableZoomForFmic");
        String memberEntity = this.getString("MemberEntity");
        String isCCpayEnabled = this.getString("IsCreditCardPayEnabled");
        String isEPpayEnabled = this.getString("IsEasyPaisaPayEnabled");
        String isCorporateEnabled = this.getString("IsCorporatePat");
        // Without an insert-device record nothing is kept, and the registration values and flags
        // are wiped too.
        if (insertRegisteredDeviceModel == null) {
            prefs.edit().clear().commit();
        } else {

            // The card number is the only device field not carried into the new session.
            insertRegisteredDeviceModel.setRegcardno(null);
            registeredDeviceModel.setRegcardno(null);

            // commit() writes synchronously, so the puts below start from an empty file.
            prefs.edit().clear().commit();

            // The save keys are built exactly like the read keys above, so each value goes back
            // under the key it came from.
            b_2 insertDeviceSaveCipher = new b_2();
            insertDeviceSaveCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            insertDeviceSaveCipher.a("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
            insertDeviceSaveCipher.b("CHANGE_ME_STRING_KEY");
            insertDeviceSaveCipher.d = a_2.SIZE_128;
            this.putObject(insertDeviceSaveCipher.a(), insertRegisteredDeviceModel);
            b_2 registeredDeviceSaveCipher = new b_2();
            registeredDeviceSaveCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            registeredDeviceSaveCipher.a("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
            registeredDeviceSaveCipher.b("CHANGE_ME_STRING_KEY");
            registeredDeviceSaveCipher.d = a_2.SIZE_128;
            this.putObject(registeredDeviceSaveCipher.a(), registeredDeviceModel);
            b_2 firstValueSaveCipher = new b_2();
            firstValueSaveCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            firstValueSaveCipher.a("MNB/uVD6G6R/3h3uwDJ0e0iZ27yRGH5/mxRPjTNPDHY=\n");
            firstValueSaveCipher.b("CHANGE_ME_STRING_KEY");
            firstValueSaveCipher.d = a_2.SIZE_128;
            this.putValue(firstValueSaveCipher.a(), firstStoredValue);
            b_2 secondValueSaveCipher = new b_2();
            secondValueSaveCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            secondValueSaveCipher.a("PUI3zEgcovs/fV9FmPw+5/s7RoiCFNxKoZX1MEhCUh8=");
            secondValueSaveCipher.b("CHANGE_ME_STRING_KEY");
            secondValueSaveCipher.d = a_2.SIZE_128;
            this.putValue(secondValueSaveCipher.a(), secondStoredValue);
            this.putValue("ENABLEFEEDFORM", EnableFeedForm);
            this.putValue("EnableAdvancePayment", EnableAdvancePayment);
            this.putValue("EnableAdvancePaymentForFmic", EnableAdvancePaymentForFmic);
            this.putValue("MemberEntity", memberEntity);
            this.putValue("EnableZoom", EnableZoom_);
            this.putValue("EnableZoomForFmic", EnableZoomForFmic);
            this.putValue("IsCreditCardPayEnabled", isCCpayEnabled);
            this.putValue("IsEasyPaisaPayEnabled", isEPpayEnabled);
            this.putValue("IsCorporatePat", isCorporateEnabled);
        }
    }

    public CardMemberDetail getCardMemberDetail() {
        b_2 keyCipher = new b_2();
        keyCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
        keyCipher.a("lkuy5HGh/D0wWN+AUC6EL/kNZJrzeUF9Oi4d9A+INoQ=\n");
        keyCipher.b("CHANGE_ME_STRING_KEY");
        keyCipher.d = a_2.SIZE_128;
        // Null when nothing is stored under this key.
        return this.getObject(keyCipher.a(), CardMemberDetail.class);
    }

    public UserDetailModel getUserDetail() {
        b_2 keyCipher = new b_2();
        keyCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
        keyCipher.a("uSXpKXAKW7J2i991cnD8fQ==\n");
        keyCipher.b("CHANGE_ME_STRING_KEY");
        keyCipher.d = a_2.SIZE_128;
        // Null when nothing is stored under this key.
        return this.getObject(keyCipher.a(), UserDetailModel.class);
    }

    /**
     * The context is used only on the first call. Later calls return the same instance bound to
     * that first file. Mode 0 is Context.MODE_PRIVATE.
     */
    public static PrefStore getInstance(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("mypref", 0);
        }
        if (instance == null) {
            instance = new PrefStore();
        }
        return instance;
    }

    /**
     * Null for a missing key. Any Gson failure, including JSON that does not fit clazz, is
     * rethrown as IllegalArgumentException naming the key.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return (T) gson.fromJson(json, clazz);
        } catch (Exception ex) {
            throw new IllegalArgumentException(
                    AccessibilityTextBuilder.concatThreeStrings("Object stored with key ", key, " is instance of other class"));
        }
    }

    /**
     * Null and "" are written as plain strings, not JSON. obj.equals("") holds only for a String,
     * so the cast cannot fail. putString with null removes the key.
     */
    public void putObject(String key, Object obj) {
        if (obj == null || obj.equals("")) {
            prefs.edit().putString(key, (String) obj).commit();
        } else {
            //Object is converted into jsonString
            Gson gson = new Gson();
            String jsonString = gson.toJson(obj);
            //Save that String in SharedPreference
            prefs.edit().putString(key, jsonString).commit();
        }
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }


    /**
     * A missing key reads as "", never null.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Only Boolean, String, Integer and Long are stored. Null or any other type is skipped without
     * error and leaves the old value. Each write is its own synchronous commit.
     */
    public void putValue(String key, Object value) {

        if (value instanceof Boolean) {
            prefs.edit().putBoolean(key, (Boolean) value).commit();
        } else if (value instanceof String) {
            prefs.edit().putString(key, (String) value).commit();
        } else if (value instanceof Integer) {
            prefs.edit().putInt(key, (Integer) value).commit();
        } else if (value instanceof Long) {
            prefs.edit().putLong(key, (Long) value).commit();
        }
    }

    /**
     * Stored as JSON under the plain key "feedback_user". Null when absent.
     */
    public UserDetailModel getFeedbackUser() {
        return getObject("feedback_user", UserDetailModel.class);
    }
}
