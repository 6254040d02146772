package app.widget.anim;

import android.animation.ValueAnimator;

import edu.lormelia.family_hifazat.widget.PinEntryEditText;

/**
 * Stores each animated value at a fixed index of the pin entry's value array and invalidates the view
 */
public class IndexedValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText editText; // reference to editText
    /**
     * Must be a valid index into animatedValues, or every update throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index; // index in the value array to assign the animated value to

    public IndexedValueUpdateListener(final PinEntryEditText editText, final int index) {
        this.editText = editText;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The animator must produce Float values, for example from ValueAnimator.ofFloat; any
        // other type fails this cast.
        final Float newValue = (Float) animation.getAnimatedValue();
        editText.animatedValues[index] = newValue;
        editText.invalidate();
    }
}
