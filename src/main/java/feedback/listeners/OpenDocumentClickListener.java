/*
 * Opens a document from the patient documents folder when its row is tapped.
 */
package feedback.listeners;

import android.os.Handler;
import android.view.View;

import app.device.DeviceUtils;
import app.util.AppHelper;

import edu.lormelia.family_hifazat.adapters.recyleradapters.MyDocumentsAdapter;

import java.io.File;

public class OpenDocumentClickListener implements View.OnClickListener {
    public final MyDocumentsAdapter adapter;
    public final File model;

    public OpenDocumentClickListener(MyDocumentsAdapter adapter, File model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // Only the model's file name is used, so the file is always looked for under the patient
        // docs path, whatever directory the model pointed to.
        File resultpath = new File(DeviceUtils.getPatientDocsPath(adapter.context) + "/" + model.getName());
        // The open is scheduled only when AppHelper.isValidInput accepts the built path.
        if (AppHelper.isValidInput(resultpath.getPath())) {
            // The no-argument Handler uses the current thread's Looper, so the file opens on the
            // click thread about 100 ms after the tap.
            new Handler().postDelayed(() -> AppHelper.openFile(adapter.context, resultpath), 100);
        }
    }
}
