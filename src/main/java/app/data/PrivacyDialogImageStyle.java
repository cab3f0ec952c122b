/*
 * Plain holder that adds a dialog reference, a title label, normal and pressed icons and a button
 * label to PrivacyDialogStyle.
 */
package app.data;

import android.graphics.drawable.Drawable;

import app.ui2.PrivacyBaseDialog;

public class PrivacyDialogImageStyle extends PrivacyDialogStyle {
    public PrivacyBaseDialog style;

    public String titleLabel;

    public Drawable normalIcon;
    public Drawable pressedIcon;

    public String buttonLabel;

}
