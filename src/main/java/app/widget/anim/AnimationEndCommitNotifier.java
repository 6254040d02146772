/*
 * Reports the pin field's text to its pin-entered listener when an animation ends, the only
 * callback with a body, so the text is read at end time.
 */
package app.widget.anim;

import android.animation.Animator;

import edu.lormelia.family_hifazat.widget.PinEntryEditText;

public class AnimationEndCommitNotifier implements Animator.AnimatorListener {

    public final PinEntryEditText editText;

    public AnimationEndCommitNotifier(final PinEntryEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        editText.pinEnteredListener.onPinEntered(editText.getText());
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
