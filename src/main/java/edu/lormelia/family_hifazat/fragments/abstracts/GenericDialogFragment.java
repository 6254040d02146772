/*
 * Builds a popup from its own layout and sends button taps to callbacks that the caller supplies.
 * A caller gets an instance from newInstance, sets the title, message and buttons with the
 * setters, then shows it. onCreateView inflates fragment_generic_popup and binds views through
 * GenericDialogFragment_ViewBinding, and onViewCreated copies the fields into those views. onClick
 * picks the callback by the tapped view's id, and onDestroyView releases the binding.
 */
package edu.lormelia.family_hifazat.fragments.abstracts;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback.VoidCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * Dialog with an optional title, a message and up to two buttons. Set every field before showing
 * it, because onViewCreated reads them only once. The fields are not saved, so an instance the
 * system recreates (after rotation) dismisses itself in onCreate.
 */
public class GenericDialogFragment extends DialogFragment implements View.OnClickListener {

    public AnyTextView txtViewTitle;
    public ImageView imgSeperatorLine;
    public AnyTextView txtViewMessage;
    public AnyTextView btnButton2;
    public AnyTextView btnButton1;
    public LinearLayout contButtonLayout;
    public String title;
    public String message;
    public VoidCallback button1Listener;
    public VoidCallback button2Listener;
    public Unbinder unbinder;
    /**
     * Both buttons start hidden with empty text; a button shows only after setButton1 or
     * setButton2 is called with non-null text.
     */
    public int button1Visibility = View.GONE;
    public int button2Visibility = View.GONE;
    public String button1Text = "";
    public String button2Text = "";
    public boolean leftAlignMessage = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Otherwise the message keeps the gravity given in the layout.
        if (leftAlignMessage)
            txtViewMessage.setGravity(Gravity.LEFT);

        String messageTxt = message;
        String title = this.title;
        // A null or empty title hides both the title and its separator line, so no blank header
        // band is left.
        if (title == null || title.isEmpty()) {
            txtViewTitle.setVisibility(View.GONE);
            imgSeperatorLine.setVisibility(View.GONE);
        } else {
            imgSeperatorLine.setVisibility(View.VISIBLE);
            txtViewTitle.setVisibility(View.VISIBLE);
            txtViewTitle.setText(title);
        }
        txtViewMessage.setText(messageTxt);
        btnButton1.setText(button1Text);
        btnButton1.setVisibility(this.button1Visibility);

        btnButton2.setText(button2Text);
        btnButton2.setVisibility(this.button2Visibility);

        // With no second button, center the remaining one.
        if (btnButton2.getText().toString().isEmpty()) {
            // Example: setButton1("OK", cb) alone leaves button2Text as "", so the button
            // container spans the width with 200-pixel side margins and 10 pixels above and below,
            // since setMargins takes pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
            params.gravity =Gravity.CENTER;
            params.setMargins(200,10,200,10);
            contButtonLayout.setLayoutParams(params);
        }
        // Both buttons report to this fragment's onClick; a button set to GONE receives no taps.
        btnButton1.setOnClickListener(this);
        btnButton2.setOnClickListener(this);
    }

    public static GenericDialogFragment newInstance() {
        GenericDialogFragment fragment = new GenericDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setButton1(String text, VoidCallback button1Listener) {
        this.button1Listener = button1Listener;
        this.button1Text = text;
        // Null text hides the button; any other text, even "", shows it.
        this.button1Visibility = text == null ? View.GONE : View.VISIBLE;
    }

    public void setButton2(String text, VoidCallback button2Listener) {
        this.button2Listener = button2Listener;
        this.button2Text = text;
        this.button2Visibility = text == null ? View.GONE : View.VISIBLE;
    }

    /**
     * Changes only the visibility; the text and callback set by setButton2 stay as they are.
     */
    public void setButton2Visibility(int visibility) {
        this.button2Visibility = visibility;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // The ids are the layout ids of the two buttons that the binding assigned to btnButton1
        // and btnButton2.
        switch (v.getId()) {
            case R.id.btnButton1:
                button1Listener.onCallback();
                break;
            case R.id.btnButton2:
                button2Listener.onCallback();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is done in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
        // The button callbacks are live objects that a Bundle can't keep, and buttons without them
        // can't act, so a recreated dialog closes instead of showing blank with no way out.
        if (savedInstanceState != null && button1Listener == null && button2Listener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here, before the dialog window gets its content, because a window refuses
        // feature requests after that point.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generic_popup, container, false);
        // Binding here fills the view fields before onViewCreated, which uses every one of them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
