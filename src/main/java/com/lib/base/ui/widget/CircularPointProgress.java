/*
 * Draws a looping loading indicator: an optional bitmap centred in the view, a full ring in the
 * ring colour, and a filled dot that travels around that ring. Two infinitely repeating
 * ObjectAnimators drive it. One pushes currentGlobalAngle toward 360 and so positions the dot. The
 * other pushes currentSweepAngle toward 300 and, on each repeat, calls advanceFrame to flip
 * forward and periodically shift baseAngle. Both setters call invalidate, so every animation step
 * leads to draw, and the running flag makes start and stop safe to call again from the attach,
 * detach and visibility callbacks.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lib.base.R;

/**
 * description: 自定义进度条 有个点存在的
 */
public class CircularPointProgress extends View {

    /**
     * Milliseconds for one revolution of the dot; with the accelerate-decelerate interpolator the
     * dot speeds up and slows down within each turn.
     */
    public static final int ROTATE_DURATION = 1500;
    /**
     * Used in initAnimators, where the sweep target is 360 - 2 * 30 = 300 degrees.
     */
    public static final int ARC_GAP_DEGREES = 30;
    public static final int SWEEP_DURATION = 900;
    public static final float DEFAULT_BORDER_WIDTH_DP = 2.5F;
    public static final Interpolator ROTATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public static final Interpolator SWEEP_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /**
     * Dot position in degrees, written by rotateAnimator through the angle property; draw
     * subtracts 90, so a value of 0 puts the dot at the top of the ring.
     */
    public float currentGlobalAngle;
    public float currentSweepAngle;
    /**
     * Grown by 60 degrees (mod 360) on every second sweep repeat in advanceFrame; it only feeds
     * startAngle.
     */
    public float baseAngle;
    public Paint pointPaint;
    public Paint ringPaint;
    public float startAngle;
    public float sweepAngle;
    public int frameIndex;

    public final RectF arcBounds = new RectF();
    public ObjectAnimator rotateAnimator;
    public ObjectAnimator sweepAnimator;
    /**
     * Flipped on every repeat of sweepAnimator, so it alternates once per 900 ms sweep cycle.
     */
    public boolean forward = true;
    /**
     * Set only in start and cleared only in stop, which makes repeated calls to either one do
     * nothing.
     */
    public boolean running;

    /**
     * 圆环线宽
     */
    public float borderWidth;

    public int pointColor;

    /**
     * 背景圆覆盖的颜色
     */
    public int ringBackgroundColor;

    /**
     * 圆点半径
     */
    public float pointRadius;

    public Bitmap logoBitmap;

    /**
     * Recomputed in draw from the measured size, and only when the logo is shown.
     */
    public int centerX;
    public int centerY;
    /**
     * Set in onSizeChanged and zero until the first layout; draw takes the radius of both the ring
     * and the dot's path from width alone.
     */
    public int width;
    public int height;
    public boolean showLogo;

    public String name;

    public CircularPointProgress(Context context) {
        this(context, null);
    }

