/*
 * Copies each animated integer into the alpha of the pin field's animated character paint; it does
 * not invalidate the view itself.
 */
package app.widget.anim;

import android.animation.ValueAnimator;

import edu.lormelia.family_hifazat.widget.PinEntryEditText;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText editText; // reference to editText

    public AlphaUpdateListener(final PinEntryEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        final Integer newValue = (Integer) animation.getAnimatedValue();
        editText.animatedCharPaint.setAlpha(newValue);
    }
}
