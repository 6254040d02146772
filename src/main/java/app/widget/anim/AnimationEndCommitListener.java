/*
 * When an animation ends, passes the pin field's current text to its pin-entered listener; start,
 * cancel and repeat are ignored.
 */
package app.widget.anim;

import android.animation.Animator;

import edu.lormelia.family_hifazat.widget.PinEntryEditText;

public class AnimationEndCommitListener implements Animator.AnimatorListener {

    public final PinEntryEditText editText; // reference to editText

    public AnimationEndCommitListener(final PinEntryEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Animator calls onAnimationEnd after onAnimationCancel too, so a cancelled animation
        // still reports the pin.
        editText.pinEnteredListener.onPinEntered(editText.getText());
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
