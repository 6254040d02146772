/*
 * Looks up the recycler view in the fragment's layout and stores it in the fragment's
 * recyclerTimeline field; unbind sets that field back to null and rejects a second call.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  public NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, naming
    // the field in its message.
    target.recyclerTimeline = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recyclerTimeline'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTimeline = null;
  }
}
