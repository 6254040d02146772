/*
 * Shows a searchable list of upcoming lab sample requests and lets the user open details for a row
 * or cancel one. The request list is set through newInstance, handed to HPAdapter in onCreate, and
 * drawn once ButterKnife has filled the view fields in onCreateView. Taps on a row's child views
 * come back through onItemClick as a position into the adapter's visibleAppointments. A cancel
 * opens two dialogs and then posts a request answered by CancelApptCallback. The search field
 * filters the adapter through a watcher added in refresh, and the floating button posts a request
 * answered by HpCityListCallback.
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
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import e.a.a.enums.BaseUrlType;
import app.callback.IntObjectCallback;
import app.callbacks.CancelApptCallback;
import app.callbacks.HpCityListCallback;
import app.ui.base.BaseFragment;
import app.util.anim.DialogUtils2;
import app.prefs.PrefStore;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.HPAdapter;
import edu.lormelia.family_hifazat.fragments.dialogs.HPCancelNoteDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPCancelRequestDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPShowTestDetailsDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.HPStatusTrialDialogFragment;
import edu.lormelia.family_hifazat.models.HPLabTestsListModel;
import edu.lormelia.family_hifazat.models.HPSelectedTestsListModel;
import edu.lormelia.family_hifazat.models.HPStatusTrailModel;
import edu.lormelia.family_hifazat.models.HPUpcomingApptModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.SpinnerModel;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fragment itself is passed to HPAdapter as its callback in onCreate, which is how onItemClick
 * receives row taps with a position.
 */
public class HPUpcomingFragment extends BaseFragment implements IntObjectCallback {
    /**
     * The view fields are filled by HPUpcomingFragment_ViewBinding and set back to null on unbind,
     * so they are usable only between onCreateView and onDestroyView.
     */
    public RecyclerView recylerView;
    public AnyTextView emptyView;
    public AnyEditTextView edtSearchBar;
    public ImageView imgSearch;
    public FloatingActionButton fab;

    public RelativeLayout contParent;

    public AnyTextView txtFasting;
    public AnyTextView txtRandom;
    public LinearLayout glucoTabs;
    public LinearLayout contParentLayout;

    public ArrayList<SpinnerModel> spinnerModels;
    public HPAdapter adapter;
    public PrefStore prefs;
    public ArrayList<HPLabTestsListModel> labTests;
    /**
     * Becomes true when the trimmed search text is empty and false otherwise, updated by the
     * watcher added in refresh; onViewClicked reads it to decide whether tapping the search icon
     * clears the text.
     */
    public boolean searchCleared = false;
    public Unbinder unbinder;
    public HashMap<String, String> extras = new HashMap<>();

    /**
     * The adapter receives this same list reference in onCreate, so assigning a new list to the
     * field afterwards does not change what the adapter shows.
     */
    public ArrayList<HPUpcomingApptModel> upcomingAppts = new ArrayList<>();

