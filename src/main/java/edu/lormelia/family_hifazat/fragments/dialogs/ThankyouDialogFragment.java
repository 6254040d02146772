/*
 * Shows a thank-you dialog in one of two forms chosen by isPatientMode. The caller must set
 * isPatientMode, userDetail, buttonText and fallbackText before the view is created. onCreateView
 * inflates the matching layout and binds it, onViewCreated fills the views, and onStart stretches
 * the window to full width. In patient mode the dialog shows the patient's picture, name, record
 * number and gender/age above a fixed HTML greeting; otherwise the image area is hidden and
 * fallbackText is shown. Taps on the bound OK button go to the listener given through
 * setClickListener.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import app.util.AppHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ThankyouDialogFragment extends DialogFragment {

    public AnyTextView btnOK;
    public AnyTextView txtPatientDescription;
    public LinearLayout contImage;
    public View imgSeparator;
    public AnyTextView txtName;
    public AnyTextView txtGenderAge;
    public AnyTextView txtAdmittedDTTM;
    public AnyTextView txtDischargeDTTM;
    public CircleImageView imgIcon;
    public AnyTextView txtMRN;

    public UserDetailModel userDetail;
    public String buttonText;
    public String fallbackText;
    /**
     * Optional; while it is null, OK taps do nothing.
     */
    public View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener listener){
        this.clickListener = listener;
    }

    /**
     * Read only while the view is being created and filled, so changing it afterwards does not
     * alter the dialog already shown.
     */
    public boolean isPatientMode;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has no title bar, so the dialog shows only the inflated layout.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Choose layout based on app mode

        int popup = isPatientMode ? R.layout.fragment_thankyou_popup : R.layout.fragment_thankyou_popup1;
        // The two-argument inflate attaches the view to container only when container is non-null;
        // otherwise the view is returned unattached for the dialog to host.
        View view = inflater.inflate(popup, container);
        // Binding has to happen here, before onViewCreated reads the bound fields; the returned
        // Unbinder is not kept.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then. MATCH_PARENT spans the screen
        // width, while WRAP_CONTENT lets the height follow the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Target of the OK button binding. The listener receives null as its view argument, so it must
     * not depend on that parameter.
     */
    public void onViewClicked() {
        if(clickListener != null){
            clickListener.onClick(null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isPatientMode) {
            contImage.setVisibility(View.VISIBLE);
            imgSeparator.setVisibility(View.VISIBLE);
            // With a non-empty image path, the gender icon is set first as an immediate
            // placeholder, then loadProfileImage loads the real picture into the same view. With
            // no path, the icon stays. Only the gender code "F" picks the female icon; any other
            // value picks the male one.
            if (userDetail.getProfileImage() != null && !userDetail.getProfileImage().isEmpty()) {
                if (userDetail.getGender().equals("F")) {
                    imgIcon.setImageResource(R.drawable.female_icon);
                } else {
                    imgIcon.setImageResource(R.drawable.male_icon);
                }
                AppHelper.loadProfileImage(getContext(), imgIcon, userDetail.getProfileImage());
            } else {
                if (userDetail.getGender().equals("F")) {
                    imgIcon.setImageResource(R.drawable.female_icon);
                } else {
                    imgIcon.setImageResource(R.drawable.male_icon);
                }
            }

            txtName.setText(userDetail.getName());

            txtMRN.setText(userDetail.getMRNumber());

            // For example, "Female" and "40" give "Female / 40".
            txtGenderAge.setText(userDetail.getGenderDescription() + " / " + userDetail.getCompleteage());
            // Html.fromHtml renders the bold tags as bold text and each <br> as a line break, so
            // the greeting ends with several blank lines.
            txtPatientDescription.setText( Html.fromHtml("Thank you for choosing " + " <B>" +
                    "Riverside Medical Centre " + "</B>" + " for your medical care. <br><br> <br> " +
                    "Your feedback is very important and will help us ensure continuous improvement. Please choose the best response for each of the statements.<br><br><br>"));
        } else {
            // GONE both hides the image container, separator and icon and frees their space, so no
            // patient details show in this mode.
            contImage.setVisibility(View.GONE);
            imgSeparator.setVisibility(View.GONE);
            imgIcon.setVisibility(View.GONE);
            txtPatientDescription.setText(fallbackText);
        }
        // Set in both modes; a null buttonText leaves the button blank.
        btnOK.setText(buttonText);
    }
}
