/*
 * Shows a full-screen, frameless dialog that lists SpinnerModel items with checkboxes and hands
 * back the checked ones. The caller sets title, models, selectionListener and initialPosition on
 * the instance before showing it. onViewCreated reads them to build the adapter, set the title and
 * choose the first visible row. ButterKnife.bind in onCreateView fills the view fields and routes
 * close and OK taps to onViewClicked, and onDestroyView releases those bindings.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback.ObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.SpinnerDialogCheckboxAdapter;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.recyclerview_layout.CustomLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SpinnerDialogCheckboxFragment extends DialogFragment {
    public String title;
    public ArrayList<SpinnerModel> models;
    public ObjectCallback selectionListener;
    public int initialPosition;
    /**
     * Exists only after onViewCreated has run; OK scans its items list to build the result.
     */
    public SpinnerDialogCheckboxAdapter adapter;
    public Unbinder unbinder;
    public AnyTextView txtTitle;
    public ImageView btnClose;
    public AnyTextView txtOK;
    public RecyclerView recyclerView;



    public SpinnerDialogCheckboxFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_spinner_popup_v2, container);
        // The returned handle must be unbound exactly once; a second unbind throws
        // IllegalStateException.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new SpinnerDialogCheckboxAdapter(getActivity(),models);
        this.adapter.notifyDataSetChanged();
        txtTitle.setText(title);
        CustomLayoutManager customLayoutManager = new CustomLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(customLayoutManager);
        // The cast assumes the RecyclerView still has its default DefaultItemAnimator. Turning off
        // change animations stops a row from cross-fading each time it is notified as changed.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recyclerView.setAdapter(adapter);

        scrollTo(initialPosition);
    }

    /**
     * Close and OK both fall through to dismiss(), while any other view id returns early and
     * leaves the dialog open. The selection list is built only when a listener is set, so with no
     * listener OK just closes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                break;
            case R.id.txtOK:
                if (selectionListener != null) {
                    // Hand back only the checked items
                    List<SpinnerModel> selectedItems = new ArrayList<>();
                    for (SpinnerModel item: adapter.items) {
                        if(item.isSelected()){
                            selectedItems.add(item);
                        }
                    }
                    selectionListener.onObjectResult(selectedItems);
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.DialogTheme);
    }

    /**
     * Negative positions become row 0, so -1 scrolls to 0 and 3 scrolls to 3. recyclerView must be
     * bound, so call this only between onViewCreated and onDestroyView.
     */
    public void scrollTo(int position) {
        if (position > -1) {
            recyclerView.scrollToPosition(position);
        } else
            recyclerView.scrollToPosition(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so here it can be stretched to fill the screen in
        // both directions instead of wrapping its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
