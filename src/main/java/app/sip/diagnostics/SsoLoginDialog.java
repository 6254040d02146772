/*
 * Collects either a company domain or an email address for SSO sign-in and passes it to a
 * LoginActivity host. loginMode chooses which input is visible, and ssoCloudVendor chooses the
 * domain suffix. Both values are written in onSaveInstanceState and read back in onCreateDialog.
 * onCreateDialog inflates the layout, binds every view field, sets up the cloud picker when cloud
 * switching is enabled, and then calls updateVendorUi, which syncs the radio buttons and pushes
 * the vendor and a built SSO URL to PTApp. The Continue button and the editor actions of both
 * fields all lead to continueLogin, which checks the network first. showLoginError and the
 * showDomainError/showEmailError pair swap between the normal and error lines and hints.
 */
package app.sip.diagnostics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zipow.videobox.LoginActivity;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.ZoomProductHelper;
import com.zipow.videobox.util.ZMDomainUtil;

import app.conf.AppContext2;
import app.helpers.AccessibilityTextBuilder;
import app.login.sso.SsoCloudInfo;
import app.resources.DimenRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui.alert.ActionSheetBuilder;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import app.ui.alert.DropDownMenu;
import app.ui.alert.MenuItem2;

import us.zipow.mdm.ZMPolicyUIHelper;
import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.NetworkUtil;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;

public class SsoLoginDialog extends ZMDialogFragment implements View.OnClickListener {

    // UI references
    public View domainInputLayout;
    public View domainErrorLine;
    public View domainNormalLine;
    public View domainHintNormal;
    public View emailInputLayout;
    public View emailErrorLine;
    public View emailNormalLine;
    public View emailHintNormal;
    public View unknownDomainButton;
    public View ssoDomainLayout;
    public EditText domainEdit;
    public EditText emailEdit;
    public TextView emailHintError;
    public TextView domainHintError;
    public TextView ssoDomainText;
    public Button continueButton;
    public RadioGroup ssoCloudRadioGroup;
    public RadioButton leftRadio;
    public RadioButton rightRadio;

    // State
    public int loginMode = 1;  // 1=domain, 2=email
    /**
     * Vendor 2 takes the gov suffix, and any other value takes its suffix from
     * getPostFixForVendor. The value is restored from "ssoCloud", or on first creation read from
     * ZoomProductHelper.
     */
    public int ssoCloudVendor = 0; // 2=gov

