/*
 * Paints a day cell split into four colored regions by its horizontal midline and by the diagonal
 * from the top-right corner to the bottom-left corner, which crosses the midline at the cell's
 * center. The regions are filled in turn and a rectangular outline in borderColor is stroked on
 * top. As in the two-color cell, sizes and colors are fixed at construction, and draw rebuilds
 * every path on each call from the stored width and height. Alpha and color filter requests have
 * no effect.
 */
package com.elvator.shiftshedule.colorPicker;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DayDrawableCompare extends Drawable {

    private Paint trianglePaint00,
            trianglePaint01,
            trianglePaint10,
            trianglePaint11,
            borderPaint;
    private Path trianglePath00,
            trianglePath01,
            trianglePath10,
            trianglePath11,
            borderPath;
    private int width, height, color00, color01, color10, color11, borderColor;

    public DayDrawableCompare(int borderColor,
                              int width,
                              int height,
                              int color00,
                              int color01,
                              int color10,
                              int color11,
                              boolean isDoubleBorder,
                              int strokeSize
    ){
        this.width = width;
        this.height = height;
        this.color00 = color00;
        this.color01 = color01;
        this.color10 = color10;
        this.color11 = color11;
        this.borderColor = borderColor;

        // Each of the four fill paints is paired with one path and one color field by the same
        // two-digit suffix.
        trianglePaint00 = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint00.setStyle(Paint.Style.FILL);
        trianglePath00 = new Path();

        trianglePaint01 = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint01.setStyle(Paint.Style.FILL);
        trianglePath01 = new Path();

        trianglePaint10 = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint10.setStyle(Paint.Style.FILL);
        trianglePath10 = new Path();

        trianglePaint11 = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint11.setStyle(Paint.Style.FILL);
        trianglePath11 = new Path();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Double borders use twice the stroke width, so strokeSize 2 yields 4.
        if (isDoubleBorder){
            borderPaint.setStrokeWidth(strokeSize * 2);
        } else {
            borderPaint.setStrokeWidth(strokeSize);
        }

        borderPath = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // This region is top-left: the top half minus the corner triangle to the right of the
        // diagonal. With width 100 and height 60 its corners are (100,0), (0,0), (0,30) and
        // (50,30).
        trianglePath00.reset();
        trianglePath00.moveTo(width, 0);
        trianglePath00.lineTo(0, 0);
        trianglePath00.lineTo(0, height/2);
        trianglePath00.lineTo(width/2, height/2);
        trianglePath00.lineTo(width, 0);
        trianglePaint00.setColor(color00);

        canvas.drawPath(trianglePath00, trianglePaint00);

        // This region is the bottom-left triangle below the midline and left of the diagonal. With
        // width 100 and height 60 its corners are (50,30), (0,30) and (0,60).
        trianglePath01.reset();
        trianglePath01.moveTo(width/2, height/2);
        trianglePath01.lineTo(0, height/2);
        trianglePath01.lineTo(0, height);
        trianglePath01.lineTo(width/2, height/2);
        trianglePaint01.setColor(color01);

        canvas.drawPath(trianglePath01, trianglePaint01);

        // This region is the top-right triangle cut off by the diagonal. With width 100 and height
        // 60 its corners are (100,0), (100,30) and (50,30).
        trianglePath10.reset();
        trianglePath10.moveTo(width, 0);
        trianglePath10.lineTo(width, height/2);
        trianglePath10.lineTo(width/2, height/2);
        trianglePath10.lineTo(width, 0);
        trianglePaint10.setColor(color10);

        canvas.drawPath(trianglePath10, trianglePaint10);

        // This region is bottom-right: the bottom half minus the triangle drawn just before. With
        // width 100 and height 60 its corners are (100,30), (50,30), (0,60) and (100,60).
        trianglePath11.reset();
        trianglePath11.moveTo(width, height/2);
        trianglePath11.lineTo(width/2, height/2);
        trianglePath11.lineTo(0, height);
        trianglePath11.lineTo(width, height);
        trianglePath11.lineTo(width, height/2);
        trianglePaint11.setColor(color11);

        canvas.drawPath(trianglePath11, trianglePaint11);

        // Drawn after all four fills, so the outline covers their outer edges.
        borderPath.reset();
        borderPath.moveTo(0, 0);
        borderPath.lineTo(0, height);
        borderPath.lineTo(width, height);
        borderPath.lineTo(width, 0);
        borderPath.lineTo(0, 0);
        borderPaint.setColor(borderColor);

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
