/*
 * Q&A listener that keeps the conference activity in step with question, answer and raised-hand
 * events. Each callback refreshes something on the activity. Refreshes that depend on the meeting
 * mode read ConfMgr each time they are called. In a view-only meeting, user removal and hand
 * changes refresh the view-only layout before their own handler runs.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.qa.ZoomQAComponent;
import com.zipow.videobox.confapp.qa.ZoomQAUI;

public class ConfActivityQAListener extends ZoomQAUI.SimpleZoomQAUIListener {
  public final ConfActivityNormal activity;

  public ConfActivityQAListener(@NonNull ConfActivityNormal activity) {
    this.activity = activity;
  }

  @Override
  public void onRefreshQAUI() {
    ConfActivityNormal.refreshQA(activity);
  }

  @Override
  public void onUserRemoved(String s) {
    // The view-only refresh comes first, then handleQAUserRemoved runs in every case.
    if (ConfMgr.getInstance().isViewOnlyMeeting()) {
      ConfActivityNormal.refreshViewOnlyMeeting(activity);
    }

    ConfActivityNormal.handleQAUserRemoved(activity);
  }

  @Override
  public void onReceiveQuestion(String questionSenderID) {
    ConfActivityNormal.refreshQA(activity);
    ZoomQAComponent qaComponent = ConfMgr.getInstance().getQAComponent();
    // A null QA component, or a user who is neither webinar host nor panelist, leaves the toolbar
    // as it is.
    if (qaComponent != null && (qaComponent.isWebinarHost() || qaComponent.isWebinarPanelist())) {
      activity.showToolbar(true, false);
      // Turning auto-hide off keeps the toolbar up after a new question arrives.
      activity.disableToolbarAutoHide();
    }
  }

  @Override
  public void onReceiveAnswer(String questionSenderID) {
    ConfActivityNormal.refreshQA(activity);
    if (ConfMgr.getInstance().isViewOnlyMeeting()) {
      // The Q&A button is refreshed before the toolbar is shown, so the toolbar appears with the
      // current button state.
      activity.refreshQAButton();
      activity.showToolbar(true, false);
      activity.disableToolbarAutoHide();
    }
  }

  @Override
  public void onQuestionMarkedAsAnswered(String questionSenderID) {
    ConfActivityNormal.refreshQA(activity);
  }

  @Override
  public void onWebinarAttendeeRaisedHand(long userId) {
    if (ConfMgr.getInstance().isViewOnlyMeeting()) {
      ConfActivityNormal.refreshViewOnlyMeeting(activity);
    }

    // Raising and lowering a hand share this handler, which gets the attendee's user id.
    ConfActivityNormal.handleAttendeeHandChanged(activity, userId);
  }

  @Override
  public void onWebinarAttendeeLowerHand(long userId) {
    if (ConfMgr.getInstance().isViewOnlyMeeting()) {
      ConfActivityNormal.refreshViewOnlyMeeting(activity);
    }

    ConfActivityNormal.handleAttendeeHandChanged(activity, userId);
  }
}
