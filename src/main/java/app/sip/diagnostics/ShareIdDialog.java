/*
 * Dialog fragment where the user types a sharing code, either at least 6 characters starting with
 * a non-digit or a number of 9 to 11 digits. onCreateDialog builds the alert, wires its buttons
 * and attaches a text watcher. The watcher picks input filters from the first character and
 * enables the positive button only when isAlphaId or isNumericId accepts the text. OK shows the
 * shared waiting dialog and queues a SharingStarter on the UI thread. Cancel may stop presenting
 * to the room and finish the activity, depending on ShareScreenDialogHelper flags. codeInput is
 * set in onCreateDialog and read by onResume, onPause, dismiss and getCodeAsLong, so the dialog
 * must be built before any of those run.
 */
package app.sip.diagnostics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.text.method.ReplacementTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zipow.videobox.ptapp.ShareScreenDialogHelper;
import com.zipow.videobox.ptapp.delegate.PTAppDelegation;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import app.ui.fragment.RetainedFragment;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.UIUtil;

public class ShareIdDialog extends ZMDialogFragment {
    /**
     * Null until onCreateDialog inflates the layout with a non-null activity; every other method
     * that uses it depends on that having happened.
     */
    public EditText codeInput = null;

    @NonNull
    public InputFilter[] alphanumericFilters = new InputFilter[]{new NumberKeyListener() {
        @Override
        @NonNull
        public char[] getAcceptedChars() {
            return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        }

        @Override
        public int getInputType() {
            return 4242;
        }
    }, new InputFilter.LengthFilter(6)};
    @NonNull
    public InputFilter[] numericFilters;
    @Nullable
    public HelperFragment helperFragment;
    @NonNull
    public String shareCode;

    public ShareIdDialog() {
        this.numericFilters = new InputFilter[]{new NumberKeyListener() {
            @Override
            @NonNull
            public char[] getAcceptedChars() {
                return "0123456789".toCharArray();
            }

            @Override
            public int getInputType() {
                return 2;
            }
        }, new InputFilter.LengthFilter(11)};
        // Back can still cancel the dialog; only touches outside it are turned off, in
        // onCreateDialog.
        this.setCancelable(true);
    }

    /**
     * A non-null argument must be non-empty because charAt(0) is read before the length; e.g.
     * "123456789" passes, "12345678" fails on length and "A23456789" fails on the first character.
     */
    public static boolean isNumericId(@Nullable CharSequence code) {
        return code != null && Character.isDigit(code.charAt(0)) && code.length() >= 9;
    }

    /**
     * Same non-empty precondition as isNumericId, with the first-character test inverted and a
     * minimum of 6, e.g. "AB12CD" passes while "AB12C" and "1B12CD" fail.
     */
    public static boolean isAlphaId(@Nullable CharSequence code) {
        return code != null && !Character.isDigit(code.charAt(0)) && code.length() >= 6;
    }

    public void dismiss() {
        // The keyboard is closed before the fragment is torn down, while getActivity and codeInput
        // are still usable.
        UIUtil.closeSoftKeyboard(this.getActivity(), this.codeInput);
        this.finishFragment(false);

        super.dismiss();
    }

    public void onPause() {
        super.onPause();
        this.codeInput.getText().toString();
    }

    public void onResume() {
        super.onResume();
        // Button -1 is DialogInterface.BUTTON_POSITIVE; the cast relies on onCreateDialog having
        // returned an AlertDialog2, and the button starts disabled until the text watcher sees a
        // valid id.
        AlertDialog2 alertDialog = (AlertDialog2)this.getDialog();
        Button button = alertDialog.getButton(-1);
        if (button != null) {
            // disabled until a valid id is entered; -7829368 is gray
            button.setClickable(false);
            button.setTextColor(-7829368);
        }

        this.codeInput.setFocusable(true);
        this.codeInput.setFocusableInTouchMode(true);
        this.codeInput.requestFocus();
        // Posted to the view's queue so the keyboard call runs after the current resume pass and
        // focus request complete.
        this.codeInput.post(new Runnable() {
            public void run() {
                UIUtil.closeSoftKeyboard(ShareIdDialog.this.getContext(), ShareIdDialog.this.codeInput, 1);
            }
        });
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses a HelperFragment already registered in the activity under its class name, and
        // creates and adds one only when none is found; both casts need getContext to be a
        // ZMActivity.
        this.helperFragment = this.helperFragment == null
                ? (HelperFragment) ((ZMActivity) this.getContext()).getSupportFragmentManager().findFragmentByTag(HelperFragment.class.getName())
                : this.helperFragment;
        if (this.helperFragment == null) {
            this.helperFragment = new HelperFragment();
            this.helperFragment.setCallback(null);
            ((ZMActivity)this.getContext()).getSupportFragmentManager().beginTransaction().add(this.helperFragment, HelperFragment.class.getName()).commit();
        } else {
            this.helperFragment.refresh();
        }
    }

    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.getActivity();
        // With no activity a bare dialog is returned and codeInput stays null.
        if (activity == null) {
            return this.createEmptyDialog();
        } else {
            View customView = LayoutInflater.from(this.getActivity()).inflate(LayoutIds.zm_share_screen, null, false);
            this.codeInput = customView.findViewById(ViewIds.edtShareId);
            AlertParams alertParams = new AlertParams(activity);

            int title = CallHistoryStringRes.zm_btn_mm_share_screen_52777;
            // A non-positive resource id leaves the dialog untitled instead of being passed to
            // getString.
            if (title > 0) {
                alertParams.title = alertParams.context.getString(title);
            } else {
                alertParams.title = null;
            }

            alertParams.customView = customView;
            alertParams.contentType = 5;
            alertParams.setViewSpacingSpecified(false);

            int shareScreen = CallHistoryStringRes.zm_btn_cancel;
            DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
                // Dismisses first, then stops presenting to the room if a new pairing code was
                // being entered, and finishes the host activity if the helper asks for it;
                // getActivity is null-checked because the fragment may no longer be attached.
                public void onClick(DialogInterface dialogInterface, int which) {
                    ShareIdDialog.this.dismiss();
                    ShareScreenDialogHelper dialogHelper = ShareScreenDialogHelper.getInstance();
                    if (dialogHelper.isInputNewParingCode()) {
                        PTAppDelegation.getInstance().stopPresentToRoom(false);
                    }

                    if (dialogHelper.isFinishActivity()) {
                        ZMActivity zmActivity = (ZMActivity)ShareIdDialog.this.getActivity();
                        if (zmActivity != null) {
                            zmActivity.finish();
                        }
                    }

                }
            };
            alertParams.negativeButtonText = alertParams.context.getString(shareScreen);
            alertParams.negativeButtonListener = cancelClickListener;

