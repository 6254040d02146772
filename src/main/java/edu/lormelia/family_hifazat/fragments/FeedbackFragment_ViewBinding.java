/*
 * Binds FeedbackFragment's views and routes the respondent bar and submit button clicks to
 * onViewClicked. Those two views are kept in userBarView and submitView so that unbind can remove
 * their listeners. unbind clears every field and listener and throws if the bindings were already
 * cleared.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class FeedbackFragment_ViewBinding implements Unbinder {
  public FeedbackFragment target;

  /**
   * Kept only so unbind can detach the click listener from the respondent bar.
   */
  public View userBarView;

  public View submitView;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
    View view;
    // The same view is used both as the field value and as the click target, and the quoted text
    // names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.contFeedbackUserBar, "field 'contFeedbackUserBar' and method 'onViewClicked'");
    target.contFeedbackUserBar = Utils.castView(view, R.id.contFeedbackUserBar, "field 'contFeedbackUserBar'", RoundKornerLinearLayout.class);
    userBarView = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap on submit does not post the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.radioEnglish = Utils.findRequiredViewAsType(source, R.id.radioEnglish, "field 'radioEnglish'", RadioButton.class);
    target.radioUrdu = Utils.findRequiredViewAsType(source, R.id.radioUrdu, "field 'radioUrdu'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnSumit, "field 'btnSumit' and method 'onViewClicked'");
    target.btnSumit = Utils.castView(view, R.id.btnSumit, "field 'btnSumit'", AnyTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.contFeedbackUserBar = null;
    target.radioEnglish = null;
    target.radioUrdu = null;
    target.radioGroup = null;
    target.btnSumit = null;
    target.recylerView = null;

    // The listeners are detached so that the views no longer hold callbacks that reach the old
    // fragment.
    userBarView.setOnClickListener(null);
    userBarView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
