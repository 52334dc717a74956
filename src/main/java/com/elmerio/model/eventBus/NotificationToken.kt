package com.elmerio.model.eventBus

/**
 * Event posted (sticky) when the push token is registered or refreshed; a null token means the
 * device has none.
 */
data class NotificationToken(val token: String?)
