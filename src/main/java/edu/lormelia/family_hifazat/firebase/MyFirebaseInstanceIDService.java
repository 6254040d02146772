/*
 * Keeps the stored device registration models up to date with the current messaging token.
 * onNewToken loads an InsertRegisteredDeviceModel and a RegisteredDeviceModel from PrefStore,
 * creates whichever is missing, sets the new token on each and writes both back. Each preference
 * key comes from building a fresh AES/CBC CipherConfig from an embedded string and taking its
 * decrypt result. The reads and writes of both models all derive their key from one embedded
 * string, and the boolean flag uses a second one.
 */
package edu.lormelia.family_hifazat.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.models.sending_model.InsertRegisteredDeviceModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisteredDeviceModel;

import crypto.builder.CipherConfig;
import crypto.types.KeySize;
import crypto.types.CipherMode;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    /**
     * Set at the start of onNewToken, so it stays null until the first token arrives.
     */
    public PrefStore dbHelper;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        dbHelper = PrefStore.getInstance(getApplicationContext());

        CipherConfig insertModelCipher = new CipherConfig();
        insertModelCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        insertModelCipher.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        insertModelCipher.setIv("YOUR_ENCRYPTION_KEY");
        insertModelCipher.keySize = KeySize.SIZE_128;
        // May be null when nothing has been stored yet; the branch below then creates a new model.
        InsertRegisteredDeviceModel insertRegisteredDeviceModel = dbHelper.getObject(insertModelCipher.decrypt(), InsertRegisteredDeviceModel.class);

        CipherConfig registeredModelCipher = new CipherConfig();
        registeredModelCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        registeredModelCipher.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        registeredModelCipher.setIv("YOUR_ENCRYPTION_KEY");
        registeredModelCipher.keySize = KeySize.SIZE_128;
        RegisteredDeviceModel registeredDeviceModel = dbHelper.getObject(registeredModelCipher.decrypt(), RegisteredDeviceModel.class);

        // A first token stores only the new model. When a model was already stored, the method
        // saves it and also stores the boolean true under the second derived key.
        if (insertRegisteredDeviceModel == null) {
            insertRegisteredDeviceModel = new InsertRegisteredDeviceModel();
            insertRegisteredDeviceModel.setDevicetoken(token);
            CipherConfig saveCipher = new CipherConfig();
            saveCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            saveCipher.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
            saveCipher.setIv("YOUR_ENCRYPTION_KEY");
            saveCipher.keySize = KeySize.SIZE_128;
            dbHelper.putObject(saveCipher.decrypt(), insertRegisteredDeviceModel);
        } else {
            insertRegisteredDeviceModel.setDevicetoken(token);
            CipherConfig saveCipher = new CipherConfig();
            saveCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            saveCipher.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
            saveCipher.setIv("YOUR_ENCRYPTION_KEY");
            saveCipher.keySize = KeySize.SIZE_128;
            dbHelper.putObject(saveCipher.decrypt(), insertRegisteredDeviceModel);
            CipherConfig flagCipher = new CipherConfig();
            flagCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
            flagCipher.setKey("vbesxYXN7RL5oFkKT47yU2TzTYoRhoU5YfmAXv7+UC4=\n");
            flagCipher.setIv("YOUR_ENCRYPTION_KEY");
            flagCipher.keySize = KeySize.SIZE_128;
            dbHelper.putValue(flagCipher.decrypt(), true);
        }

        // Either way the model, new or loaded, gets the token and is written back under the
        // derived key below.
        if (registeredDeviceModel == null) {
            registeredDeviceModel = new RegisteredDeviceModel();
            registeredDeviceModel.setDevicetoken(token);
        } else
            registeredDeviceModel.setDevicetoken(token);
        CipherConfig registeredSaveCipher = new CipherConfig();
        registeredSaveCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        registeredSaveCipher.setKey("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        registeredSaveCipher.setIv("YOUR_ENCRYPTION_KEY");
        registeredSaveCipher.keySize = KeySize.SIZE_128;
        dbHelper.putObject(registeredSaveCipher.decrypt(), registeredDeviceModel);

    }
}
