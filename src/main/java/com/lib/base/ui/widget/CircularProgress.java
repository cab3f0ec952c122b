/*
 * Draws a looping loading indicator: an optional fixed logo bitmap centred in the view, a full
 * ring in the background colour, and an arc in arcColor that grows and shrinks while it rotates.
 * rotateAnimator spins currentGlobalAngle linearly toward 360, and sweepAnimator drives
 * currentSweepAngle toward 300. Each sweep repeat calls advanceFrame, which alternates between a
 * growing and a shrinking phase and shifts baseAngle. Both setters invalidate, and draw turns the
 * three angles into the arc's start and length. The running flag makes start and stop safe to call
 * again from the lifecycle and visibility callbacks.
 */
package com.lib.base.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lib.base.R;

/**
 * description: 自定义加载控件 圆环+logo
 */
public class CircularProgress extends View {

    public static final int ROTATE_DURATION = 1600;
    public static final int SWEEP_DURATION = 900;
    public static final float DEFAULT_BORDER_WIDTH_DP = 2.5F;
    public static final int ARC_GAP_DEGREES = 30;
    /**
     * Linear, so the base rotation is uniform: 360 degrees every 1600 ms.
     */
    public static final Interpolator ROTATE_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator SWEEP_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public float currentGlobalAngle;
    public float currentSweepAngle;
    /**
     * Subtracted from the rotation; each full grow-and-shrink cycle adds 60, so the next growing
     * arc begins where the shrunk one ended.
     */
    public float baseAngle;
    public Paint arcPaint;
    public float startAngle;
    public float sweepAngle;
    public int frameIndex;

    /**
     * Stroke bounds set in onSizeChanged, inset by half the border plus 0.5px so the round-capped
     * arc stays inside the view.
     */
    public final RectF arcBounds = new RectF();
    public ObjectAnimator rotateAnimator;
    public ObjectAnimator sweepAnimator;
    /**
     * Selects the growing phase when true and the shrinking phase when false; flipped on every
     * sweep repeat.
     */
    public boolean forward = true;
    public boolean running;

    public float borderWidth;

    public int arcColor;
    public int ringBackgroundColor;

    public Bitmap logoBitmap;

    public int width;
    public int height;
    public int centerX;
    public int centerY;
    public boolean showLogo;
    public Paint ringPaint;

