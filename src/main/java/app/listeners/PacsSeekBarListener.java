/*
 * Seek bar listener bound to the PACS activity whose three shown callbacks all have empty bodies,
 * so section changes and touch start or stop leave the viewer unchanged.
 */
package app.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import edu.lormelia.family_hifazat.activities.PacsActivity;

public class PacsSeekBarListener implements IndicatorSeekBar.OnSeekBarChangeListener {

    public final PacsActivity activity;

    public PacsSeekBarListener(PacsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSectionChanged(IndicatorSeekBar seekBar, int progress, String text, boolean fromUser) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar, int progress) {

    }

}
