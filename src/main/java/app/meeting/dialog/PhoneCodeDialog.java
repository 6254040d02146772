/*
 * A dialog fragment that inflates the phone-and-code layout, keeps its country view, two inputs
 * and submit button in public fields, and attaches one PhoneCodeWatcher to both inputs.
 */
package app.meeting.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import edu.lormelia.family_hifazat.R;
import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * Asks for a phone number and the code sent to it; a PhoneCodeWatcher enables submit once both are
 * filled in.
 */
public class PhoneCodeDialog extends ZMDialogFragment {
    /**
     * These fields are null until onCreateView runs and are reassigned each time the view is
     * inflated again.
     */
    public View countryView;
    public EditText phoneInput;
    public EditText codeInput;
    public Button submitButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_phone_code, container, false);
        countryView = view.findViewById(R.id.txtCountryCode);
        phoneInput = view.findViewById(R.id.edtPhoneNumber);
        codeInput = view.findViewById(R.id.edtVerificationCode);
        submitButton = view.findViewById(R.id.btnSubmit);
        // One watcher instance listens to both inputs and is handed the dialog; every field is
        // assigned before it is attached, so the watcher never sees them unset.
        PhoneCodeWatcher watcher = new PhoneCodeWatcher(this);
        phoneInput.addTextChangedListener(watcher);
        codeInput.addTextChangedListener(watcher);
        return view;
    }
}
