/*
 * Finds each view the clinical appointment fragment uses in the given root, stores them in the
 * fragment's fields, and sends search-icon and fab clicks to the fragment's handler. Call the
 * constructor once the layout exists, and call unbind once when those views are gone; a second
 * unbind throws.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ClinicalAppointmentFragment_ViewBinding implements Unbinder {
  public ClinicalAppointmentFragment target;

  /**
   * Holds the clickable views so unbind can still remove their listeners after it has nulled the
   * fragment's matching fields.
   */
  public View viewImgSearch;

  public View viewFab;

  @UiThread
  public ClinicalAppointmentFragment_ViewBinding(final ClinicalAppointmentFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
    target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
    // Found as a plain View first because this one reference is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The search icon and the fab both call this same handler with the clicked view, so
        // onViewClicked must tell them apart by that view.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
    target.txtFasting = Utils.findRequiredViewAsType(source, R.id.txtFasting, "field 'txtFasting'", AnyTextView.class);
    target.txtRandom = Utils.findRequiredViewAsType(source, R.id.txtRandom, "field 'txtRandom'", AnyTextView.class);
    target.glucoTabs = Utils.findRequiredViewAsType(source, R.id.glucoTabs, "field 'glucoTabs'", LinearLayout.class);
    target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalAppointmentFragment target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of nulling everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerView = null;
    target.emptyView = null;
    target.edtSearchBar = null;
    target.imgSearch = null;
    target.fab = null;
    target.webView = null;
    target.contParent = null;
    target.txtFasting = null;
    target.txtRandom = null;
    target.glucoTabs = null;
    target.contParentLayout = null;

    // Each listener captures target, so removing it drops the view's path back to the fragment.
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
