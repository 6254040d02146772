/*
 * Binds HPTabLayout's tabs and viewpager fields by id and type, throwing IllegalStateException if
 * either is missing or of another class. unbind nulls both fields and throws if called again; no
 * listeners are attached here, so there is nothing else to release.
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

public class HPTabLayout_ViewBinding implements Unbinder {
  public HPTabLayout target;

  @UiThread
  public HPTabLayout_ViewBinding(HPTabLayout target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HPTabLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;
  }
}
