/*
 * Holds one order action with its icon, title and optional url, and prints the action through
 * toActionName instead of the raw number.
 */
package app.orderdetails

import common.toActionName
import java.io.Serializable

data class OrderActionDetails(
    val action: Int,
    val icon: String,
    val title: String,
    val url: String?
) : Serializable {

    override fun toString() =
        "ActionOrderDetails(action=${action.toActionName()}, icon=$icon, title=$title, url=$url)"
}
