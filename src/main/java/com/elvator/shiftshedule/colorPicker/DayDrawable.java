/*
 * Paints a day cell as two filled bands, the top half in color1 and the bottom half in color2,
 * then strokes a rectangular outline in borderColor over both. The constructor fixes the size,
 * colors and stroke width, and draw rebuilds every path from the stored width and height on each
 * call rather than from the canvas or drawable bounds. Alpha and color filter requests have no
 * effect.
 */
package com.elvator.shiftshedule.colorPicker;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DayDrawable extends Drawable {

    private Paint trianglePaint1,
    trianglePaint2,
    borderPaint;
    private Path trianglePath1,
    trianglePath2,
    borderPath;
    private int width, height, color1, color2, borderColor;

    public DayDrawable(int borderColor,
                       int width,
                       int height,
                       int color1,
                       int color2,
                       boolean isDoubleBorder,
                       int strokeSize
    ){
        this.width = width;
        this.height = height;
        this.color1 = color1;
        this.color2 = color2;
        this.borderColor = borderColor;

        trianglePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint1.setStyle(Paint.Style.FILL);
        trianglePath1 = new Path();

        trianglePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint2.setStyle(Paint.Style.FILL);
        trianglePath2 = new Path();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The doubled width applies to the whole outline, so strokeSize 3 gives a 6 pixel stroke.
        // Half of a stroke falls outside the path it follows.
        if (isDoubleBorder){
            borderPaint.setStrokeWidth(strokeSize * 2);
        } else {
            borderPaint.setStrokeWidth(strokeSize);
        }

        borderPath = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The paths are reused across draw calls, so reset clears the previous outline; without it
        // each redraw would append another copy.
        trianglePath1.reset();
        trianglePath1.moveTo(width, 0);
        trianglePath1.lineTo(0, 0);
        // Integer division sets the split row, so height 25 puts the boundary at row 12 and the
        // lower band is one pixel taller.
        trianglePath1.lineTo(0, height/2);
        trianglePath1.lineTo(width, height/2);
        trianglePath1.lineTo(width, 0);
        trianglePaint1.setColor(color1);

        canvas.drawPath(trianglePath1, trianglePaint1);

        trianglePath2.reset();
        trianglePath2.moveTo(width, height/2);
        trianglePath2.lineTo(0, height/2);
        trianglePath2.lineTo(0, height);
        trianglePath2.lineTo(width, height);
        trianglePath2.lineTo(width, height/2);
        trianglePaint2.setColor(color2);

        canvas.drawPath(trianglePath2, trianglePaint2);

        borderPath.reset();
        borderPath.moveTo(0, 0);
        borderPath.lineTo(0, height);
        borderPath.lineTo(width, height);
        borderPath.lineTo(width, 0);
        borderPath.lineTo(0, 0);
        borderPaint.setColor(borderColor);

        // The border is drawn last so it lies on top of both fills.
        canvas.drawPath(borderPath, borderPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return -2; // PixelFormat.TRANSPARENT constant
    }
}
