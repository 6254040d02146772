/*
 * Wires the terms-and-conditions fragment's views from an inflated layout into its fields. It also
 * routes clicks on the cancel and done buttons to the fragment's onViewClicked(View). The
 * constructor looks up every view by id and fails at once if a required one is missing or has
 * another type. It keeps the two button views so that unbind can detach their listeners. unbind
 * may run only once; afterwards the fragment's view fields are null and this object holds neither
 * the fragment nor the buttons.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class TermsandConditionFragment_ViewBinding implements Unbinder {
  public TermsandConditionFragment target;

  /**
   * Kept apart from target.btnCancle so unbind can still clear the listener after the fragment's
   * field has been nulled.
   */
  public View viewBtnCancle;

  public View viewBtnDone;

  /**
   * Must run on the UI thread with source as the root of the fragment's inflated layout. If a
   * layout change drops or retypes one of these ids, binding breaks here rather than later when
   * the field is used.
   */
  @UiThread
  public TermsandConditionFragment_ViewBinding(final TermsandConditionFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtHtmlText = Utils.findRequiredViewAsType(source, R.id.txtHtmlText, "field 'txtHtmlText'", AnyTextView.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollContent, "field 'scrollContent'", ScrollView.class);
    target.cbAcceptTerms = Utils.findRequiredViewAsType(source, R.id.cbAcceptTerms, "field 'cbAcceptTerms'", CheckBox.class);
    target.txtAccept = Utils.findRequiredViewAsType(source, R.id.txtAccept, "field 'txtAccept'", AnyTextView.class);
    // The view is fetched untyped first so the same object can be cast into the field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btnCancle, "field 'btnCancle'", AnyTextView.class);
    viewBtnCancle = view;
    // The debouncing listener drops a second click that arrives before clicks are re-enabled on
    // the main thread, so a double tap calls onViewClicked once. Both buttons share that one
    // method, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", AnyTextView.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contContent = Utils.findRequiredViewAsType(source, R.id.contContent, "field 'contContent'", RoundKornerLinearLayout.class);
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.imgFmic = Utils.findRequiredViewAsType(source, R.id.imgFmic, "field 'imgFmic'", ImageView.class);
    target.imgAku = Utils.findRequiredViewAsType(source, R.id.imgAku, "field 'imgAku'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsandConditionFragment target = this.target;
    // A second call throws instead of quietly succeeding, so the owner must call unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHtmlText = null;
    target.scrollContent = null;
    target.cbAcceptTerms = null;
    target.txtAccept = null;
    target.btnCancle = null;
    target.btnDone = null;
    target.contContent = null;
    target.contParent = null;
    target.webView = null;
    target.imgFmic = null;
    target.imgAku = null;

    // The stored button views are still reachable here because this object holds them, not the
    // fragment whose fields were just cleared.
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
