/*
 * Content and layout settings for the privacy dialog, extending the shared title and button
 * styling with texts, paddings, a close-icon dialog reference and lists of permission and function
 * items.
 */
package app.data;

import java.util.List;

import app.model.PrivacyPermissionItem;
import app.model.PrivacyFunctionItem;

import app.ui2.PrivacyBaseDialog;

public class PrivacyUiConfig extends PrivacyDialogStyle {
    public int maxHeight;

    public String pageTitle;
    public String contentText;
    /**
     * When true, PrivacyDialog shows the text cancel button and makes it the negative button; when
     * false the close icon takes that role.
     */
    public boolean showNegativeButton;

    public String privacyLinkText;
    public String supplementText;

    public String summaryText;// 补充说明的内容

    public List<PrivacyPermissionItem> permissionItems;

    public PrivacyBaseDialog closeIconStyle;

    public int bottomPadding;
    public int paddingTop;
    public int paddingBottom;

    public String footerText;

    public String permissionTitle;
    public String permissionSubtitle;
    public String permissionIconText;

    public List<PrivacyFunctionItem> functionItems;
}
