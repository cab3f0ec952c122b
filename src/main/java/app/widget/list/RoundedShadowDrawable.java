/*
 * Draws a view background as a rounded rectangle or a circle, filled with a solid color or a
 * left-to-right gradient, with a drop shadow drawn beneath it. The static apply methods build the
 * drawable through Builder and install it as the view's background after switching the view to a
 * software layer so that the Paint shadow layer is rendered. setBounds shrinks the drawn shape
 * inward by the shadow radius, shifted against the shadow offset, so the shadow fits inside the
 * drawable's own bounds. draw relies on that rectangle, so bounds must be set before the first
 * draw.
 */
package app.widget.list;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class RoundedShadowDrawable extends Drawable {
    //形状: 圆角矩形 / 圆形
    public static final int SHAPE_RECT = 1;
    /**
     * SHAPE_OVAL is 2; draw renders any shape value other than SHAPE_RECT as a circle.
     */
    public static final int SHAPE_OVAL = SHAPE_RECT + 1;


    //形状
    public int shape;
    //圆角半径
    public int cornerRadius;
    //颜色数组 , 可以构成组合渐变背景
    public int [] colors;
    /**
     * Shadow blur radius and offsets in pixels; setBounds also uses them to inset the shape.
     */
    public int shadowRadius;
    public int shadowDx;
    public int shadowDy;
    //绘制范围
    public RectF bounds;


    /**
     * shadowPaint draws only the shadow: its own color is transparent, and its shadow layer
     * carries shadowColor.
     */
    public Paint shadowPaint;
    public Paint fillPaint;




    public static void applyBackground(View view, Drawable drawable) {
        // A software layer is set before the background so that the shadow layer on shadowPaint is
        // drawn.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE , null);
        ViewCompat.setBackground(view , drawable);
    }

    public static void applyShadow(View view, int cornerRadius, int shadowColor,
                                   int shadowRadius, int shadowDx, int shadowDy) {
        Drawable shapedShadowDrawable = new Builder()
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx)
                .setShadowDy(shadowDy)
                .build();

        applyBackground(view , shapedShadowDrawable);
    }

    /**
     * The single id value is used as the solid fill color through setColor.
     */
    public static void applyShadowWithColor(View view, int id, int cornerRadius, int shadowColor,
                                   int shadowRadius, int shadowDx, int shadowDy) {
        Drawable shapedShadowDrawable = new Builder()
                .setColor(id)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx)
                .setShadowDy(shadowDy)
                .build();

        applyBackground(view , shapedShadowDrawable);
    }

    public static void applyShapedShadow(View view, int shape , int id, int cornerRadius, int shadowColor,
                                   int shadowRadius, int shadowDx, int shadowDy) {
        Drawable shapedShadowDrawable = new Builder()
                .setShape(shape)
                .setColor(id)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx)
                .setShadowDy(shadowDy)
                .build();

        applyBackground(view , shapedShadowDrawable);
    }

    /**
     * 渐变色的背景绘制
     */
    public static void applyGradientShadow(View view, int [] id, int cornerRadius, int shadowColor,
                                   int shadowRadius, int shadowDx, int shadowDy) {
        Drawable shapedShadowDrawable = new Builder()
                .setColors(id)
                .setCornerRadius(cornerRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx)
                .setShadowDy(shadowDy)
                .build();

        applyBackground(view , shapedShadowDrawable);
    }

    public RoundedShadowDrawable(int shape , int colors[], int cornerRadius, int shadowColor,
                                  int shadowRadius, int shadowDx, int shadowDy) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        // Because the shadow is attached to the paint, drawing a shape with shadowPaint yields the
        // blurred shadow around that shape.
        shadowPaint.setShadowLayer(shadowRadius , shadowDx , shadowDy , shadowColor);
        shadowPaint.setXfermode(
                //DST中目标区(xy的范围) , 被影响的是SRC区域
                new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        );

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    public RoundedShadowDrawable(int shape , int colors[], int cornerRadius, int shadowColor,
                                  int shadowRadius, int shadowDx, int shadowDy, EmptyTag tag) {
        this(shape, colors, cornerRadius, shadowColor, shadowRadius, shadowDx, shadowDy);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        //顺序上实际是先进行阴影绘制, 再进行背景绘制
        if (colors != null) {
            // A one-element array gives a solid fill, while two or more give a horizontal gradient
            // because both gradient points share the same y. With a null array the fill paint
            // keeps its current color, which is black for a new Paint. An empty array reaches the
            // gradient branch, where LinearGradient rejects fewer than two colors.
            if (colors.length == 1) {
                //使用纯色
                fillPaint.setColor(colors[0]);
            }else {
                //使用渐变色
                fillPaint.setShader(
                        new LinearGradient(bounds.left , bounds.height() / 2 ,
                                bounds.right , bounds.height() / 2 ,
                                colors , null , Shader.TileMode.CLAMP)
                );

            }
        }
        // The shadow is drawn first and the fill on top of it, so the fill covers the shape area
        // and only the shadow's spread remains visible.
        if (shape == SHAPE_RECT) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds,cornerRadius, cornerRadius, fillPaint);
        }else {
            // The circle radius is half the shorter side of bounds, so a 100 by 60 rectangle gives
            // a radius of 30 at its center.
            canvas.drawCircle(bounds.centerX() ,
                    bounds.centerY() ,
                    Math.min(bounds.width() , bounds.height()) / 2 ,
                    shadowPaint);
            canvas.drawCircle(bounds.centerX() ,
                    bounds.centerY() ,
                    Math.min(bounds.width() , bounds.height()) / 2 ,
                    fillPaint);
        }
    }

    @Override
    public int getOpacity() {
        //阴影区域半透明
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int i) {
        // Only the shadow paint's alpha changes; the fill alpha is not touched.
        shadowPaint.setAlpha(i);
    }

    /**
     * 控制范围与阴影的范围
     */
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // With setBounds(0, 0, 200, 100), shadowRadius 18, shadowDx 0 and shadowDy 4, the shape
        // becomes (18, 14, 182, 78). It is moved up by 4, so the shadow, which is pushed down by
        // 4, ends up centered in the full bounds.
        bounds = new RectF(left + shadowRadius - shadowDx,
                top + shadowRadius - shadowDy,
                right - shadowRadius - shadowDx,
                bottom - shadowRadius - shadowDy);
    }


    /**
     * 滤色
     */
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
          // The color filter applies to the shadow paint only, not to the fill.
          shadowPaint.setColorFilter(colorFilter);
    }


    public static class Builder {
        //形状
        public int shape = SHAPE_RECT;
        public int[] colors ;
        public int cornerRadius = 12;

        /**
         * The defaults are a transparent single-color fill, corner radius 12, partially
         * transparent black shadow, blur 18 and no offset.
         */
        public int shadowColor = Color.parseColor("#4d000000");
        public int shadowRadius = 18;
        public int shadowDx = 0;
        public int shadowDy = 0;

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public RoundedShadowDrawable build()
        {
            // The null EmptyTag only selects the eight-argument constructor, which delegates to
            // the seven-argument one.
            return new RoundedShadowDrawable(shape , colors , cornerRadius ,
                    shadowColor , shadowRadius , shadowDx , shadowDy , null);
        }

        public Builder() {
            // The default fill array has a single transparent entry, so a shape with no color set
            // draws only its shadow.
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
        }

        public Builder setColor(int color) {
            // setColor writes into the first slot of whatever array is current; after setColors it
            // overwrites the first entry of the caller's array instead of replacing that array.
            colors[0] = color;
            return this;
        }



        /**
         * 设置渐变填充
         */
        public Builder setColors(int[] colors) {
            // The array is kept by reference, so later changes to it by the caller show up in the
            // built drawable. One entry gives a solid fill and more entries give a gradient.
            this.colors = colors;
            return this;
        }

        public Builder setShadowDx(int shadowDx) {
            this.shadowDx = shadowDx;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowDy(int shadowDy) {
            this.shadowDy = shadowDy;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }
    }
}
