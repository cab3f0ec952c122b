/*
 * Adds the agreement-text link clicks and the agreed event to the two button clicks of
 * OnConfirmClickListener, so one object can take every event of a dialog.
 */
package com.galdetix.permissionsdk.callback;

import com.galdetix.permissionsdk.listener.OnConfirmClickListener;

/**
 * Listener the privacy dialogs get: the two buttons plus the link clicks of the agreement text.
 */
public interface InnerPrivacyCallback extends OnConfirmClickListener {
    void onUserProtocolClick();

    void onTeenagerProtocolClick();

    void onPrivacyPolicyClick();

    void onPrivacySummaryClick();

    void onPrivacyAndProtocolAgreed();
}
