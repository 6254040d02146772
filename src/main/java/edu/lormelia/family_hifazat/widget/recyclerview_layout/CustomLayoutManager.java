/*
 * Wraps the linear layout manager with one flag checked by both scroll queries. With the flag
 * false, the list scrolls in neither direction and leaves the gestures to its parent.
 */
package edu.lormelia.family_hifazat.widget.recyclerview_layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager of the app's lists, in item order, whose scrolling can be turned off
 * (scrollEnabled false) for a list laid out inside another scrolling view.
 */
public class CustomLayoutManager extends LinearLayoutManager {

    public boolean scrollEnabled;

    public CustomLayoutManager(Context context, int orientation, boolean scrollEnabled) {
        // The layout is never reversed, so item 0 sits at the top or the left.
        super(context, orientation, false);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
