/*
 * Builds the home screen from the card's family members and runs a chain of server calls.
 * onViewCreated first shows any card cached in the session, then loadFamilyMembers fetches the
 * card fresh. On success accept2(100, ...) stores the card, refreshes the list and picks the
 * current member, and only after that does loadAlerts ask for appointment alerts.
 * requestRecordToken and registerDevice run alongside that chain; the card number and the FMIC or
 * AHFA choice both come from the session. subscribeToBus, onDestroyView and onDestroy together
 * keep one bus subscription alive from the first view until the fragment itself is destroyed.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import app.callback.IntObjectCallback;
import app.callback.IntObjectConsumer;
import app.callback.ViewStringsCallback;
import app.callbacks.AddUpdateCallback;
import app.callbacks.AppointmentAlertCallback;
import app.callbacks.FeedbackCallback;
import app.callbacks.HomeBooleanCallback;
import app.callbacks.PaymentResultCallback2;
import app.callbacks.RegisterVmCallback2;
import app.device.DeviceUtils;
import app.net.ApiRequest;
import app.ui.dialogs.EasypaisaWaitingDialog;
import app.util.AppHelper;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.HomeAdapter;
import edu.lormelia.family_hifazat.fragments.dialogs.AppoinmentAlertDialogFragment;
import edu.lormelia.family_hifazat.models.PaymentInfoModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.receiving_model.CardMemberDetail;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.models.sending_model.InsertRegisteredDeviceModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisteredDeviceModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * Home: the card's family members from the server (a tap opens that member's tiles), the
 * appointment alerts and the pending-feedback bar, and the device registration of a new push token.
 */
public class HomeFragment extends BoundFragment implements IntObjectCallback {

    public AnyTextView txtNote;
    public LinearLayout contFeedbackBar;
    public LinearLayout contAddFamiltMember;
    public RecyclerView listFamilyMembers;
    public LinearLayout contParentLayout;

    public HomeAdapter adapter;
    /**
     * A single list owned here and handed to HomeAdapter. It is cleared and refilled in place and
     * never replaced, so the adapter always sees the current members.
     */
    public ArrayList<UserDetailModel> familyMembers = new ArrayList<>();

    public boolean blinkToggle = false;
    public DialogFragment appointmentAlertDialog;
    public DialogFragment paymentOptionsDialog;
    public ViewStringsCallback paymentOptionCallback;
    public String easyPaisaOption;
    public String creditDebitOption;
    /**
     * Holds at most one member, the one with a pending survey, because setFeedbackUser clears the
     * list before adding to it.
     */
    public ArrayList<UserDetailModel> feedbackData = new ArrayList<>();

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_UNLOCKED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Family Hifazat");
        titleBar.showSideMenu(getBaseActivity());
        // The right-hand Notifications button opens NotificationFragment on top of home.
        titleBar.setRightButton(getContext(), "Notifications", R.color.home_title_button,
                view -> getBaseActivity().addFragment(new NotificationFragment(), false));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The two payment flags are read from the session as strings, once per created view.
        easyPaisaOption = session.getString("IsEasyPaisaPayEnabled");
        creditDebitOption = session.getString("IsCreditCardPayEnabled");

        adapter = new HomeAdapter(getBaseActivity(), familyMembers, this);
        listFamilyMembers.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        listFamilyMembers.setAdapter(adapter);
        // feedbackData lives longer than the view, so a feedback bar set before the view was
        // rebuilt is shown again.
        contFeedbackBar.setVisibility(feedbackData.isEmpty() ? View.GONE : View.VISIBLE);

