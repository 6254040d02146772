/*
 * Connects the consent dialog to its layout. The constructor finds the note, both radio buttons,
 * the radio group, the scroll view, Cancel, Done and both containers by id, storing each in the
 * fragment. It sends Cancel and Done clicks to the fragment's single onViewClicked, which tells
 * them apart by id. unbind nulls every field and detaches both listeners.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class ConsentFormFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind nulls it; a second unbind then throws.
   */
  public ConsentFormFragment target;

  /**
   * Kept so unbind can detach the Cancel listener after target.btnCancle is cleared.
   */
  public View btnCancleView;

  public View btnDoneView;

  @UiThread
  public ConsentFormFragment_ViewBinding(final ConsentFormFragment target, View source) {
    this.target = target;

    View view;
    // The views that onViewCreated reads must be bound here first; a missing id or a wrong view
    // type throws, naming the quoted field.
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    target.rbConsent1 = Utils.findRequiredViewAsType(source, R.id.rbConsent1, "field 'rbConsent1'", RadioButton.class);
    target.rbConsent2 = Utils.findRequiredViewAsType(source, R.id.rbConsent2, "field 'rbConsent2'", RadioButton.class);
    target.rgConsent = Utils.findRequiredViewAsType(source, R.id.rgConsent, "field 'rgConsent'", RadioGroup.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollContent, "field 'scrollContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btnCancle, "field 'btnCancle'", AnyTextView.class);
    btnCancleView = view;
    // Debouncing drops a tap that lands before the main thread re-enables clicks, so a quick
    // double tap on Done does not fire its callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", AnyTextView.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.contContent = Utils.findRequiredViewAsType(source, R.id.contContent, "field 'contContent'", RoundKornerLinearLayout.class);
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsentFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNote = null;
    target.rbConsent1 = null;
    target.rbConsent2 = null;
    target.rgConsent = null;
    target.scrollContent = null;
    target.btnCancle = null;
    target.btnDone = null;
    target.contContent = null;
    target.contParent = null;

    // Removing the listeners releases the anonymous classes that hold the fragment, so the views
    // no longer keep it reachable.
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
