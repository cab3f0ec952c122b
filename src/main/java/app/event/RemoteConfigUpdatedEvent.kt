package app.event

/**
 * Carries nothing; posted after a fresh home config was stored in HomeInfoCache.
 */
class RemoteConfigUpdatedEvent
