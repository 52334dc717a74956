/*
 * Collects paged-list query parameters in a mutable map; withPage returns the same object, so
 * calls can chain.
 */
package params

/**
 * Query parameters of a paged list request (the notifications list): built with createRequest()
 * and the with* setters.
 */
class RequestParams {
    val params = HashMap<String, Any>()

    fun withPage(page: Int) = apply { params["page"] = page }

    companion object {
        @JvmStatic
        fun createRequest() = RequestParams()
    }
}
