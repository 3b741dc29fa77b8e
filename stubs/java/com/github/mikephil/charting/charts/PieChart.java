/*
 * Stand-in for MPAndroidChart's PieChart: a view that draws its PieData as a pie. Each slice's
 * angle is its share of the total, starting at the rotation angle and going clockwise, in the data
 * set's colours; the slice values are written on the slices through the data's value formatter;
 * an optional hole (with a see-through ring) is cut in the middle; and the legend lists each
 * slice's colour and label. Sizes and offsets are in dp, radii of hole and ring in percent of the
 * pie's radius. It takes no touch input, so the rotation, drag, tap-highlight and selection
 * settings have nothing to act on.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends View {

    private static final float LEGEND_TEXT_SIZE = 11f;
    private static final float LEGEND_FORM_SIZE = 8f;
    private static final float LEGEND_FORM_TO_TEXT = 5f;

    /**
     * This is held only so callers can get it; onDraw never draws it, whereas MPAndroidChart draws
     * an enabled description's text near the chart's bottom-right corner.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.0");
    private final float density;

    private PieData data;
    private boolean usePercentValues;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    /** Share of each slice's angle drawn, animated from 0 to 1 by animateY. */
    private float phaseY = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
        invalidate();
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** No centre text is ever set on this stand-in, so there is nothing to draw in the middle. */
    public void setDrawCenterText(boolean enabled) {
    }

    /**
     * The coefficient is dropped here, while MPAndroidChart uses it to slow the spin that follows
     * a fling.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * The pie never turns under a finger in this stub, while MPAndroidChart's setting switches
     * touch rotation on or off.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Taps highlight nothing here, unlike MPAndroidChart, where this setting decides whether a tap
     * highlights the slice under it.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * The listener is dropped, so its onValueSelected and onNothingSelected are never called;
     * MPAndroidChart keeps it and calls it as the selection changes.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    /** Nothing is ever drawn highlighted here; the chart is just redrawn. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    /** Grows the slices' angles from nothing to full over the given time. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        RectF area = new RectF(getPaddingLeft() + extraLeft * density, getPaddingTop() + extraTop * density,
                getWidth() - getPaddingRight() - extraRight * density,
                getHeight() - getPaddingBottom() - extraBottom * density);
        drawLegend(canvas, dataSet, area);

        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getY());
        }
        float radius = Math.min(area.width(), area.height()) / 2f - dataSet.getSelectionShift() * density;
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float cx = area.centerX();
        float cy = area.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = (float) Math.toDegrees(dataSet.getSliceSpace() * density / radius);

        float[] middles = new float[entries.size()];
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getY()) / total * 360f * phaseY;
            paint.setColor(dataSet.getColor(i));
            if (sweep > gap) {
                canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
            } else if (sweep > 0f) {
                canvas.drawArc(oval, angle, sweep, true, paint);
            }
            middles[i] = angle + sweep / 2f;
            angle += sweep;
        }

        float inner = 0f;
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            inner = radius * holeRadius / 100f;
            canvas.drawCircle(cx, cy, inner, paint);
        }

        // Values (and entry labels, if their size is above 0) sit halfway across each slice's ring.
        float textRadius = drawHole ? (radius + inner) / 2f : radius * 0.6f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float value = usePercentValues ? Math.abs(entry.getY()) / total * 100f : entry.getY();
            String text = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(value, entry, 0, viewPortHandler)
                    : defaultFormat.format(value);
            double rad = Math.toRadians(middles[i]);
            float x = cx + (float) (textRadius * Math.cos(rad));
            float y = cy + (float) (textRadius * Math.sin(rad));
            textPaint.setTypeface(data.getValueTypeface());
            textPaint.setTextSize(data.getValueTextSize() * density);
            textPaint.setColor(data.getValueTextColor());
            if (text != null && !text.isEmpty() && textPaint.getTextSize() > 0f) {
                canvas.drawText(text, x, y, textPaint);
                y += textPaint.getFontSpacing();
            }
            textPaint.setTypeface(null);
            textPaint.setTextSize(entryLabelTextSize * density);
            textPaint.setColor(entryLabelColor);
            if (entry.getLabel() != null && textPaint.getTextSize() > 0f) {
                canvas.drawText(entry.getLabel(), x, y, textPaint);
            }
        }
    }

    /**
     * Draws one colour square and label per slice, in a row or a column. Drawn inside, it sits in
     * the chart area as aligned; drawn outside, a row goes above (TOP) or below the pie and a
     * column to its left (LEFT) or right, and the pie's area shrinks to make room.
     */
    private void drawLegend(Canvas canvas, PieDataSet dataSet, RectF area) {
        List<PieEntry> entries = dataSet.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        textPaint.setTypeface(null);
        textPaint.setTextSize(LEGEND_TEXT_SIZE * density);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = LEGEND_FORM_SIZE * density;
        float formToText = LEGEND_FORM_TO_TEXT * density;
        float lineHeight = Math.max(textPaint.getFontSpacing(), form);
        float xSpace = legend.getXEntrySpace() * density;
        float ySpace = legend.getYEntrySpace() * density;
        float offset = legend.getYOffset() * density;
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;

        float[] widths = new float[entries.size()];
        float width = 0f;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel();
            widths[i] = form + formToText + (label == null ? 0f : textPaint.measureText(label));
            width = horizontal ? width + widths[i] + (i > 0 ? xSpace : 0f) : Math.max(width, widths[i]);
        }
        float height = horizontal ? lineHeight : entries.size() * lineHeight + (entries.size() - 1) * ySpace;

        Legend.LegendHorizontalAlignment h = legend.getHorizontalAlignment();
        Legend.LegendVerticalAlignment v = legend.getVerticalAlignment();
        float left = h == Legend.LegendHorizontalAlignment.LEFT ? area.left
                : h == Legend.LegendHorizontalAlignment.RIGHT ? area.right - width : area.centerX() - width / 2f;
        float top = v == Legend.LegendVerticalAlignment.TOP ? area.top + offset
                : v == Legend.LegendVerticalAlignment.BOTTOM ? area.bottom - height - offset
                : area.centerY() - height / 2f;
        if (!legend.isDrawInsideEnabled()) {
            if (horizontal && v == Legend.LegendVerticalAlignment.TOP) {
                area.top += height + offset;
            } else if (horizontal) {
                top = area.bottom - height - offset;
                area.bottom = top;
            } else if (h == Legend.LegendHorizontalAlignment.LEFT) {
                area.left += width;
            } else {
                left = area.right - width;
                area.right = left;
            }
        }

        float x = left;
        float y = top;
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(dataSet.getColor(i));
            float formTop = y + (lineHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            String label = entries.get(i).getLabel();
            if (label != null) {
                canvas.drawText(label, x + form + formToText,
                        y + lineHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
            if (horizontal) {
                x += widths[i] + xSpace;
            } else {
                y += lineHeight + ySpace;
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
}
