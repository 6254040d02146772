package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import b.c.b_2;
import b.c.c_2;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * Binds the fragment's layout views to its fields and sends clicks on the cancel and done buttons
 * to onViewClicked. unbind undoes both steps.
 */
public class TermsandConditionFragment_ViewBinding implements Unbinder {
  public TermsandConditionFragment target;

  public View viewBtnCancle;

  public View viewBtnDone;

  @UiThread
  public TermsandConditionFragment_ViewBinding(final TermsandConditionFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtHtmlText = c_2.b(source, R.id.txtHtmlText, "field 'txtHtmlText'", AnyTextView.class);
    target.scrollContent = c_2.b(source, R.id.scrollContent, "field 'scrollContent'", ScrollView.class);
    target.cbAcceptTerms = c_2.b(source, R.id.cbAcceptTerms, "field 'cbAcceptTerms'", CheckBox.class);
    target.txtAccept = c_2.b(source, R.id.txtAccept, "field 'txtAccept'", AnyTextView.class);
    view = c_2.a(source, R.id.btnCancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = c_2.a(view, R.id.btnCancle, "field 'btnCancle'", AnyTextView.class);
    // The button view is kept in its own field so unbind can remove its click listener after
    // target.btnCancle has been nulled.
    viewBtnCancle = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        // Both buttons share this handler. The clicked view is passed on so the fragment can tell
        // the two buttons apart.
        target.onViewClicked(clicked);
      }
    });
    view = c_2.a(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = c_2.a(view, R.id.btnDone, "field 'btnDone'", AnyTextView.class);
    viewBtnDone = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contContent = c_2.b(source, R.id.contContent, "field 'contContent'", RoundKornerLinearLayout.class);
    target.contParent = c_2.b(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
    target.webView = c_2.b(source, R.id.webView, "field 'webView'", WebView.class);
    target.imgFmic = c_2.b(source, R.id.imgFmic, "field 'imgFmic'", ImageView.class);
    target.imgAku = c_2.b(source, R.id.imgAku, "field 'imgAku'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsandConditionFragment target = this.target;
    // A binding can be unbound only once. A second call throws instead of doing nothing.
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

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the target fragment.
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
