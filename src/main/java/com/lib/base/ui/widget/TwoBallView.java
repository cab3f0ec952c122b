/*
 * Draws two filled circles on the view's horizontal centre line and animates them trading places
 * while their radii pulse, as a looping loader. init creates both Ball holders and the paint, then
 * initAnimators joins four repeating animators into one AnimatorSet that plays them together at a
 * linear rate. startAnimation and endAnimation drive that set, and setProgress places the balls by
 * hand only while the set is not running. onSizeChanged and onMeasure store centerX and centerY,
 * which the position listeners and onDraw read, so every position is relative to the latest size.
 */
package com.lib.base.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.util3.DisplayUtils;

public class TwoBallView extends View {
    public static final float DEFAULT_RADIUS = DisplayUtils.dp2px(10) / 2f;

    public static final float DEFAULT_SIZE = DisplayUtils.dp2px(10);

    public static final int DEFAULT_COLOR_A = Color.parseColor("#3088ff");

    public static final int DEFAULT_COLOR_B = Color.parseColor("#3088ff");
    public static final int DEFAULT_DURATION = 1200;

    public Paint paint;

    public float baseRadius = DEFAULT_RADIUS;

    /**
     * Farthest distance either ball moves from centerX, so the balls travel between centerX -
     * offset and centerX + offset.
     */
    public float offset = DEFAULT_SIZE;

    public float centerX;

    public float centerY;

    public long duration = DEFAULT_DURATION;

    public Ball leftBall;

    public Ball rightBall;

    public AnimatorSet animatorSet;

    public TwoBallView(Context context) {
        this(context, null);
    }

    public TwoBallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void endAnimation() {
        if (animatorSet != null) {
            animatorSet.end();
        }
    }

    public final void init(Context context) {
        leftBall = new Ball();
        rightBall = new Ball();

        leftBall.setColor(DEFAULT_COLOR_A);
        rightBall.setColor(DEFAULT_COLOR_B);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        initAnimators();
    }

    public final void initAnimators() {
        // With a baseRadius of 10px, maxRadius is 12px and minRadius is 7px.
        final float maxRadius = baseRadius * (1 + 0.2f);
        final float minRadius = baseRadius * (1 - 0.3f);
        final float ballRadius = baseRadius;

        // ObjectAnimator finds Ball.setRadius by the property name "radius". Each cycle starts and
        // ends at ballRadius, so repeats join without a jump.
        ValueAnimator changeLeftRadius = ObjectAnimator.ofFloat(leftBall, "radius", ballRadius, maxRadius, ballRadius, minRadius, ballRadius);
        changeLeftRadius.setRepeatCount(ValueAnimator.INFINITE);

        // The value runs -1, 0, 1, 0, -1 and is scaled by offset, so in one cycle the left ball
        // sweeps to the right edge and back.
        ValueAnimator changeLeftPosition = ValueAnimator.ofFloat(-1, 0, 1, 0, -1);
        changeLeftPosition.setRepeatCount(ValueAnimator.INFINITE);
        changeLeftPosition.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = (float) valueAnimator.getAnimatedValue();
                float leftX = centerX + offset * fraction;
                leftBall.setX(leftX);

                // This redraw serves all four animators: they share one duration and start
                // together, so the right ball's new position is drawn here too.
                invalidate();
            }
        });

        // The keyframes run in the opposite order to the left ball's, so one ball grows while the
        // other shrinks.
        ValueAnimator changeRightRadius = ObjectAnimator.ofFloat(rightBall, "radius",
                ballRadius, minRadius, ballRadius, maxRadius, ballRadius);
        changeRightRadius.setRepeatCount(ValueAnimator.INFINITE);


        // Mirror of the left path, so the balls cross at the centre at the quarter and
        // three-quarter points of each cycle.
        ValueAnimator changeRightPosition = ValueAnimator.ofFloat(1, 0, -1, 0, 1);
        changeRightPosition.setRepeatCount(ValueAnimator.INFINITE);
        changeRightPosition.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float fraction = (float) valueAnimator.getAnimatedValue();
                float rightX = centerX + offset * fraction;
                rightBall.setX(rightX);
            }
        });

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(changeLeftRadius, changeLeftPosition,
                changeRightRadius, changeRightPosition);
        animatorSet.setDuration(DEFAULT_DURATION);
        animatorSet.setInterpolator(new LinearInterpolator());
    }

    /**
     * Maps progress 0..1 to a fraction from -1 to 1. For example, 0.75 gives 0.5: the left ball
     * sits at centerX - 0.5*offset and the right at centerX + 0.5*offset, with radii of 0.6 and
     * 0.75 times baseRadius. Values outside 0..1, and calls made while the set runs, change
     * nothing.
     */
    public void setProgress(float progress) {
        if (progress > 1 || progress < 0) {
            return;
        }
        if (animatorSet.isRunning()) {
            return;
        }

        float fraction = (progress - 0.5f) * 2;
        leftBall.setX(centerX - offset * fraction);
        rightBall.setX(centerX + offset * fraction);

        float biggerRadiusProgress = 0.2f + fraction * 0.8f;
        leftBall.setRadius(biggerRadiusProgress * baseRadius);

        float smallerRadiusProgress = 0.5f + fraction * 0.5f;
        rightBall.setRadius(smallerRadiusProgress * baseRadius);

        // At full progress both radii go back to baseRadius, the first keyframe of the radius
        // animators.
        if (progress >= 1) {
            leftBall.setRadius(baseRadius);
            rightBall.setRadius(baseRadius);
        }
        invalidate();
    }

    public void startAnimation() {
        // A hidden view does not start, and repeated calls while running are ignored.
        if (getVisibility() != VISIBLE) {
            return;
        }

        if (animatorSet.isRunning()) {
            return;
        }

        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The larger ball is drawn last so it overlaps the smaller one. When the radii are equal,
        // the right ball ends up on top.
        if (leftBall.getRadius() > rightBall.getRadius()) {
            paint.setColor(rightBall.getColor());
            canvas.drawCircle(rightBall.getX(), centerY, rightBall.getRadius(), paint);

            paint.setColor(leftBall.getColor());
            canvas.drawCircle(leftBall.getX(), centerY, leftBall.getRadius(), paint);
        } else {
            paint.setColor(leftBall.getColor());
            canvas.drawCircle(leftBall.getX(), centerY, leftBall.getRadius(), paint);

            paint.setColor(rightBall.getColor());
            canvas.drawCircle(rightBall.getX(), centerY, rightBall.getRadius(), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onSizeChanged also sets these from the new width and height once layout gives the view a
        // size.
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
    }

    public void setBallColor(int color) {
        leftBall.setColor(color);
        rightBall.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;

        if (animatorSet != null) {
            animatorSet.setDuration(duration);
        }
    }

    /**
     * Mutable state for one ball. setRadius must keep its name, because the radius animators reach
     * it by reflection.
     */
    public class Ball {
        public float radius;

        public float x;

        public int color;

        public float getX() {
            return x;
        }

        public int getColor() {
            return color;
        }

        public float getRadius() {
            return radius;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
