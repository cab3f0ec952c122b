/*
 * Wraps a single mutable Int, type, as its whole payload.
 */
package app.event

data class DelRemindEvent(
    var type: Int
)
