/*
 * Routes each Resource from the restaurant-branches screen by status ordinal, then by request id.
 * Ordinal 0 passes the returned data to the fragment's bind and set methods. Ordinal 1 shows the
 * error messages in a failure toast. Ordinals 2 and 3 show and hide the loader, but only for
 * request 6. Request 6 needs selectedBranch to be set first, which SelectBranchHandler and
 * DeselectBranchHandler do.
 */
package app.restaurant.branches

import android.content.Intent
import app.network2.Resource
import app.preferences.PreferenceStore
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import kotlin.jvm.internal.Lambda

class RestaurantBranchesResponseHandler(val fragment: RestaurantBranchesFragment) :
    (Any?) -> Any?, Lambda<Any?>(1) {
    override fun invoke(p1: Any?) {
        val resource = p1 as Resource<*>
        val reqId = resource.reqId
        // The routing rests on the order of the status enum's constants, so reordering them would
        // change which branch runs.
        when (resource.status.ordinal) {
            0 -> {
                val data = resource.data
                // Requests 0, 1 and 2 pass list payloads straight on, and their data may be null.
                // Ids without a branch, such as 3 or 4, are ignored.
                when (reqId) {
                    0 -> {
                        fragment.bindHomePage(
                            data as ResponseListModel<JsonObject>?
                        )
                    }

                    1 -> {
                        fragment.setBranches((data as ResponseListModel<BranchRestaurant>?)?.data)
                    }

                    2 -> {
                        fragment.setAddresses((data as ResponseListModel<BranchRestaurant>?)?.data)
                    }

                    // Here the payload is one ResponseModel whose data object holds an "addresses"
                    // array. Gson turns it into branches through BranchListType. The later
                    // ArrayList cast relies on Gson building a List target as an ArrayList.
                    5 -> {
                        val converterGson = Gson()
                        val branchType = BranchListType().type

                        val addressesData: JsonArray? =
                            ((data as ResponseModel<*>?)?.data as JsonObject?)?.get("addresses")?.asJsonArray
                        val branches: List<BranchRestaurant> =
                            converterGson.fromJson(addressesData, branchType)

                        fragment.setAddresses(branches as ArrayList<BranchRestaurant>)
                    }

                    // Saves selectedBranch under "get_current_branch", starts
                    // MainRestaurantActivity and then asks the callback to finish this screen.
                    // selectedBranch!! throws if no branch was chosen before. Without a context,
                    // nothing happens.
                    6 -> {
                        val context = fragment.context
                        if (context != null) {
                            PreferenceStore().saveModel(
                                context,
                                fragment.selectedBranch!!,
                                "get_current_branch"
                            )
                            fragment.activity?.startActivity(
                                Intent(
                                    fragment.requireContext(),
                                    MainRestaurantActivity::class.java
                                )
                            )
                            fragment.callback?.handleFunction(FragmentFunctionType.Finish, false)
                        }
                    }

                    else -> {}
                }
            }

            // arrayErrorMessages is passed even when it is null.
            1 -> {
                fragment.callback?.handleFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    (resource.data as BaseModel?)?.error?.arrayErrorMessages
                )
            }

            // Only request 6 drives the loader; for other ids this status is ignored.
            2 -> {
                if (reqId == 6) {
                    fragment.callback?.handleFunction(FragmentFunctionType.ShowLoader, null)
                }
            }

            3 -> {
                if (reqId == 6) {
                    fragment.callback?.handleFunction(FragmentFunctionType.HideLoader, null)
                }
            }

            else -> {}
        }
    }

}
