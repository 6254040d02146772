/*
 * Deferred action that works on the toolbar hint of a ConfActivityNormal. With hidden false it
 * shows the toolbar, swaps the collapsed hint for the expanded one, and schedules both to hide
 * after 5000 ms. With hidden true it shows the toolbar and swaps the hint icon for the hint action
 * view.
 */
package app.conf;

import android.view.View;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityNormalToolbarAction extends EventAction {

  public final boolean hidden;

  public ConfActivityNormalToolbarAction(@NonNull ConfActivityNormal owner, @NonNull String eventName, boolean hidden) {
    super(eventName);
    this.hidden = hidden;
  }

  @Override
  public void run(@NonNull IUIElement owner) {
      ConfActivityNormal main = (ConfActivityNormal) owner;
      // Both branches return without change when a view they need is missing or the collapsed hint
      // is not visible.
      if (!hidden) {
        if (main.toolbarHintView == null || main.toolbarHintExpandedView == null) return;
        if (main.toolbarHintView.getVisibility() != View.VISIBLE) return;

        main.showToolbar(true, false);
        // Five seconds matches the delay posted for hiding the expanded hint below, so the toolbar
        // and the hint go away together.
        main.hideToolbarDelayed(5000L);
        main.toolbarHintView.setVisibility(View.GONE);
        main.toolbarHintExpandedView.setVisibility(View.VISIBLE);
        // ConfActivityNormalHideRunnable sets the expanded hint to GONE when the delay ends.
        main.handler.postDelayed(new ConfActivityNormalHideRunnable(main), 5000L);
      } else {
        if (main.toolbarHintActionView == null || main.toolbarHintIconView == null) {
          return;
        } else if (main.toolbarHintView.getVisibility() != View.VISIBLE) {
          return;
        } else {
          main.showToolbar(true, false);
          main.toolbarHintActionView.setVisibility(View.VISIBLE);
          main.toolbarHintIconView.setVisibility(View.GONE);
        }
      }
  }
}
