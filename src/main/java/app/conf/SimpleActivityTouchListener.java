/*
 * Touch listener that hands each touch to SimpleActivity.consumeTouch.
 */
package app.conf;

import android.view.MotionEvent;
import android.view.View;

import com.zipow.videobox.SimpleActivity;

public class SimpleActivityTouchListener implements View.OnTouchListener {
  public final SimpleActivity activity;

  public SimpleActivityTouchListener(SimpleActivity simpleActivity) {
    this.activity = simpleActivity;
  }
  
  public boolean onTouch(View view, MotionEvent event) {
    // Under the Android touch contract, returning true marks the event as consumed.
    return this.activity.consumeTouch();
  }
}
