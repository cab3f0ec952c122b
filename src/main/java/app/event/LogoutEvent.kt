package app.event

/**
 * Carries nothing; its arrival alone means the user logged out.
 */
class LogoutEvent
