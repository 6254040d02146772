/*
 * getSize measures the span's text and also stores radius and width, and draw paints the badge and
 * the text inside that reserved width. The corner radii in draw are filled before draw calls
 * getSize for the right edge, so they use the radius from the previous measurement. The text
 * offset uses the radius computed by that new getSize call. Padding and the left and right margins
 * shrink the badge inside the reserved width, and the top and bottom margins pad it vertically
 * around the text.
 */
package app.conf.interpretation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ColorRes;
import us.zoom.androidlib.util.UIUtil;

// Draws the spanned text in white on a rounded blue badge.
public class BadgeSpan extends ReplacementSpan {
    public Context context;
    /**
     * These values are in canvas pixels and are read on each getSize and draw. Only topMargin and
     * bottomMargin start non-zero, at 3.
     */
    public int padding = 0;
    public int radius = 0;
    public int width;
    public int topMargin = 3;
    public int bottomMargin = 3;
    public int leftMargin = 0;
    public int rightMargin = 0;

    public BadgeSpan(Context context) {
        this.context = context;
    }

    @Override
    public void draw(@NonNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (text == null || text.length() <= 0) {
            return;
        }
        int textLen = text.length();
        // If start is past the text, nothing is drawn; an end past the text is clamped to its
        // length.
        if (start < textLen) {
            if (end > textLen) {
                end = textLen;
            }
            // RoundRectShape takes x and y radii for each of the four corners; because radius is
            // half the font height, the badge ends are fully rounded.
            float radii[] = new float[8];
            for (int i = 0; i < 8; i++) {
                radii[i] = (float) this.radius;
            }

            RoundRectShape roundRect = new RoundRectShape(radii, null, null);
            CharSequence spanText = text.subSequence(start, end);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRect);
            shapeDrawable.getPaint().setColor(this.context.getResources().getColor(ColorRes.zm_ui_kit_color_blue_0E71EB));
            int fillingTop = top;
            int fillingBottom = bottom;
            // For example, x=10, padding=2 and leftMargin=1 give a left edge of 13; the right edge
            // subtracts padding and rightMargin from x plus the measured size.
            int fillingLeft = ((int) x) + this.padding + this.leftMargin;
            FontMetricsInt fm = paint.getFontMetricsInt();
            int fillingRight = (int) (x + ((float) getSize(paint, text, start, end, fm)) - ((float) this.padding) - ((float) this.rightMargin));
            if (fm != null) {
                int fontHeight = fm.bottom - fm.top;
                int textTop = y + fm.top;
                int textBottom = y + fm.bottom;
                // Worked case: y=40, fm.top=-20, fm.bottom=5, top=15, topMargin=3 gives
                // textTop=20; 17 is at least 15, so the badge spans 17 to 48.
                if (textTop - this.topMargin >= top) {
                    fillingTop = textTop - this.topMargin;
                    fillingBottom = textBottom + this.bottomMargin;
                } else {
                    // Not enough room above the text: keep the badge at the line top and move the baseline down.
                    fillingBottom = top + fontHeight + this.topMargin + this.bottomMargin;
                    // For example, with top=18, fm.top=-20, fm.bottom=5 and both margins 3, the
                    // badge ends at 18+25+6=49 and the baseline moves to 18+3+20=41.
                    y = top + this.topMargin - fm.top;
                }
            } else {
                // Without font metrics the badge fills the line band, inset by one pixel at the
                // top and bottom.
                fillingTop += 1;
                fillingBottom = bottom - 1;
            }
            shapeDrawable.setBounds(fillingLeft, fillingTop, fillingRight, fillingBottom);
            shapeDrawable.draw(canvas);
            paint.setColor(Color.WHITE);
            int strLen = spanText.length();
            // The text starts radius plus padding from x; getSize reserved one full height extra,
            // so about a radius of space remains on each side of the text.
            canvas.drawText(spanText, 0, strLen, x + ((float) this.radius) + ((float) this.padding), y, paint);
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, @Nullable CharSequence text, int start, int end, @Nullable FontMetricsInt fm) {
        if (text == null || text.length() <= 0) {
            return 0;
        }
        int len = text.length();
        if (start >= len) {
            return 0;
        }
        if (end > len) {
            end = len;
        }
        CharSequence spanText = text.subSequence(start, end);
        spanText.toString();
        if (fm == null) {
            fm = paint.getFontMetricsInt();
        }
        // The 30dp height is used only when no font metrics are available; otherwise the font
        // height replaces it.
        int height = UIUtil.dip2px(this.context, 30.0f);
        if (fm != null) {
            height = fm.bottom - fm.top;
        }
        this.radius = height / 2;
        // Example: text measuring 50 with font height 25 gives radius 12 and width 75; padding 2
        // adds 4 for 79, plus the left and right margins.
        this.width = ((int) paint.measureText(spanText, 0, spanText.length())) + height;
        this.width = (this.width + (this.padding * 2)) + this.leftMargin + this.rightMargin;
        return this.width;
    }
}
