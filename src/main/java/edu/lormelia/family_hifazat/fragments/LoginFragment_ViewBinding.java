/*
 * Connects the login fragment's layout views to its thirteen view fields and sends taps on eight
 * of them to its onViewClicked method. The constructor finds each view in the inflated source by
 * resource id, casts it and stores it on the target. For each clickable view it also keeps the
 * view here and attaches a debouncing listener. unbind clears the target's fields, detaches the
 * eight listeners and drops the kept views. A binding can be unbound only once.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind nulls it, so a later unbind call can detect the
     * repeat.
     */
    public LoginFragment target;

    /**
     * Kept here so unbind can remove the listeners after the target's fields are nulled. The five
     * views without listeners have no entry.
     */
    public View viewBtnLogin , viewContPhoneCall , viewImgHelp , viewContEmail , viewTxtSignUp , viewContPhoneCallFMIC , viewContEmailFMIC , viewTxtForgotPassword ;

    /**
     * Must run on the UI thread with the inflated layout. A missing id, or a view of the wrong
     * class, throws at once with the field named in the message.
     */
    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        target.contLogos = Utils.findRequiredViewAsType(source, R.id.contLogos, "field 'contLogos'", LinearLayout.class);
        // The card number field comes from the id edtUserName; the layout and this line must agree
        // on that id.
        target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtCardNumber'", AnyEditTextView.class);
        View view = Utils.findRequiredView(source, R.id.imgHelp, "field 'imgHelp' and method 'onViewClicked'");
        target.imgHelp = Utils.castView(view, R.id.imgHelp, "field 'imgHelp'", ImageView.class);
        viewImgHelp = view;
        // Debounced, so a second tap arriving before the listener's posted reset is dropped. For
        // btnLogin this keeps a double tap from starting two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // edtPassword and cbShowPassword get no listener here; the fragment's refresh sets the
        // checkbox listener.
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", AnyEditTextView.class);
        target.cbShowPassword = Utils.findRequiredViewAsType(source, R.id.cbShowPassword, "field 'cbShowPassword'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", AnyTextView.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtForgotPassword, "field 'txtForgotPassword' and method 'onViewClicked'");
        target.txtForgotPassword = Utils.castView(view, R.id.txtForgotPassword, "field 'txtForgotPassword'", AnyTextView.class);
        viewTxtForgotPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSignUp, "field 'txtSignUp' and method 'onViewClicked'");
        target.txtSignUp = Utils.castView(view, R.id.txtSignUp, "field 'txtSignUp'", AnyTextView.class);
        viewTxtSignUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // contContent is only stored; it has no click handler.
        target.contContent = Utils.findRequiredViewAsType(source, R.id.contContent, "field 'contContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.contPhoneCall, "field 'contPhoneCall' and method 'onViewClicked'");
        target.contPhoneCall = Utils.castView(view, R.id.contPhoneCall, "field 'contPhoneCall'", LinearLayout.class);
        viewContPhoneCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contEmail, "field 'contEmail' and method 'onViewClicked'");
        target.contEmail = Utils.castView(view, R.id.contEmail, "field 'contEmail'", LinearLayout.class);
        viewContEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contPhoneCallFMIC, "field 'contPhoneCallFMIC' and method 'onViewClicked'");
        target.contPhoneCallFMIC = Utils.castView(view, R.id.contPhoneCallFMIC, "field 'contPhoneCallFMIC'", LinearLayout.class);
        viewContPhoneCallFMIC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.contEmailFMIC, "field 'contEmailFMIC' and method 'onViewClicked'");
        target.contEmailFMIC = Utils.castView(view, R.id.contEmailFMIC, "field 'contEmailFMIC'", LinearLayout.class);
        viewContEmailFMIC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Copies target into a local and nulls the field first, so a second call throws
     * IllegalStateException instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all thirteen fields releases the destroyed view tree from the fragment, whose
        // instance may outlive its view.
        target.contLogos = null;
        target.edtCardNumber = null;
        target.imgHelp = null;
        target.edtPassword = null;
        target.cbShowPassword = null;
        target.btnLogin = null;
        target.txtForgotPassword = null;
        target.txtSignUp = null;
        target.contContent = null;
        target.contPhoneCall = null;
        target.contEmail = null;
        target.contPhoneCallFMIC = null;
        target.contEmailFMIC = null;

        // Each anonymous listener holds the target, so setting the listener to null breaks that
        // link before the kept view is dropped.
        viewImgHelp.setOnClickListener(null);
        viewImgHelp = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewTxtForgotPassword.setOnClickListener(null);
        viewTxtForgotPassword = null;
        viewTxtSignUp.setOnClickListener(null);
        viewTxtSignUp = null;
        viewContPhoneCall.setOnClickListener(null);
        viewContPhoneCall = null;
        viewContEmail.setOnClickListener(null);
        viewContEmail = null;
        viewContPhoneCallFMIC.setOnClickListener(null);
        viewContPhoneCallFMIC = null;
        viewContEmailFMIC.setOnClickListener(null);
        viewContEmailFMIC = null;
    }
}
