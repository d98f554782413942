/*
 * TextView that draws its own text line by line and spreads each full line across the available
 * width. When no layout exists yet, it falls back to the normal drawing.
 */
package com.evrefen.android.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 两端对齐的TextView：除段落末行外，每行把剩余宽度平均分到字符之间
 */
public class MyJustifyTextView extends TextView {

    public MyJustifyTextView(Context context) {
        super(context);
    }

    public MyJustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        String text = getText().toString();
        int viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.substring(start, end);
            float y = getPaddingTop() + layout.getLineBaseline(i);
            // Checked before the newline is removed; a line that ends its paragraph or the whole
            // text is drawn left-aligned without stretching.
            boolean lastOfParagraph = line.endsWith("\n") || i == layout.getLineCount() - 1;
            line = line.replace("\n", "");
            // A line of fewer than two characters has no gap to widen, and the gap formula would
            // divide by zero.
            if (lastOfParagraph || line.length() < 2) {
                canvas.drawText(line, getPaddingLeft(), y, paint);
                continue;
            }
            // Example: a width of 300 and a 7-character line measuring 240 give a gap of 10, so
            // the last character ends at the right edge.
            float gap = (viewWidth - paint.measureText(line)) / (line.length() - 1);
            float x = getPaddingLeft();
            for (int j = 0; j < line.length(); j++) {
                String c = String.valueOf(line.charAt(j));
                canvas.drawText(c, x, y, paint);
                x += paint.measureText(c) + gap;
            }
        }
    }
}
