/*
 * Draws a step row entirely in onDraw. The setters only store values and return this for chaining;
 * drawView then requests layout and a redraw, so setters alone do not refresh the view. onMeasure
 * reserves room for one circle and two text lines. onDraw splits the width into equal slots, one
 * per label, and centres a circle in each.
 */
package com.symera.yunyou.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of steps joined by a bar. Steps up to the completed position are drawn in the progress
 * colour; each label is "title#time", drawn as two lines under its step. The image flag marks the
 * last step when it is reached: 3 with a tick (finished), 4 with a cross (failed).
 */
public class StepsView extends View {
    private String[] labels = new String[0];
    private int barColor = Color.LTGRAY;
    private int progressColor = Color.BLUE;
    private int labelColor = Color.DKGRAY;
    /**
     * Index of the last completed step; values past the last index still fill the whole bar.
     */
    private int completedPosition;
    private int imgFlag;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public StepsView setLabels(String[] labels) {
        this.labels = labels;
        return this;
    }

    public StepsView setBarColorIndicator(int color) {
        this.barColor = color;
        return this;
    }

    public StepsView setProgressColorIndicator(int color) {
        this.progressColor = color;
        return this;
    }

    public StepsView setLabelColorIndicator(int color) {
        this.labelColor = color;
        return this;
    }

    public StepsView setCompletedPosition(int position) {
        this.completedPosition = position;
        return this;
    }

    public void setImgFlag(int imgFlag) {
        this.imgFlag = imgFlag;
    }

    public void drawView() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float lineHeight = paint.getFontSpacing();
        // 24 dp is the 16 dp circle diameter plus the 8 dp gap below it, followed by two text
        // lines for title and time.
        int height = (int) (24 * density + 2 * lineHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = labels.length;
        if (n == 0) {
            return;
        }
        float radius = 8 * density;
        float cy = getPaddingTop() + radius;
        // For example, width 600 with 3 labels gives step 200, circle centres at 100, 300 and 500,
        // and the grey bar runs from 100 to 500.
        float step = (float) getWidth() / n;
        paint.setStrokeWidth(3 * density);
        paint.setColor(barColor);
        canvas.drawLine(step / 2, cy, step * (n - 0.5f), cy, paint);
        paint.setColor(progressColor);
        // Clamped to the last centre; completedPosition 1 in the example above ends the coloured
        // part at 300.
        canvas.drawLine(step / 2, cy, step * (Math.min(completedPosition, n - 1) + 0.5f), cy, paint);
        for (int i = 0; i < n; i++) {
            float cx = step * (i + 0.5f);
            // Steps at or before completedPosition are filled in the progress colour.
            paint.setColor(i <= completedPosition ? progressColor : barColor);
            canvas.drawCircle(cx, cy, radius, paint);
            // The tick or cross appears only when the last step is also the completed one and the
            // flag is 3 or 4.
            if (i == n - 1 && i == completedPosition && (imgFlag == 3 || imgFlag == 4)) {
                paint.setColor(Color.WHITE);
                // d is half the radius. The tick runs from the left of centre down to just left of
                // centre, then up to the upper right; the cross joins opposite corners of a 2d
                // square.
                float d = radius / 2;
                if (imgFlag == 3) {
                    canvas.drawLine(cx - d, cy, cx - d / 3, cy + d, paint);
                    canvas.drawLine(cx - d / 3, cy + d, cx + d, cy - d, paint);
                } else {
                    canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
                    canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
                }
            }
            paint.setColor(labelColor);
            // "title#time" gives two lines; a label without '#' gives one, and each extra '#' adds
            // one more line.
            String[] lines = labels[i].split("#");
            // The first baseline sits below the circle, 8 dp lower, plus one text height; each
            // further line moves down by the font spacing.
            float y = cy + radius + 8 * density + paint.getTextSize();
            for (String line : lines) {
                canvas.drawText(line, cx, y, paint);
                y += paint.getFontSpacing();
            }
        }
    }
}
