/*
 * Feedback form that collects a problem type, crash time, short description, log opt-in and ticket
 * id, then hands them to PTApp.uploadFeedback. start() opens it in a SimpleActivity with a
 * "feature" argument. onCreateView reads that argument to choose which problem-type rows are
 * visible. Tapping a row shows only that row's check icon and records its code in selectedType.
 * canSubmit decides whether the submit button is enabled and is re-run after each selection and
 * each edit of the description.
 */
package app.sip.diagnostics;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.PTApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.alert.DateTimePickerDialog;
import app.ui.alert.TimePickerDialog;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.AccessibilityUtil;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMCheckedTextView;

/** @noinspection UnnecessaryLocalVariable*/
public class SipDiagnosticsFragment extends ZMDialogFragment implements View.OnClickListener, SimpleActivity.FragmentScrollCallback {
    /**
     * Used three ways: as the InputFilter cap on the description, as the length at which the limit
     * warning appears, and as the number shown in that warning.
     */
    private static final int MAX_BRIEF_LEN = 500;
    /**
     * Option codes 30 to 40 are stored in selectedType by a row tap and sent unchanged as the
     * second argument of uploadFeedback.
     */
    private static final int OPTION_AUDIO_QUALITY = 30;
    private static final int OPTION_VIDEO_QUALITY = 31;
    private static final int OPTION_SCREEN_SHARING = 32;
    private static final int OPTION_RECORD = 33;
    private static final int OPTION_REGISTER = 34;
    private static final int OPTION_CALLING = 35;
    private static final int OPTION_MESSAGE = 36;
    private static final int OPTION_CONTACTS = 37;
    private static final int OPTION_FILE_TRANSFER = 38;
    private static final int OPTION_NO_FUNCTION = 39;
    private static final int OPTION_OTHERS = 40;

    /**
     * Stays -1 when the fragment has no arguments, which matches no case of the visibility switch
     * in onCreateView.
     */
    public int featureType = -1;
    /**
     * -1 means nothing has been chosen yet, which canSubmit rejects.
     */
    public int selectedType = -1;

    @NonNull
    public Calendar calendar = Calendar.getInstance();
    @Nullable
    public DateTimePickerDialog datePicker;
    @Nullable
    public TimePickerDialog timePicker;

    public Button backButton;
    public ScrollView contentScroll;
    public View briefLayout;
    public EditText briefEdit;
    public TextView maxReachText;
    public View crashTimeOption;
    public TextView crashTimeText;
    public View sendLogOption;
    public ZMCheckedTextView sendLogCheck;
    public View ticketIdOption;
    public ZMCheckedTextView ticketIdCheck;
    public View ticketIdLayout;
    public EditText ticketIdEdit;
    public Button diagnosticButton;

    /**
     * Filled by setupOption with each row's check icon, not the row itself, so a tap can hide
     * every icon before showing its own.
     */
    public ArrayList<View> optionViews = new ArrayList<>();
    /**
     * Captured from crashTimeText before the first updateCrashTime call, so a red future time can
     * be turned back to the layout's own color.
     */
    public int defaultTextColor = 0;