    // Editor action listener
    @NonNull
    public TextView.OnEditorActionListener editorActionListener =
        new TextView.OnEditorActionListener() {
            // Any editor action, whatever its actionId, closes the keyboard and attempts the
            // login. Returning true consumes the action.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                UIUtil.closeSoftKeyboard(SsoLoginDialog.this.getActivity(), v);
                SsoLoginDialog.continueFromEditor(SsoLoginDialog.this);
                return true;
            }
        };

    /**
     * This needs the view fields that onCreateDialog binds. For vendor 2 it checks the right
     * radio. For any other vendor it relabels the left radio with the vendor-0 suffix and checks
     * that radio. When there is no ZoomProductHelper it stops after the UI update, so PTApp keeps
     * its earlier vendor and URL.
     */
    public void updateVendorUi() {
        ssoDomainText.setText(getDomainSuffix(ssoCloudVendor));
        RadioButton checkedRadio;
        if (ssoCloudVendor == 2) {
            checkedRadio = rightRadio;
        } else {
            leftRadio.setText(getDomainSuffix(0));
            checkedRadio = leftRadio;
        }
        checkedRadio.setChecked(true);
        ZoomProductHelper zoomProductHelper = PTApp.getInstance().getZoomProductHelper();
        if (zoomProductHelper == null) {
            return;
        }
        zoomProductHelper.setCurrentVendor(ssoCloudVendor);
        if (PTApp.getInstance().getSSOCloudInfo() != null) {
            throw null;
        }
        PTApp.getInstance().setSSOURL(buildSsoUrl(true), ssoCloudVendor);
    }

    /**
     * Vendor 2 always maps to the gov postfix. Every other value, including 0, is passed to
     * getPostFixForVendor.
     */
    @NonNull
    public final String getDomainSuffix(int vendor) {
        SsoCloudInfo ssoCloudInfo = PTApp.getInstance().getSSOCloudInfo();
        if (vendor == 2) {
            return ZMDomainUtil.getPostFixForGov();
        }
        if (ssoCloudInfo != null) {
            throw null;
        }
        return ZMDomainUtil.getPostFixForVendor(vendor);
    }

    /**
     * Dispatches on view id and ignores a null view. Each mode switch shows one input, hides the
     * other, focuses the new field, opens the keyboard and re-evaluates Continue for that mode.
     * Email mode needs a valid address. Domain mode needs text that is not blank after trimming,
     * so "  " leaves Continue disabled.
     */
    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.btnUnknowCompanyDomain) {
            loginMode = 2;
            domainInputLayout.setVisibility(View.GONE);
            emailInputLayout.setVisibility(View.VISIBLE);
            emailEdit.requestFocus();
            UIUtil.openSoftKeyboard(getActivity(), emailEdit);
            continueButton.setEnabled(StringUtil.isValidEmail(emailEdit.getText().toString()));
        } else if (id == ViewIds.btnManualyEnterDomain) {
            loginMode = 1;
            domainInputLayout.setVisibility(View.VISIBLE);
            emailInputLayout.setVisibility(View.GONE);
            domainEdit.requestFocus();
            UIUtil.openSoftKeyboard(getActivity(), domainEdit);
            continueButton.setEnabled(domainEdit.getText().toString().trim().length() > 0);
        } else if (id == ViewIds.btnContinue) {
            continueLogin();
        } else if (id == ViewIds.llSsoDomain) {
            // The item ids 0 and 2 are the vendor values that getDomainSuffix understands, and
            // each label shows the suffix that vendor produces.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActionSheetBuilder menuBuilder = new SsoCloudMenuBuilder(this, activity, false);
                MenuItem2 defaultItem = new MenuItem2(0, getDomainSuffix(0));
                menuBuilder.items.add(defaultItem);
                MenuItem2 govItem = new MenuItem2(2, getDomainSuffix(2));
                menuBuilder.items.add(govItem);
                DropDownMenu dropDownMenu = new DropDownMenu(activity, activity, LayoutIds.zm_popup_auto_width_menu,
                        menuBuilder, ssoDomainLayout, -2, -2);
                dropDownMenu.setBackgroundResource(DrawableIds.zm_bg_white_pop_menu);
                dropDownMenu.setOutsideTouchable(true);
                dropDownMenu.setOnMenuItemClickListener(new SsoCloudMenuListener(this, dropDownMenu));
                // The popup opens below the anchor view, which is the sso domain row. Dimming is
                // applied only when the menu has dimBehind set.
                dropDownMenu.popupWindow.showAsDropDown(dropDownMenu.anchorView);
                if (dropDownMenu.dimBehind) {
                    dropDownMenu.applyDimBehind(dropDownMenu.contentView, dropDownMenu.dimAmount);
                }
            }
        }
    }

    /**
     * With saved state, mode and vendor come from the bundle. On first creation the mode stays at
     * 1, which is domain entry, and the vendor comes from ZoomProductHelper, or stays 0 when there
     * is none.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            loginMode = savedInstanceState.getInt("uiMode");
            ssoCloudVendor = savedInstanceState.getInt("ssoCloud");
        } else {
            ZoomProductHelper zoomProductHelper = PTApp.getInstance().getZoomProductHelper();
            if (zoomProductHelper != null) {
                ssoCloudVendor = zoomProductHelper.getCurrentVendor();
            }
        }
        AlertParams params = AccessibilityTextBuilder.createDialogBuilder(getActivity(), true);
        View view = View.inflate(new ContextThemeWrapper(getActivity(), StyleIds.ZMDialog_Material),
                LayoutIds.zm_mm_login_sso, null);
        domainInputLayout = view.findViewById(ViewIds.layoutInputDomain);
        domainErrorLine = view.findViewById(ViewIds.viewLineDomainError);
        domainNormalLine = view.findViewById(ViewIds.viewLineDomainNormal);
        domainHintError = (TextView) view.findViewById(ViewIds.viewHintDomainError);
        domainHintNormal = view.findViewById(ViewIds.viewHintDomainNormal);
        emailInputLayout = view.findViewById(ViewIds.layoutInputEmail);
        emailErrorLine = view.findViewById(ViewIds.viewLineEmailError);
        emailHintError = (TextView) view.findViewById(ViewIds.viewHintEmailError);
        emailNormalLine = view.findViewById(ViewIds.viewLineEmailNormal);
        emailHintNormal = view.findViewById(ViewIds.viewHintEmailNormal);
        unknownDomainButton = view.findViewById(ViewIds.btnUnknowCompanyDomain);
        ssoDomainLayout = view.findViewById(ViewIds.llSsoDomain);
        domainEdit = (EditText) view.findViewById(ViewIds.edtDomail);
        emailEdit = (EditText) view.findViewById(ViewIds.edtEmail);
        continueButton = (Button) view.findViewById(ViewIds.btnContinue);
        ssoDomainText = (TextView) view.findViewById(ViewIds.txtSsoDomain);
        View downArrow = view.findViewById(ViewIds.imgDownArrow);
        ssoCloudRadioGroup = (RadioGroup) view.findViewById(ViewIds.zmRadioGroupSsoCloud);
        leftRadio = (RadioButton) view.findViewById(ViewIds.zmRbLeft);
        rightRadio = (RadioButton) view.findViewById(ViewIds.zmRbRight);
        // Both input layouts receive the same height, taller when the cloud switch is shown, so
        // the two modes occupy the same space.
        ViewGroup.LayoutParams domainLayoutParams = domainInputLayout.getLayoutParams();
        ViewGroup.LayoutParams emailLayoutParams = emailInputLayout.getLayoutParams();
        SsoCloudInfo ssoCloudInfo = PTApp.getInstance().getSSOCloudInfo();
        // With cloud switching on, the radio group and arrow are shown and the domain row reacts
        // to clicks. With it off, the suffix text loses its drawables, both pickers are hidden,
        // and the suffix text click and radio listeners are cleared.
        if (PTApp.getInstance().isEnableCloudSwitch()) {
            if (ssoCloudInfo != null) {
                throw null;
            }
            domainLayoutParams.height = getResources().getDimensionPixelSize(DimenRes.zm_dialog_sso_content_large_h);
            emailLayoutParams.height = domainLayoutParams.height;
            ssoCloudRadioGroup.setVisibility(View.VISIBLE);
            downArrow.setVisibility(View.VISIBLE);
            leftRadio.setText(getDomainSuffix(0));
            rightRadio.setText(getDomainSuffix(2));
            ssoCloudRadioGroup.setOnCheckedChangeListener(new SsoCloudCheckedChangeListener(this));
            ssoDomainLayout.setOnClickListener(this);
        } else {
            domainLayoutParams.height = getResources().getDimensionPixelSize(DimenRes.zm_dialog_sso_content_h);
            emailLayoutParams.height = domainLayoutParams.height;
            ssoDomainText.setCompoundDrawables(null, null, null, null);
            ssoCloudRadioGroup.setVisibility(View.GONE);
            downArrow.setVisibility(View.GONE);
            ssoDomainText.setOnClickListener(null);
            ssoCloudRadioGroup.setOnCheckedChangeListener(null);
        }
        domainInputLayout.setLayoutParams(domainLayoutParams);
        emailInputLayout.setLayoutParams(emailLayoutParams);
        // Any mode other than 2 shows the domain input.
        domainInputLayout.setVisibility(loginMode == 2 ? View.GONE : View.VISIBLE);
        emailInputLayout.setVisibility(loginMode == 2 ? View.VISIBLE : View.GONE);
        domainEdit.setEnabled(true);
        ssoDomainText.setEnabled(true);
        if (PTApp.getInstance().getSSOCloudInfo() != null) {
            throw null;
        }
        // This is called only once all views are bound, so the initial radio state, vendor and URL
        // are set before the dialog is shown.
        updateVendorUi();
        // One listener, this dialog, handles both mode-switch buttons and Continue through the id
        // dispatch in onClick.
        unknownDomainButton.setOnClickListener(this);
        view.findViewById(ViewIds.btnManualyEnterDomain).setOnClickListener(this);
        continueButton.setOnClickListener(this);
        domainEdit.setOnEditorActionListener(editorActionListener);
        emailEdit.setOnEditorActionListener(editorActionListener);
        domainEdit.addTextChangedListener(new DomainTextWatcher(this));
        emailEdit.addTextChangedListener(new EmailTextWatcher(this));
        params.customView = view;
        params.contentType = 5;
        params.setViewSpacingSpecified(false);
        params.theme = StyleIds.ZMDialog_Material_Transparent;
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }
        // When policy forces SSO login, an outside touch does not close the dialog, and Back is
        // forwarded to the activity on key-up. The key-down event is also consumed, so the
        // dialog's own Back handling never runs while an activity is attached.
        if (ZMPolicyUIHelper.isForceSsoLogin()) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        ComponentActivity activity = SsoLoginDialog.this.getActivity();
                        if (activity != null) {
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                                activity.onBackPressed();
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // clear FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM, then show the keyboard
            window.clearFlags(131080);
            window.setSoftInputMode(4);
        }
        return dialog;
    }

    /**
     * Static entry point that lets the editor listener start the same flow as the Continue button.
     */
    public static void continueFromEditor(SsoLoginDialog dialog) {
        dialog.continueLogin();
    }

    /**
     * Forwards only the validity flag. showDomainError toggles visibility and sets no hint text.
     */
    public static void setDomainErrorState(SsoLoginDialog dialog, boolean valid, int errorCode) {
        dialog.showDomainError(valid);
    }

    public static void setEmailErrorState(SsoLoginDialog dialog, boolean valid, int errorCode) {
        dialog.showEmailError(valid, errorCode);
    }

    public void close() {
        dismiss();
    }

    /**
     * Passing false shows the error line and hint and hides the normal ones; passing true does the
     * reverse. Error text is chosen only when the input is invalid. Code 2014 selects the
     * no-match-domain text, and any other code, for example 0, selects the network-error text.
     */
    public final void showEmailError(boolean valid, int errorCode) {
        emailErrorLine.setVisibility(!valid ? View.VISIBLE : View.GONE);
        emailHintError.setVisibility(!valid ? View.VISIBLE : View.GONE);
        emailNormalLine.setVisibility(valid ? View.VISIBLE : View.GONE);
        emailHintNormal.setVisibility(!valid ? View.GONE : View.VISIBLE);
        if (!valid) {
            if (errorCode == 2014) {
                emailHintError.setText(StringRes.zm_mm_lbl_no_match_domain);
            } else {
                emailHintError.setText(StringRes.zm_mm_lbl_net_error_try_again);
            }
        }
    }

    /**
     * Finishes the fragment through finishFragment(true) in place of the default dialog dismissal.
     * Because of this, close and the Back paths all end the fragment the same way.
     */
    @Override
    public void dismiss() {
        finishFragment(true);
    }

    /**
     * Marks whichever input is active as invalid and disables Continue. In domain mode the error
     * code plays no part.
     */
    public void showLoginError(int errorCode) {
        if (loginMode == 1) {
            showDomainError(false);
        } else {
            showEmailError(false, errorCode);
        }
        continueButton.setEnabled(false);
    }

    public final String buildSsoUrl(boolean allowEmpty) {
        String domain = domainEdit.getText().toString().trim().toLowerCase();
        if (domain.trim().length() == 0 && !allowEmpty) {
            return "";
        }
        StringBuilder builder;
        if (domain.startsWith("https://")) {
            builder = AccessibilityTextBuilder.newStringBuilder(domain);
        } else if (domain.startsWith("http://")) {
            builder = AccessibilityTextBuilder.newStringBuilder("https://");
            builder.append(domain.substring(7));
        } else {
            builder = AccessibilityTextBuilder.newBuilderWithStrings("https://", domain);
        }
        return builder.append(getDomainSuffix(ssoCloudVendor)).toString();
    }

    /**
     * Does the same visibility swap as showEmailError, but without changing any text.
     */
    public final void showDomainError(boolean valid) {
        domainErrorLine.setVisibility(!valid ? View.VISIBLE : View.GONE);
        domainHintError.setVisibility(!valid ? View.VISIBLE : View.GONE);
        domainNormalLine.setVisibility(valid ? View.VISIBLE : View.GONE);
        domainHintNormal.setVisibility(!valid ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * These keys must match the ones read in onCreateDialog.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("uiMode", loginMode);
        outState.putInt("ssoCloud", ssoCloudVendor);
    }

    /**
     * With no network connection it shows an error dialog and stops. Domain mode stores the built
     * URL and the vendor in PTApp before asking the host to log in, so a blank domain is stored
     * and sent as "". Email mode does nothing when the address fails validation. In both modes
     * only a LoginActivity host receives the login call.
     */
    public final void continueLogin() {
        if (!NetworkUtil.isNetworkConnected(AppContext2.getGlobalContext())) {
            String message = getResources().getString(StringRes.zm_alert_network_disconnected);
            // The cast assumes the host activity is a ZMActivity.
            ZMActivity activity = (ZMActivity) getActivity();
            if (activity != null) {
                ErrorMessageDialog.show(activity, message);
            }
            return;
        }
        int mode = this.loginMode;
        if (mode == 1) {
            String ssoUrl = buildSsoUrl(false);
            PTApp.getInstance().setSSOURL(ssoUrl, ssoCloudVendor);
            FragmentActivity activity = getActivity();
            if (activity instanceof LoginActivity) {
                ((LoginActivity) activity).loginWithSsoUrl(ssoUrl);
            }
        } else if (mode == 2) {
            String email = emailEdit.getText().toString();
            if (StringUtil.isValidEmail(email)) {
                FragmentActivity activity = getActivity();
                if (activity instanceof LoginActivity) {
                    ((LoginActivity) activity).loginWithSsoEmail(email);
                }
            }
        }
    }
}
