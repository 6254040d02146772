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
import edu.lormelia.family_hifazat.adapters.recyleradapters.HPRquestedTestLIstShownAdapter;
import edu.lormelia.family_hifazat.models.HPSelectedTestsListModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * Lists the tests of one sample collection request.
 */
public class HPShowTestDetailsDialogFragment extends DialogFragment {
    public String title;
    public ArrayList<HPSelectedTestsListModel> items = new ArrayList<>();
    public int position;

    public static HPShowTestDetailsDialogFragment newInstance(String title) {
        HPShowTestDetailsDialogFragment fragment = new HPShowTestDetailsDialogFragment();
        fragment.title = title;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setTests(ArrayList<HPSelectedTestsListModel> items, int position) {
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
        recyclerView.setAdapter(new HPRquestedTestLIstShownAdapter(getActivity(), items, null));
        view.findViewById(R.id.txtOK).setOnClickListener(v -> dismiss());
        return view;
    }
}
