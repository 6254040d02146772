/*
 * Binds the BPTabLayout fragment's tab strip and view pager from its inflated layout into its
 * fields, and nulls them again on unbind. After the first unbind, the binding holds no target, so
 * a second call throws.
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

public class BPTabLayout_ViewBinding implements Unbinder {
    public BPTabLayout target;

    @UiThread
    public BPTabLayout_ViewBinding(BPTabLayout target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        // The class must be CustomViewPager, because BPTabLayout calls its setPagingEnabled
        // method.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BPTabLayout target = this.target;
        // Clearing the target first makes the binding single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewpager = null;
    }
}
