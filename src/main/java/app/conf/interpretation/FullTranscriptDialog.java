/*
 * show adds a new instance under the class name. onCreateDialog reads the transcript lines once
 * from the conference context and places them in a scrollable text view, inside an alert that has
 * an OK button.
 */
package app.conf.interpretation;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.ConfMgr;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.app.ZMActivity;

/**
 * Shows the meeting's live transcript so far, a line per caption.
 */
public class FullTranscriptDialog extends DialogFragment {
    public static void show(ZMActivity activity) {
        new FullTranscriptDialog().show(activity.getSupportFragmentManager(), FullTranscriptDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        TextView transcript = new TextView(requireContext());
        // Without a conference context the text view stays empty, so the dialog opens with only
        // its title and its button.
        if (confContext != null) {
            // Each caption becomes its own line, so three captions give three lines; the text is
            // not refreshed while the dialog stays open.
            transcript.setText(TextUtils.join("\n", confContext.getTranscriptLines()));
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(transcript);
        return new AlertDialog2.Builder(requireContext())
                .setTitle2(R.string.zm_title_full_transcript)
                .setView(scroll)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
