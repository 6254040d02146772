/*
 * Shows a notifications list in a recycler view, with the side drawer locked shut and a back
 * button in the title bar. onCreate builds the backing list and the adapter before any view
 * exists. onCreateView binds the recycler field through ButterKnife, and onViewCreated then
 * attaches a layout manager and the adapter. onDestroyView releases the bindings again.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback.IntObjectCallback;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.NotificationsAdapter;
import edu.lormelia.family_hifazat.models.NotificationModel;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

public class NotificationFragment extends BaseFragment implements View.OnClickListener, IntObjectCallback {

    public RecyclerView recyclerTimeline;

    public Unbinder unbinder;
    public ArrayList<NotificationModel> timelineItems;
    public NotificationsAdapter adapter;

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Notifications");
        titleBar.showBackButton((Activity) getBaseActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general_recyler_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerTimeline.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) recyclerTimeline.getItemAnimator()).setSupportsChangeAnimations(false);

        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);

        // recyclerTimeline was set by ButterKnife.bind in onCreateView, which runs before this
        // method, so it is non-null here.
        recyclerTimeline.setAdapter(adapter);

        if (isResumed) {
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timelineItems = new ArrayList<>();
        // The fragment passes itself as the IntObjectCallback, so adapter events arrive in
        // onIntObjectResult.
        adapter = new NotificationsAdapter(getBaseActivity(), timelineItems, this);
        // One model instance is added seven times, so the list shows seven rows that all refer to
        // the same object.
        NotificationModel timelineModel = new NotificationModel();
        timelineItems.add(timelineModel);
        timelineItems.add(timelineModel);
        timelineItems.add(timelineModel);
        timelineItems.add(timelineModel);
        timelineItems.add(timelineModel);
        timelineItems.add(timelineModel);
        timelineItems.add(timelineModel);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void onIntObjectResult(int position, Object object) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow the superclass inflation because it needs the inflated view; the
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound recycler field so the fragment holds no view after its view is
        // destroyed; a second unbind on the same Unbinder would throw.
        unbinder.unbind();
    }
}
