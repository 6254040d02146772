/*
 * Binds a MedicationTabLayout's tabs and viewpager fields to the views with ids tabs and viewpager
 * in the given source view, and sets both back to null in unbind. Both lookups are required, so a
 * missing view fails at bind time.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.CustomViewPager;

public class MedicationTabLayout_ViewBinding implements Unbinder {
    public MedicationTabLayout target;

    @UiThread
    public MedicationTabLayout_ViewBinding(MedicationTabLayout target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicationTabLayout target = this.target;
        // A second unbind finds target already null and throws, so each binding clears once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewpager = null;
    }
}
