/*
 * SmartRefreshLayout header that centres a TwoBallView and drives it from the refresh events. It
 * shows pull progress while the user drags and spins from the start of the refresh until the
 * finish.
 */
package com.lib.base.ui.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.util3.DisplayUtils;

/**
 * Pull-to-refresh header showing a TwoBallView: it follows the pull and spins while refreshing.
 */
public class TwoBallHeader extends SimpleComponent implements RefreshHeader {
    public TwoBallView ballView;

    public TwoBallHeader(Context context) {
        super(context, null, 0);
        ballView = new TwoBallView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(ballView, lp);
        // At least 60dp, converted to pixels for the screen's density.
        setMinimumHeight(DisplayUtils.dp2pxInt(60));
    }

    public void setColor(int color) {
        ballView.setBallColor(color);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Applies only while the finger drags. percent goes past 1 when the header is pulled
        // beyond its height, so it is capped: 1.4 becomes 1.
        if (isDragging) ballView.setProgress(Math.min(1f, percent));
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Called once the refresh starts, after the pull is released.
        ballView.startAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        ballView.endAnimation();
        // 0 means no extra delay before the layout closes the header.
        return 0;
    }
}
