/*
 * Draws dividers between RecyclerView rows or columns with a single Drawable. getItemOffsets
 * reserves the drawable's intrinsic height below each child in VERTICAL mode, or its intrinsic
 * width to the right in HORIZONTAL mode. onDraw paints into that space: VERTICAL mode calls
 * drawHorizontal and HORIZONTAL mode calls drawVertical. Nothing is reserved or drawn until
 * setDrawable supplies a drawable.
 */
package app.list;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView分隔线绘制类
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final String TITLE_ITEM = "TitleItem";
    public Drawable divider;

    /**
     * 水平
     */
    public static final int HORIZONTAL = 0;
    /**
     * 垂直
     */
    public static final int VERTICAL = 1;

    public int orientation;

    /**
     * Scratch rectangle shared by all children; each loop pass overwrites it with that child's
     * decorated bounds.
     */
    public final Rect bounds = new Rect();
    /**
     * drawFirstDivider defaults to false and drawLastDivider to true; only drawHorizontal reads
     * either flag.
     */
    public boolean drawFirstDivider;
    public boolean drawLastDivider = true;

    public DividerItemDecoration(int orientation) {
        super();
        setOrientation(orientation);
    }

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        divider = drawable;
    }

    /**
     * 设置偏移量
     *
     * @param outRect 偏移量
     * @param view    视图
     * @param parent  RecyclerView
     * @param state   状态
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (orientation == VERTICAL) {
            // The gap is reserved for every child, the last one included, whatever drawLastDivider
            // says.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * 绘制
     *
     * @param c      Canvas
     * @param parent RecyclerView
     * @param state  状态
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * 设置模式
     *
     * @param orientation 模式
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    //调用到该方法需要Android5.0以上才能使用clipToPadding属性
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        // The save and the matching restore wrap clipRect so that the clip does not carry over
        // into later drawing on this canvas.
        canvas.save();
        final int top;
        final int bottom;
        // With clipToPadding set, lines span only the padded content area and are clipped to it;
        // without it they run the full height of the RecyclerView.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationX keeps the line with a child that is moving sideways. The line
            // fills the last intrinsic-width pixels of the bounds: right 300 and width 2 give 298
            // to 300.
            final int right = bounds.right + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }//for
        canvas.restore();
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Here the bounds come from RecyclerView itself rather than from the layout manager;
            // both include decoration insets and margins.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (i == 0 && drawFirstDivider) {
                // The first divider sits at y 0 to intrinsic height, a fixed spot at the top of
                // the RecyclerView rather than one tied to the first child.
                divider.setBounds(left, 0, right, 0 + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
            //因为需要支持在item之间画divider，所以只要不是最后一项item就都画
            if (i != childCount - 1 || drawLastDivider) {
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // The line fills the bottom intrinsic-height pixels of the bounds, which is the
                // gap getItemOffsets reserved: bottom 120 and height 1 give 119 to 120.
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }//for
        canvas.restore();
    }

    /**
     * 设置是否绘制最后一项的分隔线
     */
    public void setDrawLastDivider(boolean isDraw) {
        drawLastDivider = isDraw;
    }

    public void setDrawFirstDivider(boolean drawFirstDivider) {
        this.drawFirstDivider = drawFirstDivider;
    }
}
