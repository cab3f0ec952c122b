// Stand-in for the com.youth.banner 1.4.x click listener (library not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
