/*
 * Computes animated positions over time for scrolling or zooming. The static block builds the
 * SPLINE_POSITION and SPLINE_TIME tables from two cubic curves and normalizes viscousFluid.
 * Callers set the public start, final, bound, duration and mode fields, clear finished, then call
 * update repeatedly and read currX, currY, the float coordinates and currZoom through the getters.
 * Mode 1 follows the spline table and clamps to the min/max box, and mode 2 scales the deltas by
 * viscousFluid or a supplied interpolator. Once duration has elapsed, every current value snaps to
 * its final value.
 */
package app.location;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public final class FlingScroller {
    /**
     * 1 selects the spline path with clamping and 2 the interpolated deltas. Any other value
     * changes the current values only when time runs out.
     */
    public int mode;

    public int startX;
    public float startFloatX;
    public int startY;
    public float startFloatY;
    public float startZoom;

    public int finalIntX;
    public int finalIntY;
    public float finalFloatX;
    public float finalFloatY;
    public float finalZoom;
    public int minX;
    public int minY;
    public int maxX;
    public int maxY;
    public int currX;
    public float currFloatX;
    public int currY;
    public float currFloatY;
    public float currZoom;
    public long startTime;
    public long duration;
    public float durationScale;
    public float deltaX;
    public float dxFloat;
    public float dyInt;
    public float dyFloat;
    public float dzFloat;
    /**
     * Only mode 1 sets this, in distance units per second.
     */
    public float currVelocity;
    public int distance;
    public float friction = ViewConfiguration.getScrollFriction();
    public float flingFriction;
    public float deceleration;
    /**
     * Starts true, so update returns false until a caller clears it.
     */
    public boolean finished = true;
    public Interpolator interpolator = null;
    /**
     * Display density times 160, the screen's pixels per inch; physicalCoeff scales by it.
     */
    public final float pixelsPerInch;
    public boolean useFlywheel;

    public static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    public static final float[] SPLINE_POSITION = new float[101];
    public static final float[] SPLINE_TIME = new float[101];
    public static float VISCOUS_FLUID_SCALE;
    public static float VISCOUS_FLUID_NORMALIZE;

    static {
        // For each entry i, bisection finds x where 3x(1-x)²·0.175 + 3x²(1-x)·0.35 + x³ equals
        // i/100 to within 1e-5. The other cubic, with weights 0.5 and 1, is then stored at that x.
        float x_max;
        // x_min is not reset per entry. Both cubics rise with x, so the root for the next, larger
        // alpha lies above the previous lower bound, which narrows each search.
        float x_min = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0f;
            x_max = 1.0f;

            while (true) {
                float x = x_min + (x_max - x_min) / 2.0f;
                float coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * 0.175f + x * 0.35000002f) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    SPLINE_POSITION[i] = (coef * ((1.0f - x) * 0.5f + x) + x * x
                            * x);
                    break;
                }
                if (tx > alpha) {
                    x_max = x;
                } else {
                    x_min = x;
                }
            }
        }

        // Both tables end at exactly 1, so the end of the curve maps onto the full distance.
        SPLINE_TIME[100] = 1.0F;
        SPLINE_POSITION[100] = 1.0F;

        x_min = 0.0f;
        // The same search with the two cubics swapped gives the inverse mapping in SPLINE_TIME.
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0f;
            x_max = 1.0f;

            while (true) {
                float x = x_min + (x_max - x_min) / 2.0f;
                float coef = 3.0f * x * (1.0f - x);
                float dx = coef * ((1.0f - x) * 0.5f + x) + x * x * x;
                if (Math.abs(dx - alpha) < 1E-5) {
                    SPLINE_TIME[i] = (coef * ((1.0f - x) * 0.175f + x * 0.35000002f) + x
                            * x * x);
                    break;
                }
                if (dx > alpha) {
                    x_max = x;
                } else {
                    x_min = x;
                }
            }
        }

        VISCOUS_FLUID_SCALE = 8.0f;
        // NORMALIZE is set to 1 first so that the next viscousFluid(1.0f) call returns the raw
        // value. With scale 8 that value is about 0.99943, which makes the factor about 1.00057.
        VISCOUS_FLUID_NORMALIZE = 1.0f;
        // 归一化，使 viscousFluid(1.0f) 等于 1
        VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f);
    }

    public FlingScroller(Context context) {
        // Passes a dummy byte so that the next constructor picks flywheel from the target SDK.
        this(context, (byte) 0);
    }

    public FlingScroller(Context context, byte paramByte) {
        // Flywheel is on when the app targets SDK 11 or later.
        this(context, context.getApplicationInfo().targetSdkVersion >= 11);
    }

    public FlingScroller(Context context, boolean flywheel) {
        this.pixelsPerInch = (context.getResources().getDisplayMetrics().density * 160.0f);
        // Both coefficients scale with pixels per inch. For example, density 2 gives 320 ×
        // 386.0878 × 0.84 ≈ 103780 for deceleration.
        this.flingFriction = this.physicalCoeff(ViewConfiguration.getScrollFriction());
        this.useFlywheel = flywheel;
        this.deceleration = this.physicalCoeff(0.84f);
    }

    public static float viscousFluid(float x) {
        x *= VISCOUS_FLUID_SCALE;
        if (x < 1.0f) {
            // Below 1 (an input under 1/8) the result is x - (1 - e^-x). Above 1 it rises from
            // e^-1 ≈ 0.3679 toward 1, and both branches equal e^-1 at x = 1, so the curve has no
            // jump.
            x -= (1.0f - (float) Math.exp(-x));
        } else {
            float f2 = 0.36787945f;
            x = 1.0f - (float) Math.exp(1.0f - x);
            x = f2 + x * 0.63212055f;
        }
        x *= VISCOUS_FLUID_NORMALIZE;
        return x;
    }

    public float getCurrZoom() {
        return currZoom;
    }

    public float physicalCoeff(float f) {
        return pixelsPerInch * 386.0878f * f;
    }

    public boolean isFinished() {
        return finished;
    }

    public void forceFinished() {
        // Only the flag is set; current values stay where the last update left them instead of
        // jumping to the final ones.
        finished = true;
    }

    public int getCurrY() {
        return currY;
    }

    public int getCurrX() {
        return currX;
    }

    public float getCurrFloatX() {
        return currFloatX;
    }

    public float getCurrFloatY() {
        return currFloatY;
    }

    /**
     * 按已经过的时间计算当前位置；已结束时返回 false。
     */
    public boolean update() {
        if (finished) return false;
        // Milliseconds elapsed since startTime, truncated to int.
        int l = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
        if (l < duration) {
            switch (mode) {
                case 1:
                    // This is the elapsed fraction of duration and its table index; for example,
                    // 250 ms of 1000 gives 0.25 and index 25.
                    float f6 = (float) l / duration;
                    int i = (int) (100.0f * f6);
                    float f8 = 0.0f;
                    float f9 = 1.0f;
                    // Interpolates linearly between entries i and i+1, where f8 is the slope and
                    // f9 the position fraction. At index 100 the defaults give fraction 1 and
                    // velocity 0.
                    if (i < 100) {
                        float f2 = i / 100.0f;
                        float f3 = (i + 1) / 100.0f;
                        float f4 = SPLINE_POSITION[i];
                        float f5 = SPLINE_POSITION[(i + 1)];
                        f8 = (f5 - f4) / (f3 - f2);
                        f9 = f4 + (f6 - f2) * f8;
                    }
                    // Velocity is slope × distance / duration in ms × 1000, which gives units per
                    // second.
                    currVelocity = f8 * distance / duration * 1000.0f;
                    // Each axis moves by f9 of its span and is then clamped to [minX, maxX] and
                    // [minY, maxY]. Reaching both final values ends the scroll before duration
                    // runs out.
                    currX = (startX + Math.round(f9 * (finalIntX - startX)));
                    currX = Math.min(this.currX, maxX);
                    currX = Math.max(this.currX, minX);
                    currY = (startY + Math.round(f9 * (finalIntY - startY)));
                    currY = Math.min(this.currY, maxY);
                    currY = Math.max(this.currY, minY);
                    if ((this.currX != finalIntX) || (this.currY != finalIntY))
                        break;
                    finished = true;

                    return true;

                case 2:
                    // Elapsed ms times durationScale is fed to the interpolator, or to
                    // viscousFluid when none is set. The same fraction drives the int, float and
                    // zoom deltas.
                    float timePassedRatio = l * durationScale;
                    float coautionInterpolation = interpolator == null
                            ? viscousFluid(timePassedRatio)
                            : this.interpolator.getInterpolation(timePassedRatio);
                    currX = (startX + Math.round(deltaX * coautionInterpolation));
                    currY = (startY + Math.round(dyInt * coautionInterpolation));
                    currFloatX = (startFloatX + coautionInterpolation
                            * dxFloat);
                    currFloatY = (startFloatY + coautionInterpolation
                            * dyFloat);
                    currZoom = (startZoom + coautionInterpolation
                            * dzFloat);
                    break;
            }

            return true;
        }
        // Once time is up, every current value snaps to its final value and this call still
        // returns true; the next call returns false.
        currX = finalIntX;
        currY = finalIntY;
        currFloatX = finalFloatX;
        currFloatY = finalFloatY;
        currZoom = finalZoom;
        finished = true;
        return true;
    }

    public int getMode() {
        return mode;
    }
}
