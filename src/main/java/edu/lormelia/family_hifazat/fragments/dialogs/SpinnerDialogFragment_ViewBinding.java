/*
 * Binds a SpinnerDialogFragment's title, close button, OK view and list from its layout into the
 * fragment's fields, and sends close and OK taps to its onViewClicked. Each view found by id must
 * exist with the expected type, or the lookup throws during binding. The two clickable views are
 * held here so that unbind can remove their listeners once it has nulled the fragment's view
 * fields.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class SpinnerDialogFragment_ViewBinding implements Unbinder {
  public SpinnerDialogFragment target;

  public View closeView;

  public View okView;

  @UiThread
  public SpinnerDialogFragment_ViewBinding(final SpinnerDialogFragment target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    closeView = view;
    // Debounced, so a second tap that arrives before the re-enable task posted to the main thread
    // has run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOK, "field 'txtOK' and method 'onViewClicked'");
    target.txtOK = Utils.castView(view, R.id.txtOK, "field 'txtOK'", AnyTextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerDialogFragment target = this.target;
    // A repeated unbind is rejected here, before it would reach the already-nulled closeView and
    // okView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its view hierarchy has been
    // destroyed.
    target.txtTitle = null;
    target.btnClose = null;
    target.txtOK = null;
    target.recyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
