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
import edu.lormelia.family_hifazat.adapters.recyleradapters.HPStatusTrialAdapter;
import edu.lormelia.family_hifazat.models.HPStatusTrailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * Lists the status trail of one sample collection request, oldest first.
 */
public class HPStatusTrialDialogFragment extends DialogFragment {
    public String title;
    public ArrayList<HPStatusTrailModel> items = new ArrayList<>();
    public int position;

    public static HPStatusTrialDialogFragment newInstance(String title) {
        HPStatusTrialDialogFragment fragment = new HPStatusTrialDialogFragment();
        fragment.title = title;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setTrails(ArrayList<HPStatusTrailModel> items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hp_list, container);
        ((AnyTextView) view.findViewById(R.id.txtTitle)).setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new HPStatusTrialAdapter(getActivity(), items, null));
        view.findViewById(R.id.txtOK).setOnClickListener(v -> dismiss());
        return view;
    }
}
