// Stand-in for the support library class SmartRefreshLayout's kernel (io.github.scwang90:refresh-layout-kernel 2.1.0, built against android.support) links to; it maps onto the androidx class.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
