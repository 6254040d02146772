/*
 * Wraps one SharedPreferences file as a process-wide singleton that stores strings, booleans,
 * numbers and Gson-serialised objects. getInstance must run before any instance method, because
 * those methods use the static prefs it opens. syncSession reads the values to keep, clears the
 * file and writes them back, so read, then clear, then write is the required order. Several keys
 * are the output of CipherConfig.decrypt, computed again on each use.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.helpers.AccessibilityTextBuilder;

import edu.lormelia.family_hifazat.models.receiving_model.CardMemberDetail;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.sending_model.InsertRegisteredDeviceModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisteredDeviceModel;

import crypto.builder.CipherConfig;
import crypto.types.KeySize;
import crypto.types.CipherMode;

public class PrefStore {

    /**
     * Opened once by getInstance from the first Context passed to it; later contexts are ignored.
     */
    public static SharedPreferences prefs;
    public static PrefStore instance;

    // Clears all preferences but keeps the device registration and the feature flags.
    // Storage keys are kept encrypted and decrypted on each use.
    public void syncSession() {
        // Every kept value is read before the clear below, because clear removes the keys these
        // reads depend on.
        CipherConfig insertDeviceKeyCipher = new CipherConfig();
        insertDeviceKeyCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        insertDeviceKeyCipher.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        insertDeviceKeyCipher.setIv("CHANGE_ME_STRING_KEY");
        insertDeviceKeyCipher.keySize = KeySize.SIZE_128;
        InsertRegisteredDeviceModel insertRegisteredDeviceModel = this.getObject(insertDeviceKeyCipher.decrypt(),
                InsertRegisteredDeviceModel.class);
        CipherConfig registeredDeviceKeyCipher = new CipherConfig();
        registeredDeviceKeyCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        registeredDeviceKeyCipher.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        registeredDeviceKeyCipher.setIv("CHANGE_ME_STRING_KEY");
        registeredDeviceKeyCipher.keySize = KeySize.SIZE_128;
        RegisteredDeviceModel registeredDeviceModel = this.getObject(registeredDeviceKeyCipher.decrypt(),
                RegisteredDeviceModel.class);
        CipherConfig firstValueKeyCipher = new CipherConfig();
        firstValueKeyCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        firstValueKeyCipher.setKey("MNB/uVD6G6R/3h3uwDJ0e0iZ27yRGH5/mxRPjTNPDHY=\n");
        firstValueKeyCipher.setIv("CHANGE_ME_STRING_KEY");
        firstValueKeyCipher.keySize = KeySize.SIZE_128;
        String firstStoredValue = this.getString(firstValueKeyCipher.decrypt());
        CipherConfig secondValueKeyCipher = new CipherConfig();
        secondValueKeyCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        secondValueKeyCipher.setKey("PUI3zEgcovs/fV9FmPw+5/s7RoiCFNxKoZX1MEhCUh8=");
        secondValueKeyCipher.setIv("CHANGE_ME_STRING_KEY");
        secondValueKeyCipher.keySize = KeySize.SIZE_128;
        String secondStoredValue = this.getString(secondValueKeyCipher.decrypt());
        // getString returns "" for a missing flag, and putValue later writes that "" back. After a
        // sync, a flag key that was absent therefore exists with an empty value.
        String EnableFeedForm = this.getString("ENABLEFEEDFORM");
        String EnableAdvancePayment = this.getString("EnableAdvancePayment");
        String EnableAdvancePaymentForFmic = this.getString("EnableAdvancePaymentForFmic");
        String EnableZoom_ = this.getString("EnableZoom");
        String EnableZoomForFmic = this.getString("EnableZoomForFmic");
        String memberEntity = this.getString("MemberEntity");
        String isCCpayEnabled = this.getString("IsCreditCardPayEnabled");
        String isEPpayEnabled = this.getString("IsEasyPaisaPayEnabled");
        String isCorporateEnabled = this.getString("IsCorporatePat");
        // Without a stored InsertRegisteredDeviceModel nothing is kept: the file is cleared, flags
        // and stored values included.
        if (insertRegisteredDeviceModel == null) {
            prefs.edit().clear().commit();
        } else {

            // The card number is blanked in both device models before they are written back.
            insertRegisteredDeviceModel.setRegcardno(null);
            registeredDeviceModel.setRegcardno(null);

            // commit writes synchronously, so the restores below run on an already-empty file; its
            // boolean result is not checked.
            prefs.edit().clear().commit();

            CipherConfig insertDeviceSaveCipher = new CipherConfig();
            insertDeviceSaveCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            insertDeviceSaveCipher.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
            insertDeviceSaveCipher.setIv("CHANGE_ME_STRING_KEY");
            insertDeviceSaveCipher.keySize = KeySize.SIZE_128;
            // The models are stored as JSON under keys decrypted with the same settings used for
            // reading, so later getObject calls with those keys find them.
            this.putObject(insertDeviceSaveCipher.decrypt(), insertRegisteredDeviceModel);
            CipherConfig registeredDeviceSaveCipher = new CipherConfig();
            registeredDeviceSaveCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            registeredDeviceSaveCipher.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
            registeredDeviceSaveCipher.setIv("CHANGE_ME_STRING_KEY");
            registeredDeviceSaveCipher.keySize = KeySize.SIZE_128;
            this.putObject(registeredDeviceSaveCipher.decrypt(), registeredDeviceModel);
            CipherConfig firstValueSaveCipher = new CipherConfig();
            firstValueSaveCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            firstValueSaveCipher.setKey("MNB/uVD6G6R/3h3uwDJ0e0iZ27yRGH5/mxRPjTNPDHY=\n");
            firstValueSaveCipher.setIv("CHANGE_ME_STRING_KEY");
            firstValueSaveCipher.keySize = KeySize.SIZE_128;
            this.putValue(firstValueSaveCipher.decrypt(), firstStoredValue);
            CipherConfig secondValueSaveCipher = new CipherConfig();
            secondValueSaveCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            secondValueSaveCipher.setKey("PUI3zEgcovs/fV9FmPw+5/s7RoiCFNxKoZX1MEhCUh8=");
            secondValueSaveCipher.setIv("CHANGE_ME_STRING_KEY");
            secondValueSaveCipher.keySize = KeySize.SIZE_128;
            this.putValue(secondValueSaveCipher.decrypt(), secondStoredValue);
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

    /**
     * Returns null when nothing is stored under the decrypted key, and throws
     * IllegalArgumentException if the stored JSON cannot be read as CardMemberDetail.
     */
    public CardMemberDetail getCardMemberDetail() {
        CipherConfig keyCipher = new CipherConfig();
        keyCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        keyCipher.setKey("lkuy5HGh/D0wWN+AUC6EL/kNZJrzeUF9Oi4d9A+INoQ=\n");
        keyCipher.setIv("CHANGE_ME_STRING_KEY");
        keyCipher.keySize = KeySize.SIZE_128;
        return this.getObject(keyCipher.decrypt(), CardMemberDetail.class);
    }

    /**
     * Same null and error rules as getCardMemberDetail, for UserDetailModel under its own
     * decrypted key.
     */
    public UserDetailModel getUserDetail() {
        CipherConfig keyCipher = new CipherConfig();
        keyCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        keyCipher.setKey("uSXpKXAKW7J2i991cnD8fQ==\n");
        keyCipher.setIv("CHANGE_ME_STRING_KEY");
        keyCipher.keySize = KeySize.SIZE_128;
        return this.getObject(keyCipher.decrypt(), UserDetailModel.class);
    }

    /**
     * Sets both statics lazily; the Context is used only on the first call that finds prefs null.
     */
    public static PrefStore getInstance(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        }
        if (instance == null) {
            instance = new PrefStore();
        }
        return instance;
    }

    /**
     * Returns null when the key is absent, and turns any Gson failure into an
     * IllegalArgumentException naming the key. Gson returns null for an empty string, so a value
     * stored by putObject as "" also reads back as null. A key holding a non-string preference
     * makes getString throw ClassCastException outside the try.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, clazz);
        } catch (Exception ex) {
            throw new IllegalArgumentException(
                    AccessibilityTextBuilder.concatThreeStrings("Object stored with key ", key, " is instance of other class"));
        }
    }

    /**
     * Null and "" are written as plain strings, not JSON. value.equals("") holds only for a String,
     * so the cast cannot fail. putString with null removes the key.
     */
    public void putObject(String key, Object value) {
        if (value == null || value.equals("")) {
            prefs.edit().putString(key, (String) value).commit();
        } else {
            //Object is converted into jsonString
            Gson gson = new Gson();
            // Other values, strings included, are stored in their Gson JSON form, so a non-empty
            // String is saved with surrounding quotes.
            String jsonString = gson.toJson(value);
            //Save that String in SharedPreference
            prefs.edit().putString(key, jsonString).commit();
        }
    }

    /**
     * Returns false both when the key is missing and when it holds false.
     */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }


    /**
     * A missing key and a stored empty string both return "".
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Writes only Boolean, String, Integer and Long values. Any other type, and null, leave the
     * preference untouched.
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
     * Reads the object under the literal key feedback_user, with getObject's null and error rules.
     */
    public UserDetailModel getFeedbackUser() {
        return getObject("feedback_user", UserDetailModel.class);
    }
}
