package edu.lormelia.family_hifazat.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.models.sending_model.InsertRegisteredDeviceModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisteredDeviceModel;

import n.a.a.c.b_2;
import n.a.a.d.a_2;

/**
 * Writes each received token into the stored InsertRegisteredDeviceModel and
 * RegisteredDeviceModel.
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    public PrefStore dbHelper;

    @Override
    public void a(String token) {
        // Calls the superclass first, then loads and updates the stored models.
        super.a(token);
        dbHelper = PrefStore.getInstance(getApplicationContext());

        // Keys are rebuilt each time from the input, mode, key string and size. Every cipher below
        // must use identical settings, or reads and writes hit different entries.
        b_2 insertModelCipher = new b_2();
        insertModelCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
        insertModelCipher.a("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        insertModelCipher.b("YOUR_ENCRYPTION_KEY");
        insertModelCipher.d = a_2.SIZE_128;
        InsertRegisteredDeviceModel insertRegisteredDeviceModel = dbHelper.getObject(insertModelCipher.a(), InsertRegisteredDeviceModel.class);

        b_2 registeredModelCipher = new b_2();
        registeredModelCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
        registeredModelCipher.a("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        registeredModelCipher.b("YOUR_ENCRYPTION_KEY");
        registeredModelCipher.d = a_2.SIZE_128;
        // This read uses the same key as the one above, so both models are deserialized from one
        // stored entry.
        RegisteredDeviceModel registeredDeviceModel = dbHelper.getObject(registeredModelCipher.a(), RegisteredDeviceModel.class);

        // Fresh install: there is no stored model yet, so one is created holding just the token.
        if (insertRegisteredDeviceModel == null) {
            insertRegisteredDeviceModel = new InsertRegisteredDeviceModel();
            insertRegisteredDeviceModel.setDevicetoken(token);
            b_2 saveCipher = new b_2();
            saveCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            saveCipher.a("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
            saveCipher.b("YOUR_ENCRYPTION_KEY");
            saveCipher.d = a_2.SIZE_128;
            dbHelper.putObject(saveCipher.a(), insertRegisteredDeviceModel);
        } else {
            insertRegisteredDeviceModel.setDevicetoken(token);
            b_2 saveCipher = new b_2();
            saveCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            saveCipher.a("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
            saveCipher.b("YOUR_ENCRYPTION_KEY");
            saveCipher.d = a_2.SIZE_128;
            dbHelper.putObject(saveCipher.a(), insertRegisteredDeviceModel);
            // This flag is set to true only when a model already existed, never on first
            // registration.
            b_2 flagCipher = new b_2();
            flagCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
            flagCipher.a("vbesxYXN7RL5oFkKT47yU2TzTYoRhoU5YfmAXv7+UC4=\n");
            flagCipher.b("YOUR_ENCRYPTION_KEY");
            flagCipher.d = a_2.SIZE_128;
            dbHelper.putValue(flagCipher.a(), true);
        }

        if (registeredDeviceModel == null) {
            registeredDeviceModel = new RegisteredDeviceModel();
            registeredDeviceModel.setDevicetoken(token);
        } else
            registeredDeviceModel.setDevicetoken(token);
        // Same key as the insert model, so this putObject replaces the object saved in the branch
        // above.
        b_2 registeredSaveCipher = new b_2();
        registeredSaveCipher.a(n.a.a.d.b_2.AES_CBC_PKCS5PADDING);
        registeredSaveCipher.a("A7hb7mVVIbNzjbAiRkDG5lWI0NZ84dBXXiZsZ1lTb7w=\n");
        registeredSaveCipher.b("YOUR_ENCRYPTION_KEY");
        registeredSaveCipher.d = a_2.SIZE_128;
        dbHelper.putObject(registeredSaveCipher.a(), registeredDeviceModel);

    }
}
