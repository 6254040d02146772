/*
 * Connects a help dialog fragment to its inflated layout. The constructor looks up the close
 * button, title text and help image by id, writes them into the fragment's fields, and routes
 * close-button clicks to its onViewClicked. unbind later undoes all of that, and only once.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class CardHelpDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is caught and rejected.
   */
  public CardHelpDialogFragment target;

  public View btnCloseView;

  @UiThread
  public CardHelpDialogFragment_ViewBinding(final CardHelpDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // Debounced listener: a second tap that lands before the main thread re-enables clicks is
    // dropped, so one burst of taps closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    target.imgHelp = Utils.findRequiredViewAsType(source, R.id.imgHelp, "field 'imgHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardHelpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.txtTitle = null;
    target.imgHelp = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