        // A cached card is shown at once, and the fetch below replaces it when the reply arrives.
        if (session.getCardMemberDetail() != null) {
            showFamilyMembers(session.getCardMemberDetail());
        }
        loadFamilyMembers();
        requestRecordToken();
        registerDevice();
    }

    /**
     * Fetches the card with its family members; once stored, the alerts of those members follow.
     */
    public void loadFamilyMembers() {
        CardMemberDetail cardMemberDetail = new CardMemberDetail(
                session.getString(getBaseActivity().decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject(getBaseActivity().decrypt("d8JEBQudzSg8iANQlC+mTl6SxFzIxcvDrsTypXIRg95gUQR/FO9ehvdJldEzExNR\n"),
                        cardMemberDetail.toString(),
                        new ApiRequest.ApiCallback2() {
                            @Override
                            public void onSuccess(WebResponse<JsonObject> result) {
                                // A reply that arrives after the fragment is detached is dropped
                                // before any session write or alert request.
                                if (getActivity() == null) return;
                                // The reply goes through accept2 with event 100, the same path the
                                // bus delivers on, so both sources update the session and the list
                                // in the same way.
                                accept2(100, AppHelper.getGsonWithoutDateTimeAdapter().fromJson(result.result, CardMemberDetail.class));
                                // Alerts are requested only after a successful fetch, when the
                                // card is already stored.
                                loadAlerts();
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
    }

    public void showFamilyMembers(CardMemberDetail cardMemberDetail) {
        // The list is cleared first so a refetch never duplicates rows. A card with a null member
        // list leaves the list empty.
        familyMembers.clear();
        if (cardMemberDetail.getFamilyMembersList() != null) {
            familyMembers.addAll(cardMemberDetail.getFamilyMembersList());
        }
        // adapter is null before onViewCreated, and a call made then only updates the backing
        // list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appointment alerts and pending surveys of the card's members.
     */
    public void loadAlerts() {
        SearchModel searchModel = new SearchModel();
        searchModel.setRegCardNumber(session.getString(getBaseActivity().decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));
        // Unlike the card fetch, this request goes to the FMIC or AHFA URL that getBaseUrlType
        // picks.
        new ApiRequest(getBaseActivity(), getStoredValue(), getBaseUrlType())
                .postForResult("AppointmentManager.GetAppointmentAlerts", searchModel.toString(), new AppointmentAlertCallback(this));
    }

    /**
     * A token for the family-member forms, which then load their options with it.
     */
    public void requestRecordToken() {
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"), "",
                        new AddUpdateCallback(this));
    }

    /**
     * Registers the device with its new push token once; the callback clears the flag.
     */
    public void registerDevice() {
        // Registration is skipped entirely while this session flag is false.
        if (!session.getBoolean(getBaseActivity().decrypt("vbesxYXN7RL5oFkKT47yU2TzTYoRhoU5YfmAXv7+UC4=\n"))) {
            return;
        }
        // DeviceUtils supplies the device id and push token that go into the insert request along
        // with the card number.
        RegisteredDeviceModel device = DeviceUtils.registerDevice(getContext(), getBaseActivity());
        InsertRegisteredDeviceModel model = new InsertRegisteredDeviceModel(
                session.getString(getBaseActivity().decrypt("efuwUE+GBa+HzbiFCL22yw==\n")),
                device.getDeviceid(), device.getDevicetoken(), DeviceUtils.osAndroid);
        new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL)
                .postForResult("UserManager.InsertRegisteredDevice", model.toString(), new HomeBooleanCallback(this));
    }

    /**
     * The feedback bar: asks the server again whether a survey is pending and opens it.
     */
    public void checkFeedback() {
        SearchModel searchModel = new SearchModel();
        searchModel.setRegCardNumber(session.getString(getBaseActivity().decrypt("efuwUE+GBa+HzbiFCL22yw==\n")));
        // The request is the same as in loadAlerts; only the callback differs, FeedbackCallback
        // instead of AppointmentAlertCallback.
        new ApiRequest(getBaseActivity(), getStoredValue(), getBaseUrlType())
                .postForResult("AppointmentManager.GetAppointmentAlerts", searchModel.toString(), new FeedbackCallback(this));
    }

    public BaseUrlType getBaseUrlType() {
        // The comparison ignores case, so "fmic" and "FMIC" both select BASE_URL_FOR_FMIC; any
        // other value selects AHFA_BASE_URL.
        return session.getString("MemberEntity").equalsIgnoreCase("FMIC")
                ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL;
    }

    public static void onRecordSaved(HomeFragment homeFragment, String recordId) {
        // recordId is passed in the position where the other requests pass getStoredValue().
        new ApiRequest(homeFragment.getBaseActivity(), recordId, BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject(homeFragment.getBaseActivity().decrypt("d8JEBQudzSg8iANQlC+mTtR+WSCyKMC0fxatpZz2beg=\n"), "",
                        new RegisterVmCallback2(homeFragment));
    }

    /**
     * Shows the feedback bar for the member whose survey is pending.
     */
    public static void setFeedbackUser(HomeFragment homeFragment, UserDetailModel userDetailModel) {
        homeFragment.feedbackData.clear();
        homeFragment.feedbackData.add(userDetailModel);
        // The member is stored even when no view exists, and onViewCreated shows the bar from
        // feedbackData later.
        if (homeFragment.contFeedbackBar != null) {
            homeFragment.contFeedbackBar.setVisibility(View.VISIBLE);
        }
    }

    public static void hideAppointmentAlert(FragmentManager fragmentManager) {
        // Every alert dialog held by the given manager is closed. dismissAllowingStateLoss also
        // works after the state has been saved, where a plain dismiss would throw.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof AppoinmentAlertDialogFragment) {
                ((AppoinmentAlertDialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    public static void submitEasyPaisaPayment(HomeFragment homeFragment, PaymentInfoModel paymentInfoModel, BaseUrlType urlType) {
        EasypaisaWaitingDialog waitingDialog = EasypaisaWaitingDialog.newInstance();
        // The waiting dialog cannot be cancelled by the user; PaymentResultCallback2 receives it
        // together with the fragment.
        waitingDialog.show(homeFragment.getFragmentManager(), null);
        waitingDialog.setCancelable(false);
        new ApiRequest(homeFragment.getContext(), homeFragment.getStoredValue(), urlType)
                .postForResult(homeFragment.getBaseActivity().decrypt("JQLG4x1nbos+CPzXBjgg5lWk5uAU6vEITJWkIm1a1mr7K5iHrcmJdWDiJ9LdZJ7P"),
                        paymentInfoModel.toString(), new PaymentResultCallback2(homeFragment, waitingDialog));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contFeedbackBar:
                checkFeedback();
                break;
            case R.id.contAddFamiltMember:
                // The current member list is passed to the pending-requests screen.
                getBaseActivity().addFragment(FamilyMemberPendingRequestFragment.newInstance(familyMembers), false);
                break;
        }
    }

    /**
     * A member row: that member becomes the current user and their tiles open.
     */
    @Override
    public void onIntObjectResult(int position, Object object) {
        // The adapter hands over the tapped row's UserDetailModel as object.
        UserDetailModel userDetailModel = (UserDetailModel) object;
        session.putObject(getBaseActivity().decrypt("uSXpKXAKW7J2i991cnD8fQ==\n"), userDetailModel);
        getBaseActivity().addFragment(HomeDetailFragment.newInstance(), false);
    }

    /**
     * Event 100 carries the card with its members (from here or after a profile change). The
     * chosen member is taken again from it: the same member, or the card holder's own (the first)
     * while none is chosen.
     */
    @Override
    public void accept2(int subscriptionType, Object param) {
        // super runs first, so BoundFragment handles every event before the card case below.
        super.accept2(subscriptionType, param);
        if (subscriptionType == 100 && param instanceof CardMemberDetail) {
            session.putObject(getBaseActivity().decrypt("lkuy5HGh/D0wWN+AUC6EL/kNZJrzeUF9Oi4d9A+INoQ=\n"), param);
            showFamilyMembers((CardMemberDetail) param);
            // The choice starts at the first member, and any member with the current user's MR
            // number replaces it. With members A (MR 1) and B (MR 2), a current user with MR 2
            // picks B and one with MR 9 keeps A. An empty list stores null.
            UserDetailModel chosen = familyMembers.isEmpty() ? null : familyMembers.get(0);
            for (UserDetailModel member : familyMembers) {
                // getUser() is read again for each member, and it still returns the earlier choice
                // because the new one is stored only after the loop.
                if (getUser() != null && member.getMRNumber().equals(getUser().getMRNumber())) chosen = member;
            }
            session.putObject(getBaseActivity().decrypt("uSXpKXAKW7J2i991cnD8fQ==\n"), chosen);
        }
    }

    /**
     * Home keeps its one bus subscription while the screens it opens are shown, so that the card
     * they fetch again reaches it; it ends with home.
     */
    @Override
    public void subscribeToBus(IntObjectConsumer consumer) {
        // A call made while a subscription exists is ignored, so views created again do not add
        // another subscriber.
        if (subscription == null) super.subscribeToBus(consumer);
    }

    @Override
    public void onDestroyView() {
        // While super.onDestroyView runs it sees no subscription; the kept one is then put back so
        // it survives the view being destroyed.
        Disposable kept = subscription;
        subscription = null;
        super.onDestroyView();
        subscription = kept;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is where the kept subscription ends, after BoundFragment's own teardown has run.
        if (subscription != null) subscription.dispose();
    }

}
