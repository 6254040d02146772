/*
 * Shows a full-screen consent dialog whose Done button stays grey and disabled until the accept
 * checkbox is ticked. The caller must set language and doneListener first. onViewCreated calls
 * equalsIgnoreCase on language to pick one of two bundled HTML pages for the WebView and which of
 * two logos to show. For btnDone, onViewClicked runs doneListener before the dialog closes.
 * ButterKnife.bind fills the view fields in onCreateView, and onDestroyView releases them.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class TermsandConditionFragment extends DialogFragment {
    public Unbinder unbinder;
    public AnyTextView txtHtmlText;
    public AnyTextView btnCancle;
    public CheckBox cbAcceptTerms;
    public ScrollView scrollContent;
    public RoundKornerLinearLayout contContent;
    public RelativeLayout contParent;
    public AnyTextView txtAccept;
    public AnyTextView btnDone;

    public View.OnClickListener doneListener;
    public String language;
    public WebView webView;
    public ImageView imgFmic;
    public ImageView imgAku;

    public TermsandConditionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.popup_termscondition, container);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }
    public void onLanguageSelected(String language){

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The checkbox listener below reacts only to changes, so the starting grey, disabled state
        // for an unticked box has to be set here.
        AppHelper.setBackgroundTint(btnDone, getContext().getResources().getColor(R.color.material_grey300));
        btnDone.setEnabled(false);
        // Done is only enabled while the terms are accepted
        cbAcceptTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                AppHelper.setBackgroundTint(btnDone, getContext().getResources().getColor(R.color.base_green));
                btnDone.setEnabled(true);
            } else {
                btnDone.setEnabled(false);
                AppHelper.setBackgroundTint(btnDone, getContext().getResources().getColor(R.color.material_grey300));
            }
        });

        // The check ignores case, so "af" and "AF" both load consent_fmic.html and show imgFmic.
        // Any other code, such as "en", loads consent.html and shows imgAku.
        if (language.equalsIgnoreCase("af")){
            imgFmic.setVisibility(View.VISIBLE);
            imgAku.setVisibility(View.GONE);
                webView.loadUrl("file:///android_asset/consent_fmic.html");
        }
        else{
            imgFmic.setVisibility(View.GONE);
            imgAku.setVisibility(View.VISIBLE);
            webView.loadUrl("file:///android_asset/consent.html");

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per onCreateView, because the binder throws if it is unbound twice.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancel and Done both dismiss after their step, and other ids return without closing. Done
     * requires doneListener to be non-null, since it is called without a check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancle:
                break;
            case R.id.btnDone:
                doneListener.onClick(view);
                break;
            default:
                return;
        }
        dismiss();
    }
}