    public CircularPointProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularPointProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取屏幕密度，用于将dp转换为px
        float density = context.getResources().getDisplayMetrics().density;

        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularPointProgress, defStyleAttr, 0);
        // 读取圆环线宽，默认2.5dp
        borderWidth = typedArray.getDimension(R.styleable.CircularPointProgress_cppBorderWidth, DEFAULT_BORDER_WIDTH_DP * density);

        // 读取是否显示Logo
        showLogo = typedArray.getBoolean(R.styleable.CircularPointProgress_cppIsShowLogo, true);

        // 读取Logo
        int logoResId = typedArray.getResourceId(R.styleable.CircularPointProgress_cppLogo, R.drawable.new_loading_logo);

        // 读取圆环背景颜色
        ringBackgroundColor = typedArray.getColor(R.styleable.CircularPointProgress_cppRingBackgroundColor, ContextCompat.getColor(context, R.color.loading_bg));

        // 读取指示点颜色
        pointColor = typedArray.getColor(R.styleable.CircularPointProgress_cppPointColor, ContextCompat.getColor(context, R.color.loading_arc));

        // 读取圆点半径
        pointRadius = typedArray.getDimension(R.styleable.CircularPointProgress_cppPointRadius, 2 * borderWidth);
        // All attribute reads must come before recycle; the point radius default depends on
        // borderWidth being read first, so a 7.5px border gives a 15px dot.
        typedArray.recycle();

        // 加载Logo Bitmap
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), logoResId);

        // 初始化圆点画笔
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(pointRadius);
        pointPaint.setColor(pointColor);

        // 初始化环形画笔
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        // STROKE style with round caps draws the ring as an outline borderWidth wide, centred on
        // the radius passed to drawCircle.
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(borderWidth);
        ringPaint.setColor(ringBackgroundColor);

        // 初始化动画
        initAnimators();
    }

    public final boolean isRunning(){
        return running;
    }

    /**
     * Custom Property objects route both animators through the getters and setters below, so each
     * animated value triggers invalidate.
     */
    public final void initAnimators() {
        Property<CircularPointProgress, Float> angleProperty = new Property<CircularPointProgress, Float>(Float.class, "angle") {
            @Override
            public Float get(CircularPointProgress object) {
                return object.getCurrentGlobalAngle();
            }

            @Override
            public void set(CircularPointProgress object, Float value) {
                object.setCurrentGlobalAngle(value);
            }
        };
        Property<CircularPointProgress, Float> arcProperty = new Property<CircularPointProgress, Float>(Float.class, "arc") {
            @Override
            public Float get(CircularPointProgress object) {
                return object.getCurrentSweepAngle();
            }

            @Override
            public void set(CircularPointProgress object, Float value) {
                object.setCurrentSweepAngle(value);
            }
        };
        // With a single target value the animator reads its start value from the getter; on the
        // first start currentGlobalAngle is 0, so each cycle runs 0 to 360 and restarts.
        rotateAnimator = ObjectAnimator.ofFloat(this, angleProperty, 360F);
        rotateAnimator.setInterpolator(ROTATE_INTERPOLATOR);
        rotateAnimator.setDuration(ROTATE_DURATION);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);

        sweepAnimator = ObjectAnimator.ofFloat(this, arcProperty, 360F - (2 * ARC_GAP_DEGREES));
        sweepAnimator.setInterpolator(SWEEP_INTERPOLATOR);
        sweepAnimator.setDuration(SWEEP_DURATION);
        sweepAnimator.setRepeatMode(ValueAnimator.RESTART);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Each sweep restart toggles the phase through advanceFrame.
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                advanceFrame();
            }
        });
    }

    /**
     * Does nothing if already running or if this view's own visibility is not VISIBLE; hidden
     * ancestors are not checked here.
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
     * Runs on every sweep repeat; only every second call, when forward turns true again, moves
     * frameIndex through 0 to 3 and baseAngle through 60, 120, and so on, wrapping from 300 back
     * to 0.
     */
    public final void advanceFrame(){
        forward = !forward;
        if (forward){
            frameIndex = (frameIndex + 1) % 4;
            baseAngle = (baseAngle + 60) % 360;
        }
    }

    /**
     * end() jumps each animator to its final value and applies it through the setters, and the
     * invalidate then redraws that final state.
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

        // The logo's top-left corner is the view centre minus half the bitmap size, with those
        // halves computed by integer division.
        if (showLogo && logoBitmap != null) {
            centerX = getMeasuredWidth() / 2;
            centerY = getMeasuredHeight() / 2;

            float logoX = centerX - logoBitmap.getWidth() / 2;
            float logoY = centerY - logoBitmap.getHeight() / 2;
            // The bitmap is drawn with pointPaint, so that paint's alpha also applies to the logo.
            canvas.drawBitmap(logoBitmap, logoX, logoY, pointPaint);
        }

        // 计算深色弧开始的角度和弧长
        startAngle = currentGlobalAngle - baseAngle;
        sweepAngle = currentSweepAngle;
        // Forward phase: the sweep is current + 30. Otherwise the start moves ahead by the current
        // sweep and the length becomes 330 minus it. For example, current 100 gives a sweep of 130
        // when forward, or start + 100 and a sweep of 230 otherwise.
        if (forward){
            pointPaint.setColor(pointColor);
            sweepAngle += 30;
        }else{
            startAngle = startAngle + sweepAngle;

            sweepAngle = 360 - sweepAngle - 30;
        }

        // 画圆环
        canvas.drawCircle(width / 2f, height / 2f,  (width - borderWidth) / 2 - pointRadius, ringPaint);

        // 计算圆点On圆环的位置
        float angle = (float) (currentGlobalAngle - 90);
        // The dot's centre lies on a circle of radius (width - borderWidth)/2 - pointRadius around
        // the view centre, the same radius as the ring. Width 100, border 5 and dot 10 give radius
        // 37.5, and angle 0 maps to -90 degrees, which is point (50, 12.5) at the top.
        float centerDotX = width / 2f + (float) (((width -borderWidth) / 2 - pointRadius) * Math.cos(angle * Math.PI / 180));
        float centerDotY = height / 2f + (float) (((width -borderWidth) / 2 - pointRadius) * Math.sin(angle * Math.PI / 180));
        canvas.drawCircle(centerDotX, centerDotY,  pointRadius, pointPaint);
    }

    public float getCurrentGlobalAngle() {
        return currentGlobalAngle;
    }

    /**
     * Called by rotateAnimator on every step; invalidate schedules the next draw.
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
        // start runs before super, so its visibility check sees only this view's own flag.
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
        arcBounds.left = borderWidth / 2f + .5f;
        arcBounds.right = w - borderWidth / 2f - .5f;
        arcBounds.top = borderWidth / 2f + .5f;
        arcBounds.bottom = h - borderWidth / 2f - .5f;

        // Cached for draw, which builds the ring and dot geometry from these rather than from the
        // measured size.
        width = w;
        height = h;


    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown checks this view and all of its ancestors, so hiding a parent stops the
        // animation. The block below repeats the call for this view's own change, and the running
        // flag makes that second call harmless.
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
