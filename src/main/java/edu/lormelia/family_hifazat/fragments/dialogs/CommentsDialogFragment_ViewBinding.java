/*
 * Connects a comments dialog fragment to its layout. The constructor fills the fragment's
 * result-comments, separator, test-comments, title and OK fields from views looked up by id, and
 * sends OK clicks to the fragment's onViewClicked with the clicked view. unbind clears those
 * fields and the listener, and it throws if called again.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class CommentsDialogFragment_ViewBinding implements Unbinder {
  public CommentsDialogFragment target;

  /**
   * Holds the OK view apart from the fragment field, so its listener can still be detached in
   * unbind after target.txtOK is nulled.
   */
  public View txtOKView;

  @UiThread
  public CommentsDialogFragment_ViewBinding(final CommentsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text only
    // names the field in that error.
    target.txtResultComments = Utils.findRequiredViewAsType(source, R.id.txtResultComments, "field 'txtResultComments'", AnyTextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", ImageView.class);
    target.txtTestComments = Utils.findRequiredViewAsType(source, R.id.txtTestComments, "field 'txtTestComments'", AnyTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.txtOK, "field 'txtOK' and method 'onViewClicked'");
    target.txtOK = Utils.castView(view, R.id.txtOK, "field 'txtOK'", AnyTextView.class);
    txtOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResultComments = null;
    target.separator = null;
    target.txtTestComments = null;
    target.txtTitle = null;
    target.txtOK = null;

    txtOKView.setOnClickListener(null);
    txtOKView = null;
  }
}
