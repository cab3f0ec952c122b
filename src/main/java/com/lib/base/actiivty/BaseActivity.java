/*
 * A FragmentActivity base that adds fragment add, replace and remove helpers, a loading dialog
 * tied to the keep-screen-on flag, a keyboard-visibility listener and guarded overrides of
 * lifecycle and window calls. Fragment helpers commit through the support FragmentManager and then
 * call the overridable hooks onFragmentChanged (after add or replace) or onFragmentsUpdated (after
 * remove). The lifecycle overrides keep shared flags: stateSaved is set by onSaveInstanceState and
 * cleared in onResume, and destroyed is set after onDestroy. On API 26 the orientation code asks
 * through reflection whether the window theme is translucent or floating.
 */
package com.lib.base.actiivty;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lib.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.dialog.LoadingDialog;

import app.ui.fragment.BaseFragment;

import config.LogConfig;

public class BaseActivity  extends FragmentActivity {

    public interface FragmentListener {

        void dismissFragment();
    }

    /**
     * Set once onSaveInstanceState has run and cleared in onResume, so until then back press
     * calls finish() and skips the fragment back stack.
     */
    public boolean stateSaved = false;

    public boolean skipExitAnimation = false;

    public boolean destroyed = false;
    public boolean keepScreenOn = false;
    public boolean useFadeTransition;
    public boolean watchKeyboard = false;

    public boolean keyboardListenerAdded = false;
    public boolean keyboardVisible = false;
    public Rect visibleFrame = null;
    public LoadingDialog loadingDialog = null;

