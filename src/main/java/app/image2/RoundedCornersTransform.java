/*
 * A Glide transformation that center-crops a bitmap to the requested aspect ratio and rounds each
 * corner with its own radius. transform sizes a crop box and scales the radii to match it. It then
 * paints the source through a shifted BitmapShader onto a pooled bitmap, following a rounded path,
 * and returns the result wrapped for the pool.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransform implements Transformation<Bitmap> {

    /**
     * Taken from Glide in the constructor. It supplies the output bitmap and gets it back when the
     * returned resource is released.
     */
    public BitmapPool bitmapPool;

    // 可设置左上角、左下角、右上角、右下角圆角尺寸，单位为像素
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    // 是否设置对应角为圆角
    public boolean topLeftRounded;
    public boolean bottomLeftRounded;
    public boolean topRightRounded;
    public boolean bottomRightRounded;

    /**
     * Note the argument order: top-left, bottom-left, top-right, bottom-right. Radii are in pixels
     * of the requested size, and a nonzero radius marks that corner as rounded.
     */
    public RoundedCornersTransform(Context context, float topLeft, float bottomLeft, float topRight, float bottomRight) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeft;
        if (topLeft != 0) {
            topLeftRounded = true;
        }
        this.bottomLeftRadius = bottomLeft;
        if (bottomLeft != 0) {
            bottomLeftRounded = true;
        }
        this.topRightRadius = topRight;
        if (topRight != 0) {
            topRightRounded = true;
        }
        this.bottomRightRadius = bottomRight;
        if (bottomRight != 0) {
            bottomRightRounded = true;
        }
    }

    // 变换圆角
    // 参数：resource -> 参考图像，width -> 期望宽度，height -> 期望高度
    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int width, int height) {
        // The source bitmap itself is only read; the output is drawn into a separate bitmap sized
        // to the crop box.
        Bitmap drawingBitmap = resource.get();

        // 计算画布及裁剪宽高，画布按照设定宽高截取参考图像中心区域
        int drawingWidth = 0;
        int drawingHeight = 0;
        // The crop box keeps the width-to-height ratio of the request and is as large as the
        // source allows. For a 200x100 request on a 400x300 source it is 400x200. On a 400x150
        // source, height 200 would be too tall, so the box becomes 150 high and 300 wide.
        if (width > height) {
            float adapter = (float) height / (float) width;
            drawingWidth = drawingBitmap.getWidth();
            drawingHeight = (int) ((float) drawingBitmap.getWidth() * adapter);
            if (drawingHeight > drawingBitmap.getHeight()) {
                drawingHeight = drawingBitmap.getHeight();
                drawingWidth = (int) ((float) drawingBitmap.getHeight() * ((float) width / (float) height));
            }
        } else if (width < height) {
            float adapter = (float) width / (float) height;
            drawingHeight = drawingBitmap.getHeight();
            drawingWidth = (int) ((float) drawingBitmap.getHeight() * adapter);
            if (drawingWidth > drawingBitmap.getWidth()) {
                drawingWidth = drawingBitmap.getWidth();
                drawingHeight = (int) ((float) drawingBitmap.getWidth() * ((float) height / (float) width));
            }
        } else {
            // A square request takes the shorter source side, e.g. 300x300 from a 400x300 source.
            drawingWidth = Math.min(drawingBitmap.getWidth(), drawingBitmap.getHeight());
            drawingHeight = drawingWidth;
        }

        // 重新计算圆角尺寸
        float topLeftRadius = this.topLeftRadius * ((float) drawingHeight / (float) height);
        float bottomLeftRadius = this.bottomLeftRadius * ((float) drawingHeight / (float) height);
        float topRightRadius = this.topRightRadius * ((float) drawingHeight / (float) height);
        float bottomRightRadius = this.bottomRightRadius * ((float) drawingHeight / (float) height);

        // 创建画布
        Bitmap roundedCornersBitmap = bitmapPool.get(drawingWidth, drawingHeight, Bitmap.Config.ARGB_8888);
        if (roundedCornersBitmap == null) {
            roundedCornersBitmap = Bitmap.createBitmap(drawingWidth, drawingHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(roundedCornersBitmap);

        // 设置画笔
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(drawingBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // These offsets center the crop box in the source, e.g. y = (300 - 200) / 2 = 50. Moving
        // the shader by -x, -y places that region at the canvas origin.
        int x = (drawingBitmap.getWidth() - drawingWidth) / 2;
        int y = (drawingBitmap.getHeight() - drawingHeight) / 2;
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            ((BitmapShader) paint.getShader()).setLocalMatrix(matrix);
        }
        paint.setAntiAlias(true);

        // 创建矩形
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        // Path.addRoundRect takes an x and y radius for each corner, clockwise from top-left, so
        // each corner gets the same value twice.
        float[] radii = new float[8];
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;

        // 圆角化
        Path path = new Path();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Wrapping the bitmap with the pool lets Glide return it to the pool once the resource is
        // released.
        return BitmapResource.obtain(roundedCornersBitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {}
}
