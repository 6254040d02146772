/*
 * Base for screens whose views ButterKnife binds. Binding happens on the view from
 * BaseFragment.onCreateView and is released in onDestroyView. The drawer is locked closed, and the
 * refresh and click callbacks do nothing unless a subclass overrides them.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.base.BaseFragment;

/**
 * A screen whose views its _ViewBinding binds, with the drawer locked closed and nothing to refresh
 * or pick from a list.
 */
public abstract class BoundFragment extends BaseFragment {

    /**
     * Holds the binding from onCreateView until onDestroyView releases it.
     */
    public Unbinder unbinder;

    @Override
    public int getDrawerLockMode() {
        // Subclasses keep the drawer locked closed unless they override this.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that super returns, so it must follow the super call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the fields stop pointing into the destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
