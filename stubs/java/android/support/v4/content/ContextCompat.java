// Stand-in for the support library class SmartRefreshLayout's kernel (io.github.scwang90:refresh-layout-kernel 2.1.0, built against android.support) links to; it maps onto the androidx class.
package android.support.v4.content;

import android.content.Context;

/**
 * Only getColor, unlike the support class.
 */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
