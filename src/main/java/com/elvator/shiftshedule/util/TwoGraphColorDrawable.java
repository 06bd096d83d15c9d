/*
 * Paints a rectangle split into four filled regions plus an outline, showing two pairs of colours
 * at once. The diagonal from top-right to bottom-left gives the first array the upper-left
 * triangle and the second array the lower-right one. The horizontal middle line splits each
 * triangle into a top part coloured by index 0 and a bottom part coloured by index 1.
 */
package com.elvator.shiftshedule.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.elvator.shiftshedule.R;

public class TwoGraphColorDrawable extends Drawable {

    private Paint borderPaint;
    private Path borderPath;

    private Paint colorPaint00;
    private Path colorPath00;
    private Paint colorPaint01;
    private Path colorPath01;
    private Paint colorPaint10;
    private Path colorPath10;
    private Paint colorPaint11;
    private Path colorPath11;

    /**
     * Pixel size captured at construction; draw uses these instead of getBounds, so the drawable
     * must be rebuilt if the view changes size.
     */
    private int width, height;

    /**
     * Each colour array needs at least two entries. The outline is 4 dp in boldColor when bold,
     * otherwise 2 dp in the darkGrayTr resource colour.
     */
    public TwoGraphColorDrawable(Context context, int boldColor, int width, int height, int[] backColor0, int[] backColor1, boolean bold) {
        this.width = width;
        this.height = height;
        int stroke = bold ? 4 : 2;
        int color = bold ? boldColor : context.getResources().getColor(R.color.darkGrayTr);

        borderPaint = new Paint();
        borderPaint.setColor(color);
        borderPaint.setStrokeWidth(Converter.dpToPix(context, stroke));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPath = new Path();

        colorPaint00 = new Paint();
        colorPaint00.setStyle(Paint.Style.FILL);
        colorPaint00.setAntiAlias(true);
        colorPaint00.setColor(backColor0[0]);
        colorPath00 = new Path();

        colorPaint01 = new Paint();
        colorPaint01.setStyle(Paint.Style.FILL);
        colorPaint01.setAntiAlias(true);
        colorPaint01.setColor(backColor0[1]);
        colorPath01 = new Path();

        colorPaint10 = new Paint();
        colorPaint10.setStyle(Paint.Style.FILL);
        colorPaint10.setAntiAlias(true);
        colorPaint10.setColor(backColor1[0]);
        colorPath10 = new Path();

        colorPaint11 = new Paint();
        colorPaint11.setStyle(Paint.Style.FILL);
        colorPaint11.setAntiAlias(true);
        colorPaint11.setColor(backColor1[1]);
        colorPath11 = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        // Paths are reset first because draw may run many times on the same Path objects, and
        // without it old segments would pile up. Halves use integer division, so for width 101 the
        // centre x is 50 and all four shapes still share the same corner points.
        colorPath00.reset();
        colorPath00.moveTo(width, 0);
        colorPath00.lineTo(0, 0);
        colorPath00.lineTo(0, height / 2);
        colorPath00.lineTo(width / 2, height / 2);
        colorPath00.lineTo(width, 0);
        canvas.drawPath(colorPath00, colorPaint00);

        colorPath01.reset();
        colorPath01.moveTo(width / 2, height / 2);
        colorPath01.lineTo(0, height / 2);
        colorPath01.lineTo(0, height);
        colorPath01.lineTo(width / 2, height / 2);
        canvas.drawPath(colorPath01, colorPaint01);

        colorPath10.reset();
        colorPath10.moveTo(width, 0);
        colorPath10.lineTo(width, height / 2);
        colorPath10.lineTo(width / 2, height / 2);
        colorPath10.lineTo(width, 0);
        canvas.drawPath(colorPath10, colorPaint10);

        colorPath11.reset();
        colorPath11.moveTo(width, height / 2);
        colorPath11.lineTo(width / 2, height / 2);
        colorPath11.lineTo(0, height);
        colorPath11.lineTo(width, height);
        colorPath11.lineTo(width, height / 2);
        canvas.drawPath(colorPath11, colorPaint11);
        // The outline is drawn last so it lies over the fills. The stroke is centred on the edges,
        // so only its inner half falls within 0..width and 0..height.
        borderPath.reset();
        borderPath.moveTo(0, 0);
        borderPath.lineTo(0, height);
        borderPath.lineTo(width, height);
        borderPath.lineTo(width, 0);
        borderPath.lineTo(0, 0);
        canvas.drawPath(borderPath, borderPaint);
    }


    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
