/*
 * Asks the user for a screen name, a meeting password, or both, while joining a meeting. Arguments
 * choose which panels show, prefill the name, and pick an instruction text that flags a wrong
 * password. A text watcher keeps the OK button's enabled state in step with both fields. The OK
 * button, which gets its own click handler in onResume, and the IME "Go" action both lead to
 * confirmInput. confirmInput hands the password and trimmed name to
 * ConfLocalHelper.confirmNamePassword. Canceling reports empty input to ConfMgr and leaves the
 * call.
 */
package app.meeting.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.util.ConfLocalHelper;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

/**
 * show this dialog when the user joins a meeting and needs to
 * fill in screenName and/or password
 * 
 */
public class NamePasswordDialog extends ZMDialogFragment implements
        TextWatcher, TextView.OnEditorActionListener {
    /**
     * Both edits are inflated and watched even when their panel is hidden, so they are never null
     * after onCreateDialog.
     */
    public EditText screenNameEdit = null;
    public EditText passwordEdit = null;
    /**
     * Stays null until onResume fetches the real positive button; until then updateOkButtonState
     * does nothing.
     */
    public Button okButton = null;

    /**
     * Defaults to true; onCreateDialog replaces both from the arguments when arguments exist.
     */
    public boolean showScreenName = true;
    public boolean showPassword = true;

    public NamePasswordDialog() {
        setCancelable(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String screenName = "";
        boolean passwordError = false;
        Bundle args = getArguments();
        if (args != null) {
            // Null when the key is missing; setText(null) then leaves the name field empty.
            screenName = args.getString("screenName");
            passwordError = args.getBoolean("passwordError", false);
            showScreenName = args.getBoolean("showScreenName", true);
            showPassword = args.getBoolean("showPassword", true);
        }

        View namePasswordView = (View) LayoutInflater.from(getActivity())
                .inflate(LayoutIds.zm_name_password, null, false);
        screenNameEdit = (EditText) namePasswordView
                .findViewById(ViewIds.edtScreenName);
        passwordEdit = (EditText) namePasswordView
                .findViewById(ViewIds.edtPassword);

        TextView txtInstruction = (TextView) namePasswordView
                .findViewById(ViewIds.txtInstructions);

        View panelScreenName = namePasswordView
                .findViewById(ViewIds.panelScreenName);
        View panelPassword = namePasswordView
                .findViewById(ViewIds.panelPassword);

        if (!showScreenName) {
            panelScreenName.setVisibility(View.GONE);
        } else {
            screenNameEdit.setText(screenName);
        }
        if (!showPassword) {
            panelPassword.setVisibility(View.GONE);
        }
        // The wrong-password notice takes priority over the instructions chosen by which panels
        // are visible. With both panels hidden and no error, the layout's own text stays.
        if (passwordError) {
            // incorrect meeting password here
            txtInstruction.setText(CallHistoryStringRes.zm_lbl_incorrect_meeting_password);
        } else {
            if (showScreenName && showPassword) {
                txtInstruction
                        .setText(CallHistoryStringRes.zm_lbl_name_password_instructions);
            } else if (showScreenName) {
                txtInstruction
                        .setText(CallHistoryStringRes.zm_lbl_name_instructions);
            } else if (showPassword) {
                txtInstruction
                        .setText(CallHistoryStringRes.zm_lbl_password_instructions);
            }
        }

        if (showScreenName) {
            screenNameEdit.setImeOptions(EditorInfo.IME_ACTION_GO);
            screenNameEdit.setOnEditorActionListener(this);
        }
        // "Go" on the password field submits only when there is no name field, or the name is
        // already filled. Otherwise, with both panels visible, an empty name field would be
        // skipped.
        if (showPassword && (!showScreenName || !StringUtil.isEmptyOrNull(screenName))) {
            passwordEdit.setImeOptions(EditorInfo.IME_ACTION_GO);
            passwordEdit.setOnEditorActionListener(this);
        }
        screenNameEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);

        AlertParams params = new AlertParams(getActivity());
        params.customView = namePasswordView;
        params.contentType = 5;
        params.setViewSpacingSpecified(false);
        DialogInterface.OnClickListener mCancel = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        };
        params.negativeButtonText = params.context.getString(
                CallHistoryStringRes.zm_btn_cancel);
        params.negativeButtonListener = mCancel;
        // Left empty on purpose. onResume replaces the button's click handling so that OK can keep
        // the dialog open when input is missing.
        DialogInterface.OnClickListener mok = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        };
        params.positiveButtonListener = mok;
        params.positiveButtonText = params.context.getString(
                CallHistoryStringRes.zm_btn_ok);
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        if(AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }

        return dialog;
    }

    public final void updateOkButtonState() {

        if (okButton != null) {
            // OK is disabled when any visible field reports hasValidText as true. For example,
            // with only the password shown, the name field's result is ignored.
            boolean shouldDisable = (showScreenName
                    && AccessibilityTextBuilder.hasValidText(screenNameEdit))
                    || (showPassword
                            && AccessibilityTextBuilder.hasValidText(passwordEdit));
            // Inverted, so the button is enabled exactly when no visible field triggers
            // shouldDisable.
            okButton.setEnabled(!shouldDisable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateOkButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Hides the keyboard first. If the host is gone there is nothing to report, so it returns
        // early.
        UIUtil.closeSoftKeyboard(getActivity(), okButton);

        ConfActivity confActivity = (ConfActivity) getActivity();
        if (confActivity == null) {
            return;
        }
        ConfMgr confMgr = ConfMgr.getInstance();
        // Empty name and password with the flag set tell ConfMgr the prompt was abandoned. The
        // call is then left.
        confMgr.onUserInputPassword("", "", true);
        ConfLocalHelper.leaveCall(confActivity);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only "Go" is handled, and only fields that registered this listener in onCreateDialog
        // can send it. Returning false lets other actions keep their default behavior.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            confirmInput();
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        AlertDialog2 dialog = (AlertDialog2) getDialog();
        // The positive button exists only once the dialog is shown, so it is looked up here rather
        // than in onCreateDialog.
        okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same condition as updateOkButtonState, so a tap is ignored whenever the
                    // button would be disabled.
                    if (!((showScreenName && AccessibilityTextBuilder.hasValidText(screenNameEdit))
                            || (showPassword && AccessibilityTextBuilder.hasValidText(passwordEdit)))) {
                        confirmInput();
                    }
                }
            });
        }

        // Syncs the enabled state right away, because text may have been prefilled before any
        // watcher event.
        updateOkButtonState();

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs from both OK and "Go". An empty visible field gets focus and the dialog stays open.
     */
    public final void confirmInput() {
        UIUtil.closeSoftKeyboard(getActivity(), okButton);

        String pw = passwordEdit.getText().toString();
        String sn = AccessibilityTextBuilder.getTrimmedText(screenNameEdit);
        // The password is checked before the name, so with both empty the password field gets
        // focus. The name goes through getTrimmedText, while the password is used exactly as
        // typed.
        if (showPassword && pw.length() == 0) {
            passwordEdit.requestFocus();
            return;
        }

        if (showScreenName && sn.length() == 0) {
            screenNameEdit.requestFocus();
            return;
        }

        // Dismisses without a state check, so this works even if state was already saved.
        dismissAllowingStateLoss();

        // self join in
        ConfActivity confActivity = (ConfActivity) getActivity();
        if (confActivity == null) {
            return;
        }
        // Passes the password first, then the name.
        ConfLocalHelper.confirmNamePassword(confActivity, pw, sn);
    }
}
