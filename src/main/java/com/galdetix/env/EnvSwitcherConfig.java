/*
 * Holds the theme and dark-mode flag of the env switcher screens. They are set on the Builder's
 * public fields and copied into the config by build.
 */
package com.galdetix.env;

/**
 * Client settings of the env switcher screens (theme, dark mode); built with {@link Builder}.
 */
public final class EnvSwitcherConfig {

    public final int theme;
    public final boolean darkMode;

    /**
     * Copies the values, so changing the builder afterwards leaves an already built config as it
     * was.
     */
    public EnvSwitcherConfig(Builder builder) {
        this.theme = builder.theme;
        this.darkMode = builder.darkMode;
    }

    public int getTheme() {
        return theme;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public static final class Builder {
        // The screens draw their own title bar
        public int theme = R.style.Theme_AppCompat_Light_NoActionBar;
        public boolean darkMode = false;

        public EnvSwitcherConfig build() {
            return new EnvSwitcherConfig(this);
        }
    }
}
