/*
 * Provides a base for fragment activities. onCreate applies the configured theme, window style and
 * dark mode, inflates the subclass layout, hands any intent extras to onExtrasLoaded, and then
 * calls setUp. A main-looper handler backs the post helpers and is cleared and nulled in
 * onDestroy, so later posts are silently dropped.
 */
package app.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.env.EnvConfigHolder;
import util.ThemeHelper;

public abstract class BaseActivity2 extends FragmentActivity {
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    // optional
    public void onExtrasLoaded(@NonNull Bundle extras){

    }

    @LayoutRes
    public abstract int getLayoutId();



    public void replaceFragment(Fragment fragment, @IdRes int containerViewId, boolean addToBackStack) {
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(containerViewId, fragment);
            if (addToBackStack) fragmentTransaction.addToBackStack(null);
            // Allowing state loss lets the swap commit even after state is saved; any exception is
            // only printed and the fragment is not shown.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replaceFragmentWithoutBackStack(Fragment fragment, @IdRes int containerViewId) {
        replaceFragment(fragment, containerViewId, false);
    }

    public void postToMainThread(Runnable runnable) {
        if (handler != null) handler.post(runnable);
    }

    public void postToMainThreadDelayed(Runnable runnable, long delayMillis) {
        if (handler != null) handler.postDelayed(runnable, delayMillis);
    }

    // Method to apply theme settings
    public void applyThemeMode() {
        ThemeHelper.applyWindowStyle(this);
        ThemeHelper.setDarkMode(this, EnvConfigHolder.getConfig().isDarkMode());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Apply theme
        setTheme(EnvConfigHolder.getConfig().getTheme());

        super.onCreate(savedInstanceState);
        applyThemeMode();
        // A subclass returning -1 skips inflation entirely.
        if (getLayoutId() != -1) setContentView(getLayoutId());

        Bundle extras = getIntent().getExtras();
        if (extras != null) onExtrasLoaded(extras);

        // Runs last, so subclasses can rely on the layout and extras already being in place.
        setUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public abstract void setUp();
}
