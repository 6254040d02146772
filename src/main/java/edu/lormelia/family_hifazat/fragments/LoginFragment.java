/*
 * Shows the login screen: a masked card number field, a password field with a show-password
 * toggle, help and contact entries, and links to password reset and sign-up. onCreateView attaches
 * LoginFragment_ViewBinding, which fills the view fields and sends every tap to onViewClicked,
 * where the code branches on the view id. A login tap first validates both fields and checks
 * permissions. It then builds a LoginApiModel carrying a device record with the location read in
 * onViewCreated, shows the progress HUD and starts a request whose response goes to
 * LoginCallback2. A sign-up tap calls registerDevice instead; a successful response from that call
 * leads into fetchRecordDetails.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;
import app.util.anim.DialogUtils2;
import app.util2.CodeHolder;
import app.util2.PermissionUtils;
import app.core.common.util.validation.CardNumberValidator;
import app.ui.base.BaseFragment;
import app.net.ApiRequest;
import app.device.DeviceUtils;
import app.callbacks.LoginCallback;
import app.callbacks.LoginCallback2;
import app.callbacks.RegisterVmCallback;
import e.a.a.enums.BaseUrlType;
import app.core.common.widget.text.PatternTextWatcher;

import shared.widgets.progress.ProgressHud;

import com.google.gson.JsonObject;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.abstracts.GenericDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.CardHelpDialogFragment;
import edu.lormelia.family_hifazat.models.receiving_model.AddUpdateModel;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterVM;
import edu.lormelia.family_hifazat.models.sending_model.LoginApiModel;
import edu.lormelia.family_hifazat.models.sending_model.RegisteredDeviceModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class LoginFragment extends BaseFragment {

    /**
     * Attaches an empty argument bundle, so getArguments() returns a bundle rather than null for
     * this fragment.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; it is null until the
     * view exists.
     */
    public Unbinder unbinder;

    public LinearLayout contLogos;

    /**
     * Bound to the layout id edtUserName, not to an id that matches this field's name.
     */
    public AnyEditTextView edtCardNumber;

    public ImageView imgHelp;

    public AnyEditTextView edtPassword;

    public CheckBox cbShowPassword;

    public AnyTextView btnLogin;

    public AnyTextView txtForgotPassword;

    public AnyTextView txtSignUp;

    public LinearLayout contContent;

    public LinearLayout contPhoneCall;

    public LinearLayout contEmail;

    public LinearLayout contPhoneCallFMIC;

    public LinearLayout contEmailFMIC;

    /**
     * Location looked up when the view is created. A login tap repeats the lookup if this is still
     * null. Only its code field is read in this class.
     */
    public CodeHolder deviceLocation;
    public ProgressHud progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The base class inflates the layout from getLayoutId(). ButterKnife then finds
     * LoginFragment_ViewBinding for this class and fills the view fields, so those fields are null
     * until bind returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Unbinding after super clears the view fields and click listeners. A second call would throw,
     * because the binding rejects a repeated unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Runs after binding, so the view fields are usable. The card field gets a validator and a
     * masking watcher with '-' as the separator. The testValidity call in the login branch depends
     * on that validator.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        PermissionUtils.requestPermissions(getBaseActivity());
        txtSignUp.setVisibility(View.VISIBLE);

        edtCardNumber.addValidator(new CardNumberValidator());

        edtCardNumber.addTextChangedListener(new PatternTextWatcher(("9999-9999-9999"), edtCardNumber, '-'));

        // May return null; the login branch of onViewClicked repeats the lookup in that case.
        deviceLocation = AppHelper.getCurrentAddress(getContext(), false);

        progressDialog = DialogUtils2.createProgressHud(getContext());
    }

    /**
     * Keeps the navigation drawer locked closed so it cannot be opened on the login screen.
     */
    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }


    /**
     * Only wires the show-password toggle. Until refresh runs, ticking the checkbox does not
     * change the password field.
     */
    @Override
    public void refresh() {

        cbShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // TYPE_CLASS_TEXT is combined with either the visible or the hidden password
            // variation. A variation alone would carry no input class.
            edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | (isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            // Changing the input type can move the caret, so it is put back at the end; with 8
            // characters typed, the selection is set to index 8.
            edtPassword.setSelection(edtPassword.getText().length());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks AppHelper to hide the soft keyboard for the card field on every resume, including
        // returns from other screens.
        AppHelper.hideKeyboardEdit(getContext(), edtCardNumber);
    }

    /**
     * Resets the shared title bar and then hides it, so this screen shows no title bar.
     */
    @Override
    public void setupTitleBar(TitleBar mTitleBar) {
        mTitleBar.resetViews();
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * Receives every click wired by LoginFragment_ViewBinding; an id that is not listed here does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgHelp:
                CardHelpDialogFragment dialogFragment = new CardHelpDialogFragment();
                dialogFragment.setArguments(new Bundle());
                dialogFragment.showLabReceipt = false;
                dialogFragment.show(getBaseActivity().getSupportFragmentManager(), CardHelpDialogFragment.class.getSimpleName());
                break;

            case R.id.contPhoneCall:
                AppHelper.dialPhone(getBaseActivity(), "15550100001");
                break;

            case R.id.contEmail:
                AppHelper.sendEmail(getBaseActivity(), "support@helpdesk.example");
                break;

            case R.id.contPhoneCallFMIC:
                AppHelper.dialPhone(getBaseActivity(), "15550100002");
                break;

            case R.id.contEmailFMIC:
                AppHelper.sendEmail(getBaseActivity(), "support@partner-clinic.example");
                break;

            case R.id.btnLogin:
                // The && short-circuits: when the card number fails its check,
                // edtPassword.testValidity is not called at all.
                if (edtCardNumber.testValidity() && edtPassword.testValidity()) {
                    getResources().getText(R.string.permission_message).toString();
                    // Returning here leaves the whole method, not only this case, so no request is
                    // built or sent.
                    if (!PermissionUtils.checkPermissions(getContext(), getBaseActivity(), true)) return;
                    LoginApiModel loginApiModel = new LoginApiModel(edtCardNumber.getText().toString(), edtPassword.getText().toString());
                    RegisteredDeviceModel device = DeviceUtils.registerDevice(getContext(), getBaseActivity());

                    // Falls back to a fresh lookup when the one from onViewCreated gave null. A
                    // null result and a null code both become an empty string, so the device
                    // always carries a non-null location.
                    if (deviceLocation == null) {
                        deviceLocation = AppHelper.getCurrentAddress(getContext(), false);
                        if (deviceLocation != null) {
                            device.setDeviceLocation(deviceLocation.code == null ? "" : deviceLocation.code);
                        } else {
                            device.setDeviceLocation("");
                        }
                    } else {
                        device.setDeviceLocation(deviceLocation.code == null ? "" : deviceLocation.code);
                    }

                    // Copies the card number from the login model, which holds the field text as
                    // it was at tap time.
                    device.setRegcardno(loginApiModel.getCardNumber());

                    // The same device object is set in all three roles, so a later change to it is
                    // seen through each of them.
                    loginApiModel.setAccessLog(device);
                    loginApiModel.setDevice(device);
                    loginApiModel.setRegisteredDevice(device);

                    // Shown before the request starts; nothing in this method hides it again.
                    progressDialog.show();

                    // Uses the same encrypted endpoint and getStoredValue() argument as
                    // registerDevice, with an empty body. LoginCallback2 gets the fragment and the
                    // login model to handle the response.
                    new ApiRequest(getBaseActivity(),
                            getStoredValue(),
                            BaseUrlType.AHFA_BASE_URL, false)
                            .callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"),
                                    "",
                                    new LoginCallback2(this, loginApiModel));
                }
                break;

            case R.id.txtForgotPassword:
                // Confirming dismisses the dialog and then adds the password-reset fragment;
                // declining only dismisses the dialog.
                GenericDialogFragment genericDialogFragmentForgotPassword = new GenericDialogFragment();
                DialogUtils2.showGenericDialog(getBaseActivity(),
                        genericDialogFragmentForgotPassword,
                        "Forgot Password",
                        "Are you sure you want to reset your password?\n" +
                                "A verification code will be sent to the subscriber’s email address, if you proceed.",
                        "Proceed",
                        "No",
                        () -> {
                            genericDialogFragmentForgotPassword.dismiss();
                            getBaseActivity().addFragment(ForgotPassowrdFragment.newInstance(false), false);
                        }, genericDialogFragmentForgotPassword::dismiss);
                break;
            // Sign-up runs the same permission check as login, and a false result again ends the
            // method before registerDevice is reached.
            case R.id.txtSignUp:
                getResources().getText(R.string.permission_message).toString();
                if (!PermissionUtils.checkPermissions(getContext(), getBaseActivity(), true)) return;
                session.getObject(getBaseActivity().decrypt("6ve9kv3YTIVUwSaDRSp14w==\n"), RegisterVM.class);

                registerDevice();
                break;
        }
    }

    /**
     * Posts loginApiModel.toString() as the body to an encrypted endpoint and sends the response
     * to a LoginCallback built on the fragment. It passes url in the place where the other
     * requests here pass getStoredValue().
     */
    public static void login(LoginFragment context, LoginApiModel loginApiModel, String url) {
        new ApiRequest(context.getBaseActivity(),
                url,
                BaseUrlType.AHFA_BASE_URL, false)
                .callServiceForObject(context.getBaseActivity().decrypt("1VbDTEZOAekrxUziVN8qk8LTbxudWYQvJgmtKu5Giy8=\n"),
                        loginApiModel.toString(),
                        new LoginCallback(context));
    }

    /**
     * Passes regNo as the second constructor argument and uses the three-argument ApiRequest
     * constructor, unlike the other calls here; the result goes to RegisterVmCallback.
     */
    public static void fetchRecordDetails(LoginFragment context, String regNo) {
        new ApiRequest(context.getBaseActivity(),
                regNo,
                BaseUrlType.AHFA_BASE_URL)
                .callServiceForObject(context.getBaseActivity().decrypt("d8JEBQudzSg8iANQlC+mTtR+WSCyKMC0fxatpZz2beg=\n"),
                        "",
                        new RegisterVmCallback(context));
    }

    /**
     * Declared final, so subclasses cannot replace it. It sends an empty body to the same endpoint
     * as the login tap, and on failure it shows a toast.
     */
    public final void registerDevice() {

        new ApiRequest(getBaseActivity(),
                getStoredValue(),
                BaseUrlType.AHFA_BASE_URL, false)
                .callServiceForObject(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=\n"),
                        "",
                        new ApiRequest.ApiCallback2() {
                            @Override
                            public void onFailure() {
                                DialogUtils2.showToast(getContext(), "Something went wrong, Please try again");
                            }

                            @Override
                            public void onSuccess(WebResponse<JsonObject> response) {
                                // Parses the result with a Gson that has no date-time adapter. A
                                // false status stops here with no feedback; a true status starts a
                                // second request with the returned record id.
                                AddUpdateModel addUpdateModel = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(response.result, AddUpdateModel.class);
                                if (addUpdateModel.getStatus()) {
                                    fetchRecordDetails(LoginFragment.this, addUpdateModel.getRecordid());
                                }
                            }
                        });

    }

}
