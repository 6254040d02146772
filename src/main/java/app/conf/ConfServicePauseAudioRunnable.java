/*
 * Runnable that pauses conference audio through the ConfUI singleton when run. It holds no state.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfService;
import com.zipow.videobox.confapp.ConfUI;

public class ConfServicePauseAudioRunnable implements Runnable {
  public ConfServicePauseAudioRunnable(@NonNull ConfService.ConfServiceCallbackHolder confServiceCallbackHolder) {
  }

  @Override
  public void run() {
    ConfUI.getInstance().pauseAudio();
  }
}
