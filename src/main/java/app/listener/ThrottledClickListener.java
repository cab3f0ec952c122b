/*
 * Adapts an OnLimitClickListener to View.OnClickListener: a click reaches the wrapped listener
 * only when ClickGuard.isFastClick returns false, and with a null listener every click is a no-op.
 */
package app.listener;

import android.view.View;

import com.galdetix.permissionsdk.listener.OnLimitClickListener;

import app.util3.ClickGuard;

/**
 * Click listener that drops fast repeated clicks (ClickGuard) before calling the wrapped listener.
 */
public class ThrottledClickListener implements View.OnClickListener {
    private final OnLimitClickListener listener;

    public ThrottledClickListener(OnLimitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
