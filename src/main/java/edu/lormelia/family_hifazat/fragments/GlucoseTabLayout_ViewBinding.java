/*
 * Binds GlucoseTabLayout's tabs and viewpager fields to the views with those ids in source,
 * failing if either view is missing or has another type. unbind nulls both fields again, and
 * throws if called a second time because the first call clears target.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.CustomViewPager;

public class GlucoseTabLayout_ViewBinding implements Unbinder {
    public GlucoseTabLayout target;

    @UiThread
    public GlucoseTabLayout_ViewBinding(GlucoseTabLayout target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlucoseTabLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewpager = null;
    }
}