    /**
     * The list is stored in a field, not in the argument Bundle, which stays empty; a fragment
     * re-created from saved state therefore starts with the field's default empty list.
     */
    public static HPUpcomingFragment newInstance(ArrayList<HPUpcomingApptModel> appts) {
        Bundle args = new Bundle();
        HPUpcomingFragment fragment = new HPUpcomingFragment();
        fragment.upcomingAppts = appts;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One model is created per click and captured by both note-dialog listeners; whichever of
        // Add or Skip runs fills it and sends it.
        HPUpcomingApptModel model = new HPUpcomingApptModel();
        // Dispatches on the id of the tapped child view; any other id does nothing.
        switch (view.getId()) {

            case R.id.imgStatusInfo:
                // Each branch reads the row from adapter.visibleAppointments at the given position
                // rather than from upcomingAppts.
                DialogUtils2.showAlert("Instructions", adapter.visibleAppointments.get(position).getUserremarks(), getContext());

                break;


            case R.id.contStatusTrial:

                ArrayList<HPStatusTrailModel> lstStatus = adapter.visibleAppointments.get(position).getlstStatusTrail();
                HPStatusTrialDialogFragment dialogStatusTrialDetails = HPStatusTrialDialogFragment.newInstance("Request Status");
                // The trail list and position are handed over through setTrails before the dialog
                // is shown, not through its arguments.
                dialogStatusTrialDetails.setTrails(lstStatus, position);
                dialogStatusTrialDetails.show(getFragmentManager(), null);
                break;

            case R.id.txtTestNames:

                ArrayList<HPSelectedTestsListModel> lst = adapter.visibleAppointments.get(position).getLstSelectedTests();

                HPShowTestDetailsDialogFragment dialogDetails = HPShowTestDetailsDialogFragment.newInstance("Requested Test");
                dialogDetails.setTests(lst, position); // Pass the data using the custom method
                dialogDetails.show(getFragmentManager(), null);
                break;


            case R.id.imgCancelApp:
                // Cancelling takes two steps: confirming in this dialog opens
                // HPCancelNoteDialogFragment, whose Add or Skip button then sends the
                // cancellation.
                HPCancelRequestDialogFragment dialogFragment = new HPCancelRequestDialogFragment();
                Bundle bundle = new Bundle();
                dialogFragment.setArguments(bundle);

                dialogFragment.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This local shadows the outer dialogFragment, so the dismiss calls below
                        // close the note dialog.
                        HPCancelNoteDialogFragment dialogFragment = new HPCancelNoteDialogFragment();
                        dialogFragment.setAddListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();


                                /************* Saving Remarks ***************/

                                String remarks = prefs.getString("UserRemarks");
                                // The note text does not come through the listener; it is read
                                // from PrefStore under "UserRemarks", so whatever value is stored
                                // under that key is sent.
                                model.setHPRequestNumber(adapter.visibleAppointments.get(position).getHPRequestNumber());
                                // The last-file user and terminal ids are sent as empty strings,
                                // and the canceller is identified by the session user's name.
                                model.setLastFileUserId("");
                                model.setLastFileTerminalID("");
                                model.setCancelledByUserID(session.getUserDetail().getName());
                                model.setCancelRemarks(remarks);
                                // The position goes to CancelApptCallback along with this
                                // fragment.
                                requestCancellation(model, position);
                            }
                        });

                        dialogFragment.setSkipListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogFragment.dismiss();
                                /************* Saved Empty Remarks ***********/
                                model.setHPRequestNumber(adapter.visibleAppointments.get(position).getHPRequestNumber());
                                model.setLastFileUserId("");
                                model.setLastFileTerminalID("");
                                model.setCancelledByUserID(session.getUserDetail().getName());
                                // Same fields as the Add path except that the remarks are an empty
                                // string.
                                model.setCancelRemarks("");
                                requestCancellation(model, position);

                            }
                        });

                        dialogFragment.show(getBaseActivity().getSupportFragmentManager(), HPCancelNoteDialogFragment.class.getSimpleName());
                    }
                });
                dialogFragment.show(getBaseActivity().getSupportFragmentManager(), HPCancelRequestDialogFragment.class.getSimpleName());
                break;
        }

    }


    private void requestCancellation(final HPUpcomingApptModel model, final int position) {


        // Posts model.toString() as the body to an endpoint whose path is decrypted through the
        // base activity at call time; CancelApptCallback receives the reply together with this
        // fragment and the row position.
        new ApiRequest(getContext(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).postForResult(getBaseActivity().decrypt("4NJ+/aZNd+SbA1RN/zPAwHsJzIRq3/6tP7EAXI3LS5X523tETnSoOBh5NsaJjW4l"), model.toString(),
               new CancelApptCallback(this,position));


    }





    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These objects are created here, not in field initializers, because the adapter needs
        // getBaseActivity.
        spinnerModels = new ArrayList<>();
        prefs = new PrefStore();
        labTests = new ArrayList<>();
        adapter = new HPAdapter(getBaseActivity(), upcomingAppts, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind builds HPUpcomingFragment_ViewBinding, which fills the view fields and
        // attaches the click listeners that onViewCreated and refresh rely on.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and listeners; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }


    @Override
    public int getLayoutId() {
        // The layout has to contain every id that the view binding looks up as required, or
        // binding throws.
        return R.layout.fragment_general_recyler_view;
    }


    /**
     * The binding wires both the imgSearch and fab clicks here, through a debouncing listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab:

                SearchModel searchModel = new SearchModel();

                // The fab sends a request with an empty body; HpCityListCallback handles the
                // reply.
                new ApiRequest(getContext(), getStoredValue(), BaseUrlType.AHFA_BASE_URL).callServiceForObject(getBaseActivity().decrypt("4NJ+/aZNd+SbA1RN/zPAwNtWFo+V5LAs3wjVKOKtJSyH+KaKn6Jinr+JfoS1uwuA"), "", new HpCityListCallback(HPUpcomingFragment.this));

                break;
            case R.id.imgSearch:
                // While the field has text, a tap clears it; the watcher then sets searchCleared
                // to true and restores the search icon. When the field is already empty, the tap
                // does nothing.
                if (!searchCleared) edtSearchBar.setText("");
                break;
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // With no requests the empty message is shown and the search controls are hidden, but the
        // recycler view is still set up below.
        if (upcomingAppts.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("No Lab Sample Request");
            edtSearchBar.setVisibility(View.GONE);
            imgSearch.setVisibility(View.GONE);
        } else {
            edtSearchBar.setVisibility(View.VISIBLE);
            imgSearch.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recylerView.setLayoutManager(layoutManager);

        ((DefaultItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recylerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();


        // The button is shown whether or not the list is empty.
        fab.setVisibility(View.VISIBLE);

    }

    @Override
    public void refresh() {
        // Each call adds another watcher, and none is removed here.
        edtSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change with the full current text.
                adapter.filter.filter(s);

                // Trimming means whitespace-only text counts as empty: "  " sets searchCleared
                // true and shows the search icon, while "ab" sets it false and shows the cross.
                if (edtSearchBar.getStringTrimmed().equalsIgnoreCase("")) {
                    searchCleared = true;
                    imgSearch.setImageResource(R.drawable.icon_search_updated);
                } else {
                    searchCleared = false;
                    imgSearch.setImageResource(R.drawable.icon_cross);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onIntObjectResult(int callId, Object result) {

    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // Clears earlier title bar state before setting the title, activity and user info for this
        // screen.
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Lab Sample Collection");
        titleBar.setActivity(getBaseActivity());
        titleBar.setActivity((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }


}
