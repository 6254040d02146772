/*
 * Shows the choices as a ListView inside an alert: original audio comes first, followed by one row
 * per available interpreted language. A tap sets the participant's active language and closes the
 * dialog, and Cancel leaves the language unchanged.
 */
package app.conf.interpretation;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.InterpretationMgr;

import app.ui.alert.AlertDialog2;
import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.app.ZMActivity;

/**
 * Lets a participant pick the interpreted language to listen to, or the original audio (the
 * first row).
 */
public class LanguageInterpretationDialog extends DialogFragment {
    public static void show(ZMActivity activity) {
        new LanguageInterpretationDialog().show(activity.getSupportFragmentManager(), LanguageInterpretationDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        int[] languages = interpretationMgr.getAvailableInterpreteLansList();
        // The array is one longer than the language list because row 0 holds the original audio,
        // so every language is shifted down by one row.
        String[] names = new String[languages.length + 1];
        names[0] = getString(R.string.zm_lbl_original_audio);
        for (int i = 0; i < languages.length; i++) {
            // Each language code indexes InterpretationMgr.LAN_NAME_IDS to get the string resource
            // of its name.
            names[i + 1] = getString(InterpretationMgr.LAN_NAME_IDS[languages[i]]);
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Row 0 sends -1 for the original audio; otherwise the row is shifted back, so for
            // example row 2 sends languages[1], the second available language.
            interpretationMgr.setParticipantActiveLan(position == 0 ? -1 : languages[position - 1]);
            dismiss();
        });
        return new AlertDialog2.Builder(requireContext())
                .setTitle2(R.string.zm_title_language_interpretation)
                .setView(list)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .create();
    }
}
