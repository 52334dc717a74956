/*
 * Keeps the generic type List<BranchRestaurant> so Gson can turn a JSON array into branches.
 */
package app.restaurant.branches

import com.google.gson.reflect.TypeToken
import com.elmerio.model.BranchRestaurant

class BranchListType : TypeToken<List<BranchRestaurant>>()
