/*
 * Shared () -> Unit whose invoke does nothing at all.
 */
package app.player.listeners

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
