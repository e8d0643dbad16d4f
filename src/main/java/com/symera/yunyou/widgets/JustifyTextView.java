/*
 * Draws the text itself, line by line, using the line breaks of the view's own Layout and
 * stretching every line except the last so it fills the measured width. onDraw sets the shared
 * viewWidth and baseline fields, then hands each justifiable line to drawJustifiedLine, which
 * places characters one at a time with equal extra gaps. A line ending in a newline, and the final
 * line, are drawn unstretched from x = 0. Leading two-space indents keep their natural width.
 */
package com.symera.yunyou.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {

    /**
     * Set by onDraw before any line is drawn and read by drawJustifiedLine; baseline moves down
     * one line height after each line.
     */
    private int viewWidth;
    private int baseline;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void drawJustifiedLine(Canvas canvas, int lineStart, String currentText, float currentTextLen) {
        float xPos = 0;
        // An ASCII two-space indent, only on lines longer than three characters, is drawn at
        // natural width and then stripped before the gaps are counted.
        if (hasIndent(lineStart, currentText)) {
            String indent = "  ";
            canvas.drawText(indent, xPos, baseline, getPaint());
            xPos += StaticLayout.getDesiredWidth(indent, getPaint());
            currentText = currentText.substring(2);
        }

        // Extra space is split across the gaps between characters, so a line of 11 characters has
        // 10 gaps.
        int blankCount = currentText.length() - 1;
        int startIndex = 0; // 文字开始位置
        // two leading full-width spaces are drawn as a block without extra spacing
        if (currentText.length() > 2 && currentText.charAt(0) == '　' && currentText.charAt(1) == '　') {
            String substring = currentText.substring(0, 2);
            float width = StaticLayout.getDesiredWidth(substring, getPaint());
            canvas.drawText(substring, xPos, baseline, getPaint());
            xPos += width ;
            // startIndex 2 skips the full-width indent in the loop, though blankCount still counts
            // its gaps.
            startIndex = 2;
        }
        float d;
        // spread the remaining width evenly between the characters
        d = (viewWidth - currentTextLen) / (float) blankCount;
        for (int i = startIndex; i < currentText.length(); ++i) {
            String str = String.valueOf(currentText.charAt(i));
            float cw = StaticLayout.getDesiredWidth(str, getPaint());
            canvas.drawText(str, xPos, baseline, getPaint());
            xPos += cw + d;
        }
    }

    private boolean hasIndent(int lineStart, String currentText) {
        return currentText.length() > 3 && currentText.charAt(0) == ' ' && currentText.charAt(1) == ' ';
    }

    private boolean isJustifiable(String currentText) {
        // A line ending in a newline closes a paragraph and keeps its natural spacing.
        return currentText != null && currentText.length() != 0 && currentText.charAt(currentText.length() - 1) != '\n';
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        // The first baseline starts one text size below the top; each later line adds lineHeight.
        baseline = 0;
        baseline += getTextSize();

        Layout layout = getLayout();
        if (layout != null) {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Line height is rebuilt from font metrics and the layout's spacing settings: descent
            // 8 and ascent -30 give 38, and a multiplier of 1.2 gives 45.6, truncated to 45.
            int lineHeight = (int) ((int) Math.ceil(fontMetrics.descent - fontMetrics.ascent) * layout.getSpacingMultiplier() + layout.getSpacingAdd());
            for (int i = 0; i < layout.getLineCount() ; i++) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                // Measured on the original text range so the width matches the characters that are
                // drawn.
                float currentTextLen = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
                String currentText = text.substring(lineStart, lineEnd);

                if (i < layout.getLineCount() - 1) {
                    if (isJustifiable(currentText)) {
                        drawJustifiedLine(canvas, lineStart, currentText, currentTextLen);
                    } else {
                        canvas.drawText(currentText, 0, baseline, paint);
                    }
                } else {
                    // the last line is drawn as is
                    canvas.drawText(currentText, 0, baseline, paint);
                }

                baseline += lineHeight;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
