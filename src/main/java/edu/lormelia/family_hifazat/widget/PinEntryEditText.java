/*
 * Draws its own slot lines and digits instead of the normal edit text, with as many slots as
 * maxLength, and animates each typed digit rising and fading in. init runs after the base
 * constructor and sizes the animation array, the paints and the length filter from that count.
 * onTextChanged starts the animation for the inserted slot, and onDraw reads the animated baseline
 * and paint for the last digit.
 */
package edu.lormelia.family_hifazat.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.widget.anim.AlphaUpdateListener;
import app.widget.anim.AnimationEndCommitListener;
import app.widget.anim.IndexedValueUpdateListener;

/**
 * Pin field: one slot per digit (android:maxLength, 4 by default), each drawn over a line. A typed
 * digit rises into its slot; when the last one lands, pinEnteredListener gets the pin.
 */
public class PinEntryEditText extends AppCompatEditText {

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence pin);
    }

    public OnPinEnteredListener pinEnteredListener;
    public int maxLength = 4;
    /** Baseline of each slot's digit; animated for the digit just typed. */
    public float[] animatedValues;
    /** Paint of the digit just typed; its alpha is animated. */
    public Paint animatedCharPaint;
    public Paint linePaint;
    public float slotSpace;

    public PinEntryEditText(Context context) {
        super(context);
        init(null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", maxLength);
        }
        // This replaces any existing filters with a single length filter, so the text never holds
        // more digits than there are slots.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The gap between slots in pixels is 8 density-independent pixels; for example, it is 16
        // on a screen with density 2.
        slotSpace = 8 * getResources().getDisplayMetrics().density;
        animatedValues = new float[maxLength];
        animatedCharPaint = new Paint(getPaint());
        linePaint = new Paint(getPaint());
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setBackgroundResource(0);
        setCursorVisible(false);
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.pinEnteredListener = listener;
    }

    public float getSlotBaseline() {
        // Digits sit two gaps above the bottom padding edge, which is one gap above their line.
        // For example, height 100, no padding and a gap of 16 give a baseline of 68 and a line at
        // 84.
        return getHeight() - getPaddingBottom() - 2 * slotSpace;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The base constructor may report text before init has run, while the array is still null.
        // Deletions and insertions past the last slot start no animation.
        if (animatedValues == null || lengthAfter <= lengthBefore || start >= maxLength) {
            return;
        }
        // Screen y grows downward, so moving from the baseline plus the text size to the baseline
        // makes the digit rise one text height into place.
        ValueAnimator rise = ValueAnimator.ofFloat(getSlotBaseline() + getPaint().getTextSize(), getSlotBaseline());
        rise.addUpdateListener(new IndexedValueUpdateListener(this, start));
        ValueAnimator fade = ValueAnimator.ofInt(0, 255);
        fade.addUpdateListener(new AlphaUpdateListener(this));
        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        // The length is checked after the change, so only the digit that fills the last slot adds
        // the end listener.
        if (text.length() == maxLength && pinEnteredListener != null) {
            set.addListener(new AnimationEndCommitListener(this));
        }
        set.playTogether(rise, fade);
        set.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int textLength = text == null ? 0 : text.length();
        // Width left for the slots after padding and the gaps between them. With width 400, no
        // padding, gap 16 and four slots this is 352, so each slot is 88 wide and starts at 0,
        // 104, 208 and 312.
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - slotSpace * (maxLength - 1);
        float slotWidth = available / maxLength;
        Paint charPaint = getPaint();
        charPaint.setColor(getCurrentTextColor());
        linePaint.setColor(getCurrentHintTextColor());
        for (int i = 0; i < maxLength; i++) {
            float left = getPaddingLeft() + i * (slotWidth + slotSpace);
            float lineY = getHeight() - getPaddingBottom() - slotSpace;
            canvas.drawLine(left, lineY, left + slotWidth, lineY, linePaint);
            if (i < textLength) {
                String digit = String.valueOf(text.charAt(i));
                float x = left + (slotWidth - charPaint.measureText(digit)) / 2;
                boolean last = i == textLength - 1;
                // A zero value means this slot was never animated, so its digit falls back to the
                // resting baseline.
                float y = last && animatedValues[i] != 0 ? animatedValues[i] : getSlotBaseline();
                if (last) {
                    // setColor also sets alpha, so the animated alpha is saved and restored while
                    // the colour follows the current text colour.
                    int alpha = animatedCharPaint.getAlpha();
                    animatedCharPaint.setColor(getCurrentTextColor());
                    animatedCharPaint.setAlpha(alpha);
                }
                canvas.drawText(digit, x, y, last ? animatedCharPaint : charPaint);
            }
        }
    }
}
