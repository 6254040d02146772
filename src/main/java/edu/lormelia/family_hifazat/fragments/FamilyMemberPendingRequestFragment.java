/*
 * Lists pending family-member requests and opens the add-member screen from its floating button.
 * onCreate builds an empty request list and the adapter over it. onViewCreated sends a list
 * request keyed by the session card number, with a PendingRequestsCallback holding this fragment,
 * and then attaches the adapter to the bound RecyclerView. The view fields are filled by the
 * ButterKnife binding in onCreateView and cleared in onDestroyView, so they are usable only
 * between those two calls.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;
import app.callbacks.PendingRequestsCallback;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.AddFamilyMemberRequestsAdapter;
import edu.lormelia.family_hifazat.models.RequestModel;
import edu.lormelia.family_hifazat.models.receiving_model.RegisterVM;
import edu.lormelia.family_hifazat.models.receiving_model.UserDetailModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

public class FamilyMemberPendingRequestFragment extends BaseFragment {


    public RecyclerView recylerView;
    public FloatingActionButton fab;
    public AnyTextView emptyView;
    public Unbinder unbinder;
    /**
     * Backing list handed to the adapter in onCreate, so the adapter exists before any view is
     * created.
     */
    public ArrayList<UserDetailModel> requests;
    /**
     * Held only in this field, because newInstance leaves the argument Bundle empty, so a fragment
     * instance rebuilt by the framework starts with this null.
     */
    public ArrayList<UserDetailModel> members;
    public AddFamilyMemberRequestsAdapter adapter;


    /**
     * Factory that stores the member list directly on the new instance rather than in its
     * arguments.
     */
    public static FamilyMemberPendingRequestFragment newInstance(ArrayList<UserDetailModel> members) {
        Bundle bundle = new Bundle();
        FamilyMemberPendingRequestFragment fragment = new FamilyMemberPendingRequestFragment();
        fragment.members = members;
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_recyler_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request body carries only the card number of the session's card member.
        RequestModel requestModel = new RequestModel();
        requestModel.setCardNumber(session.getCardMemberDetail().getCardNumber());
        ApiRequest pendingRequests = new ApiRequest(getBaseActivity(), getStoredValue(), BaseUrlType.AHFA_BASE_URL);
        // The endpoint path is decrypted at call time, and the result goes to
        // PendingRequestsCallback, which receives this fragment.
        pendingRequests.callServiceForList(getBaseActivity().decrypt("h6PZ7D4tEq/m+pxqUQZ4iD8M+fNhmTPobw20LlX19JLcRznlyjC2CemsuBZGEFdN"), requestModel.toString(), new PendingRequestsCallback(this));


        // The layout manager is set before the adapter so the list can lay out rows as soon as the
        // adapter is attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        recylerView.setLayoutManager(linearLayoutManager);
        // The cast assumes the RecyclerView still has its default animator; switching off change
        // animations rebinds updated rows in place instead of cross-fading them.
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recylerView.getItemAnimator();
        defaultItemAnimator.setSupportsChangeAnimations(false);
        recylerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored RegisterVM is read from the session under a decrypted key and passed
                // with the members list to the add screen.
                getBaseActivity().addFragment(FamilyMemberAddFragment.newInstance(session.getObject(getBaseActivity().decrypt("6ve9kv3YTIVUwSaDRSp14w==\n"), RegisterVM.class), members), false);
            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        // The title bar is reset first so that buttons set by a previous screen do not linger.
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Add Family Members");
        titleBar.showBackButton((Activity) getBaseActivity());

        titleBar.showHomeButton(getBaseActivity());
        titleBar.setRightButton(getContext(), "Family Member List", R.color.color_visit_inp, null);
        // This touches the bound fab, so it must run after onCreateView has bound the views.
        fab.setVisibility(View.VISIBLE);


    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requests = new ArrayList<>();
        // The adapter is built before the view exists, so onViewCreated only has to attach it.
        adapter = new AddFamilyMemberRequestsAdapter(getBaseActivity(), requests, null);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        // The view returned by the base class is bound here, which fills recylerView, fab and
        // emptyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, and a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
