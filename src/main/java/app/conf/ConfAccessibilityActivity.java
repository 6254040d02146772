/*
 * Adds screen-reader announcements to the conference activity for recording status changes and for
 * hands being raised or lowered, and builds the spoken text for a received chat message. Recording
 * announcements are compared against the last status that was announced. That status lives in a
 * retained, headless fragment so it survives activity recreation. onCreate attaches the fragment
 * under its class name and reloads the saved text before any announcement can compare against it.
 * Every announcement path returns early when accessibility is off.
 */
package app.conf;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.conf.interpretation.ChatMessageItem;
import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.RecordMgr;
import com.zipow.videobox.util.ConfLocalHelper;

import java.util.Locale;

import common.ui.R;
import app.ui.fragment.RetainedFragment;
import us.zoom.androidlib.util.AccessibilityUtil;
import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.StringUtil;

public class ConfAccessibilityActivity extends ConfActivity {
	/**
	 * Last recording status text chosen for announcement, mirrored into the retained fragment so a
	 * recreated activity does not announce the same state again.
	 */
	public String lastStatusText;
	/**
	 * Cached retained fragment; it is null until onCreate sets it, and until then
	 * getRetainedFragment falls back to a lookup by tag.
	 */
	@Nullable
	public RetainedStateFragment retainedFragment;
	
