/*
 * Shows a remarks field with Add and Skip actions, saves the result under the "UserRemarks" key in
 * PrefStore, and then hands the click to a listener the caller set. Clicks for which no listener
 * was set are dropped and leave the stored value untouched. The PrefStore is made in onCreate,
 * before the view exists, and the companion binding class fills the view fields and sends both
 * clicks to onViewClicked.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPCancelNoteDialogFragment extends DialogFragment {

    public AnyEditTextView edtUserNotes;
    public AnyTextView txtSkip;
    public AnyTextView txtAdd;
    public LinearLayout contButton;
    public Unbinder unbinder;
    /**
     * These live only in fields, so after the system recreates the fragment both stay null and
     * both buttons are ignored.
     */
    public android.view.View.OnClickListener addListener, skipListener;
    public PrefStore logger;

    public void setAddListener(View.OnClickListener addListener) {
        this.addListener = addListener;
    }

    public void setSkipListener(View.OnClickListener skipListener) {
        this.skipListener = skipListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
        logger = new PrefStore();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hpcancelnotes_popup, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Storing happens before the listener call, so the listener can already read this click's
     * "UserRemarks" value; Skip writes an empty string and Add writes the trimmed text. Nothing
     * here closes the dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtSkip:
                if (skipListener == null) {
                    return;
                }
                logger.putValue("UserRemarks", "");
                skipListener.onClick(view);
                break;
            case R.id.txtAdd:
                if (addListener == null) {
                    return;
                }
                logger.putValue("UserRemarks", edtUserNotes.getStringTrimmed());
                addListener.onClick(view);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