            title = CallHistoryStringRes.zm_mm_msg_timed_chat_ok_33479;
            DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Runs before dismiss so getActivity is read while the fragment is still
                    // attached; a null activity means nothing is started.
                    ShareIdDialog.showWaitingAndStart(ShareIdDialog.this);
                    ShareIdDialog.this.dismiss();
                }
            };
            alertParams.positiveButtonText = alertParams.context.getString(title);
            alertParams.positiveButtonListener = okClickListener;
            AlertDialog2 dialog = new AlertDialog2(alertParams, alertParams.theme);
            alertParams.dialog = dialog;
            if (AccessibilityTextBuilder.applyDismissListener(alertParams, dialog) != null) {
                dialog.setOnDismissListener(alertParams.getOnDismissListener());
            }

            // shows typed letters in upper case
            this.codeInput.setTransformationMethod(new ReplacementTransformationMethod() {
                // Mapping is by index, lowerCase[i] shown as upperCase[i], and changes only the
                // display; the Editable keeps letters as typed, so the validators and
                // getCodeAsLong see lowercase.
                @NonNull
                public char[] lowerCase = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
                @NonNull
                public char[] upperCase = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

                @NonNull
                public char[] getOriginal() {
                    return this.lowerCase;
                }

                @NonNull
                public char[] getReplacement() {
                    return this.upperCase;
                }
            });
            this.codeInput.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // setFilters only affects later edits, so the first character that selects a
                // filter set was itself accepted under the previous set. Empty text returns early,
                // which also keeps isAlphaId and isNumericId from reading charAt(0) of an empty
                // string.
                public void afterTextChanged(@NonNull Editable s) {
                    Button posButton = dialog.getButton(-1);
                    String newText = s.toString();
                    if (s.length() == 0) {
                        ShareIdDialog.this.codeInput.setFilters(ShareIdDialog.this.alphanumericFilters);
                        return;
                    } else if (Character.isDigit(newText.charAt(0))) {
                        ShareIdDialog.this.codeInput.setFilters(ShareIdDialog.this.numericFilters);
                    } else {
                        ShareIdDialog.this.codeInput.setFilters(ShareIdDialog.this.alphanumericFilters);
                    }

                    if (posButton != null) {
                        boolean enable;
                        // Either shape enables OK, e.g. "abc123" (6 long, letter first) or
                        // "123456789" (9 digits); "12345" stays disabled.
                        if (!isAlphaId(s.toString()) && !ShareIdDialog.isNumericId(s.toString())) {
                            enable = false;
                        } else {
                            enable = true;
                        }

                        posButton.setClickable(enable);
                        int textColor;
                        if (enable) {
                            textColor = ShareIdDialog.this.getResources().getColor(ColorRes.zm_highlight_pressed);
                        } else {
                            textColor = -7829368;
                        }

                        posButton.setTextColor(textColor);
                    }
                }
            });
            // Outside touches no longer dismiss, so the dialog is left only through its buttons or
            // back.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

    /**
     * Shows the shared waiting dialog and queues a SharingStarter for the UI thread; with no
     * activity neither happens.
     */
    public static void showWaitingAndStart(ShareIdDialog dialog) {
        ZMActivity activity = (ZMActivity) dialog.getActivity();
        if (activity != null) {
            ShareScreenDialogHelper.getInstance().showWaitingDialog();
            activity.runOnUiThread(new SharingStarter(dialog));
        }

    }

    public void showNow(FragmentManager manager, String tag) {
        // An already added instance is not shown again, so repeated calls do not add the same
        // fragment twice.
        if (!this.isAdded()) {
            super.showNow(manager, tag);
        }
    }

    /**
     * Strips all whitespace and parses the rest as a long; empty text or anything that is not a
     * plain number gives 0, e.g. "123 456 789" gives 123456789 and "abc123" gives 0.
     */
    public long getCodeAsLong() {
        String code = this.codeInput.getText().toString();
        code = code.replaceAll("\\s", "");
        long result = 0L;
        if (code.length() > 0) {
            try {
                result = Long.parseLong(code);
            } catch (NumberFormatException ignored) {
            }

        }
        return result;
    }

    public interface Callback {
    }

    /**
     * Retained across configuration changes and registered under its class name, which is the tag
     * onCreate looks up to reuse it.
     */
    public static class HelperFragment extends RetainedFragment {
        public HelperFragment() {
            this.setRetainInstance(true);
        }

        public void setCallback(Callback callback) {
        }

        public void refresh() {
        }
    }
}