    public SipDiagnosticsFragment() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Single handler for the back, crash-time, send-log, ticket-id and submit views; each is
        // registered in onCreateView.
        int id = v.getId();
        if (id == ViewIds.btnBack) {
            UIUtil.closeSoftKeyboard(getActivity(), getView());
            finishFragment(true);
        } else if (id == ViewIds.btnCrashTime) {
            // A new picker opens only while both fields are null, so repeated taps don't stack
            // dialogs; something must clear them before another tap can open one.
            if (datePicker == null && timePicker == null) {
                datePicker = new DateTimePickerDialog(
                    getActivity(),
                    new ActionHandler(this),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE)
                );
                datePicker.setOnDismissListener(new DatePickerDismissListener(this));
                datePicker.show(System.currentTimeMillis(), 0);
            }
        } else if (id == ViewIds.optionSendLog) {
            // The whole row toggles the checkbox, so a tap anywhere on it flips the log opt-in.
            sendLogCheck.setChecked(!sendLogCheck.isChecked());
        } else if (id == ViewIds.optionHaveTicketID) {
            // Unchecking hides the ticket field and closes the keyboard. Checking reveals it and
            // scrolls to the bottom so the new field is in view.
            if (ticketIdCheck.isChecked()) {
                ticketIdCheck.setChecked(false);
                ticketIdLayout.setVisibility(View.GONE);
                UIUtil.closeSoftKeyboardInActivity((ZMActivity) getActivity());
            } else {
                ticketIdCheck.setChecked(true);
                ticketIdLayout.setVisibility(View.VISIBLE);
                contentScroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        } else if (id == ViewIds.btnDiagnoistic) {
            //去提交, 并且 send log
            PTApp.getInstance().uploadFeedback(
                featureType,
                selectedType,
                calendar.getTimeInMillis(),
                briefEdit.getText().toString(),
                ticketIdEdit.getText().toString(),
                sendLogCheck.isChecked()
            );
            // The toast is shown right after the upload call returns and the form then closes,
            // with the keyboard dismissed first.
            Toast toast = Toast.makeText(getContext(), CallHistoryStringRes.zm_sip_send_log_success_new_88945, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            UIUtil.closeSoftKeyboard(getActivity(), getView());
            finishFragment(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the fragment's container does not supply layout params
        // at this step.
        View rootView = inflater.inflate(LayoutIds.zm_sip_diagnostics, null);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without "feature" selects
            // case 0 below.
            featureType = arguments.getInt("feature");
        }
        backButton = rootView.findViewById(ViewIds.btnBack);
        contentScroll = rootView.findViewById(ViewIds.sv_content);

        // This local list collects whole option rows for the visibility switch; the field of the
        // same name is cleared here because setupOption appends icons to it.
        ArrayList<View> optionViews = new ArrayList<>();
        this.optionViews.clear();
        View optionAudioQuality = setupOption(
            rootView,
            ViewIds.optAudioQuality,
            ViewIds.tvAudioQuality,
            ViewIds.imgAudioQuality,
            OPTION_AUDIO_QUALITY
        );
        optionViews.add(optionAudioQuality);
        View optionVideoQuality = setupOption(
            rootView,
            ViewIds.optVideoQuality,
            ViewIds.tvVideoQuality,
            ViewIds.imgVideoQuality,
            OPTION_VIDEO_QUALITY
        );
        optionViews.add(optionVideoQuality);
        View optionScreenSharing = setupOption(
            rootView,
            ViewIds.optScreenSharing,
            ViewIds.tvScreenSharing,
            ViewIds.imgScreenSharing,
            OPTION_SCREEN_SHARING
        );
        optionViews.add(optionScreenSharing);
        View optionRecord = setupOption(
            rootView,
            ViewIds.optRecord,
            ViewIds.tvRecord,
            ViewIds.imgRecord,
            OPTION_RECORD
        );
        optionViews.add(optionRecord);
        View optionRegister = setupOption(
            rootView,
            ViewIds.optRegister,
            ViewIds.tvRegister,
            ViewIds.imgRegister,
            OPTION_REGISTER
        );
        optionViews.add(optionRegister);
        View optionCalling = setupOption(
            rootView,
            ViewIds.optCalling,
            ViewIds.tvCalling,
            ViewIds.imgCalling,
            OPTION_CALLING
        );
        optionViews.add(optionCalling);
        View optionMessage = setupOption(
            rootView,
            ViewIds.optMessage,
            ViewIds.tvMessage,
            ViewIds.imgMessage,
            OPTION_MESSAGE
        );
        optionViews.add(optionMessage);
        View optionContacts = setupOption(
            rootView,
            ViewIds.optContacts,
            ViewIds.tvContacts,
            ViewIds.imgContacts,
            OPTION_CONTACTS
        );
        optionViews.add(optionContacts);
        View optionFileTransfer = setupOption(
            rootView,
            ViewIds.optFileTransfer,
            ViewIds.tvFileTransfer,
            ViewIds.imgFileTransfer,
            OPTION_FILE_TRANSFER
        );
        optionViews.add(optionFileTransfer);
        View optionNoFunction = setupOption(
            rootView,
            ViewIds.optNoFunction,
            ViewIds.tvNoFunction,
            ViewIds.imgNoFunction,
            OPTION_NO_FUNCTION
        );
        optionViews.add(optionNoFunction);
        View optionOthers = setupOption(
            rootView,
            ViewIds.optOthers,
            ViewIds.tvOthers,
            ViewIds.imgOthers,
            OPTION_OTHERS
        );
        optionViews.add(optionOthers);

        // Each case hides every row and then re-shows its own subset; for example, feature 1
        // leaves Message, Contacts, File transfer and Others visible. Any other value, including
        // -1, keeps the layout's default visibility.
        switch (featureType) {
            case 0:
                hideOptions(optionViews);
                optionAudioQuality.setVisibility(View.VISIBLE);
                optionVideoQuality.setVisibility(View.VISIBLE);
                optionScreenSharing.setVisibility(View.VISIBLE);
                optionRecord.setVisibility(View.VISIBLE);
                optionCalling.setVisibility(View.VISIBLE);
                optionOthers.setVisibility(View.VISIBLE);
                break;
            case 1:
                hideOptions(optionViews);
                optionMessage.setVisibility(View.VISIBLE);
                optionContacts.setVisibility(View.VISIBLE);
                optionFileTransfer.setVisibility(View.VISIBLE);
                optionOthers.setVisibility(View.VISIBLE);
                break;
            case 2:
                hideOptions(optionViews);
                optionAudioQuality.setVisibility(View.VISIBLE);
                optionRegister.setVisibility(View.VISIBLE);
                optionCalling.setVisibility(View.VISIBLE);
                optionOthers.setVisibility(View.VISIBLE);
                break;
            case 3:
                hideOptions(optionViews);
                optionAudioQuality.setVisibility(View.VISIBLE);
                optionVideoQuality.setVisibility(View.VISIBLE);
                optionScreenSharing.setVisibility(View.VISIBLE);
                optionRecord.setVisibility(View.VISIBLE);
                optionRegister.setVisibility(View.VISIBLE);
                optionOthers.setVisibility(View.VISIBLE);
                break;
            case 4:
                hideOptions(optionViews);
                optionOthers.setVisibility(View.VISIBLE);
                break;
        }

        briefLayout = rootView.findViewById(ViewIds.layoutLogBrief);
        briefEdit = rootView.findViewById(ViewIds.et_brief);
        briefEdit.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The spoken text drops every literal "..." from the hint, so a hint ending in
                // three dots is read without them.
                CharSequence hint = briefEdit.getHint();
                if (hint != null) {
                    info.setText(hint.toString().replaceAll("\\.\\.\\.", ""));
                }
            }
        });

        maxReachText = rootView.findViewById(ViewIds.tv_reach_maximum);
        // The warning text is formatted with the limit, so it always shows the same number the
        // filter enforces.
        maxReachText.setText(getString(CallHistoryStringRes.zm_sip_send_log_brief_limit_101987, MAX_BRIEF_LEN));
        crashTimeOption = rootView.findViewById(ViewIds.btnCrashTime);
        crashTimeText = rootView.findViewById(ViewIds.txtCrashTime);
        sendLogOption = rootView.findViewById(ViewIds.optionSendLog);
        sendLogCheck = rootView.findViewById(ViewIds.chkSendLog);
        // Log sending starts opted in and the ticket field starts hidden until its checkbox is
        // ticked.
        sendLogCheck.setChecked(true);
        ticketIdOption = rootView.findViewById(ViewIds.optionHaveTicketID);
        ticketIdCheck = rootView.findViewById(ViewIds.chkHaveTicketID);
        ticketIdLayout = rootView.findViewById(ViewIds.optionTicketID);
        ticketIdEdit = rootView.findViewById(ViewIds.edtTicketId);
        ticketIdLayout.setVisibility(View.GONE);
        diagnosticButton = rootView.findViewById(ViewIds.btnDiagnoistic);

        // Must run before updateCrashTime below, which uses this value for times that are not in
        // the future.
        defaultTextColor = crashTimeText.getTextColors().getDefaultColor();

        diagnosticButton.setOnClickListener(this);

        crashTimeOption.setOnClickListener(this);
        sendLogOption.setOnClickListener(this);
        ticketIdOption.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The length filter stops input past 500 characters, so the warning below shows exactly
        // when the text is at the cap.
        briefEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_BRIEF_LEN)});
        briefEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit: it toggles the limit warning and re-checks whether
                // submitting is allowed, because the description can be required.
                maxReachText.setVisibility(briefEdit.getText().length() >= MAX_BRIEF_LEN ? View.VISIBLE : View.GONE);
                diagnosticButton.setEnabled(canSubmit());
            }
        });

        // Fills the crash-time label once at creation; because the calendar starts at creation
        // time, it is shown in the default color.
        updateCrashTime();
        return rootView;
    }

    /**
     * Returns without opening anything when the caller fragment is null or the type is negative;
     * otherwise the type travels as the "feature" argument that onCreateView reads.
     */
    public static void start(@Nullable Fragment fragment, int type) {
        if (fragment == null) {
            return;
        }
        if (type < 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("feature", type);
        SimpleActivity.show(fragment, SipDiagnosticsFragment.class.getName(), bundle, 0, true);
    }

    /**
     * Formats the calendar's time with date and time shown, and prints numeric times instead of
     * the words noon and midnight. A time even one minute after the current clock is drawn in red.
     */
    public final void updateCrashTime() {
        long time = calendar.getTimeInMillis();
        long now = System.currentTimeMillis();
        crashTimeText.setTextColor(time > now ? Color.RED : defaultTextColor);
        int flags = DateUtils.FORMAT_SHOW_TIME
            | DateUtils.FORMAT_SHOW_DATE
            | DateUtils.FORMAT_NO_NOON
            | DateUtils.FORMAT_NO_MIDNIGHT;
        crashTimeText.setText(DateUtils.formatDateTime(getContext(), time, flags));
    }

    /**
     * Needs a selected type and a crash time not later than now; with type 0, a non-empty
     * description is needed too. For example, type 33 with a past time returns true, while type -1
     * returns false at once.
     */
    public final boolean canSubmit() {
        if (selectedType < 0) {
            return false;
        }
        if (selectedType == 0 && TextUtils.isEmpty(briefEdit.getText())) {
            return false;
        }
        return calendar.getTimeInMillis() <= System.currentTimeMillis();
    }

    /**
     * Looks up the row in the root view and its label and icon inside that row, so both ids must
     * belong to the row's own subtree. The icon joins the field list before the listener exists,
     * so it is covered by every later hide.
     */
    public final View setupOption(
        @NonNull View rootView,
        int optionId,
        int textId,
        int imgId,
        int type
    ) {
        View option = rootView.findViewById(optionId);
        TextView text = option.findViewById(textId);
        View icon = option.findViewById(imgId);
        optionViews.add(icon);
        option.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hide walks the field list of icons, so exactly one check icon is visible
                    // after the tap.
                    hideOptions(optionViews);
                    icon.setVisibility(View.VISIBLE);
                    selectType(type);
                    // With accessibility on, it announces the row's label followed by the
                    // "selected" string.
                    if (AccessibilityUtil.isAccessibilityEnabled(getContext())) {
                        AccessibilityUtil.announceForAccessibility(
                            option,
                            AccessibilityTextBuilder.newBuilderWithStrings(text.getText().toString(), " ")
                                .append(getString(CallHistoryStringRes.zm_accessibility_icon_item_selected_19247))
                                .toString(),
                            true
                        );
                    }
                }
            }
        );
        return option;
    }

    /**
     * Sets each given view to GONE; onCreateView passes rows and the row listener passes icons.
     */
    public final void hideOptions(ArrayList<View> views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Any non-negative type reveals the description area. Type 0 gets the "required" hint,
     * matching the extra check in canSubmit, and the submit button state is then recomputed.
     */
    public final void selectType(int type) {
        selectedType = type;
        briefLayout.setVisibility(selectedType >= 0 ? View.VISIBLE : View.GONE);
        briefEdit.setHint(selectedType == 0
            ? CallHistoryStringRes.zm_sip_send_log_brief_hint_required_101987
            : CallHistoryStringRes.zm_sip_send_log_brief_hint_101987
        );
        diagnosticButton.setEnabled(canSubmit());
    }

    /**
     * Tells the hosting activity that scrolling stays enabled and the form is not shown full
     * screen.
     */
    @Override
    public boolean isScrollLocked() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Returning false means a search request is not handled here.
     */
    @Override
    public boolean onSearchRequested() {
        return false;
    }

    /**
     * Posting the scroll delays it until the queued layout pass has run, so the scroll range
     * includes views that were just made visible.
     */
    @Override
    public void scrollToBottom() {
        contentScroll.post(
            new Runnable() {
                @Override
                public void run() {
                    contentScroll.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        );
    }

    /**
     * Nothing needs refreshing when the host reports the fragment as displayed.
     */
    @Override
    public void onDisplayed() {

    }

    /**
     * Both teardown overrides only call through to the superclass; the view fields are not cleared
     * here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
