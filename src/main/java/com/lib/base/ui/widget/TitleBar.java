/*
 * Title bar view that inflates layout_titlebar into itself and wires its back arrow and title. The
 * title comes from android:text at inflation and from setTitle later, and setOnTitleClickListener
 * makes the title clickable.
 */
package com.lib.base.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lib.base.R;

/**
 * Page title bar: a back arrow that finishes the hosting activity and a title set by
 * setTitle or by android:text in the layout.
 */
public class TitleBar extends FrameLayout {
    public TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this, true);
        titleView = findViewById(R.id.tv_title);
        // The title may be given in the layout as android:text.
        if (attrs != null) {
            // Reads only android:text; when it is absent, getText gives null and the title stays
            // empty.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            titleView.setText(a.getText(0));
            a.recycle();
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            // Finishes only when the view's context is the Activity itself; inside any other
            // context, the back arrow does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        // Each call replaces the previous listener, and the clicked view is not passed on.
        titleView.setOnClickListener(v -> listener.onTitleClick());
    }

    public interface OnTitleClickListener {
        void onTitleClick();
    }
}
