/*
 * Draws a horizontal progress bar whose filled part runs from the left padding to a point
 * proportional to progress/max, optionally followed by a percentage label and then the unfilled
 * remainder. The constructor reads styled attributes into the colour, size and height fields and
 * builds the three Paints, and the setters update those fields. Each onDraw recomputes the
 * geometry from the current size, using updateTextLayout when the label is shown and
 * updateBarRects otherwise. It then paints the gradient drawable over the filled rectangle, the
 * unfilled rectangle and the text. Progress, max and styling survive view recreation through the
 * Bundle that onSaveInstanceState writes and onRestoreInstanceState reads back.
 */
package com.lib.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lib.base.R;

public class NumberProgressBar extends View {
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; a value must be read
     * back under the same key it was saved with.
     */
    public static final String KEY_PROGRESS = "progress";
    public static final String KEY_TEXT_COLOR = "text_color";
    /**
     * INVISIBLE and VISIBLE are the values that setProgressTextVisibility and the text visibility
     * attribute are compared against; only VISIBLE (0) shows the label.
     */
    public static final int INVISIBLE = 1;
    public static final String KEY_SAVED_INSTANCE = "saved_instance";
    public static final String KEY_TEXT_SIZE = "text_size";
    public static final String KEY_REACHED_BAR_HEIGHT = "reached_bar_height";
    public static final String KEY_UNREACHED_BAR_HEIGHT = "unreached_bar_height";
    public static final String KEY_REACHED_BAR_COLOR = "reached_bar_color";
    public static final String KEY_UNREACHED_BAR_COLOR = "unreached_bar_color";
    public static final String KEY_MAX = "max";
    public static final int DEFAULT_PROGRESS = 0;
    public static final String KEY_PREFIX = "prefix";
    public static final String KEY_SUFFIX = "suffix";
    public static final String KEY_TEXT_VISIBILITY = "text_visibility";
    public static final int VISIBLE = 0;
    /**
     * Label geometry recomputed by updateTextLayout on every draw: the measured string width and
     * the baseline origin passed to drawText.
     */
    public float textWidth;
    public float textX;
    public Paint textPaint;
    public String text;
    public float textY;
    public Paint reachedBarPaint;
    public Paint unreachedBarPaint;
    public OnProgressBarListener listener;
    public int max = 100;
    public int progress = 0;
    public String suffix = "%";
    public String prefix = "";
    public final int defaultTextColor = Color.rgb(66, 145, 241);
    public final int defaultReachedBarColor = Color.rgb(66, 145, 241);
    public final int defaultUnreachedBarColor = Color.rgb(204, 204, 204);
    /**
     * Filled and unfilled bar bounds in view pixels, rewritten on every draw; an empty
     * reachedBarRect gives the gradient drawable zero-area bounds.
     */
    public RectF reachedBarRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public RectF unreachedBarRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    /**
     * Set by updateTextLayout; false when the label leaves no room for an unfilled segment before
     * the right padding.
     */
    public boolean drawUnreachedBar = true;
    public boolean textVisible = true;
    /**
     * Defaults converted to pixels while the object is built; these initializers run after the
     * View super constructor, so getResources already works, and before the attribute reads that
     * fall back to them.
     */
    public final float defaultReachedBarHeight = dpToPx(3.0f);
    public final float defaultUnreachedBarHeight = dpToPx(3.0f);
    public final float defaultTextSize = spToPx(10.0f);
    public final float defaultTextOffset = dpToPx(3.0f);
    public int reachedBarColor;
    public int unreachedBarColor;
    public int textColor;
    public float textSize;
    /**
     * Paints the filled segment in onDraw; when it is null no filled segment is drawn.
     */
    public Drawable gradientDrawable;
    public float reachedBarHeight;
    public float unreachedBarHeight;
    public float textOffset;

    /**
     * Receives the current progress and max, in that order, from incrementProgress.
     */
    public interface OnProgressBarListener {
        void onProgressChange(int i, int i2);
    }

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values may come from the XML tag, the default style attribute or the theme; every read
        // below supplies a default for when none is set.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NumberProgressBar2, defStyleAttr, 0);

        reachedBarColor = attributes.getColor(R.styleable.NumberProgressBar2_progress_reached_color2, defaultReachedBarColor);
        unreachedBarColor = attributes.getColor(R.styleable.NumberProgressBar2_progress_unreached_color2, defaultUnreachedBarColor);
        textColor = attributes.getColor(R.styleable.NumberProgressBar2_progress_text_color2, defaultTextColor);
        textSize = attributes.getDimension(R.styleable.NumberProgressBar2_progress_text_size2, defaultTextSize);

