/*
 * Binds AppointmentTabLayout's tab strip and view pager from its layout by id and nulls both again
 * on unbind. A second call to unbind throws.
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

public class AppointmentTabLayout_ViewBinding implements Unbinder {
    public AppointmentTabLayout target;

    @UiThread
    public AppointmentTabLayout_ViewBinding(AppointmentTabLayout target, View view) {
        this.target = target;

        // A missing id or wrong view type fails here with the field named, before onViewCreated
        // can use the fields.
        target.tabs = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppointmentTabLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewpager = null;
    }
}
