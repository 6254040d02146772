/*
 * newInstance keeps the title, the models and both listeners in fields. onCreateView inflates the
 * popup layout and binds the view fields, onViewCreated builds the adapter over the models with
 * itemListener and fills the list, and onDestroyView releases the binding. Row taps reach
 * itemListener through the adapter, while onViewClicked handles the close and OK buttons.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback.ObjectCallback;
import app.callback.SpinnerObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.SpinnerDialogAdapter;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

/**
 * Dialog that lists models to pick one from. A tap on a row goes to itemListener through the
 * adapter; OK notifies resultListener and closes, close only closes.
 */
public class SpinnerDialogFragment extends DialogFragment {
    public String title;
    public ArrayList<SpinnerModel> models;
    public SpinnerObjectCallback itemListener;
    public ObjectCallback resultListener;
    public SpinnerDialogAdapter adapter;
    public Unbinder unbinder;

    public AnyTextView txtTitle;
    public ImageView btnClose;
    public AnyTextView txtOK;
    public RecyclerView recyclerView;

    public static SpinnerDialogFragment newInstance(String title, ArrayList<SpinnerModel> models, SpinnerObjectCallback itemListener, ObjectCallback resultListener) {
        SpinnerDialogFragment fragment = new SpinnerDialogFragment();
        fragment.title = title;
        fragment.models = models;
        fragment.itemListener = itemListener;
        fragment.resultListener = resultListener;
        // An empty arguments Bundle; the real inputs are held only in the fields set above.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_spinner_popup, container);
        // Binding must happen here, before onViewCreated reads txtTitle and recyclerView; the
        // Unbinder is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SpinnerDialogAdapter(getActivity(), models, itemListener);
        txtTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Scrolls to every selected model in turn, so when several are selected the last one wins,
        // and with none the list stays at the top. For example, models selected at 2 and 7 leave
        // the list scrolled to 7.
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).isSelected()) {
                recyclerView.scrollToPosition(i);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }

    /**
     * Close and OK both fall through to dismiss, while any other id returns without closing. OK
     * passes null to resultListener, and a missing resultListener is simply skipped.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                break;
            case R.id.txtOK:
                if (resultListener != null) {
                    resultListener.onObjectResult(null);
                }
                break;
            default:
                return;
        }
        dismiss();
    }
}