        // If loading either drawable throws, the throwable is dropped and gradientDrawable stays
        // null, so onDraw draws no filled segment.
        try {
            if (attributes.hasValue(R.styleable.NumberProgressBar2_progress_gradient_drawable2)) {
                gradientDrawable = attributes.getDrawable(R.styleable.NumberProgressBar2_progress_gradient_drawable2);
            } else {
                gradientDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bar_transparent2);
            }
        } catch (Throwable t) {

        }

        reachedBarHeight = attributes.getDimension(R.styleable.NumberProgressBar2_progress_reached_bar_height2, defaultReachedBarHeight);
        unreachedBarHeight = attributes.getDimension(R.styleable.NumberProgressBar2_progress_unreached_bar_height2, defaultUnreachedBarHeight);
        textOffset = attributes.getDimension(R.styleable.NumberProgressBar2_progress_text_offset2, defaultTextOffset);

        // Any value other than VISIBLE (0) hides the label, not only INVISIBLE.
        int textVisible = attributes.getInt(R.styleable.NumberProgressBar2_progress_text_visibility2, VISIBLE);
        if (textVisible != VISIBLE) {
            this.textVisible = false;
        }

        // Max is set before progress because setProgress rejects values above the current max; for
        // example max 200 with current 150 would be dropped against the default 100 if the order
        // were swapped. A non-positive max attribute is ignored and 100 stays.
        setMax(attributes.getInt(R.styleable.NumberProgressBar2_progress_max2, max));
        setProgress(attributes.getInt(R.styleable.NumberProgressBar2_progress_current2, DEFAULT_PROGRESS));


        // The TypedArray must not be read after recycling, so every attribute is read above this
        // line.
        attributes.recycle();

        // Paints are built last so they pick up the colours and text size read above.
        initPaints();
    }

    /**
     * Lays out the label-on mode. The label is the integer percentage: progress 37 of max 200
     * gives 3700/200 = 18, shown as "18%" with the default prefix and suffix. The filled bar ends
     * textOffset before its proportional point and the label starts at that point; with a 300 px
     * content width, no padding, max 100, progress 50 and offset 3, the bar ends at 147 and textX
     * is 150.
     */
    public final void updateTextLayout() {
        this.text = String.format("%d", getProgress() * 100 / getMax());
        this.text = this.prefix + this.text + this.suffix;
        this.textWidth = this.textPaint.measureText(this.text);
        // Zero progress has no filled bar, and the label starts at the left padding.
        if (getProgress() == 0) {
            this.reachedBarRect.setEmpty();
            this.textX = (float) getPaddingLeft();
        } else {
            this.reachedBarRect.left = (float) getPaddingLeft();
            this.reachedBarRect.top = (((float) getHeight()) / 2.0f) - (this.reachedBarHeight / 2.0f);
            this.reachedBarRect.right = ((((float) ((getWidth() - getPaddingLeft()) - getPaddingRight())) / (((float) getMax()) * 1.0f)) * ((float) getProgress())) - this.textOffset;
            this.reachedBarRect.right += (float) getPaddingLeft();
            this.reachedBarRect.bottom = (((float) getHeight()) / 2.0f) + (this.reachedBarHeight / 2.0f);
            this.textX = this.reachedBarRect.right + this.textOffset;
        }
        // Baseline that centres the text vertically. Ascent is negative, so subtracting the mean
        // of descent and ascent moves the baseline below the middle; the result is truncated to a
        // whole pixel.
        this.textY = (float) ((int) ((((float) getHeight()) / 2.0f) - ((this.textPaint.descent() + this.textPaint.ascent()) / 2.0f)));
        // Near the end the label would cross the right padding, so it is pinned flush right and
        // the filled bar is shortened to end textOffset before it.
        if (this.textX + this.textWidth >= ((float) getWidth()) - ((float) getPaddingRight())) {
            this.textX = (((float) getWidth()) - ((float) getPaddingRight())) - this.textWidth;
            this.reachedBarRect.right = this.textX - this.textOffset;
        }
        // With no space for an unfilled segment after the label and gap, the segment is skipped
        // and unreachedBarRect keeps its previous bounds.
        if (this.textX + this.textWidth + this.textOffset >= ((float) getWidth()) - ((float) getPaddingRight())) {
            this.drawUnreachedBar = false;
            return;
        }
        this.drawUnreachedBar = true;
        // The unfilled bar starts one textOffset after the label and runs to the right padding,
        // centred vertically at its own height.
        this.unreachedBarRect.left = this.textX + this.textWidth + this.textOffset;
        this.unreachedBarRect.right = (float) (getWidth() - getPaddingRight());
        this.unreachedBarRect.top = (((float) getHeight()) / 2.0f) + (-this.unreachedBarHeight / 2.0f);
        this.unreachedBarRect.bottom = (((float) getHeight()) / 2.0f) + (this.unreachedBarHeight / 2.0f);
    }

    /**
     * Label-off layout: the filled bar spans the exact proportional width, and the unfilled bar
     * begins where it ends with no gap. For example, with zero padding, a 200 px width, max 100
     * and progress 25, the filled bar spans 0 to 50 and the unfilled bar spans 50 to 200.
     */
    public final void updateBarRects() {
        this.reachedBarRect.left = (float) getPaddingLeft();
        this.reachedBarRect.top = (((float) getHeight()) / 2.0f) - (this.reachedBarHeight / 2.0f);
        this.reachedBarRect.right = (((float) ((getWidth() - getPaddingLeft()) - getPaddingRight())) / (((float) getMax()) * 1.0f)) * ((float) getProgress());
        this.reachedBarRect.right += (float) getPaddingLeft();
        this.reachedBarRect.bottom = (((float) getHeight()) / 2.0f) + (this.reachedBarHeight / 2.0f);
        this.unreachedBarRect.left = this.reachedBarRect.right;
        this.unreachedBarRect.right = (float) (getWidth() - getPaddingRight());
        this.unreachedBarRect.top = (((float) getHeight()) / 2.0f) + (-this.unreachedBarHeight / 2.0f);
        this.unreachedBarRect.bottom = (((float) getHeight()) / 2.0f) + (this.unreachedBarHeight / 2.0f);
    }

    /**
     * Multiplies by display density and adds half a pixel without rounding, so 3 dp at density 2
     * gives 6.5.
     */
    public float dpToPx(float dp) {
        return (getResources().getDisplayMetrics().density * dp) + 0.5f;
    }

    /**
     * Non-positive increments are ignored, and setProgress drops a sum above max, so 98 of 100
     * plus 5 stays at 98. The listener is called on every invocation, whether or not the value
     * changed.
     */
    public void incrementProgress(int increment) {
        if (increment > 0)
            setProgress(getProgress() + increment);
        if (listener != null)
            listener.onProgressChange(getProgress(), getMax());
    }

    /**
     * EXACTLY takes the offered size; otherwise the suggested minimum plus padding is used. Under
     * AT_MOST, width grows to fill the offered size while height is capped by it. For example,
     * AT_MOST 500 with a 30 px text size gives width 500 and height min(30 + padding, 500).
     */
    public final int measureSize(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = (isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight()) + padding;
            if (mode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, size);
                } else {
                    result = Math.min(result, size);
                }
            }
        }
        return result;
    }

    /**
     * Rebuilds all three Paints from the current fields, so the colours and text size must be set
     * first.
     */
    public final void initPaints() {
        this.unreachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.unreachedBarPaint.setColor(this.unreachedBarColor);
        this.reachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.reachedBarPaint.setColor(this.reachedBarColor);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setTextSize(this.textSize);
    }

    /**
     * Uses scaledDensity, so text follows the user's font scale.
     */
    public float spToPx(float sp) {
        return getResources().getDisplayMetrics().scaledDensity * sp;
    }

    public int getMax() {
        return max;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getProgress() {
        return progress;
    }

    public float getProgressTextSize() {
        return textSize;
    }

    public boolean getProgressTextVisibility() {
        return textVisible;
    }

    public int getReachedBarColor() {
        return reachedBarColor;
    }

    public float getReachedBarHeight() {
        return reachedBarHeight;
    }

    public String getSuffix() {
        return suffix;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // Returns the largest of the text size and both bar heights, each truncated to an int.
        return Math.max((int) this.textSize, Math.max((int) this.reachedBarHeight, (int) this.unreachedBarHeight));
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return (int) this.textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getUnreachedBarColor() {
        return unreachedBarColor;
    }

    public float getUnreachedBarHeight() {
        return unreachedBarHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Geometry is recomputed on every draw from the current width, height and progress, so the
        // setters only need to invalidate.
        if (textVisible)
            updateTextLayout();
        else
            updateBarRects();

        if (gradientDrawable != null) {
            // The filled segment is the gradient drawable bounded to reachedBarRect, with the
            // bounds truncated to whole pixels.
            gradientDrawable.setBounds(new Rect((int) reachedBarRect.left, (int) reachedBarRect.top, (int) reachedBarRect.right, (int) reachedBarRect.bottom));
            gradientDrawable.draw(canvas);
        }

        if (drawUnreachedBar) {
            canvas.drawRect(this.unreachedBarRect, this.unreachedBarPaint);
        }

        // text is only set by updateTextLayout, which ran above whenever this branch is taken.
        if (textVisible)
            canvas.drawText(this.text, this.textX, this.textY, this.textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec, true), measureSize(heightMeasureSpec, false));
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Colours and sizes go back into their fields first, and initPaints then rebuilds the
            // Paints from them.
            textColor = bundle.getInt(KEY_TEXT_COLOR);
            textSize = bundle.getFloat(KEY_TEXT_SIZE);
            reachedBarHeight = bundle.getFloat(KEY_REACHED_BAR_HEIGHT);
            unreachedBarHeight = bundle.getFloat(KEY_UNREACHED_BAR_HEIGHT);
            reachedBarColor = bundle.getInt(KEY_REACHED_BAR_COLOR);
            unreachedBarColor = bundle.getInt(KEY_UNREACHED_BAR_COLOR);
            initPaints();
            // Max is restored before progress for the same range check as in the constructor.
            setMax(bundle.getInt(KEY_MAX));
            setProgress(bundle.getInt(KEY_PROGRESS));
            setPrefix(bundle.getString(KEY_PREFIX));
            setSuffix(bundle.getString(KEY_SUFFIX));
            // The stored boolean is mapped back to VISIBLE or INVISIBLE.
            setProgressTextVisibility(bundle.getBoolean(KEY_TEXT_VISIBILITY) ? VISIBLE : INVISIBLE);
            // View's own state was nested under KEY_SAVED_INSTANCE and is handed back to it here.
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SAVED_INSTANCE));
            return;
        }
        // State that onSaveInstanceState did not produce goes straight to View.
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // View's state is wrapped inside this Bundle so onRestoreInstanceState can unwrap it.
        bundle.putParcelable(KEY_SAVED_INSTANCE, super.onSaveInstanceState());
        bundle.putInt(KEY_TEXT_COLOR, getTextColor());
        bundle.putFloat(KEY_TEXT_SIZE, getProgressTextSize());
        bundle.putFloat(KEY_REACHED_BAR_HEIGHT, getReachedBarHeight());
        bundle.putFloat(KEY_UNREACHED_BAR_HEIGHT, getUnreachedBarHeight());
        bundle.putInt(KEY_REACHED_BAR_COLOR, getReachedBarColor());
        bundle.putInt(KEY_UNREACHED_BAR_COLOR, getUnreachedBarColor());
        bundle.putInt(KEY_MAX, getMax());
        bundle.putInt(KEY_PROGRESS, getProgress());
        bundle.putString(KEY_SUFFIX, getSuffix());
        bundle.putString(KEY_PREFIX, getPrefix());
        bundle.putBoolean(KEY_TEXT_VISIBILITY, getProgressTextVisibility());
        return bundle;
    }

    public void setGradientDrawable(Drawable drawable) {
        this.gradientDrawable = drawable;
        invalidate();
    }

    /**
     * A zero or negative max is ignored, which keeps the divisions by getMax() in the layout
     * methods away from zero.
     */
    public void setMax(int maxProgress) {
        if (maxProgress > 0) {
            this.max = maxProgress;
            invalidate();
        }
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    /**
     * Null becomes an empty string so the label never shows "null". There is no invalidate, so the
     * change appears at the next redraw.
     */
    public void setPrefix(String prefix) {
        if (prefix == null)
            this.prefix = "";
        else
            this.prefix = prefix;
    }

    /**
     * Values outside 0..max are ignored, and the listener is not notified.
     */
    public void setProgress(int progress) {
        if (progress <= getMax() && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setProgressTextColor(int textColor) {
        this.textColor = textColor;
        this.textPaint.setColor(textColor);
        invalidate();
    }

    public void setProgressTextSize(float textSize) {
        this.textSize = textSize;
        this.textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setProgressTextVisibility(int visibility) {
        // Any value other than VISIBLE hides the label and switches onDraw to updateBarRects.
        this.textVisible = visibility == VISIBLE;
        invalidate();
    }

    public void setReachedBarColor(int barColor) {
        this.reachedBarColor = barColor;
        this.reachedBarPaint.setColor(barColor);
        invalidate();
    }

    /**
     * Only stores the height; it takes effect at the next draw, which this method does not
     * request.
     */
    public void setReachedBarHeight(float height) {
        this.reachedBarHeight = height;
    }

    /**
     * Uses the same null handling and redraw timing as setPrefix.
     */
    public void setSuffix(String suffix) {
        if (suffix == null)
            this.suffix = "";
        else
            this.suffix = suffix;
    }

    public void setUnreachedBarColor(int barColor) {
        this.unreachedBarColor = barColor;
        this.unreachedBarPaint.setColor(barColor);
        invalidate();
    }

    /**
     * Like setReachedBarHeight, this waits for the next draw.
     */
    public void setUnreachedBarHeight(float height) {
        this.unreachedBarHeight = height;
    }
}
