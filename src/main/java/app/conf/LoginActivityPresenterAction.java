/*
 * Deferred action that calls onLoginEvent on the presenter of the LoginActivity that runs it.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.LoginActivity;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class LoginActivityPresenterAction extends EventAction {

  public final long eventValue;

  public LoginActivityPresenterAction(@NonNull LoginActivity owner, @NonNull String eventName,
      long eventValue) {
    super(eventName);
    this.eventValue = eventValue;
  }

  /**
   * The running element must be a LoginActivity. Its presenter is called with no arguments.
   */
  @Override
  public void run(@NonNull IUIElement owner) {
    ((LoginActivity)owner).presenter.onLoginEvent();
  }
}
