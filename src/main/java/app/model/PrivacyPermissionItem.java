/*
 * Plain bean with private fields behind getters and setters, no validation and no defaults, so
 * every value is null until set; the icon reference is stored as given.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * A permission row of the privacy dialog.
 */
public class PrivacyPermissionItem {
    private String name;
    private String description;
    private Drawable icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
