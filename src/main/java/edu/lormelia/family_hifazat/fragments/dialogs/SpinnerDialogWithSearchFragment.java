/*
 * Shows a full-screen, frameless, searchable list of SpinnerModel items. newInstance copies the
 * title, models, both callbacks and initialPosition into fields, and the arguments bundle it
 * attaches stays empty. onViewCreated then hooks a SpinnerSearchTextWatcher to the search box,
 * builds a SpinnerDialogAdapterV1 that receives itemListener, and scrolls to the start row. Taps
 * reach onViewClicked through the bindings: close dismisses, the search icon only touches the
 * query, and OK reports to resultListener before dismissing.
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
import app.callback.SpinnerV1ObjectCallback;
import app.ui.dialogs.SpinnerSearchTextWatcher;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.listadapters.SpinnerDialogAdapterV1;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.recyclerview_layout.CustomLayoutManager;

import java.util.ArrayList;

public class SpinnerDialogWithSearchFragment extends DialogFragment
{
    public String title;
    public ArrayList<SpinnerModel> models;
    /**
     * Passed to the adapter and never called in this class; resultListener is separate and fires
     * only from OK.
     */
    public SpinnerV1ObjectCallback itemListener;
    public ObjectCallback resultListener;
    public int initialPosition;
    public SpinnerDialogAdapterV1 adapter;
    /**
     * When true, a tap on the search icon leaves the current query in place. It starts false.
     */
    public boolean keepSearch = false;
    public Unbinder unbinder;

    public AnyTextView txtTitle;
    /**
     * Bound from the layout but given no click handler, unlike btnClose.
     */
    public ImageView btnClosed;
    public AnyEditTextView edtSearchBar;
    public ImageView btnClose;
    public ImageView imgSearch;
    public RecyclerView recyclerView;
    public AnyTextView txtOK;


    public SpinnerDialogWithSearchFragment()
    {
    }

    public static SpinnerDialogWithSearchFragment newInstance(String title, ArrayList<SpinnerModel> models, SpinnerV1ObjectCallback itemListener, ObjectCallback resultListener, int initialPosition)
    {
        SpinnerDialogWithSearchFragment fragment = new SpinnerDialogWithSearchFragment();
        Bundle args = new Bundle();
        fragment.title = title;
        fragment.models = models;
        fragment.itemListener = itemListener;
        fragment.initialPosition = initialPosition;
        fragment.resultListener = resultListener;

        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_spinner_popup_v3, container);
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
        edtSearchBar.addTextChangedListener(new SpinnerSearchTextWatcher(this));
        // models is passed through unchanged, so with newInstance the adapter works on the
        // caller's own list.
        this.adapter = new SpinnerDialogAdapterV1(getActivity(),models, itemListener);
        this.adapter.notifyDataSetChanged();
        txtTitle.setText(title);
        CustomLayoutManager customLayoutManager = new CustomLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(customLayoutManager);
        // The cast relies on the default DefaultItemAnimator. Turning off change animations keeps
        // rows that are notified as changed from cross-fading.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recyclerView.setAdapter(adapter);

        // Any negative initialPosition, such as -1, scrolls to the top.
        scrollTo(initialPosition);
    }

    /**
     * Only close and OK reach dismiss(). The search icon and unknown ids return first, so the
     * dialog stays open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                break;
            case R.id.imgSearch:
                // Clears the query unless the search is to be kept; the dialog stays open
                if (!keepSearch)
                    edtSearchBar.setText("");
                return;
            case R.id.txtOK:
                if (resultListener != null) {
                    // OK passes null rather than a list of items, and only when a listener is set.
                    resultListener.onObjectResult(null);
                }
                break;
            default:
                return;
        }
        dismiss();
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the standard dialog frame, so DialogTheme and the layout draw the
        // whole window.
        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.DialogTheme);
    }

    /**
     * Negative positions become 0, so -5 scrolls to 0 and 2 scrolls to 2. recyclerView must
     * already be bound.
     */
    public void scrollTo(int position)
    {
        if (position > -1)
        {
            recyclerView.scrollToPosition(position);
        }
        else
            recyclerView.scrollToPosition(0);
    }
}
