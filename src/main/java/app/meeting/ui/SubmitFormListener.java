package app.meeting.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import app.conf2.ConfInfo;

public class SubmitFormListener implements View.OnClickListener {

    public final MyMeetingActivity activity;
    public final EditText firstField;
    public final EditText secondField;
    public final boolean requireFirst;
    public final boolean requireSecond;
    public final ConfInfo joinHandler;

    public SubmitFormListener(MyMeetingActivity activity, EditText firstField, EditText secondField, boolean requireFirst, boolean requireSecond, ConfInfo joinHandler) {
        this.activity = activity;
        this.firstField = firstField;
        this.secondField = secondField;
        this.requireFirst = requireFirst ;
        this.requireSecond = requireSecond;
        this.joinHandler = joinHandler;

    }

    /**
     * If a required field is empty, a fresh dialog opens with the same flags and handler instead
     * of submitting. joinHandler.setMeetingNamePassword therefore runs only when every required field is filled.
     * Optional fields may arrive as empty strings, and whitespace-only text counts as filled.
     */
    @Override
    public void onClick(View v) {
        String field1 = firstField.getText().toString();
        String field2 = secondField.getText().toString();

        if( (requireFirst && TextUtils.isEmpty(field1)) ||
                (requireSecond && TextUtils.isEmpty(field2)) ) {
            // The dialog is dismissed in both branches, whether or not the input was valid.
            activity.inputDialog.dismiss();
            activity.showInputDialog(
                    requireFirst,
                    requireSecond,
                    joinHandler
            );
        }
        else {
            activity.inputDialog.dismiss();
            joinHandler.setMeetingNamePassword(field1, field2);
        }
    }
}
