/*
 * Connects an HPCancelNoteDialogFragment to its inflated layout by filling the remarks field, the
 * Skip and Add views and the button row through required lookups by id. Both action views send
 * debounced clicks to the fragment's one onViewClicked, which branches on the view id. unbind
 * clears the fragment's fields, removes both listeners and throws if it is called again.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPCancelNoteDialogFragment_ViewBinding implements Unbinder {
  public HPCancelNoteDialogFragment target;

  public View skipView;

  public View addView;

  @UiThread
  public HPCancelNoteDialogFragment_ViewBinding(final HPCancelNoteDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The description text appears in the error raised when the layout has no view with this id.
    target.edtUserNotes = Utils.findRequiredViewAsType(source, R.id.edtUserNotes, "field 'edtUserNotes'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.txtSkip, "field 'txtSkip' and method 'onViewClicked'");
    target.txtSkip = Utils.castView(view, R.id.txtSkip, "field 'txtSkip'", AnyTextView.class);
    // This separate reference lets unbind reach the view to detach its listener after the
    // fragment's field is set to null.
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAdd, "field 'txtAdd' and method 'onViewClicked'");
    target.txtAdd = Utils.castView(view, R.id.txtAdd, "field 'txtAdd'", AnyTextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.contButton = Utils.findRequiredViewAsType(source, R.id.contButton, "field 'contButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HPCancelNoteDialogFragment target = this.target;
    // Clearing target first turns a repeated unbind into an immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserNotes = null;
    target.txtSkip = null;
    target.txtAdd = null;
    target.contButton = null;

    skipView.setOnClickListener(null);
    skipView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
