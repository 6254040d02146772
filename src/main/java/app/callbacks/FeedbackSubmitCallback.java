/*
 * Handles the reply to a feedback submission. The result is converted to a FeedbackResponse. A
 * false status shows the server message in an alert. Any other status opens a non-cancelable
 * thank-you dialog that carries the server message and the fragment's other user. Its OK button
 * closes the dialog and opens HomeActivity.
 */
package app.callbacks;

import android.os.Bundle;

import app.helpers.AccessibilityTextBuilder;
import app.util.AppHelper;

import app.util.anim.DialogUtils2;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.fragments.FeedbackFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.ThankyouDialogFragment;
import edu.lormelia.family_hifazat.models.receiving_model.FeedbackResponse;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class FeedbackSubmitCallback implements ApiRequest.ApiObjectCallback {
    public final FeedbackFragment fragment;

    @Override
    public void onSuccess(WebResponse<Object> response) {
        FeedbackResponse feedbackResponse = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), FeedbackResponse.class);

        // Status is compared as text, so a Boolean false or the string "false" in any case takes
        // the alert path; any other value counts as success.
        if (feedbackResponse.getStatus().toString().equalsIgnoreCase("false")) {

            DialogUtils2.showAlert("", feedbackResponse.getMessage(), fragment.getContext());
        } else {
            // Read while fragment still names the feedback screen; the local declared two lines
            // below shadows that field.
            UserDetailModel userDetail = fragment.getOtherUser();
            // The fixed thank-you line, padded by blank lines, comes first and the server message
            // is appended after it.
            String message = AccessibilityTextBuilder.newStringBuilder("\n\nThank you for your feedback!\n\n").append(feedbackResponse.getMessage()).toString();
            // From here on, fragment is the dialog and this.fragment is the feedback screen; the
            // click listener and show call depend on that split.
            ThankyouDialogFragment fragment = new ThankyouDialogFragment();
            fragment.setArguments(new Bundle());

            fragment.fallbackText = message;
            fragment.isPatientMode = false;
            fragment.userDetail = userDetail;
            fragment.buttonText = "OK";

            fragment.setClickListener(v -> {
                fragment.dismiss();
                this.fragment.getBaseActivity().openActivity(HomeActivity.class);
            });

            // Non-cancelable, so the OK button is the only way to leave the dialog and reach
            // HomeActivity.
            fragment.setCancelable(false);
            fragment.show(this.fragment.getBaseActivity().getSupportFragmentManager(), ThankyouDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onFailure(Object result) {

    }
}
