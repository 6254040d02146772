/*
 * Fills the feedback screen's question list from the server reply. It stores the parsed
 * FeedBackModel on the fragment, copies its questions into the shared list and refreshes the
 * adapter.
 */
package app.callbacks;

import app.util.AppHelper;

import app.net.ApiRequest;

import edu.lormelia.family_hifazat.fragments.FeedbackFragment;
import edu.lormelia.family_hifazat.models.FeedBackModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class FeedbackQuestionsCallback implements ApiRequest.ApiObjectCallback {
    public final FeedbackFragment fragment;

    @Override
    public void onSuccess(WebResponse<Object> response) {
        // The result arrives as a plain Object, so it is written back to JSON and read again to
        // bind it to FeedBackModel.
        fragment.feedbackModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), FeedBackModel.class);
        // Clearing first makes a repeated load replace the questions rather than append to them.
        fragment.questions.clear();
        fragment.questions.addAll(fragment.feedbackModel.getFeedBackQuestionList());
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Object result) {

    }
}
