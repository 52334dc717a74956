/*
 * Gives Gson the full generic type for reading a checkbox option's list of values.
 */
package app.order.ui

import com.google.gson.reflect.TypeToken
import com.elmerio.model.components.order.ProductItem

class OptionValueListToken : TypeToken<ArrayList<ProductItem.Option.Value?>?>()
