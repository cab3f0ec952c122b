// Stand-in for the support library class SmartRefreshLayout's kernel (io.github.scwang90:refresh-layout-kernel 2.1.0, built against android.support) links to; it maps onto the androidx class.
package android.support.v4.widget;

import android.content.Context;

/**
 * Only a Context constructor, unlike the support class.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
