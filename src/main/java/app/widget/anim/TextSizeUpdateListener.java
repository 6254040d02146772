/*
 * Sets the pin field's animated character paint to each animated float text size and redraws the
 * view so the new size shows.
 */
package app.widget.anim;

import android.animation.ValueAnimator;

import edu.lormelia.family_hifazat.widget.PinEntryEditText;

public class TextSizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText editText; // reference to editText

    public TextSizeUpdateListener(final PinEntryEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        editText.animatedCharPaint.setTextSize((Float) animation.getAnimatedValue());
        editText.invalidate();
    }
}
