/*
 * Gives Gson a reflection type token for deserializing a ProductsCategory.
 */
package com.elmerio.controller.fragments.restaurant.menu

import com.google.gson.reflect.TypeToken
import com.elmerio.model.components.ProductsCategory

class ProductsCategoryTypeToken : TypeToken<ProductsCategory>()