    public String name;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float density = context.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgress, defStyleAttr, 0);
        // The border defaults to 2.5dp in pixels; the ring and the arc share this width, so they
        // overlap exactly.
        borderWidth = typedArray.getDimension(R.styleable.CircularProgress_borderWidth, DEFAULT_BORDER_WIDTH_DP * density);
        showLogo = typedArray.getBoolean(R.styleable.CircularProgress_isShowLogo, true);
        ringBackgroundColor = typedArray.getColor(R.styleable.CircularProgress_ringBackgroundColor, ContextCompat.getColor(context, R.color.loading_bg));
        arcColor = typedArray.getColor(R.styleable.CircularProgress_arcBackgroundColor, ContextCompat.getColor(context, R.color.loading_arc));
        typedArray.recycle();

        // Unlike the colours and border, the logo is not configurable from attributes and always
        // uses this drawable.
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.new_loading_logo);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(borderWidth);
        arcPaint.setColor(arcColor);


        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(borderWidth);
        ringPaint.setColor(ringBackgroundColor);
        initAnimators();

    }

    public final boolean isRunning(){
        return running;
    }

    /**
     * Property wrappers send animator values through the setters, which invalidate the view.
     */
    public final void initAnimators() {
        Property<CircularProgress, Float> angleProperty = new Property<CircularProgress, Float>(Float.class, "angle") {
            @Override
            public Float get(CircularProgress object) {
                return object.getCurrentGlobalAngle();
            }

            @Override
            public void set(CircularProgress object, Float value) {
                object.setCurrentGlobalAngle(value);
            }
        };

        Property<CircularProgress, Float> arcProperty = new Property<CircularProgress, Float>(Float.class, "arc") {
            @Override
            public Float get(CircularProgress object) {
                return object.getCurrentSweepAngle();
            }

            @Override
            public void set(CircularProgress object, Float value) {
                object.setCurrentSweepAngle(value);
            }
        };
        rotateAnimator = ObjectAnimator.ofFloat(this, angleProperty, 360F);
        rotateAnimator.setInterpolator(ROTATE_INTERPOLATOR);
        rotateAnimator.setDuration(ROTATE_DURATION);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // Each sweep cycle runs from 0 to 300 degrees in 900 ms, then restarts from 0 and fires
        // onAnimationRepeat.
        sweepAnimator = ObjectAnimator.ofFloat(this, arcProperty, 360F - (2 * ARC_GAP_DEGREES));
        sweepAnimator.setInterpolator(SWEEP_INTERPOLATOR);
        sweepAnimator.setDuration(SWEEP_DURATION);
        sweepAnimator.setRepeatMode(ValueAnimator.RESTART);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                advanceFrame();
            }
        });
    }

    /**
     * Does nothing if already running or if this view's own visibility is not VISIBLE.
     */
    public void start() {
        if (isRunning()){
            return;
        }
        if (getVisibility() != VISIBLE){
            return;
        }
        running = true;
        rotateAnimator.start();
        sweepAnimator.start();
        invalidate();
    }

    /**
     * At the end of a shrinking phase the start is global - base + 300, which equals global -
     * (base + 60) mod 360. Adding 60 here therefore keeps the arc from jumping when forward turns
     * true and the sweep restarts at 0.
     */
    public final void advanceFrame(){
        forward = !forward;
        if (forward){
            frameIndex = (frameIndex + 1) % 4;
            baseAngle = (baseAngle + 60) % 360;
        }
    }

    /**
     * end() jumps both animators to their final values through the setters before the final
     * redraw.
     */
    public final void stop(){
        if (!isRunning()){
            return;
        }
        running = false;
        rotateAnimator.end();
        sweepAnimator.end();
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The logo is centred on the measured size, using integer halves of the bitmap's width and
        // height.
        if (showLogo && logoBitmap != null) {
            centerX = getMeasuredWidth() / 2;
            centerY = getMeasuredHeight() / 2;

            float logoX = centerX - logoBitmap.getWidth() / 2;
            float logoY = centerY - logoBitmap.getHeight() / 2;
            // Drawn with arcPaint, so that paint's alpha also applies to the logo.
            canvas.drawBitmap(logoBitmap, logoX, logoY, arcPaint);
        }

        // 画深色
        startAngle = currentGlobalAngle - baseAngle;
        sweepAngle = currentSweepAngle;
        // Growing phase: the tail stays at global - base and the length runs from 30 to 330.
        // Shrinking phase: the head stays at global - base + 330 while the tail advances. For
        // example, global 90, base 60 and sweep 150 give start 30 and length 180 when growing, or
        // start 180 and length 180 when shrinking. The lengths match at each switch (330, then
        // 30), so the arc stays continuous.
        if (forward){
            arcPaint.setColor(arcColor);
            sweepAngle += 30;
        }else{
            startAngle = startAngle + sweepAngle;

            sweepAngle = 360 - sweepAngle - 30;
        }
        // 画圆环
        canvas.drawCircle(width / 2, height / 2,  (width - borderWidth) / 2, ringPaint);
        // The ring has radius (width - border)/2 and the arc bounds give (width - border)/2 - 0.5,
        // e.g. 47.5 and 47 for width 100 and border 5, so the arc sits on the ring. drawArc
        // measures degrees clockwise from the 3 o'clock position.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }

    public float getCurrentGlobalAngle() {
        return currentGlobalAngle;
    }

    /**
     * Called by rotateAnimator on every step; invalidate schedules draw.
     */
    public void setCurrentGlobalAngle(float currentGlobalAngle) {
        this.currentGlobalAngle = currentGlobalAngle;
        invalidate();
    }

    public float getCurrentSweepAngle() {
        return currentSweepAngle;
    }

    public void setCurrentSweepAngle(float currentSweepAngle) {
        this.currentSweepAngle = currentSweepAngle;
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        // start runs before super, so it checks only this view's own visibility flag.
        start();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width 100 and border 5 give bounds from 3 to 97 on each axis.
        arcBounds.left = borderWidth / 2f + .5f;
        arcBounds.right = w - borderWidth / 2f - .5f;
        arcBounds.top = borderWidth / 2f + .5f;
        arcBounds.bottom = h - borderWidth / 2f - .5f;

        width = w;
        height = h;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown also covers ancestors, so hiding a parent stops the animation. The running flag
        // makes the repeated call for this view's own change harmless.
        if (isShown()) {
            start();
        } else {
            stop();
        }

        if (changedView == this) {
            if (visibility == VISIBLE) {
                start();
            } else {
                stop();
            }
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setName(String name) {
        this.name = name;
    }
}
