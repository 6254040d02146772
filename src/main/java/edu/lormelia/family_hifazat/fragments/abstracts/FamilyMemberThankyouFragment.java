/*
 * Shows a thank-you screen with the title bar hidden, chooses its logo and note from the stored
 * "MemberEntity" value, and opens HomeActivity when done is tapped. onCreateView takes the root
 * view from the base class and binds the public view fields to it through
 * FamilyMemberThankyouFragment_ViewBinding, which also wires the done button to onViewClicked.
 * onViewCreated then reads the stored value and sets the views, and onDestroyView releases the
 * binding.
 */
package edu.lormelia.family_hifazat.fragments.abstracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import app.prefs.PrefStore;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

public class FamilyMemberThankyouFragment extends BaseFragment {
    public AnyTextView txtContent;
    public ScrollView scrollContent;
    public AnyTextView btnDone;
    public RoundKornerLinearLayout contContent;
    public RelativeLayout contParent;
    public LinearLayout contLogos;
    public ImageView imgFmic;
    public ImageView imgAku;
    public Unbinder unbinder;
    /**
     * Only passed to the title bar, which is hidden anyway; it stays "" unless it is set before
     * setupTitleBar runs.
     */
    public String title = "";

    public FamilyMemberThankyouFragment() {
    }

    public static FamilyMemberThankyouFragment newInstance() {
        Bundle args = new Bundle();
        FamilyMemberThankyouFragment fragment = new FamilyMemberThankyouFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thankyou;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setupTitleBar(TitleBar mTitleBar) {
        mTitleBar.resetViews();
        mTitleBar.setVisibility(View.GONE);
        mTitleBar.setTitle(title);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept because onDestroyView must release this same binding; binding here
        // means the view fields are filled before onViewCreated runs.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and the done listener. unbind throws when called twice, so each
        // onCreateView must pair with exactly one onDestroyView.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The store is read again each time the view is created, so the choice below follows the
        // latest saved entity.
        session = PrefStore.getInstance(getContext());
        // The match ignores case, so "fmic" also counts; any other value, including an empty one,
        // falls to the else branch with the other logo and note.
        if (session.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
            imgFmic.setVisibility(View.VISIBLE);
            imgAku.setVisibility(View.GONE);
            txtContent.setText(getResources().getString(R.string.thankyout_note_Fmic));
        } else {
            imgFmic.setVisibility(View.GONE);
            imgAku.setVisibility(View.VISIBLE);
            txtContent.setText(getResources().getString(R.string.thankyout_note_fm));
        }

    }

    /**
     * Called by the binding's debounced listener on the done button; it takes no view because only
     * that one button routes here.
     */
    public void onViewClicked() {
        getBaseActivity().openActivity(HomeActivity.class);
    }
}
