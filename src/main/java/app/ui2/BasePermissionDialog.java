package app.ui2;

/**
 * 基础弹框
 */

public abstract class BasePermissionDialog extends PrivacyBaseDialog {
}
