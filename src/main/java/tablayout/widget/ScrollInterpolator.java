/*
 * Maps a pager scroll offset to progress values for the entering view and the exiting view, plus a
 * width scale between two positions. Two shared instances are picked by integer id through fromId.
 * In the linear one, both progresses equal the offset and the scale stays 1. In the
 * accelerate/decelerate one, the scale is derived from its two curves.
 */
package tablayout.widget;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * An interpolator that defines the scrolling.
 */
public abstract class ScrollInterpolator {

    public static final int ID_DEFAULT = 0x00;
    public static final int ID_LINEAR = 0x01;

    public static final ScrollInterpolator DEFAULT = new AccelerateDecelerateScrollInterpolator();
    public static final ScrollInterpolator LINEAR = new IdentityScrollInterpolator();

    /**
     * @return interpolator whose id is {@code id}
     */
    public static ScrollInterpolator fromId(int id) {
        switch (id) {
            case ID_DEFAULT:
                return DEFAULT;
            case ID_LINEAR:
                return LINEAR;
            default:
                // Only ids 0 and 1 are known. Any other id throws instead of falling back to
                // DEFAULT.
                throw new IllegalArgumentException("Unknown id: " + id);
        }
    }

    /**
     * Returns the progress of the entering view for the given {@code positionOffset}.
     */
    public abstract float getEnterProgress(float positionOffset);

    /**
     * Returns the progress of the exiting view for the given {@code positionOffset}.
     */
    public abstract float getExitProgress(float positionOffset);

    /**
     * Returns the amount to scale the width between two positions by.
     */
    public float getScrollScale(float positionOffset) {
        return 1f;
    }

    public static class IdentityScrollInterpolator extends ScrollInterpolator {

        @Override
        public float getEnterProgress(float positionOffset) {
            return positionOffset;
        }

        @Override
        public float getExitProgress(float positionOffset) {
            return positionOffset;
        }
    }

    public static class AccelerateDecelerateScrollInterpolator extends ScrollInterpolator {

        /**
         * With factor 3, the enter curve is offset^6 and the exit curve is 1-(1-offset)^6,
         * following the platform interpolators' formulas.
         */
        public static final float DEFAULT_FACTOR = 3;

        public final Interpolator accelerateInterpolator;
        public final Interpolator decelerateInterpolator;

        public AccelerateDecelerateScrollInterpolator() {
            this(DEFAULT_FACTOR);
        }

        public AccelerateDecelerateScrollInterpolator(float factor) {
            accelerateInterpolator = new AccelerateInterpolator(factor);
            decelerateInterpolator = new DecelerateInterpolator(factor);
        }

        @Override
        public float getEnterProgress(float positionOffset) {
            return accelerateInterpolator.getInterpolation(positionOffset);
        }

        @Override
        public float getExitProgress(float positionOffset) {
            return decelerateInterpolator.getInterpolation(positionOffset);
        }

        @Override
        public float getScrollScale(float positionOffset) {
            float denominator =
                    1.0f - getEnterProgress(positionOffset) + getExitProgress(positionOffset);
            return 1.0f / denominator;
        }
    }

}
