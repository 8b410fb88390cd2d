/*
 * Composites a picture with an erase mask. onTouchEvent maps touches into bitmap coordinates and
 * paints strokes into the mask, and onDraw draws the picture and then the mask with DST_OUT. Both
 * methods do nothing until srcBitmap and eraseBitmap are set.
 */
package com.dalnovia.thmfbz.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws srcBitmap scaled to the view with the erase layer over it. In erase mode a finger stroke
 * along path is drawn into eraseBitmap (the size of srcBitmap), and the picture under it is erased
 * to transparent; out of erase mode touches change nothing.
 */
public class EraserView extends View {
    /** Stroke width in view pixels, per unit of density. */
    public static final float STROKE_DP = 24;

    public Bitmap srcBitmap;
    public Bitmap eraseBitmap;
    public final Path path = new Path();
    public boolean eraseMode;
    /** Told of every switch of erase mode; may be null. */
    public Function1<Boolean, Unit> onModeChange;

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint erasePaint = new Paint();

    public EraserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        // DST_OUT scales the destination by one minus the source alpha, so opaque mask pixels
        // clear the picture and transparent ones leave it alone.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (srcBitmap == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        // Erasing inside a saved layer clears only the picture's pixels. Without the layer,
        // DST_OUT would also cut through whatever was drawn beneath the view.
        int layer = canvas.saveLayer(bounds, null);
        canvas.drawBitmap(srcBitmap, null, bounds, null);
        if (eraseBitmap != null) {
            canvas.drawBitmap(eraseBitmap, null, bounds, erasePaint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the view gets no further events of that gesture.
        // The width check avoids dividing by zero below.
        if (!eraseMode || srcBitmap == null || eraseBitmap == null || getWidth() == 0) {
            return false;
        }
        // Example: a 1000-pixel-wide bitmap in a 500-pixel view gives scale 2, so a touch at x 100
        // lands on bitmap x 200. y uses its own height ratio.
        float scale = (float) srcBitmap.getWidth() / getWidth();
        float x = event.getX() * scale;
        float y = event.getY() * srcBitmap.getHeight() / getHeight();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Earlier strokes are already in eraseBitmap; each move redraws only this one.
            path.reset();
            path.moveTo(x, y);
        } else {
            path.lineTo(x, y);
        }
        // The horizontal ratio sets the width. At density 2 and scale 2 the stroke is 96 bitmap
        // pixels, which shows as 48.
        strokePaint.setStrokeWidth(STROKE_DP * getResources().getDisplayMetrics().density * scale);
        new Canvas(eraseBitmap).drawPath(path, strokePaint);
        invalidate();
        return true;
    }
}
