/*
 * Subclasses supply the items and an adapter over them. onCreateView inflates dialog_hp_list, sets
 * the title and attaches the adapter that createAdapter returns. Because title and createAdapter
 * are read only while the view is built, title and items must be set before the dialog is shown.
 * OK closes the dialog.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * A titled list of one sample collection request's items (dialog_hp_list), closed by OK.
 */
public abstract class HPListDialogFragment<T> extends DialogFragment {
    /**
     * Read once in onCreateView; changing it after the view exists does not update the dialog.
     */
    public String title;
    public ArrayList<T> items = new ArrayList<>();
    public int position;

    public abstract RecyclerView.Adapter createAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the style applies to the dialog window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hp_list, container);
        ((AnyTextView) view.findViewById(R.id.txtTitle)).setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created fresh on each view creation from whatever items holds at that
        // moment.
        recyclerView.setAdapter(createAdapter());
        // OK only dismisses; no result goes back to the caller.
        view.findViewById(R.id.txtOK).setOnClickListener(v -> dismiss());
        return view;
    }
}
