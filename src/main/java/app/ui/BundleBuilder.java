/*
 * Fluent wrapper that fills a Bundle: each put method writes one key into the held bundle and
 * returns the same builder so calls chain, and getBundle hands back that bundle, for example to
 * ActivityStarter.
 */
package app.ui;

import android.os.Bundle;

import java.io.Serializable;

public class BundleBuilder {
    /**
     * Public and mutable; the bundle given to the constructor is used directly, so later puts also
     * show through the caller's reference.
     */
    public Bundle bundle;

    public BundleBuilder(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Example: create().putInt("id", 3).putString("name", "a").getBundle() yields a bundle holding
     * both keys; a repeated key keeps the last value.
     */
    public static BundleBuilder create() {
        return new BundleBuilder(new Bundle());
    }

    public Bundle getBundle() {
        return bundle;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putBundle(String key, Bundle value) {
        bundle.putBundle(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putByteArray(String key, byte[] value) {
        bundle.putByteArray(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putIntArray(String s, int[] ints) {
        bundle.putIntArray(s, ints);
        return this;
    }

    public BundleBuilder putStringArray(String key, String[] value) {
        bundle.putStringArray(key, value);
        return this;
    }
}
