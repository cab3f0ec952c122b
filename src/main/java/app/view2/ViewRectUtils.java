/*
 * Maps a descendant view's bounds into an ancestor's coordinate space. getDescendantRect seeds the
 * rect with the descendant's width and height. mapRectToAncestor then builds a transform with
 * transformMatrixToAncestor, applies it to a float copy of the rect and rounds the result back to
 * integers. transformMatrixToAncestor first recurses up toward the ancestor and then
 * pre-concatenates each intermediate parent's negated scroll, each view's left and top offset and
 * any non-identity view matrix. The Matrix and RectF are cached per thread and reused across
 * calls.
 */
package app.view2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;

/**
 * Utility for getting the rect of a descendant in its ancestor's coordinate system.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ViewRectUtils {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        mapRectToAncestor(parent, descendant, out);
    }

    public static void transformMatrixToAncestor(ViewParent parent, View descendant, Matrix out) {
        final ViewParent p = descendant.getParent();
        if (p instanceof View && p != parent) {
            final View vp = (View) p;
            transformMatrixToAncestor(parent, vp, out);
            out.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }

        out.preTranslate(descendant.getLeft(), descendant.getTop());

        final Matrix childMatrix = descendant.getMatrix();
        if (!childMatrix.isIdentity()) {
            out.preConcat(childMatrix);
        }
    }

    public static void mapRectToAncestor(ViewGroup parent, View descendant, Rect out) {
        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            matrix.reset();
        }
        transformMatrixToAncestor(parent, descendant, matrix);

        RectF rectF = rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        rectF.set(out);

        matrix.mapRect(rectF);
        // Adding 0.5f before the int cast rounds non-negative edges to the nearest pixel, so 10.6
        // becomes 11 and 10.4 becomes 10.
        out.set(
                (int) (rectF.left + 0.5f),
                (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f),
                (int) (rectF.bottom + 0.5f)
        );
    }
}
