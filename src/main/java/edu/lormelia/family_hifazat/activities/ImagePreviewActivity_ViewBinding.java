/*
 * Binds ImagePreviewActivity's views in ButterKnife style. The constructor looks up each required
 * view by id in the given root and assigns it to the activity's public fields. It also gives the
 * back button a debounced click listener that forwards to onViewClicked. unbind reverses all of
 * this and may be called only once.
 */
package edu.lormelia.family_hifazat.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  public ImagePreviewActivity target;

  public View btnBackView;

  @UiThread
  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // stated type, so layout changes show up at bind time.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ZoomageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    target.contProfilePicOptions = Utils.findRequiredViewAsType(source, R.id.contProfilePicOptions, "field 'contProfilePicOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txtTitle = null;
    target.contProfilePicOptions = null;

    // Removes the click listener so the released view no longer refers to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
