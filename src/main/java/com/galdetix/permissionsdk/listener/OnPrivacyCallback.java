/*
 * Each event is a method with no arguments, so the app learns which event happened but gets no
 * view or error details.
 */
package com.galdetix.permissionsdk.listener;

/**
 * Outcome of the privacy dialogs for the app: agree (onAgreeClick, then onPrivacyAndProtocolAgreed),
 * disagree on the second-chance dialog, link clicks, and failure to show.
 */
public interface OnPrivacyCallback {
    void onPrivacyAndProtocolAgreed();

    void onUserProtocolClick();

    void onPrivacySummaryClick();

    void onTeenagerProtocolClick();

    void onPrivacyPolicyClick();

    void onDisagreeClick();

    void onError();

    void onAgreeClick();
}
