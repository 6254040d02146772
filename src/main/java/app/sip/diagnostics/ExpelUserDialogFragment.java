/*
 * Confirmation dialog for removing one meeting participant, whose id comes from the "userId"
 * argument. onCreateDialog looks the user up through ConfMgr, picks one of two confirmation texts
 * depending on whether the conference context allows rejoining, and wires OK to expelUser. When
 * the arguments or the user are missing, it builds an empty dialog and leaves expelUserId at 0;
 * onResume sees that and dismisses the fragment. expelUser rereads the argument rather than the
 * field and checks that the user still exists before sending command 30.
 */
package app.sip.diagnostics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;

import us.zoom.androidlib.app.ZMDialogFragment;

public class ExpelUserDialogFragment extends ZMDialogFragment {

	/**
	 * Set from the arguments in onCreateDialog and reset to 0 when no user matches; getExpelUserId
	 * exposes it.
	 */
	public long expelUserId = 0;

	public ExpelUserDialogFragment() {
		setCancelable(true);
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		Bundle args = getArguments();
		if (args == null) {
			return createEmptyDialog();

		}

		expelUserId = args.getLong("userId");
		CmmUser userItem = ConfMgr.getInstance().getUserById(expelUserId);

		CmmConfContext context = ConfMgr.getInstance().getConfContext();
		// Stays false when there is no conference context, which selects the second message.
		boolean isAllowRejoin = false;
		if (context != null) {
			isAllowRejoin = context.isAllowUserRejoinAfterRemove();
		}

		if (userItem == null) {
			expelUserId = 0;
			return createEmptyDialog();
		}
		
		String msg;

		// The rejoin text is given the screen name once; the other text is given it twice.
		msg = isAllowRejoin
				? getString(CallHistoryStringRes.zm_alert_expel_user_confirm_63825, userItem.getScreenName())
				: getString(CallHistoryStringRes.zm_alert_expel_user_confirm_meeting_63825,
				userItem.getScreenName(), userItem.getScreenName());

		FragmentActivity activity = getActivity();
		AlertParams params = new AlertParams(activity);
		params.title = msg;
		params.setCancelable(true);
		params.negativeButtonText = params.context.getString(CallHistoryStringRes.zm_btn_cancel);
		params.negativeButtonListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// nothing
			}
		};

		params.positiveButtonListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				expelUser(ExpelUserDialogFragment.this);
			}
		};
		params.positiveButtonText = params.context.getString(CallHistoryStringRes.zm_btn_ok);

		AlertDialog2 dialog = new AlertDialog2(params, params.theme);
		params.dialog = dialog;
		// The dismiss listener is attached only when applyDismissListener returns non-null.
		if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
			dialog.setOnDismissListener(params.getOnDismissListener());
		}
		return dialog;
	}
	
	@Nullable
	public static ExpelUserDialogFragment findFragment(
			FragmentManager fm) {
		return (ExpelUserDialogFragment)fm
				.findFragmentByTag(ExpelUserDialogFragment.class.getName());
	}

	@Override
	public void onResume() {
		super.onResume();
		if (expelUserId == 0) {
			dismissAllowingStateLoss();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	public long getExpelUserId() {
		return expelUserId;
	}

	public static void expelUser(@NonNull ExpelUserDialogFragment f) {
		Bundle args = f.getArguments();
		if (args != null) {
			long userId = args.getLong("userId");

			// Looked up again at click time, so the command is sent only if the id still resolves
			// to a user when OK is pressed.
			if (ConfMgr.getInstance().getUserById(userId) != null) {
				// expel the user
				ConfMgr.getInstance().handleUserCmd(
						30,
						userId);
			}
		}
	}
}
