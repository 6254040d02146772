/*
 * Keeps a list of appointments behind a RecyclerView with a search box that filters it as the user
 * types. The list is handed to HPHistoryAdapter in onCreate, ButterKnife binds the views in
 * onCreateView, and onViewCreated then shows either the list with its search controls or an empty
 * message. refresh attaches the search watcher and registers a HistoryUpdateListener on the parent
 * HPTabLayout, so the page must be a child of that fragment. Taps inside a row come back through
 * onItemClick and open a dialog for the tapped part of the row.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import app.callback.HistoryListener;
import app.ui.base.BaseFragment;
import app.util.AppHelper;
import app.util.anim.DialogUtils2;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.HPHistoryAdapter;
import edu.lormelia.family_hifazat.fragments.dialogs.HPShowTestDetailsDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPStatusTrialDialogFragment;
import edu.lormelia.family_hifazat.models.HPSelectedTestsListModel;
import edu.lormelia.family_hifazat.models.HPStatusTrailModel;
import edu.lormelia.family_hifazat.models.HPUpcomingApptModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tab page that lists appointment history, with a text filter over the list. Its data comes in
 * through newInstance, which also keeps a copy in the arguments Bundle for a recreated page.
 */
public class HPHistoryFragment extends BaseFragment {

    public RecyclerView recylerView;
    public Unbinder unbinder;
    public AnyTextView emptyView;
    public AnyEditTextView edtSearchBar;
    public ImageView imgSearch;
    // true while the search field is empty and the search icon is shown
    public boolean searchEmpty = false;
    public HPHistoryAdapter adapter;
    public FloatingActionButton fab;
    public RelativeLayout contParent;
    public AnyTextView txtFasting;
    public AnyTextView txtRandom;
    public LinearLayout glucoTabs;
    public LinearLayout contParentLayout;
    public ArrayList<HPUpcomingApptModel> upcomingAppts = new ArrayList<>();

    /**
     * What the history tab registers on its tab layout, so that a request cancelled on the
     * upcoming tab reaches this list.
     */
    public static class HistoryUpdateListener implements HistoryListener {
        /**
         * Strong reference to the page; HPTabLayout stores this listener in its listener field, so
         * the page stays reachable from the tab layout until another listener replaces it.
         */
        public final HPHistoryFragment historyFragment;

        public HistoryUpdateListener(HPHistoryFragment historyFragment) {
            this.historyFragment = historyFragment;
        }
    }


    /**
     * The caller's list object is shared, not copied, by this field. The args Bundle keeps the
     * list as JSON, from which a recreated fragment fills its own list.
     */
    public static HPHistoryFragment newInstance(ArrayList<HPUpcomingApptModel> upcomingAppts) {
        Bundle args = new Bundle();
        // Serialized at this moment, so later changes to the caller's list are not reflected in
        // the saved JSON.
        args.putString("upcomingAppts", AppHelper.getGsonWithoutDateTimeAdapter().toJson(upcomingAppts));
        HPHistoryFragment fragment = new HPHistoryFragment();
        // This assignment is lost when the system recreates the fragment through its no-argument
        // constructor; onCreate then falls back to the JSON.
        fragment.upcomingAppts = upcomingAppts;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only the search icon is handled. With text present, setText("") fires the watcher added in
     * refresh, which filters on the empty string and switches the icon back to search; when
     * searchEmpty is true the tap does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSearch:
                if (!searchEmpty)
                    edtSearchBar.setText("");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment has only its own empty list; it takes the appointments back from
        // the arguments. A live one keeps sharing the caller's list.
        if (upcomingAppts.isEmpty()) {
            // Needs the arguments set by newInstance. If the caller's list was empty, the saved
            // JSON is an empty array and nothing is added, so an empty live list also takes this
            // branch with no effect.
            upcomingAppts.addAll(Arrays.asList(AppHelper.getGsonWithoutDateTimeAdapter().fromJson(getArguments().getString("upcomingAppts"), HPUpcomingApptModel[].class)));
        }
        // Built once per fragment instance rather than per view, so the same adapter survives
        // onDestroyView and is reattached in onViewCreated.
        adapter = new HPHistoryAdapter(getBaseActivity(), upcomingAppts, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind creates HPHistoryFragment_ViewBinding, which fills the view fields and
        // wires imgSearch to onViewClicked; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refresh() {
        edtSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The filter gets the raw text, spaces included, while the icon check below uses
                // the trimmed text: for "  " the filter receives two spaces, yet searchEmpty
                // becomes true and the search icon returns.
                adapter.filter.filter(charSequence);
                if (edtSearchBar.getStringTrimmed().equalsIgnoreCase("")) {
                    searchEmpty = true;
                    imgSearch.setImageResource(R.drawable.icon_search_updated);
                } else {
                    searchEmpty = false;
                    imgSearch.setImageResource(R.drawable.icon_cross);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ((HPTabLayout) getParentFragment()).setListener(new HistoryUpdateListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_recyler_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Checked once per created view from the list size at that moment; with zero items the
        // search controls are removed from layout with GONE and the empty text is shown.
        if (upcomingAppts.size() > 0) {
            edtSearchBar.setVisibility(View.VISIBLE);
            imgSearch.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("No History Found");
            edtSearchBar.setVisibility(View.GONE);
            imgSearch.setVisibility(View.GONE);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity());
        recylerView.setLayoutManager(mLayoutManager);
        ((DefaultItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);

        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recylerView.setAdapter(adapter);

    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The switch is on the id of the tapped child view inside the row, not on the row itself;
        // ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.contStatusTrial:
                // Rows are read from adapter.appointments, the adapter's list, so position must be
                // an index into that list as the adapter reports it.
                ArrayList<HPStatusTrailModel> lstOfStatusTrial = adapter.appointments.get(position).getlstStatusTrail();
                HPStatusTrialDialogFragment hpStatusTrialDialogFragment = HPStatusTrialDialogFragment.newInstance("Request Status");
                hpStatusTrialDialogFragment.setTrails(lstOfStatusTrial, position);
                hpStatusTrialDialogFragment.show(getFragmentManager(), null);
                break;

            case R.id.txtTestNames:
                ArrayList<HPSelectedTestsListModel> lstSelectedTests = adapter.appointments.get(position).getLstSelectedTests();
                HPShowTestDetailsDialogFragment hpShowTestDetailsDialogFragment = HPShowTestDetailsDialogFragment.newInstance("Requested Test");
                hpShowTestDetailsDialogFragment.setTests(lstSelectedTests, position);
                hpShowTestDetailsDialogFragment.show(getFragmentManager(), null);
                break;

            case R.id.imgStatusInfo:
                String userRemarks = adapter.appointments.get(position).getUserremarks();
                DialogUtils2.showAlert("Instructions", userRemarks, getContext());
                break;
        }
    }

    @Override
    public void setupTitleBar(TitleBar t) {
        t.resetViews();
        t.setVisibility(View.VISIBLE);
        t.setTitle("Lab Sample Collection");
        t.showBackButton(getBaseActivity());
        t.showHomeButton((Activity) getBaseActivity());
        t.showUserInfo(session.getUserDetail(), getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; a second unbind throws IllegalStateException,
        // so this must run once per onCreateView.
        unbinder.unbind();
    }
}
