/*
 * Clips a FrameLayout's children to a rectangle with independently rounded corners. dispatchDraw
 * draws the children into an offscreen layer, then erases the pixels outside a quarter arc at each
 * corner with a positive radius, using clipPaint's DST_OUT mode. Finally restore composites the
 * layer onto the parent canvas. Radii come from XML attributes, each falling back to the shared
 * radius attribute and then to 0; with no attributes, every radius stays 0 and nothing is cut.
 */
package com.lib.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lib.base.R;

public class RoundFrameLayout extends FrameLayout {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public Paint clipPaint;
    public Paint layerPaint;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        if (attributeSet != null) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.RoundFrameLayout);
            // The shared radius is the default for all four corners, and a per-corner attribute
            // overrides it.
            float cornerRadius = array.getDimension(R.styleable.RoundFrameLayout_radius, 0);
            topLeftRadius = array.getDimension(R.styleable.RoundFrameLayout_topLeftRadius, cornerRadius);
            topRightRadius = array.getDimension(R.styleable.RoundFrameLayout_topRightRadius, cornerRadius);
            bottomLeftRadius = array.getDimension(R.styleable.RoundFrameLayout_bottomLeftRadius, cornerRadius);
            bottomRightRadius = array.getDimension(R.styleable.RoundFrameLayout_bottomRightRadius, cornerRadius);
            array.recycle();
        }
        // Erases the corner areas drawn with it (DST_OUT)
        clipPaint = new Paint();
        clipPaint.setColor(Color.WHITE);
        clipPaint.setAntiAlias(true);
        clipPaint.setStyle(Paint.Style.FILL);
        clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Plain paint for the offscreen layer, so the layer is composited normally on restore.
        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }

    /**
     * Builds the area outside the arc: from (0, h-r) down to the corner, right to (r, h), then a
     * 90° arc from the bottom of the 2r circle back to (0, h-r), and close seals it. With r 20 and
     * h 100, the erased area lies within (0,80), (0,100) and (20,100).
     */
    public final void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path path = new Path();
            path.moveTo(0, height - bottomLeftRadius);
            path.lineTo(0, height);
            path.lineTo(bottomLeftRadius, height);
            path.arcTo(new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height), 90, 90);
            path.close();
            canvas.drawPath(path, clipPaint);
        }
    }

    /**
     * Mirrors the bottom-left shape against the right edge; the arc starts at the point the last
     * line reaches, so arcTo adds no extra segment.
     */
    public final void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - bottomRightRadius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - bottomRightRadius);
            path.arcTo(new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height), 0, 90);
            path.close();
            canvas.drawPath(path, clipPaint);
        }
    }

    /**
     * Same shape at the top left: the arc starts at -90° on the 2r circle, which is (r, 0), and
     * sweeps counter-clockwise to (0, r).
     */
    public final void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius > 0) {
            Path path = new Path();
            path.moveTo(0, topLeftRadius);
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            path.arcTo(new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2), -90, -90);
            path.close();
            canvas.drawPath(path, clipPaint);
        }
    }

    public final void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius > 0) {
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - topRightRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, topRightRadius);
            path.arcTo(new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2), 0, -90);
            path.close();
            canvas.drawPath(path, clipPaint);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The layer confines DST_OUT to the children's pixels; drawing straight onto the parent
        // canvas would also erase whatever lies beneath the view. The view's own background is
        // drawn before dispatchDraw, outside this layer, so it keeps square corners.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        // Corners are erased after the children are drawn, otherwise the children would paint over
        // the cut areas.
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        // Pops the layer and composites it with layerPaint.
        canvas.restore();
    }
}
