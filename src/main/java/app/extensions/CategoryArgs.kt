package app.extensions

import android.os.Bundle
import com.elmerio.model.StoreCategory
import com.google.gson.Gson

/** The sub-categories screen's arguments: this category as JSON under "store_category". */
fun StoreCategory.toCategoryArgs() = Bundle().apply { putString("store_category", Gson().toJson(this@toCategoryArgs)) }
