/*
 * ButterKnife binds txtTitle and contMessages in onCreateView. onViewCreated then sets the title
 * and inflates one item_health_summary_message row per message into contMessages. onStart makes
 * the window full width with a height fitted to its content. onDestroyView releases the bindings.
 * The generated binding routes btnClose clicks to onViewClicked.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.ShortMessageMobile;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * Shows one health summary row's detailed messages under its title. Set titleText and the
 * messages before showing.
 */
public class HealthSummaryDialogFragment extends DialogFragment {

    public String titleText;
    /**
     * Starts empty, so without setMessages the dialog shows only its title. setMessages stores the
     * caller's list as given, and a null list would fail in the loop in onViewCreated.
     */
    public ArrayList<ShortMessageMobile> messages = new ArrayList<>();

    public AnyTextView txtTitle;
    public LinearLayout contMessages;
    public Unbinder unbinder;

    public void setMessages(ArrayList<ShortMessageMobile> messages) {
        this.messages = messages;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_summary_dialog, container);
        // The Unbinder is kept so onDestroyView can clear the bound fields and the close listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtTitle.setText(titleText);
        for (ShortMessageMobile message : messages) {
            // Inflated with attachToRoot false so the row takes contMessages' layout params and is
            // added once, by addView below. For example, 3 messages give 3 rows in list order.
            View row = getLayoutInflater().inflate(R.layout.item_health_summary_message, contMessages, false);
            ((AnyTextView) row.findViewById(R.id.txtTitle)).setText(message.getTitle());
            ((AnyTextView) row.findViewById(R.id.txtMessage)).setText(message.getMessage());
            ((AnyTextView) row.findViewById(R.id.txtMoreMessage)).setText(message.getMoremessage());
            contMessages.addView(row);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied each time the dialog starts: it fills the screen width and takes its height from
        // its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, matching the bind in onCreateView; the binding throws if it is unbound
        // twice.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Only btnClose is handled; other ids do nothing.
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
        }
    }
}
