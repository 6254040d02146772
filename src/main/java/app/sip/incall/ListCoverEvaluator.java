/*
 * Interpolates between two ListCoverView.CoverState values for a property animator and returns a
 * new state for each frame. Top, left and marginTop move linearly with the fraction and are
 * truncated to int. Bottom is not interpolated; it is derived from the start bottom and the
 * current margin, compared against the cover view's originalTopMargin.
 */
package app.sip.incall;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

import com.zipow.videobox.view.sip.ListCoverView;

public class ListCoverEvaluator implements TypeEvaluator {

    public final ListCoverView coverView;

    public ListCoverEvaluator(ListCoverView coverView) {
        this.coverView = coverView;
    }

    @NonNull
    @Override
    public Object evaluate(float fraction, @NonNull Object startValue, @NonNull Object endValue) {

        ListCoverView.CoverState startTop = (ListCoverView.CoverState) startValue;
        ListCoverView.CoverState endTop = (ListCoverView.CoverState) endValue;
        ListCoverView.CoverState result = this.coverView.new CoverState(null);

        // Example: a start top of 100, an end top of 300 and a fraction of 0.25 give 100 + 200 ×
        // 0.25 = 150.
        result.top = (int) (startTop.top + (endTop.top - startTop.top) * fraction);
        result.left = (int) (startTop.left + (endTop.left - startTop.left) * fraction);
        result.marginTop = (int) (startTop.marginTop + (endTop.marginTop - startTop.marginTop) * fraction);
        // Only a margin below originalTopMargin pulls the bottom up. With originalTopMargin 20 and
        // an interpolated marginTop of 12, the offset is -8 and the bottom is start.bottom - 8; a
        // margin of 30 gives an offset of 0.
        int marginOffset = Math.min(0, result.marginTop - this.coverView.originalTopMargin);
        int bottom = startTop.bottom;
        result.bottom = bottom + marginOffset;

        return result;
    }
}
