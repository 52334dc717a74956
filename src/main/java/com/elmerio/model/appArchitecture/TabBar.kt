/*
 * Gson-mapped tab bar: background and tab colors as Long values, plus tabs that sortScreen
 * reorders in place by position.
 */
package com.elmerio.model.appArchitecture

import com.elmerio.model.appArchitecture.enums.ScreenType
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TabBar(
    val bg: Long? = null,
    @SerializedName("unselected_tab_color")
    val unselectedTabColor: Long? = null,
    @SerializedName("selected_tab_color")
    val selectedTabColor: Long? = null,
    val tabs: ArrayList<Tab>? = null
) {
    data class Tab(
        val position: Long? = null,
        val type: ScreenType? = null,
        val text: String? = null,
        val icon: Long? = null
    )

    internal fun sortScreen() {
        tabs?.apply {
            // compareBy puts tabs with a null position first; a null tabs list is left as is.
            sortWith(compareBy<Tab> { it.position }.thenBy { it.position })
        }
    }
}
