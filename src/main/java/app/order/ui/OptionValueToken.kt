/*
 * Gives Gson the concrete type for reading a single radio option's value.
 */
package app.order.ui

import com.google.gson.reflect.TypeToken
import com.elmerio.model.components.order.ProductItem

class OptionValueToken : TypeToken<ProductItem.Option.Value>()