	/**
	 * Announces the recording status for accessibility.
	 */
	public void announceRecordingStatus(View s, int type) {
		if (!AccessibilityUtil.isEnabled(this)) {
			return;
		}
		// event code that triggers the recording announcement
		if (type == 79) {
			RecordMgr recordMgr = ConfMgr.getInstance().getRecordMgr();
			if (recordMgr == null) {
				return;
			}
			CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
			if (confStatus == null) {
				return;
			}
			// Two recording signals are read: the newer in-progress flag selects the detailed
			// preparing, paused or recording text, and only when it is false does the older flag
			// choose between started and stopped.
			boolean isRecordingInProgress = recordMgr.theMeetingisBeingRecording();
			boolean isRecordInProgressNew = recordMgr.isRecordingInProgress();
			String description = "";
			if (isRecordInProgressNew) {
				if (confStatus.isCMRInConnecting()){
					description = getString(R.string.zm_record_status_preparing);
				}else if (recordMgr.isCMRPaused()) {
					description = getString(R.string.zm_record_status_paused);
				} else {
					description = getString(R.string.zm_record_status_recording);
				}
			} else {
				if (isRecordingInProgress) {
					description = getString(R.string.zm_accessibility_record_started_23040);
				} else {
					description = getString(R.string.zm_accessibility_record_stoped_23040);
				}
			}
			// With no previous text, the prior state is taken to be stopped, so a first check that
			// finds recording stopped matches it and announces nothing.
			if (StringUtil.isEmptyOrNull(lastStatusText)) {
				lastStatusText = getString(R.string.zm_accessibility_record_stoped_23040);
			}
			// Identical status means no announcement; for example, two successive events that both
			// resolve to paused speak only once.
			if (StringUtil.isSameString(lastStatusText, description)) {
				return;
			}
			lastStatusText = description;
			// The new text is stored in the retained fragment before announcing, so a recreation
			// right after this still remembers what was chosen.
			RetainedStateFragment fragment = getRetainedFragment();
			fragment.setStatusText(lastStatusText);
			if (!isRecordInProgressNew) {
				// A null locale leaves isEnglishLang true; only a non-empty language other than
				// en, after trimming and lowercasing, clears it.
				Locale loc = CompatUtils.getLocale();
				boolean isEnglishLang = true;
				if (loc != null) {
					String lang = loc.getLanguage();
					if (StringUtil.isEmptyOrNull(lang) || !lang.trim().toLowerCase().equals("en")) {
						isEnglishLang = false;
					}
				}
				
				// an English or unknown locale announces an empty text here
				if (isEnglishLang) {
					description = "";
				}
			}
			AccessibilityUtil.announce(s, description, false);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On first creation the field is still null, so this lookup goes by tag; after recreation
		// it finds the retained instance that was added earlier.
		retainedFragment = getRetainedFragment();
		if (retainedFragment == null) {
			retainedFragment = new RetainedStateFragment();
			getSupportFragmentManager().beginTransaction().add(retainedFragment, RetainedStateFragment.class.getName()).commit();
		}
		// The field was set just above, so this returns it without depending on the asynchronous
		// commit having completed.
		lastStatusText = getRetainedFragment().getStatusText();
	}
	
	/**
	 * Headless fragment kept across configuration changes through setRetainInstance; it holds only
	 * the last announced recording status text.
	 */
	public static class RetainedStateFragment extends RetainedFragment {
        public String statusText;
		
		public RetainedStateFragment() {
			setRetainInstance(true);
		}

		public void setStatusText(String statusText) {
			this.statusText = statusText;
		}
		
		public String getStatusText() {
			return statusText;
		}
	}

    /**
     * Builds the spoken text for a received message from the sender, a resolved receiver label and
     * the content, and returns an empty string when either argument is null. The receiver is first
     * replaced by the "me" label if it is the local user; message types 0, 1 and 2 then override
     * that label, and any other type keeps it.
     */
    public static String getReceiveMessageText(@Nullable Context context, @Nullable ChatMessageItem item) {
    	if (item == null || context == null) {
    		return "";
		}
		String receiverName = item.receiverName;
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        if (confStatus != null) {
        	if (confStatus.isMyself(item.receiverId)) {
        		receiverName = context.getString(R.string.zm_webinar_txt_me);
        	}
		}
        
        // Webinar mode only affects type 0, switching the everyone label to the
        // panelists-and-attendees label.
        boolean isWebinar = ConfLocalHelper.isWebinar();
		
		// message types: 0 everyone, 1 all panelists, 2 the receiver plus all panelists
		if (item.msgType == 0) {
			if (isWebinar) {
				receiverName = context.getString(R.string.zm_mi_panelists_and_attendees_11380);
        	}else {
        		receiverName = context.getString(R.string.zm_mi_everyone_122046);
        	}
		} else if (item.msgType == 2) {
			// Type 2 keeps the already resolved receiver name, possibly "me", and combines it with
			// the all-panelists label.
			receiverName = context.getString(R.string.zm_webinar_txt_label_ccPanelist, 
					receiverName,
					context.getString(R.string.zm_webinar_txt_all_panelists));
		} else if (item.msgType == 1) {
			receiverName = context.getString(R.string.zm_webinar_txt_all_panelists);
		}
		
        return context.getString(R.string.zm_accessibility_receive_message_19147, item.senderName, receiverName, item.content);
	}
	
	
	/**
	 * Maps the event code to raise or lower and ignores every other code, so unrelated events
	 * never reach the announcement.
	 */
	public void announceRaiseHandEvent(View view, int msgType, long userId) {
		if (!AccessibilityUtil.isEnabled(this)) {
			return;
		}
		boolean isRaise = false;
		// 36 raises a hand, 37 lowers it
		switch (msgType) {
			case 36:
				isRaise = true;
				break;
			case 37:
				isRaise = false;
				break;
			default:
				return;
		}
		announceRaisedHand(view, userId, isRaise);
	}
	
	/**
	 * Nothing is announced when the user can no longer be found or has an empty screen name, which
	 * avoids speaking a message with a blank name.
	 */
	public final void announceRaisedHand(View view, long userId, boolean isRaise) {
		CmmUser user = ConfMgr.getInstance().getUserById(userId);
		if (user == null) {
			return;
		}
		String userScreenName = user.getScreenName();
		if (StringUtil.isEmptyOrNull(userScreenName)) {
			return;
		}
		String strShowHandUpMessage = isRaise ?
				getString(R.string.zm_accessibility_someone_raised_hand_23051, userScreenName)
				: getString(R.string.zm_description_msg_xxx_lower_hand, userScreenName);
		
		AccessibilityUtil.announce(view, strShowHandUpMessage, false);
	}
	
	/**
	 * Returns the cached fragment if set; otherwise it searches by class name, the same tag
	 * onCreate uses, and can return null if none was added.
	 */
	@Nullable
	public final RetainedStateFragment getRetainedFragment() {
		if (retainedFragment != null) {
			return retainedFragment;
		}
		
		return (RetainedStateFragment) getSupportFragmentManager().findFragmentByTag(RetainedStateFragment.class.getName());
	}

}
