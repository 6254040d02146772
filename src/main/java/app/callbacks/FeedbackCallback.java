/*
 * Converts the feedback lookup response into a SearchModel. If no survey is pending, it shows a
 * thank-you alert whose button dismisses it and pops the back stack. Otherwise it saves the
 * SearchModel and the matched family member in the session, sets the feedback user on
 * HomeFragment, and opens FeedbackFragment.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.net.ApiRequest;
import app.util.anim.DialogUtils2;

import app.util.AppHelper;

import edu.lormelia.family_hifazat.fragments.FeedbackFragment;
import edu.lormelia.family_hifazat.fragments.HomeFragment;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SurveyList;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;

public class FeedbackCallback implements ApiRequest.ApiObjectCallback
{
    public final HomeFragment homeFragment;
    
    /**
     * @param homeFragment outer homeFragment
     * */ public FeedbackCallback(HomeFragment homeFragment) {this.homeFragment = homeFragment;}
    
    @Override
    public void onSuccess(WebResponse<Object> result)
    {
        // Serializes the untyped result to JSON text and parses it back as SearchModel.
        SearchModel searchModel = AppHelper.getGsonWithoutDateTimeAdapter()
                .fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(result.result), SearchModel.class);
        
        // An empty survey list means nothing is pending.
        if (searchModel.getSurveyList().size() <= 0)
        {
            DialogUtils2.showAlertWithListener("Feedback has already been received. Thank you for your time.",
                    "Thankyou",
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            // After the alert closes, popBackStack leaves the current screen.
                            homeFragment.getBaseActivity().popBackStack();
                        }
                    },
                    homeFragment.getContext()
            );
        }
        else
        {
            homeFragment.session.putObject("KEY_CARD_MEMBER_FEEDBACK", searchModel);
            UserDetailModel userDetailModel = new UserDetailModel();
            // Matches only the first survey entry's patient unit number, ignoring case, against
            // each member's MR number. The last match wins. With no match, an empty
            // UserDetailModel without an admission ID is stored.
            for (int i = 0; i < homeFragment.session.getCardMemberDetail().getFamilyMembersList().size(); i++)
            {
                if (searchModel.getSurveyList().get(0).getPatientUnitNumber()
                        .equalsIgnoreCase(
                                homeFragment.session.getCardMemberDetail().getFamilyMembersList().get(i).getMRNumber()))
                {
                    userDetailModel = homeFragment.session.getCardMemberDetail().getFamilyMembersList().get(i);
                    userDetailModel.setFeeBackAdmissionID(searchModel.getSurveyList().get(0).getAdmissionID());
                }
            }
            // Stored under the plain "feedback_user" key, whereas AppointmentAlertCallback uses a
            // decrypted key for the member.
            homeFragment.session.putObject("feedback_user", userDetailModel);
            HomeFragment.setFeedbackUser(homeFragment, userDetailModel);
            // FeedbackFragment receives homeFragment.feedbackData, not the SearchModel parsed
            // here.
            homeFragment.getBaseActivity().addFragment(FeedbackFragment.newInstance(homeFragment.feedbackData), false);
        }
    }
    
    /**
     * Failures are ignored, so no alert or navigation happens.
     */
    @Override
    public void onFailure(Object error)
    {
    }
}
