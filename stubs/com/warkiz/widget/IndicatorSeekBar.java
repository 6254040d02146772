// Stands in for com.warkiz.widget.IndicatorSeekBar (indicatorseekbar library, not served): a plain
// seek bar that reports section changes and touches to its listener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

  public interface OnSeekBarChangeListener {
    void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

    void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
  }

  public IndicatorSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnSeekChangeListener(final OnSeekBarChangeListener listener) {
    setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires on every progress change, passing the raw progress as the tick text; the library
        // fires it only when the thumb reaches another tick.
        listener.onSectionChanged(IndicatorSeekBar.this, progress, String.valueOf(progress), fromUser);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        listener.onStartTrackingTouch(IndicatorSeekBar.this, getProgress());
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        listener.onStopTrackingTouch(IndicatorSeekBar.this);
      }
    });
  }
}
