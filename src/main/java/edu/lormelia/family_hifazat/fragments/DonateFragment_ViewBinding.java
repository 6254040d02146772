/*
 * Binds the single WebView of DonateFragment's layout into its webView field. Binding fails if
 * R.id.webView is missing or is not a WebView. Unbind nulls the field and may run only once.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;

public class DonateFragment_ViewBinding implements Unbinder {
  public DonateFragment target;

  @UiThread
  public DonateFragment_ViewBinding(DonateFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
