/*
 * Connects an HPTestTagAdapter.ViewHolder to its tag row. The constructor finds the test-name
 * text, the cross image and the parent container by id and stores them in the holder. unbind nulls
 * those fields and the target so the views can be released, and it may be called at most once.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPTestTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HPTestTagAdapter.ViewHolder target;

  @UiThread
  public HPTestTagAdapter$ViewHolder_ViewBinding(HPTestTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTestNames = Utils.findRequiredViewAsType(source, R.id.txtTestNames, "field 'txtTestNames'", AnyTextView.class);
    // The layout id is img_Cross, while the holder field is named imgCross.
    target.imgCross = Utils.findRequiredViewAsType(source, R.id.img_Cross, "field 'imgCross'", ImageView.class);
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HPTestTagAdapter.ViewHolder target = this.target;
    // A repeated unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTestNames = null;
    target.imgCross = null;
    target.contParent = null;
  }
}
