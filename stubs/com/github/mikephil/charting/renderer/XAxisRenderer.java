// Stands in for MPAndroidChart's XAxisRenderer (not served): draws the x labels below the content.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
  protected final ViewPortHandler mViewPortHandler;
  protected final XAxis mXAxis;
  protected final Transformer mTrans;
  protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
    mViewPortHandler = viewPortHandler;
    mXAxis = xAxis;
    mTrans = trans;
  }

  /** Draws the label of each whole index in the x range. */
  public void renderAxisLabels(Canvas c) {
    if (!mXAxis.drawLabels || mXAxis.valueFormatter == null) {
      return;
    }
    mAxisLabelPaint.setTextSize(mXAxis.textSize);
    mAxisLabelPaint.setColor(mXAxis.textColor);
    MPPointF anchor = new MPPointF(0.5f, 0f);
    float y = mXAxis.position == XAxis.XAxisPosition.BOTTOM ? mViewPortHandler.contentRect.bottom + 4f : mViewPortHandler.contentRect.top - 2f * mXAxis.textSize;
    // Labels every whole index in the range, while MPAndroidChart labels the entries it computes
    // from the label count and granularity.
    for (int i = (int) Math.ceil(mTrans.xMin); i <= mTrans.xMax; i++) {
      drawLabel(c, mXAxis.valueFormatter.getFormattedValue(i), mTrans.pixelX(i), y, anchor, 0f);
    }
  }

  protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
    Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
  }
}
