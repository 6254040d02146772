// Stands in for MPAndroidChart's Utils (not served): draws an axis label at its anchor.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Utils {

  public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
    float width = paint.measureText(text);
    c.save();
    c.rotate(angleDegrees, x, y);
    c.drawText(text, x - width * anchor.x, y + paint.getTextSize() * (1f - anchor.y), paint);
    c.restore();
  }
}