    /**
     * Showing reuses an existing dialog rather than stacking a second one; hiding drops the
     * screen-on flag only when the subclass has not asked for keepScreenOn itself.
     */
    private void setLoadingDialogVisible(boolean z) {
        if (z) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.showLoading(this);
            }
            addKeepScreenOn();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            if (!keepScreenOn) {
                clearKeepScreenOn();
            }
        }
    }

    /**
     * commitNowAllowingStateLoss runs the transaction at once, so the fragment is attached when
     * onFragmentChanged runs. If the commit throws, the error is swallowed and the hook is
     * skipped. A duplicate tag makes the call a no-op.
     */
    public void addFragment(int containerViewId, Fragment fragment, String tag) {
        if (hasFragment(tag)) {
            return;
        }
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(containerViewId, fragment, tag);
            fragmentTransaction.commitNowAllowingStateLoss();
            onFragmentChanged();
        } catch (Throwable ignored) {
        }
    }

    /**
     * hasFragment returns false for a null tag, so this never skips and can attach the same kind
     * of fragment more than once.
     */
    public void addFragmentWithoutTag(int containerViewId, Fragment fragment) {
        addFragment(containerViewId, fragment, null);
    }

    /**
     * Same flow as addFragment; anim1 plays for the entering fragment and anim2 for one leaving
     * within this transaction.
     */
    public void addFragmentWithAnim(int containerViewId, Fragment fragment, String tag, @AnimRes int anim1, @AnimRes int anim2) {
        if (hasFragment(tag)) {
            return;
        }
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(anim1, anim2).add(containerViewId, fragment, tag);
            fragmentTransaction.commitNowAllowingStateLoss();
            onFragmentChanged();
        } catch (Throwable ignored) {
        }
    }

    public void clearKeepScreenOn() {
        try {
            Window window = getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if the lookup throws, as well as when no view has that id.
     */
    public <T extends View> T findViewSafe(@IdRes int id) {
        try {
            return super.findViewById(id);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns false for a null tag and for any lookup failure, so callers treat errors as "not
     * present".
     */
    public boolean hasFragment(String tag) {
        if (tag == null) {
            return false;
        }
        try {
            FragmentManager fm = getSupportFragmentManager();
            return fm.findFragmentByTag(tag) != null;
        } catch (Exception e) {
            if (LogConfig.debug) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * The cast to T is unchecked; a wrong T fails at the caller's assignment, not here. A null
     * listener leaves any listener the view already has.
     */
    public <T extends View> T findViewAndBindClick(@IdRes int resId, View.OnClickListener onClickListener){
        try {
            View v= super.findViewById(resId);
            if(v!=null && onClickListener!=null){
                // 绑定点击事件
                v.setOnClickListener(onClickListener);
            }
            return (T)v;
        }catch (Exception e){
            return null;
        }
    }
    public void addKeepScreenOn() {
        try {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false here; subclasses override it to opt in.
     */
    public boolean supportsSwipeBack() {
        return false;
    }

    /**
     * The flag is set only once a decor view exists, so an early call that returns on a null
     * window can be retried later.
     */
    public final void registerKeyboardListener() {
        if (keyboardListenerAdded) {
            return;
        }
        try {
            Window window = getWindow();
            if (window == null) {
                return;
            }
            View decorView = window.getDecorView();
            if (decorView == null) {
                return;
            }
            keyboardListenerAdded = true;
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The Rect is allocated once and reused on every layout pass.
                    if (visibleFrame == null) {
                        visibleFrame = new Rect();
                    }
                    decorView.getWindowVisibleDisplayFrame(visibleFrame);
                    // treat a visible frame more than 200px above the decor bottom as an open keyboard
                    boolean visible = decorView.getHeight() - visibleFrame.bottom > 200;
                    // Only a change fires the callback. Example: decor height 2000 and visible
                    // bottom 1200 give 800 > 200, so it reports visible once; later passes with
                    // the same result stay silent.
                    if (visible != keyboardVisible) {
                        keyboardVisible = visible;
                        onKeyboardVisibilityChanged(visible);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void onKeyboardVisibilityChanged(boolean visible) {

    }

    public void onFragmentChanged() {
    }

    /**
     * The fragment found by tag wins; frag is used only when the tag finds nothing attached. An
     * empty tag returns before frag is tried. commitAllowingStateLoss is asynchronous, so the
     * fragment may still be attached when onFragmentsUpdated runs.
     */
    public void removeFragment(String tag, BaseFragment frag) {
        if(TextUtils.isEmpty(tag)){
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(tag);
        if (f != null && f.isAdded()) {
            fm.beginTransaction().remove(f).commitAllowingStateLoss();
        }else if (frag != null && frag.isAdded()) {
            fm.beginTransaction().remove(frag).commitAllowingStateLoss();
        }
        onFragmentsUpdated();
    }

    /**
     * Unlike the tag-based removals, the hook runs only when a removal was actually queued.
     */
    public void removeFragmentWithAnim(Fragment frag, @AnimRes @AnimatorRes int enterAnim, @AnimRes @AnimatorRes int outAnim) {
        if (frag != null && frag.isAdded()) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(enterAnim, outAnim).remove(frag).commitAllowingStateLoss();
            onFragmentsUpdated();
        }
    }

    public void onFragmentsUpdated() {
    }

    public void removeFragmentByTag(String tag) {
        if(TextUtils.isEmpty(tag)){
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(tag);
        if (f != null && f.isAdded()) {
            fm.beginTransaction().remove(f).commitAllowingStateLoss();
        }
        onFragmentsUpdated();
    }

    /**
     * Each found tag gets its own transaction, but onFragmentsUpdated runs once after the loop.
     */
    public void removeFragments(String... tags) {
        if(tags==null || tags.length==0){
            return;
        }
        for(String tag : tags){
            FragmentManager fm = getSupportFragmentManager();
            Fragment f = fm.findFragmentByTag(tag);
            if (f != null && f.isAdded()) {
                fm.beginTransaction().remove(f).commitAllowingStateLoss();
            }
        }
        onFragmentsUpdated();
    }

    public void removeFragmentByTagWithAnim(String tag, @AnimRes @AnimatorRes int enterAnim, @AnimRes @AnimatorRes int outAnim) {
        if(TextUtils.isEmpty(tag)){
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(tag);
        if (f != null && f.isAdded()) {
            fm.beginTransaction().setCustomAnimations(enterAnim, outAnim).remove(f).commitAllowingStateLoss();
        }
        onFragmentsUpdated();
    }

    /**
     * replaceFragmentWithTag already calls onFragmentChanged on success, so the hook runs twice on
     * success and once if the commit throws.
     */
    public void replaceFragment(int containerViewId, Fragment fragment) {
        replaceFragmentWithTag(containerViewId, fragment, null);
        onFragmentChanged();
    }

    /**
     * Passing false does nothing; a registered listener stays in place.
     */
    public void enableKeyboardListener(boolean enable) {
        if (enable) {
            registerKeyboardListener();
        }
    }

    public void replaceFragmentWithTag(int containerViewId, Fragment fragment, String tag) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(containerViewId, fragment, tag);
            fragmentTransaction.commitNowAllowingStateLoss();
            onFragmentChanged();
        } catch (Throwable ignored) {
        }
    }

    public void setSkipExitAnimation(boolean z) {
        this.skipExitAnimation = z;
    }

    /**
     * The flag is passed through to setLoadingDialogVisible on the UI thread, so it can be called
     * from background threads.
     */
    public void runLoadingDialogOnUiThread(final boolean runOnUi){
        runOnUiThread(() -> setLoadingDialogVisible(runOnUi));
    }

    /**
     * The dialog is dismissed first so it does not outlive the window. overridePendingTransition
     * must follow super.finish() to replace the default close animation.
     */
    public void finish() {
        runLoadingDialogOnUiThread(false);
        super.finish();
        if (!skipExitAnimation) {
            if(!useFadeTransition){
                overridePendingTransition(R.anim.translate_activity_in_anti, R.anim.translate_activity_out_anti);
            }else{
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
    }

    /**
     * On API 26 the platform rejects a fixed orientation for translucent or floating activities.
     * Writing -1 (unspecified) into the activity's stored ActivityInfo clears the value the
     * manifest set. Returns false if reflection fails.
     */
    public final boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reports only this class's flag, which turns true after super.onDestroy() returns, so it is
     * false for the whole of onDestroy.
     */
    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Reads the internal Window styleable array and passes the themed attributes to ActivityInfo's
     * hidden static check. Any reflection failure is logged and the result stays false.
     */
    public final boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        if (stateSaved) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The orientation fix and keepScreenOn must come before super.onCreate, so keepScreenOn only
     * takes effect if set in a field initializer or before calling super. watchKeyboard is read
     * after super.onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
        }
        if (keepScreenOn) {
            addKeepScreenOn();
        }
        super.onCreate(savedInstanceState);
        if (watchKeyboard) {
            registerKeyboardListener();
        }
    }

    public void onDestroy() {
        runLoadingDialogOnUiThread(false);
        super.onDestroy();
        destroyed = true;
    }

    public void onPause() {
        super.onPause();
    }

    public void onPostCreate(@Nullable final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    public void onResume() {
        super.onResume();
        stateSaved = false;
    }

    /**
     * The flag is set even if the superclass call throws, so back presses still skip the fragment
     * back stack until the next onResume.
     */
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable ignored) {
        }
        stateSaved = true;

    }

    public void onStop() {
        super.onStop();
    }

    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /**
     * On API 26 with a translucent or floating theme the request is dropped with no signal to the
     * caller.
     */
    public void setRequestedOrientation(int requestedOrientation) {
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                if (isTranslucentOrFloating()) {
                    return;
                }
            }
            super.setRequestedOrientation(requestedOrientation);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, such as no matching activity, is swallowed and the caller gets no result.
     */
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
