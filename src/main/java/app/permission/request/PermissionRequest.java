/*
 * Describes one request for PrivacyState: getPermissions yields the names, preferring the array
 * over the single name, and the two flags with the two PrivacyDialogImageStyle fields choose and
 * fill the dialogs after a denial. All fields are public, defaulting to null and false.
 */
package app.permission.request;

import android.text.TextUtils;

import app.data.PrivacyDialogImageStyle;

/**
 * One permission (or group) to request, with the dialogs shown when it is denied.
 */
public class PermissionRequest {
    public String[] permissions;
    /**
     * Single name, used when permissions is empty.
     */
    public String permission;
    /**
     * Texts (and optionally, as style, the dialog itself) of the warning dialog shown after a
     * denial.
     */
    public PrivacyDialogImageStyle warningInfo;
    /**
     * Texts (and optionally the dialog) of the go-to-settings dialog shown after "don't ask again".
     */
    public PrivacyDialogImageStyle settingInfo;
    /**
     * PrivacyState shows the warning dialog at most once per flow and only while the system may
     * still ask.
     */
    public boolean showRetentionDialog;
    /**
     * PrivacyState uses the settings dialog only for a never-ask denial, and it takes precedence
     * over the warning dialog.
     */
    public boolean showSettingDialog;
    /**
     * Where the request comes from, for statistics.
     */
    public String source;

    /**
     * The names: permissions, or the single permission.
     */
    public String[] getPermissions() {
        // An empty array falls through to the single name, e.g. {} with permission "A" gives
        // ["A"]; with both empty the result is null, which PrivacyState treats as not granted and
        // skips when collecting names.
        if (permissions != null && permissions.length > 0) {
            return permissions;
        }
        return TextUtils.isEmpty(permission) ? null : new String[]{permission};
    }
}
