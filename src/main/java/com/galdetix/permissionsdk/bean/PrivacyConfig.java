/*
 * Plain holder for the privacy dialogs: two UI configs, one per page, and two flags that stay
 * false unless the caller sets them.
 */
package com.galdetix.permissionsdk.bean;

import app.data.PrivacyUiConfig;

/**
 * Privacy dialog config: the first page, the second-chance (warning) page and the show flags.
 */
public class PrivacyConfig {
    public PrivacyUiConfig privacyUIConfig;
    public PrivacyUiConfig privacyWarningUIConfig;
    /**
     * Set by the caller for users coming from an app update; the SDK does not read it.
     */
    public boolean userFromUpdateShow;
    /**
     * Show the dialog even when it was agreed before.
     */
    public boolean forceShow;
}
