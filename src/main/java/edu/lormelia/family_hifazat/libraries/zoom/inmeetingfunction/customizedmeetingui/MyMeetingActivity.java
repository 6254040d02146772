/*
 * onCreate inflates the layout, wires the leave button, fetches the feature service and registers
 * three listeners on services from SdkManager: meetingEventListener for join and conflict prompts,
 * boRightsListener for breakout rights, and the activity itself for status changes. onDestroy
 * removes the same three. The meeting number is shown at start and again when the status reaches
 * in-meeting, while an idle or failed status opens a dialog whose OK goes to FinishClickListener.
 * Dialog buttons delegate to listener classes that receive this activity.
 */
package edu.lormelia.family_hifazat.libraries.zoom.inmeetingfunction.customizedmeetingui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.conf2.AttendeeRights;
import app.conf2.ConfEventDispatcher;
import app.conf2.ConfEventSource;
import app.conf2.ConfInfo;
import app.conf2.InMeetingServiceImpl;
import app.conf2.MeetingController;
import app.conf2.MeetingRightsManager;
import app.conf2.MeetingStatus;
import app.conf2.MeetingStatusListener;
import app.conf2.SdkManager;
import app.meeting.ui.DialogActionListener;
import app.meeting.ui.DismissAndEndListener;
import app.meeting.ui.EmptyMeetingEventListener;
import app.meeting.ui.EndMeetingListener;
import app.meeting.ui.ExitMeetingListener;
import app.meeting.ui.FinishClickListener;
import app.meeting.ui.SendEmailListener;
import app.meeting.ui.ShowViewListener;
import app.meeting.ui.StopMeetingListener;
import app.meeting.ui.SubmitFormListener;
import edu.lormelia.family_hifazat.R;

/**
 * The app's own meeting screen: the meeting's name, leaving or ending it, and the prompts the
 * meeting needs answered (name and password, webinar registration, the other meeting in progress,
 * breakout rooms).
 */
public class MyMeetingActivity extends Activity implements MeetingStatusListener {
    /**
     * This comes from SdkManager's feature service and is also cast to ConfEventDispatcher and
     * InMeetingServiceImpl to reach their listener lists, so it must be both.
     */
    public ConfEventSource inMeetingService;
    /**
     * The most recent input dialog; each call to showInputDialog replaces it.
     */
    public Dialog inputDialog;
    /**
     * Hidden while the breakout prompt is open, and shown again when that prompt is cancelled.
     */
    public View meetingView;
    public MeetingNameView meetingNameView;
    public MyMeetingActivity$BOUpdateHandler boUpdateHandler;
    public MyMeetingActivity$BORightsListener boRightsListener;

    /**
     * Only the three prompts below are overridden; every other meeting event keeps
     * EmptyMeetingEventListener's behaviour.
     */
    public EmptyMeetingEventListener meetingEventListener = new EmptyMeetingEventListener() {
        @Override
        public void onJoinConfirm(boolean needPassword, boolean needDisplayName, ConfInfo confInfo) {
            // Note the swapped order: the event gives needPassword first, but showInputDialog
            // takes the display-name flag first.
            showInputDialog(needDisplayName, needPassword, confInfo);
        }

        @Override
        public void onWebinarRegisterCancelled(ConfInfo confInfo) {
            // Each event builds a new dialog: register goes to SendEmailListener with the
            // conference info, and leave goes to ExitMeetingListener.
            new AlertDialog.Builder(MyMeetingActivity.this)
                    .setMessage(R.string.meeting_webinar_register)
                    .setPositiveButton(R.string.meeting_register, new SendEmailListener(MyMeetingActivity.this, confInfo))
                    .setNegativeButton(R.string.meeting_leave, new ExitMeetingListener(MyMeetingActivity.this))
                    .show();
        }

        @Override
        public void onConfInfoUpdated(ConfInfo confInfo) {
            // Same shape as the webinar prompt, except the positive button goes to
            // StopMeetingListener with the conference info.
            new AlertDialog.Builder(MyMeetingActivity.this)
                    .setMessage(R.string.meeting_other_in_progress)
                    .setPositiveButton(R.string.meeting_end_other, new StopMeetingListener(MyMeetingActivity.this, confInfo))
                    .setNegativeButton(R.string.meeting_leave, new ExitMeetingListener(MyMeetingActivity.this))
                    .show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_meeting);
        meetingView = findViewById(R.id.meetingView);
        meetingNameView = findViewById(R.id.meetingNameView);
        findViewById(R.id.btnLeaveMeeting).setOnClickListener(v -> showLeaveDialog());

        // The listeners below are added to lists held by the services, and onDestroy removes each
        // one with the same objects and casts.
        inMeetingService = SdkManager.getInstance().getFeatureService();
        boUpdateHandler = new MyMeetingActivity$BOUpdateHandler(this);
        boRightsListener = new MyMeetingActivity$BORightsListener(this);
        ((ConfEventDispatcher) inMeetingService).listeners.add(meetingEventListener);
        ((MeetingRightsManager) ((InMeetingServiceImpl) inMeetingService).getRightsManager()).listeners.add(boRightsListener);
        ((MeetingController) SdkManager.getInstance().getMeetingService()).statusListeners.add(this);
        // Shows the number at once; a number of 0 or less leaves the view as laid out, and
        // onMeetingStatusChanged tries again on in-meeting.
        showMeetingNumber();
    }

