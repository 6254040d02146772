package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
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

import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.CreditsAdapter;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

/**
 * Credits Fragment showing all names  in recyclerview
 *
 */

public class CreditsFragment extends BaseFragment {

    // Views
    public RecyclerView recylerView;

    // Auxillary
    public ArrayList<String> items;
    public CreditsAdapter adapter;
    public Unbinder unbinder;
    public CountDownTimer scrollTimer;

    public CreditsFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credits;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Credits");
        titleBar.showBackButton(getBaseActivity());
        titleBar.hideUserInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recylerView.setLayoutManager(layoutManager);

        ((DefaultItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);

        recylerView.setAdapter(adapter);

        items.clear();
        for (int i = 0; i <= 20; i++) {
            items.add("Jordan Reyes: " + i);
            items.add("Casey Morgan: " + i);
            adapter.notifyDataSetChanged();
        }


        recylerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may already be destroyed when this runs
                if (recylerView == null) return;
                // Scrolls the list continuously
                scrollTimer = new CountDownTimer(Integer.MAX_VALUE, 1) {
                    public void onTick(long millisUntilFinished) {
                        recylerView.scrollBy(0, 3);
                    }

                    public void onFinish() {
                    }
                }.start();
            }
        }, 1000);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList<>();
        adapter = new CreditsAdapter(getBaseActivity(), items, null);
    }

    @Override
    public void onDestroyView() {
        if (scrollTimer != null) scrollTimer.cancel();
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onClick(View v) {


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void refresh() {


    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }
}
