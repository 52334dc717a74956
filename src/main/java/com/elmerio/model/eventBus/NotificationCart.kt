/*
 * Carries a cart count together with a flag that marks a deletion.
 */
package com.elmerio.model.eventBus

data class NotificationCart(val count: Int, val isDelete: Boolean)
