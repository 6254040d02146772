/*
 * Connects RegisterationCompletedFragment's view fields to the views of its inflated layout and
 * routes Done clicks to its onViewClicked. The constructor looks up each view by id and requires
 * it to exist and to have the declared type; the fragment keeps the returned object as its
 * Unbinder. unbind reverses every step once: it nulls the fields and removes the click listener,
 * and a second call throws.
 */
package edu.lormelia.family_hifazat.fragments.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class RegisterationCompletedFragment_ViewBinding implements Unbinder {
  public RegisterationCompletedFragment target;

  /**
   * Kept apart from target.btnDone so that unbind can still remove the listener after the
   * fragment's fields have been cleared.
   */
  public View btnDoneView;

  @UiThread
  public RegisterationCompletedFragment_ViewBinding(RegisterationCompletedFragment target,
      View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", AnyTextView.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollContent, "field 'scrollContent'", ScrollView.class);
    View view;
    // The description names both the field and the handler, so the error raised for a missing
    // btnDone id points at both.
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", AnyTextView.class);
    btnDoneView = view;
    // The debouncing listener ignores a click that arrives before the main thread has moved past
    // the previous one, which keeps a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.contContent = Utils.findRequiredViewAsType(source, R.id.contContent, "field 'contContent'", RoundKornerLinearLayout.class);
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
    target.contLogos = Utils.findRequiredViewAsType(source, R.id.contLogos, "field 'contLogos'", LinearLayout.class);
    target.imgFmic = Utils.findRequiredViewAsType(source, R.id.imgFmic, "field 'imgFmic'", ImageView.class);
    target.imgAku = Utils.findRequiredViewAsType(source, R.id.imgAku, "field 'imgAku'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before anything else, so a repeated call finds
    // null and throws instead of clearing twice.
    RegisterationCompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.scrollContent = null;
    target.btnDone = null;
    target.contContent = null;
    target.contParent = null;
    target.contLogos = null;
    target.imgFmic = null;
    target.imgAku = null;

    // The listener captured the fragment, so leaving it attached would keep the fragment reachable
    // from the view.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