    public void showMeetingNumber() {
        long meetingNumber = inMeetingService.getConfNumber();
        if (meetingNumber > 0) {
            meetingNameView.setMeetingName(String.valueOf(meetingNumber));
        }
    }

    /**
     * A host may end the meeting for everyone; anyone may leave it.
     */
    public void showLeaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(R.string.meeting_leave_question)
                .setPositiveButton(R.string.meeting_leave, new ExitMeetingListener(this))
                .setNegativeButton(android.R.string.cancel, null);
        // The end-for-all button is added only if isHost is true when the dialog opens.
        if (inMeetingService.isHost()) {
            builder.setNeutralButton(R.string.meeting_end_for_all, new EndMeetingListener(this));
        }
        builder.show();
    }

    /**
     * Asks for the name and/or password the meeting needs; leaving from here leaves the meeting.
     */
    public void showInputDialog(boolean needDisplayName, boolean needPassword, ConfInfo confInfo) {
        // Inflated without a parent because the AlertDialog takes it as its view.
        View form = getLayoutInflater().inflate(R.layout.dialog_meeting_input, null);
        EditText edtName = form.findViewById(R.id.edtMeetingName);
        EditText edtPassword = form.findViewById(R.id.edtMeetingPassword);
        edtName.setVisibility(needDisplayName ? View.VISIBLE : View.GONE);
        edtPassword.setVisibility(needPassword ? View.VISIBLE : View.GONE);
        // Not cancelable, so back or an outside tap cannot close it; the form's join and leave
        // buttons are the only way out.
        inputDialog = new AlertDialog.Builder(this).setView(form).setCancelable(false).show();
        // The join listener gets both fields and both flags along with the conference info; the
        // leave button goes to DismissAndEndListener.
        form.findViewById(R.id.btnMeetingJoin).setOnClickListener(
                new SubmitFormListener(this, edtName, edtPassword, needDisplayName, needPassword, confInfo));
        form.findViewById(R.id.btnMeetingLeave).setOnClickListener(new DismissAndEndListener(this));
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        // In-meeting refreshes the number; idle and failed both show the meeting-ended dialog, and
        // any other status is ignored.
        if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            showMeetingNumber();
        } else if (meetingStatus == MeetingStatus.MEETING_STATUS_IDLE || meetingStatus == MeetingStatus.MEETING_STATUS_FAILED) {
            // Skipped while the activity is finishing. The dialog cannot be cancelled, so only OK,
            // through FinishClickListener, closes it.
            if (!isFinishing()) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.meeting_ended)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new FinishClickListener(this))
                        .show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the three adds in onCreate with the same casts and the same listener instances.
        super.onDestroy();
        ((ConfEventDispatcher) inMeetingService).listeners.remove(meetingEventListener);
        ((MeetingRightsManager) ((InMeetingServiceImpl) inMeetingService).getRightsManager()).listeners.remove(boRightsListener);
        ((MeetingController) SdkManager.getInstance().getMeetingService()).statusListeners.remove(this);
    }

    /**
     * Offers the breakout room this user is assigned to; the meeting view is hidden until the user
     * answers.
     */
    public static class MeetingDialog {
        public final MyMeetingActivity activity;

        public MeetingDialog(MyMeetingActivity activity) {
            this.activity = activity;
        }

        /**
         * Hides the meeting view first. Join goes to DialogActionListener with the rights, later
         * goes to ShowViewListener, and a cancel shows the view again here. A new MeetingDialog is
         * made for each grant, so several grants stack several dialogs.
         */
        public void show(AttendeeRights rights) {
            activity.meetingView.setVisibility(View.GONE);
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.meeting_join_breakout)
                    .setPositiveButton(R.string.meeting_join, new DialogActionListener(this, rights))
                    .setNegativeButton(R.string.meeting_later, new ShowViewListener(this))
                    .setOnCancelListener(d -> activity.meetingView.setVisibility(View.VISIBLE))
                    .show();
        }
    }
}
