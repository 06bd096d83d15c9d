package com.elvator.shiftshedule.ui.settings.shifts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.util.Converter;

/**
 * Draws a square of side size filled first with a tiled checker pattern, then the shift color,
 * then a gray outline, so translucent colors show the checker through them.
 */
public class ShiftColorDrawable extends Drawable {

    private int size;


    /**
     * Constant for the line width in dip.
     */
    private static final float LINE_WIDTH_DIP = 1.5f;

    /**
     * Constant for the default size of the drawable.
     */
    private static final int DEFAULT_DRAWABLE_SIZE = 64;

    /**
     * Constant for the gray outline color of the shape.
     */
    private static final int VIEW_OUTLINE_COLOR = 0xFF808080;

    /**
     * Paint for the shape interior.
     */
    private Paint colorPaint;

    private Paint checkerPaint;
    /**
     * Paint for the shape outline.
     */
    private Paint borderPaint;

    /**
     * Path used to draw the shape.
     */
    private Path borderPath;

    public ShiftColorDrawable(Context context, int color) {

        // Side length of the square in pixels, derived from 30 dp; both the path and the checker
        // bitmap use it.
        size = Converter.dpToPix(context,30);

        // Initialize the checker background Paint.
        checkerPaint = new Paint();
        // The checker drawable is rasterized at the square's size so one tile of the repeating
        // shader covers the square.
        Bitmap checker = getBitmapFromDrawable(context.getResources().getDrawable(R.drawable.ic_checker_background),size);
        BitmapShader shader = new BitmapShader(checker,Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
        checkerPaint.setShader(shader);
        checkerPaint.setStrokeWidth(dipToPixels(context));
        checkerPaint.setStyle(Paint.Style.FILL);
        checkerPaint.setAntiAlias(true);


        // Initialize the border Paint.
        borderPaint = new Paint();
        borderPaint.setColor(VIEW_OUTLINE_COLOR);
        borderPaint.setStrokeWidth(dipToPixels(context));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);


        // Initialize the color Paint.
        colorPaint = new Paint();
        colorPaint.setStyle(Paint.Style.FILL);
        colorPaint.setAntiAlias(true);
        colorPaint.setColor(color);


        // Initialize the Path.
        borderPath = new Path();
    }

    /**
     * This method draws the shape as a border and interior.
     *
     * @param canvas the canvas to draw the shape on.
     */
    @Override
    public void draw(Canvas canvas) {
        // Reset the path.
        borderPath.reset();


        // Outline the shape.
        borderPath.moveTo(size, 0);
        borderPath.lineTo(0, 0);
        borderPath.lineTo(0, size);
        borderPath.lineTo(size, size);
        borderPath.lineTo(size, 0);

        // Draw the shape.
        canvas.drawPath(borderPath, checkerPaint);
        // Order matters: the color is painted over the checker, and the border goes last so the
        // fill does not cover the stroke.
        canvas.drawPath(borderPath, colorPaint);
        canvas.drawPath(borderPath, borderPaint);
    }

    /**
     * This converts the line width in dip, to line width in pixels.
     *
     * @param context context
     * @return The line width in pixels.
     */
    private float dipToPixels(Context context) {
        Resources r = context.getResources();
        // Converts LINE_WIDTH_DIP using display density, e.g. 1.5 dp at density 2.0 gives 3.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LINE_WIDTH_DIP, r.getDisplayMetrics());
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable with a bitmap; otherwise it
     * renders it into a new ARGB_8888 bitmap.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable,int size) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) drawable);

            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }


        }

        Bitmap bitmap;
        // A drawable with no intrinsic size, such as a plain color, is rendered into a 1x1 bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color bitmap will be created of 1x1 pixel
        } else {
            float ratio = 1f;

            // At DEFAULT_DRAWABLE_SIZE the intrinsic size is kept; any other size rescales so the
            // shorter side equals size.
            if (size != DEFAULT_DRAWABLE_SIZE) { //IF using default size, assuming that intrinsic size is what we want

                ratio = calculateRatio(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), size);

            }
            // Example: intrinsic 48x24 with size 90 gives ratio 90/24 = 3.75, so the bitmap is
            // 180x90.
            int wedth = (int) (drawable.getIntrinsicWidth() * ratio);
            int height = (int) (drawable.getIntrinsicHeight() * ratio);
            bitmap = Bitmap.createBitmap(wedth, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap, or the drawable paints only part of it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
    /**
     * Scales by the shorter side: height when wider than tall, width otherwise; a 0x0 size keeps
     * ratio 1.
     */
    private float calculateRatio(int width, int height, int size) {

        if (width == 0 && height == 0) {  //Unknown size

            return 1f;

        } else if (width > height) { //Landscape

            return (float) size / height;

        } else { //Portrait or square

            return (float) size / width;

        }


    }


    /**
     * Alpha and color filter are ignored; the paints keep their own settings.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // TRANSPARENT is reported regardless of the chosen color.
        return PixelFormat.TRANSPARENT;
    }
}
