/*
 * Title bar view that inflates layout_titlebar_with_close into itself and keeps its three child
 * views in public fields. The close button starts hidden and, once shown, finishes the hosting
 * activity. The back arrow does only what setOnTitleClickListener gives it.
 */
package com.lib.base.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lib.base.R;

/**
 * Web page title bar: a back arrow (its click goes to the title click listener), a title and a
 * close button, hidden until showCloseButton, that finishes the hosting activity.
 */
public class TitleBarWithClose extends FrameLayout {
    public TextView titleView;
    public View backView;
    public View closeView;

    public TitleBarWithClose(Context context) {
        this(context, null);
    }

    public TitleBarWithClose(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_titlebar_with_close, this, true);
        titleView = findViewById(R.id.tv_title);
        backView = findViewById(R.id.iv_back);
        closeView = findViewById(R.id.iv_close);
        closeView.setVisibility(GONE);
        closeView.setOnClickListener(v -> {
            // Only an Activity context is finished; in any other context, the close click does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        // Replaces any earlier back click; passing null removes it.
        backView.setOnClickListener(listener);
    }

    public void showCloseButton() {
        closeView.setVisibility(VISIBLE);
    }
}
