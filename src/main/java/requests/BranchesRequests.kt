/*
 * Builds a new RestaurantRequests for each call and awaits its result from a suspend function, so
 * callers must run it in a coroutine.
 */
package requests

import app.network2.Resource
import app.repo.RestaurantRequests

/**
 * The store's pickup branches for the branches screen's host. The API serves them unpaged, so
 * [getBranches] returns the whole list for any page, tagged with request type 1 as the branches
 * screen's own request.
 */
class BranchesRequests {
    suspend fun getBranches(page: Int): Resource<*>? =
        RestaurantRequests().handleRequest(1, "", 0.0, 0.0, 0, 0, HashMap())
}
