/*
 * Extends BaseActivity with a status bar drawn under the content. Every setContentView variant
 * marks the root view fitsSystemWindows, so the root is padded clear of the bar while the window
 * uses the layout-fullscreen flag. onCreate applies the default color and light (dark-icon) style,
 * and onPostCreate applies the light style again. immersiveEnabled gates most of the status-bar
 * methods, but setTransparentStatusBar ignores it.
 */
package com.lib.base.actiivty;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lib.base.R;

import util.StatusBarHelper;

public class ImmersiveActivity extends BaseActivity {

    public View immersiveView;
    public boolean immersiveEnabled = true;//沉浸式状态栏启用开关

    public boolean applyStatusBarOnPostCreate = true; // 是否在OnPostCreate时候改颜色

    /**
     * The layout has to be inflated first, so the flag goes on the first child of
     * android.R.id.content after the superclass call. The other two overloads set it on the passed
     * view before attaching.
     */
    @Override
    @SuppressLint("NewApi")
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if(isImmersiveEnabled()){
            ViewGroup contentView = findViewById(android.R.id.content);
            // 获取根View
            View rootView = contentView.getChildAt(0);
            // 设置沉浸式
            if(rootView!=null){
                rootView.setFitsSystemWindows(true);
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setContentView(View view) {
        if(isImmersiveEnabled()){
            // 设置布局沉浸式
            view.setFitsSystemWindows(true);
        }
        super.setContentView(view);
    }

    @Override
    @SuppressLint("NewApi")
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        if(isImmersiveEnabled()){
            // 设置布局沉浸式
            view.setFitsSystemWindows(true);
        }
        super.setContentView(view, layoutParams);
    }

    /**
     * Sets the given color and the light flag, then calls clearImmersiveStatusBar, so only the
     * color and the layout flag remain.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setImmersiveStatusBar(int color){
        if(!immersiveEnabled){
            return;
        }
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | getLayoutFullscreenFlag();

        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏
        getWindow().setStatusBarColor(color);//设置状态栏的颜色

        StatusBarHelper.applyLightStatusBar(this);
        clearImmersiveStatusBar();
    }

    public int getDefaultStatusBarColor(){
        return ContextCompat.getColor(this,R.color.white);
    }

    /**
     * Subclasses override this to change the layout flag used by all three status-bar methods.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int getLayoutFullscreenFlag() {
        return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void applyImmersiveStatusBar(){
        if(!immersiveEnabled){
            return;
        }
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | getLayoutFullscreenFlag();

        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏
        getWindow().setStatusBarColor(getDefaultStatusBarColor());//设置状态栏的颜色

        StatusBarHelper.applyLightStatusBar(this);
    }

    public final boolean isImmersiveEnabled() {
        return immersiveEnabled;
    }

    /**
     * With the default flag, 0x400 & ~0x2000 stays 0x400: the light-icon bit is removed and
     * layout-fullscreen kept.
     */
    public void clearImmersiveStatusBar(){
        if(!immersiveEnabled){
            return;
        }
        int flags = getLayoutFullscreenFlag() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏
        StatusBarHelper.setLightStatusBar(this,false);
    }


    /**
     * Replaces the whole visibility with the light flag alone, so layout-fullscreen is dropped.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTransparentStatusBar(){
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int visibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(visibility);
        StatusBarHelper.applyLightStatusBar(this);
    }


    /**
     * Changes only the color; the visibility flags set earlier stay as they are.
     */
    public void setStatusBarColorRes(@ColorRes int colorRes){
        if(!immersiveEnabled){
            return;
        }
        int color=ContextCompat.getColor(this,colorRes);
        getWindow().setStatusBarColor(color);
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyImmersiveStatusBar();
    }

    /**
     * Because applyStatusBarOnPostCreate defaults to true, this runs even when immersive mode is
     * off.
     */
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if(isImmersiveEnabled() || applyStatusBarOnPostCreate){
            StatusBarHelper.applyLightStatusBar(this);
        }
    }
}
