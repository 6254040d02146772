/*
 * Deferred action that starts the presenter of the LoginActivity that runs it.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.LoginActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class LoginActivityPresenterStartAction extends EventAction {

  public LoginActivityPresenterStartAction(@NonNull LoginActivity owner, @NonNull String eventName) {
    super(eventName);
  }

  /**
   * The running element is cast, so it must be a LoginActivity.
   */
  @Override
  public void run(@NonNull IUIElement owner) {
    ((LoginActivity)owner).presenter.start();
  }
}
