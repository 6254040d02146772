/*
 * Edits the user's phones and current address. onViewCreated fills the form and, on first use,
 * fetches the country list through CountryListCallback. The update button checks the fields in
 * order, then copies them into the user model. An unchanged cell number is saved at once. A
 * changed one waits in pendingUser until VerifyNumberCodeFragment calls onConfirmed. After
 * ProfileUpdateCallback, onProfileUpdated fetches the card again, and CardMemberCallback gets the
 * stored details.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.callbacks.CardMemberCallback;
import app.callbacks.CountryListCallback;
import app.callbacks.ProfileUpdateCallback;
import app.net.ApiRequest;
import app.util.anim.DialogUtils2;
import app.util2.ConfirmHost;
import app.util2.StringUtils;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.IntWrapper;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.models.receiving_model.CardMemberDetail;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.sending_model.EditCardModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Edits the signed-in user's phones and current address. A new cell phone number is verified
 * first. The server stores the details; the card is then fetched again and the profile shows them.
 */
public class EditProfileFragment extends BoundFragment implements ConfirmHost {

    public AnyEditTextView edMobileNumber;

    public AnyEditTextView edtLandlineNumber;

    public AnyEditTextView edtCurrentAddress;

    public AnyEditTextView edtCurrentCity;

    public AnyTextView txtCurrentCountry;

    public AnyTextView btnUpdate;

    public AnyTextView txtLabelCellNo;

    public AnyTextView txtLabelLandlineNo;

    /**
     * Country text to id, and the dialog lists; filled by CountryListCallback.
     */
    public HashMap<String, String> currentCountryMap = new HashMap<>();
    /**
     * Only the current country list feeds the dialog here; the permanent one is kept alongside it.
     */
    public ArrayList<SpinnerModel> currentCountrySpinnerList = new ArrayList<>();
    public ArrayList<SpinnerModel> permanentCountrySpinnerList = new ArrayList<>();
    /**
     * -1 means no country chosen yet; the confirm action sets it to the picked position.
     */
    public IntWrapper currentCountryPosition = new IntWrapper(-1);
    /**
     * The row picked in the dialog but not yet confirmed; confirm clears it.
     */
    public SpinnerModel selectedSpinnerModel;
    /**
     * The edited details waiting for the new cell phone number to be verified.
     */
    public UserDetailModel pendingUser;

    public static EditProfileFragment newInstance() {
        Bundle args = new Bundle();
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Edit Profile");
        titleBar.showBackButton(getBaseActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The form starts from the stored user, so untouched fields are sent back unchanged.
        UserDetailModel user = getUser();
        edMobileNumber.setText(user.getCellPhoneNumber());
        edtLandlineNumber.setText(user.getLandlineNumber());
        edtCurrentAddress.setText(user.getCurrentAddress());
        edtCurrentCity.setText(user.getCurrentCity());
        txtCurrentCountry.setText(user.getCurrentCountryDescription());

        // A filled list means the countries were already fetched, for example when returning to
        // this screen, so no request is made.
        if (!currentCountrySpinnerList.isEmpty()) return;
        EditCardModel model = new EditCardModel();
        model.setMrnNumber(user.getMRNumber());
        model.setCardNumber(user.getCardNumber());
        // The card's MR and card numbers are sent to fetch the country data; the method name is
        // decrypted at run time.
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject(getBaseActivity().decrypt("OgB0MCW5IqE8yzZn5w9tjeF6AFPuoCar2UzU7Xeh3Xw=\n"), model.toString(), new CountryListCallback(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtCurrentCountry:
                // A tap marks only the tapped row as selected and remembers its position; nothing
                // is applied until confirm.
                DialogUtils2.showSpinnerDialog(this, currentCountrySpinnerList, "Select Current Country", txtCurrentCountry, (position, item, adapter) -> {
                    selectedSpinnerModel = (SpinnerModel) item;
                    selectedSpinnerModel.setPositionInList(position);
                    for (SpinnerModel sM : adapter.items)
                        sM.setSelected(false);
                    adapter.items.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }, v1 -> {
                    // Confirming without tapping a row leaves the country unchanged.
                    if (selectedSpinnerModel == null) return;
                    txtCurrentCountry.setText(selectedSpinnerModel.getText());
                    currentCountryPosition.value = selectedSpinnerModel.getPositionInList();
                    selectedSpinnerModel = null;
                }, currentCountryPosition);
                break;
            case R.id.btnUpdate:
                // Checks run in form order and stop at the first failure with its own message.
                if (!edMobileNumber.testValidity())
                    DialogUtils2.showToast(getContext(), "Please enter valid cell phone number");
                else if (!edtLandlineNumber.testValidity())
                    DialogUtils2.showToast(getContext(), "Please enter valid landline number");
                else if (!edtCurrentAddress.testValidity())
                    DialogUtils2.showToast(getContext(), "Please enter valid current address");
                else if (!edtCurrentCity.testValidity())
                    DialogUtils2.showToast(getContext(), "Please enter valid current city");
                else if (StringUtils.isNullOrEmpty(currentCountryMap.get(txtCurrentCountry.getStringTrimmed())))
                    DialogUtils2.showToast(getContext(), "Please select current country");
                else {
                    UserDetailModel user = getUser();
                    user.setCellPhoneNumber(edMobileNumber.getStringTrimmed());
                    user.setLandlineNumber(edtLandlineNumber.getStringTrimmed());
                    user.setCurrentAddress(edtCurrentAddress.getStringTrimmed());
                    user.setCurrentCity(edtCurrentCity.getStringTrimmed());
                    // The description and id both come from the shown text, so they always agree.
                    user.setCurrentCountryDescription(txtCurrentCountry.getStringTrimmed());
                    user.setCurrentCountryID(currentCountryMap.get(txtCurrentCountry.getStringTrimmed()));
                    // Compared with the cell phone number that getUser() returns now.
                    if (user.getCellPhoneNumber().equals(getUser().getCellPhoneNumber())) {
                        updateProfile(user);
                    } else {
                        pendingUser = user;
                        // The verify screen gets this fragment as its ConfirmHost and is added
                        // without the flag that the other addFragment calls pass as true.
                        getBaseActivity().addFragment(VerifyNumberCodeFragment.newInstance(user.getCellPhoneNumber(), this), false);
                    }
                }
                break;
        }
    }

    /**
     * The serialized user is the body; ProfileUpdateCallback gets the same model to continue with.
     */
    public void updateProfile(UserDetailModel user) {
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL, true)
                .callServiceForObject("UserManager.UpdateProfile", user.toString(), new ProfileUpdateCallback(this, user));
    }

    /**
     * The new cell phone number is verified: the details are saved.
     */
    @Override
    public void onConfirmed(String code) {
        // The code itself is not used; verification is enough to save the held details.
        updateProfile(pendingUser);
    }

    /**
     * After the server has stored the profile, the card is fetched again so every screen gets the
     * new details.
     */
    public static void onProfileUpdated(EditProfileFragment fragment, UserDetailModel user) {
        // Only the card number is sent; the reply from the card fetch goes to CardMemberCallback
        // with the saved user.
        CardMemberDetail cardMemberDetail = new CardMemberDetail(user.getCardNumber());
        new ApiRequest(fragment.getBaseActivity(), fragment.getStoredValue(), BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject(fragment.getBaseActivity().decrypt("d8JEBQudzSg8iANQlC+mTl6SxFzIxcvDrsTypXIRg95gUQR/FO9ehvdJldEzExNR\n"),
                        cardMemberDetail.toString(), new CardMemberCallback(fragment, user));
    }
}
