package app.event

/**
 * Carries nothing; posted after the account SDK reports a changed account and the app logged out.
 */
class AccountChangeEvent
