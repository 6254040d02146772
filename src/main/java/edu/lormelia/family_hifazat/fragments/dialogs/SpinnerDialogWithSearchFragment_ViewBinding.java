/*
 * Wires a SpinnerDialogWithSearchFragment to its layout. Seven views are looked up by id into the
 * fragment's fields, and close, the search icon and OK get click listeners that call
 * onViewClicked. txtTitle, btnClosed, edtSearchBar and recyclerView get fields only. The three
 * clickable views are also kept here. unbind clears the fragment's fields, then detaches and drops
 * those listeners, and after that this binder cannot be used again.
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
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class SpinnerDialogWithSearchFragment_ViewBinding implements Unbinder {
  public SpinnerDialogWithSearchFragment target;

  public View closeView;

  public View searchView;

  public View okView;

  @UiThread
  public SpinnerDialogWithSearchFragment_ViewBinding(
      final SpinnerDialogWithSearchFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has a different type, so a
    // layout error shows up at bind time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    // btnClosed and btnClose are separate ids, and only btnClose gets a listener below.
    target.btnClosed = Utils.findRequiredViewAsType(source, R.id.btnClosed, "field 'btnClosed'", ImageView.class);
    target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    searchView = view;
    // Debouncing drops a repeated tap until the re-enable task posted to the main thread has run,
    // so a fast double tap on the search icon runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtOK, "field 'txtOK' and method 'onViewClicked'");
    target.txtOK = Utils.castView(view, R.id.txtOK, "field 'txtOK'", AnyTextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerDialogWithSearchFragment target = this.target;
    // Rejects a second unbind, which would otherwise call setOnClickListener on the already-nulled
    // closeView, searchView and okView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnClosed = null;
    target.edtSearchBar = null;
    target.btnClose = null;
    target.imgSearch = null;
    target.recyclerView = null;
    target.txtOK = null;

    // Removing the listeners stops these views from referring back to the fragment through the
    // anonymous classes that captured target.
    closeView.setOnClickListener(null);
    closeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
