/*
 * Subclasses give the text through getTitle and getMessage, which onCreateView reads once while
 * building dialog_hp_message. Cancel is made visible and only closes the dialog. Yes closes the
 * dialog first and then passes its own view to clickListener, if one is set. A subclass can hide
 * Cancel after calling super.onCreateView, as HPSpecialInstructionDialogFragment does.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * A sample collection question (dialog_hp_message): Cancel closes it, Yes closes it and calls the
 * click listener.
 */
public abstract class HPMessageDialogFragment extends DialogFragment {

    /**
     * May stay null; Yes then only closes the dialog.
     */
    public View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public abstract String getTitle();

    public abstract String getMessage();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hp_message, container);
        ((AnyTextView) view.findViewById(R.id.txtTitle)).setText(getTitle());
        ((AnyTextView) view.findViewById(R.id.txtMessage)).setText(getMessage());
        // Made visible here so the layout's default does not decide it; subclasses hide it again
        // after this runs.
        view.findViewById(R.id.txtCancel).setVisibility(View.VISIBLE);
        view.findViewById(R.id.txtCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.txtOK).setOnClickListener(v -> {
            // The dialog closes before the listener runs, and the listener receives the OK view as
            // its argument.
            dismiss();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        return view;
    }
}
