/*
 * Shows a row of dots with a bar image laid over them inside a horizontal scroll view, and moves
 * and resizes the bar as a fractional position changes. buildIndicator creates a FrameLayout that
 * holds a horizontal LinearLayout of dotCount dots plus the sliding ImageView on top, replacing
 * any previous content. The setters only store values, and the dot count, backgrounds and sizes
 * reach the views the next time initIndicator rebuilds them. updateSlidingPosition reads ivWidth
 * on every call, and it builds the indicator first if no bar exists yet.
 */
package com.lib.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.lib.base.R;

public class SlidingIndicator extends HorizontalScrollView {

    public int dotCount = 4; // 总点数
    /**
     * Bar width in pixels; updateSlidingPosition also uses it as the horizontal step per position.
     */
    public int ivWidth = 40;    // 滑动View的宽
    public int ivHeight = 20;   // 滑动View的高
    /**
     * Last computed left margin of the bar; it is kept when the offset falls outside 0..1.
     */
    public float slideOffset = 0.0f;
    public FrameLayout rootContainer;
    public LinearLayout dotContainer;          //显示原点的布局
    public ImageView slidingView;              // 滑动View
    public Context context;
    public int dotBg = R.drawable.ease_btn_blue_normal_shape;          //原点背景
    public int ivSlidingBg = R.drawable.shape_iv_view_bg;    //滑动条背景颜色

    public SlidingIndicator(Context context) {
        this(context, null);
    }

    public SlidingIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Keeps the context for later rebuilds; no child views exist until initIndicator or the first
     * updateSlidingPosition.
     */
    public SlidingIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Each dot is width/2 wide and height tall, with a height/2 margin on each side, so it takes
     * width/2 + height pixels. With the defaults of 40 and 20 that is 40, the same as the bar's
     * per-position step, so the bar lines up with a dot at each whole position.
     */
    public final void buildIndicator(Context context, int width, int height) {
        rootContainer = new FrameLayout(context);
        rootContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dotContainer = new LinearLayout(context);
        dotContainer.setOrientation(LinearLayout.HORIZONTAL);
        dotContainer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        slidingView = new ImageView(context);
        // updateSlidingPosition later moves and resizes the bar through these params' leftMargin
        // and width.
        ViewGroup.MarginLayoutParams layoutParams =
                new MarginLayoutParams(width, height);// 设置滑动View的宽高
        slidingView.setLayoutParams(layoutParams);
        slidingView.setBackgroundResource(ivSlidingBg);

        int leftRightMargin = height >>> 1;
        int dotWidth = width >>> 1;
        for (int i = 0; i < dotCount; ++i) {
            View view = new ImageView(context);
            view.setBackgroundResource(dotBg); // 设置圆点的背景
            LinearLayout.LayoutParams linearParams =
                    new LinearLayout.LayoutParams(dotWidth, height);
            linearParams.setMargins(leftRightMargin, 0, leftRightMargin, 0);
            view.setLayoutParams(linearParams);

            dotContainer.addView(view);                 // 将圆点添加到容器中
        }

        rootContainer.addView(dotContainer);
        // Added after the dots so it draws above them.
        rootContainer.addView(slidingView);

        // HorizontalScrollView holds only one direct child, so any earlier indicator is removed
        // before the new one is added.
        this.removeAllViews();
        addView(rootContainer);
    }

    /**
     * 滑动更新游标的位置
     */
    public void updateSlidingPosition(int position, float positionOffset) {
        // 在这里处理一下异常情况
        if (slidingView == null || slidingView.getLayoutParams() == null) {
            // A missing bar or missing params triggers a full rebuild with the current sizes.
            initIndicator();
        }
        int width = ivWidth;    // 滑动View的宽
        // From 0 to 0.5 the bar shrinks toward half its width while moving right; from 0.5 to 1 it
        // grows back while moving to the next position. With ivWidth 40 and position 1, offset
        // 0.25 gives width 30 and margin 40 + 70 × 0.25 = 57.5, rounded to 58. Offset 0.5 gives
        // width 20 and margin 70 from either branch, and offset 1 gives width 40 and margin 80,
        // the start of position 2. Negative offsets fall through like those above 1.
        if (positionOffset >= 0 && positionOffset <= 0.5) {
            width = (int) (ivWidth * (1 - positionOffset));
            slideOffset = position * ivWidth + (width + ivWidth) * positionOffset;
        } else if (positionOffset > 0.5 && positionOffset <= 1) {
            width = (int) (ivWidth * (positionOffset));
            slideOffset = position * ivWidth + ((ivWidth + ivWidth) - width) * positionOffset;
        }
        // Above offset 1 the width resets to ivWidth, but slideOffset keeps its previous
        // value.
        MarginLayoutParams layoutParams = (MarginLayoutParams) slidingView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.leftMargin = Math.round(slideOffset);
        slidingView.setLayoutParams(layoutParams);
    }

    public void setIvWidth(int ivWidth) {
        // Values outside 1..100 are ignored, and the dots change only after initIndicator.
        if (ivWidth > 0 && ivWidth <= 100) {
            this.ivWidth = ivWidth;
        }
    }

    /**
     * 设置指示View的高度
     */
    public void setIvHeight(int ivHeight) {
        // Values outside 1..100 are ignored; the new height applies at the next rebuild.
        if (ivHeight > 0 && ivHeight <= 100) {
            this.ivHeight = ivHeight;
        }
    }

    /**
     * 设置设置指示圆点的数量
     */
    public void setNumber(int number) {
        // Zero or negative counts are ignored.
        if (number > 0) {
            this.dotCount = number;
        }
    }

    /**
     * 设置圆点背景
     */
    public void setDotBg(@DrawableRes int dotBgRes) {
        this.dotBg = dotBgRes;
    }

    /**
     * 设置滑动View背景
     */
    public void setIvSlidingBg(@DrawableRes int ivSlidingBgRes) {
        this.ivSlidingBg = ivSlidingBgRes;
    }

    /**
     * Rebuilds from the current fields, discarding the existing dots and bar.
     */
    public void initIndicator() {
        buildIndicator(context, ivWidth, ivHeight);
    }
}
