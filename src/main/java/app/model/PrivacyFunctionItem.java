/*
 * Plain data holder with public mutable fields and no behavior; all values are set and read by its
 * users.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * An optional function with an on/off switch in the privacy dialog; the choice is stored under key.
 */
public class PrivacyFunctionItem {
    public String key;
    public String name;
    public String description;
    public Drawable icon;
    public boolean defaultEnabled;
}
