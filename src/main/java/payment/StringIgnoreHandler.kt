/*
 * A string callback that drops every event, with one shared instance in the companion.
 */
package payment

class StringIgnoreHandler : Function1<String, Unit> {
    companion object {
        val INSTANCE = StringIgnoreHandler()
    }

    override fun invoke(event: String) {
        // The event is ignored.
    }

}
