/*
 * Converts images between Drawable, Bitmap, PNG bytes, Base64 text and files, and reports byte and
 * pixel sizes. The conversions build on one another: fileToBitmap reads the bytes and hands them
 * to bytesToBitmap, drawableToBase64 renders with drawableToBitmap and then encodes with
 * bitmapToBase64, and bitmapSize measures the bytes from bitmapToBytes. No state is kept between
 * calls. Failures inside the conversions are mostly caught, printed and turned into a fallback of
 * null, an empty string, 0 or a 0x0 size rather than thrown.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lib.base.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import config.LogConfig;

public class BitmapUtils {

    /**
     * Renders the drawable onto a new ARGB_8888 bitmap. A width or height of 0 or less falls back
     * to the drawable's intrinsic size: width 0 with a 48x48 drawable gives a 48-pixel-wide
     * bitmap. A drawable with no intrinsic size reports -1, createBitmap then throws
     * IllegalArgumentException, and the catch leaves the result null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            // 取 drawable 的长宽
            int w = width > 0 ? width : drawable.getIntrinsicWidth();
            int h = height > 0 ? height : drawable.getIntrinsicHeight();
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // 建立对应 bitmap
            bitmap = Bitmap.createBitmap(w, h, config);
            // 建立对应 bitmap 的画布
            Canvas canvas = new Canvas(bitmap);
            // A drawable paints only inside its bounds, and the bounds start out empty, so without
            // this line nothing would be drawn.
            drawable.setBounds(0, 0, w, h);
            // 把 drawable 内容画到画布中
            drawable.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return drawableToBitmap(drawable, 0, 0);
    }

    /**
     * Returns 0 both for an empty file and when the length lookup throws IOException, so a caller
     * cannot tell these cases apart.
     */
    public static long getFileSize(File file) {
        long size = 0;

        try {
            size = FileUtils.getFileLength(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return size;
    }

    public static long getFileSize(String filePath) {
        File file = new File(filePath);

        return getFileSize(file);
    }

    /**
     * Reads the whole file into memory and encodes it with Base64Codec. An empty path or any
     * exception gives "".
     */
    public static String fileToBase64(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }

        try {
            byte[] buffer = FileUtils.readFileBytes(new File(filePath));

            return Base64Codec.encodeBase64(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads all the file's bytes and decodes them through bytesToBitmap. A read failure or
     * undecodable content gives null.
     */
    public static Bitmap fileToBitmap(File file) {
        Bitmap bitmap = null;
        try {
            bitmap = bytesToBitmap(FileUtils.readFileBytes(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap fileToBitmap(String path) {
        return fileToBitmap(new File(path));
    }

    /**
     * Returns null for empty text, for an empty decode result, or when decoding throws.
     */
    public static Bitmap base64ToBitmap(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            byte[] input = Base64Codec.decodeBase64(text);
            if (input != null && input.length > 0) {
                bitmap = BitmapFactory.decodeByteArray(input, 0, input.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The resource is loaded with ContextCompat and rendered at its intrinsic size.
     */
    public static Bitmap resourceToBitmap(Context context, int res) {
        return drawableToBitmap(ContextCompat.getDrawable(context, res));
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value of 100 has no effect. Base64.DEFAULT
     * wraps the output into lines. A null bitmap or a failed compress gives "".
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = "";
        if (bitmap == null) {
            return result;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            result = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                stream.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Uses the same PNG encoding as bitmapToBase64 but returns the raw bytes. Null input or a
     * failure gives null.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        byte[] result = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            result = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                stream.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * A null or empty array returns "" without encoding anything.
     */
    public static String bytesToBase64(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "";
        }
        String result = "";
        try {
            result = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * BitmapFactory returns null for data it cannot decode, so null here covers empty input,
     * unsupported data and exceptions.
     */
    public static Bitmap bytesToBitmap(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Measures the compressed PNG length, not the bitmap's memory use. A 100x100 ARGB_8888 bitmap
     * takes 40,000 bytes in memory, but this returns only its PNG size. A null bitmap gives 0.
     */
    public static long bitmapSize(Bitmap bitmap) {
        long size = 0;
        try {
            byte[] bytes = bitmapToBytes(bitmap);
            size = getBytesSize(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static long getBytesSize(byte[] bytes) {
        return bytes == null ? 0 : bytes.length;
    }

    /**
     * Gets the dimensions by decoding the whole file, then recycles the bitmap, because it is only
     * measured. Any Throwable, including OutOfMemoryError on a large image, gives 0x0. The stack
     * trace is printed only when LogConfig.debug is set.
     */
    @NonNull
    public static Size getImageSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return new Size(0, 0);
        }
        Size result = new Size(0, 0);
        try {
            Bitmap bitmap = fileToBitmap(path);
            if (bitmap != null) {
                result = new Size(bitmap.getWidth(), bitmap.getHeight());
                bitmap.recycle();
            }
        } catch (Throwable e) {
            if (LogConfig.debug) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Renders at the intrinsic size. If rendering yields null, bitmapToBase64 turns that into "".
     */
    public static String drawableToBase64(Drawable drawable) {
        if (drawable == null) {
            return "";
        }
        Bitmap bitmap = drawableToBitmap(drawable);
        final String result = bitmapToBase64(bitmap);
        return result;
    }
}
