/*
 * Hosts one fragment whose class and argument bundle arrive in the launching intent's extras.
 * launch stores the class as a serializable and the arguments as a bundle under the two keys
 * below. onExtrasLoaded reads them back into fields, and setUp builds the fragment from those
 * fields and places it in the container view without a back stack. The fields must be filled
 * before setUp runs, or createFragment returns null and the screen stays empty.
 */
package com.galdetix.env.framework;

import app.ui.ActivityStarter;
import app.ui.BaseFragment;
import app.ui.BundleBuilder;
import app.ui.base.BaseActivity2;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galdetix.env.R;

public class FragmentContainerActivity extends BaseActivity2 {

    /**
     * Both keys are shared by launch and onExtrasLoaded, so renaming one on only one side loses
     * the value.
     */
    public static final String fragmentClassKey = "param_fragment_class";
    public static final String fragmentExtrasKey = "param_fragment_extras";

    public Class<? extends BaseFragment> fragmentClass;
    public Bundle fragmentExtras;

    public static void start(Context context, Class<? extends BaseFragment> clazz, Bundle extras) {
        // Same as launch with clearTask false, so the existing task is kept.
        launch(context, clazz, false, extras);
    }

    public static void launch(Context context, Class<? extends BaseFragment> clazz, boolean clearTask, Bundle extras) {
        ActivityStarter.launchWithBuilders(context, FragmentContainerActivity.class, clearTask, BundleBuilder.create()
                .putSerializable(fragmentClassKey, clazz)
                .putBundle(fragmentExtrasKey, extras));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void onExtrasLoaded(@NonNull Bundle extras) {
        super.onExtrasLoaded(extras);

        try {
            // A missing key gives null here, and an exception is only printed, so the fields can
            // stay null.
            fragmentClass = (Class<? extends BaseFragment>) extras.getSerializable(fragmentClassKey);
            fragmentExtras = extras.getBundle(fragmentExtrasKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final BaseFragment createFragment() {
        try {
            // If fragmentClass is null, getName throws, the catch prints it and null is returned.
            // fragmentExtras becomes the fragment's arguments.
            return (BaseFragment) Fragment.instantiate(FragmentContainerActivity.this,
                    fragmentClass.getName(), fragmentExtras);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setUp() {
        BaseFragment fragment = createFragment();
        if (fragment != null) {
            replaceFragmentWithoutBackStack(fragment, R.id.activity_container);
        }
    }
}
