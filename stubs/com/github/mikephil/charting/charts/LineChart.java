// Stands in for MPAndroidChart's LineChart (not served): a view that draws its lines over an x
// range taken from the data (widened by the x axis' spaces) and a y range from the left axis (or
// the data), with the x labels of its renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
  public LineData data;
  public final YAxis axisLeft = new YAxis();
  public final YAxis axisRight = new YAxis();
  public final XAxis xAxis = new XAxis();
  public final Description description = new Description();
  public final ViewPortHandler viewPortHandler = new ViewPortHandler();
  public final Transformer transformer = new Transformer(viewPortHandler);
  public XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
  public float extraBottomOffset;
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineData getData() {
    return data;
  }

  public void setData(LineData data) {
    this.data = data;
    invalidate();
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public Description getDescription() {
    return description;
  }

  public ViewPortHandler getViewPortHandler() {
    return viewPortHandler;
  }

  /**
   * Returns the same transformer whichever axis is named in this stub, while MPAndroidChart keeps
   * one transformer per y axis.
   */
  public Transformer getTransformer(YAxis.AxisDependency which) {
    return transformer;
  }

  public void setXAxisRenderer(XAxisRenderer renderer) {
    xAxisRenderer = renderer;
  }

  public void setExtraBottomOffset(float offset) {
    extraBottomOffset = offset;
  }

  /**
   * Only redraws in this stub; MPAndroidChart's zoomOut zooms out by 0.7 from the chart's centre.
   */
  public void zoomOut() {
    invalidate();
  }

  public void notifyDataSetChanged() {
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Draws nothing without data, where MPAndroidChart draws its no-data text.
    if (data == null) {
      return;
    }
    float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
    for (ILineDataSet set : data.dataSets) {
      for (Entry entry : set.getEntries()) {
        xMin = Math.min(xMin, entry.getX());
        xMax = Math.max(xMax, entry.getX());
        yMin = Math.min(yMin, entry.getY());
        yMax = Math.max(yMax, entry.getY());
      }
    }
    if (xMin > xMax) {
      return;
    }
    float labelSpace = 3f * xAxis.textSize + extraBottomOffset;
    // Fixed pixel margins in this stub, while MPAndroidChart works out its offsets from the axis
    // labels.
    viewPortHandler.setContent(getPaddingLeft() + 40f, getPaddingTop() + 10f, getWidth() - getPaddingRight() - 10f, getHeight() - getPaddingBottom() - labelSpace);
    // Every line is scaled to the left axis and spaceTop is ignored, while MPAndroidChart scales
    // each set by its own axis and pads the range by spaceTop.
    transformer.setRanges(xMin - xAxis.spaceMin, xMax + xAxis.spaceMax,
        axisLeft.axisMinimum != null ? axisLeft.axisMinimum : yMin, axisLeft.axisMaximum != null ? axisLeft.axisMaximum : yMax);
    for (ILineDataSet set : data.dataSets) {
      LineDataSet line = (LineDataSet) set;
      paint.setColor(line.color);
      paint.setStrokeWidth(line.lineWidth);
      paint.setStyle(Paint.Style.STROKE);
      Entry previous = null;
      for (Entry entry : line.getEntries()) {
        float x = transformer.pixelX(entry.getX());
        float y = transformer.pixelY(entry.getY());
        if (previous != null) {
          canvas.drawLine(transformer.pixelX(previous.getX()), transformer.pixelY(previous.getY()), x, y, paint);
        }
        if (line.circleRadius > 0f) {
          paint.setColor(line.circleColor);
          paint.setStyle(Paint.Style.FILL);
          canvas.drawCircle(x, y, line.circleRadius, paint);
          paint.setColor(line.color);
          paint.setStyle(Paint.Style.STROKE);
        }
        if (line.drawValues) {
          paint.setStyle(Paint.Style.FILL);
          paint.setTextSize(xAxis.textSize);
          canvas.drawText(String.valueOf(entry.getY()), x, y - line.circleRadius - 4f, paint);
          paint.setStyle(Paint.Style.STROKE);
        }
        previous = entry;
      }
    }
    // Only x labels are drawn: no grid, axis lines, y labels or description, unlike
    // MPAndroidChart.
    xAxisRenderer.renderAxisLabels(canvas);
  }
}
