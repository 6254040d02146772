package app.listeners;

import com.warkiz.widget.IndicatorSeekBar;

import edu.lormelia.family_hifazat.activities.PacsActivity;

/**
 * All seek bar callbacks have empty bodies, so moving the seek bar changes nothing in the viewer.
 */
public class PacsSeekBarListener implements IndicatorSeekBar.c_2 {

    public final PacsActivity activity;

    public PacsSeekBarListener(PacsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(IndicatorSeekBar seekBar, int progress, String text, boolean fromUser) {

    }

    @Override
    public void a(IndicatorSeekBar seekBar) {

    }

    @Override
    public void a(IndicatorSeekBar seekBar, int progress) {

    }

}
