// Stand-in for the support library class SmartRefreshLayout's kernel (io.github.scwang90:refresh-layout-kernel 2.1.0, built against android.support) links to; it maps onto the androidx class.
package android.support.design.widget;

import android.content.Context;

/**
 * Only a Context constructor, unlike the support class, which also takes an AttributeSet.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
