/*
 * Shows a credits list that scrolls by itself. onViewCreated fills a list of names and attaches it
 * through CreditsAdapter. One second later it starts a CountDownTimer, and each tick scrolls the
 * RecyclerView down 2 pixels. onStart sizes the window, and onDestroyView cancels the timer before
 * the binding nulls the RecyclerView field.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.CreditsAdapter;

import java.util.ArrayList;

public class CreditsDialogFragment extends DialogFragment {
    public Unbinder unbinder;
    public RecyclerView recylerView;

    public ArrayList<String> names;
    public CreditsAdapter adapter;
    /**
     * Null until the delayed start fires, which is why onDestroyView checks it.
     */
    public CountDownTimer scrollTimer;

    public CreditsDialogFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_credits, container);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks before the view goes away. If the dialog closes within the first second,
        // no timer exists yet, and the runnable's null check stops it from being made.
        if (scrollTimer != null) {
            scrollTimer.cancel();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        names = new ArrayList<>();
        adapter = new CreditsAdapter(getActivity(), names, null);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recylerView.setLayoutManager(mLayoutManager);
        ((DefaultItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recylerView.setAdapter(adapter);
        names.clear();
        // Five passes of 25 entries give 125 rows, 10 of them blank spacers, which is long enough
        // to scroll for a while.
        for (int i = 0; i < 5; i++) {
            names.add("Alex Morgan");
            names.add("Jordan Ellis");
            names.add("Casey Turner");
            names.add("Riley Brooks");
            names.add("Taylor Reed");
            names.add("Finley Blake Hayes");
            names.add("Jamie Foster");
            names.add("Sam Whitaker");
            names.add("Robin Carter");
            names.add("Drew Sullivan");
            names.add("Quinn Parker");
            names.add("Avery Collins");

            names.add("Cameron Price");
            names.add("Jesse Lane Howard");
            names.add("Dana Mitchell");
            names.add("Blair Owen Russell");
            names.add("Hayden Cole Fischer");
            names.add("Kendall Ward");
            names.add("Emerson Gray");
            names.add("Reese Holland");

            names.add("Sydney Clark Barnes");
            names.add("Logan Pierce");
            names.add("Rowan Bennett");
            names.add(" ");
            names.add(" ");

        }
        // The list is filled after setAdapter, so the adapter is told to rebind.
        adapter.notifyDataSetChanged();


        // After a short delay, keep scrolling the credits list until the view is gone
        recylerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind nulls this field, so a run that comes after the view is destroyed stops
                // here.
                if (recylerView == null) {
                    return;
                }
                // Integer.MAX_VALUE ms is about 24.8 days, so in practice the timer runs until
                // cancelled. Ticks are asked for every 1 ms but arrive only as often as the main
                // thread runs them, each moving the list 2 px.
                scrollTimer = new CountDownTimer(Integer.MAX_VALUE, 1) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (recylerView != null) {
                            recylerView.scrollBy(0, 2);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();

            }
        }, 1000);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width and a fixed x400dp height, set in onStart because the dialog window exists by
        // then.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.x400dp));
    }
}
