/*
 * Turns shopping and navigation actions into analytics events. Every logger except logSearch sends
 * a Firebase Analytics event through one shared instance. logClickAd, logAddToCart,
 * logAddToWishlist, logSearch and the purchase logger also send an AppsFlyer event, but only while
 * that SDK is not stopped. Most loggers add an optional field only when it is non-null, so one
 * event type can arrive with different parameter sets. The object at the end forwards to the
 * top-level functions, gives some of them a second name, and holds the purchase logger, which
 * alone reads a PurchaseEventModel.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.elmerio.model.CartModel
import com.elmerio.model.components.Product
import com.elmerio.model.components.order.Price
import com.elmerio.model.PurchaseEventModel
import extensions.appContext

/**
 * One instance serves every top-level logger and the object's field. It is created when this
 * file's functions are first used, so appContext() must already be available by then.
 */
private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(appContext())

/**
 * bundleOf stores a null categoryName as a null string under "source" rather than leaving the key
 * out.
 */
fun logDisplayCategory(categoryId: String, categoryName: String?) {
    firebaseAnalytics.logEvent(
        "display_category", bundleOf(
            "category_id" to categoryId,
            "source" to categoryName
        )
    )
}

/**
 * The source key comes from a fixed label chosen per screen. For example, "cart" gets the cart
 * label, while any other value, such as "search", sends the event with no source key at all.
 */
fun logClickAd(adType: String?, sourceScreen: String, context: Context?) {
    firebaseAnalytics.logEvent(
        "click_ad", Bundle().apply {
            putString("click_type", adType)
            when (sourceScreen) {
                "product" -> putString("source", "تفاصيل الطلب")
                "cart" -> putString("source", "السلة")
                "home" -> putString("source", "الرئيسية")
                "category" -> putString("source", "التصنيفات")
            }
        }
    )

    // AppsFlyer is skipped while stopped. This map is typed Any? so that a null adType can still
    // be sent.
    if (!AppsFlyerLib.getInstance().isStopped) {
        val params = hashMapOf<String, Any?>("af_adrev_ad_type" to adType)
        AppsFlyerLib.getInstance().logEvent(context, "af_ad_click", params)
    }
}

/**
 * Each Firebase parameter appears only when its product field is non-null. A product with no
 * price, for example, sends only the id and name.
 */
fun logAddToCart(product: Product, context: Context?) {
    firebaseAnalytics.logEvent(
        FirebaseAnalytics.Event.ADD_TO_CART, Bundle().apply {
            product.sku?.let { putString(FirebaseAnalytics.Param.ITEM_ID, it) }
            product.name?.let { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
            product.regularPrice?.amount?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
            product.regularPrice?.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
        }
    )

    if (!AppsFlyerLib.getInstance().isStopped) {
        val params = hashMapOf<String, Any>()
        // AppsFlyer receives the price truncated to a whole number. For example, an amount of
        // 19.99 reaches Firebase as 19.99 but reaches AppsFlyer as 19.
        product.regularPrice?.amount?.let { params[AFInAppEventParameterName.PRICE] = it.toDouble().toInt() }
        // The content id is sent to AppsFlyer as a Long, while Firebase identifies the item by sku
        // instead.
        product.id?.let { params[AFInAppEventParameterName.CONTENT_ID] = it.toLong() }
        product.regularPrice?.currency?.let { params[AFInAppEventParameterName.CURRENCY] = it }
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.ADD_TO_CART, params)
    }
}

/**
 * Builds the same payload as logAddToCart. Only the event names differ, and the AppsFlyer name
 * here is a literal string rather than an SDK constant.
 */
fun logAddToWishlist(product: Product, context: Context?) {
    firebaseAnalytics.logEvent(
        FirebaseAnalytics.Event.ADD_TO_WISHLIST, Bundle().apply {
            product.sku?.let { putString(FirebaseAnalytics.Param.ITEM_ID, it) }
            product.name?.let { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
            product.regularPrice?.amount?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
            product.regularPrice?.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
        }
    )

    if (!AppsFlyerLib.getInstance().isStopped) {
        val params = hashMapOf<String, Any>()
        product.regularPrice?.amount?.let { params[AFInAppEventParameterName.PRICE] = it.toDouble().toInt() }
        product.id?.let { params[AFInAppEventParameterName.CONTENT_ID] = it.toLong() }
        product.regularPrice?.currency?.let { params[AFInAppEventParameterName.CURRENCY] = it }
        AppsFlyerLib.getInstance().logEvent(context, "af_add_to_wishlist", params)
    }
}

/**
 * The cart total becomes the event VALUE, and each cart line becomes its own Bundle in ITEMS. In
 * each line, the sale price goes under VALUE and the regular price under PRICE. A line with null
 * quantity counts as 1, and an empty cart sends an empty ITEMS array.
 */
fun logBeginCheckout(amount: Price, items: ArrayList<CartModel.CartProduct>) {
    firebaseAnalytics.logEvent(
        FirebaseAnalytics.Event.BEGIN_CHECKOUT,
        Bundle().apply {
            amount.amount?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
            amount.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.map { item ->
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
                    putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity ?: 1)
                    item.price?.amount?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
                    item.regularPrice?.amount?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
                    item.regularPrice?.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
                }
            }.toTypedArray())
        }
    )
}

/**
 * The header title is sent as the click_type parameter.
 */
fun logClickHomeComponent(headerTitle: String) {
    firebaseAnalytics.logEvent(
        "click_home_component",
        bundleOf("click_type" to headerTitle)
    )
}

/**
 * Builds exactly the payload of logBeginCheckout under the view_cart event, so a change to one
 * item layout would need to be made in both.
 */
fun logViewCart(amount: Price, items: ArrayList<CartModel.CartProduct>) {
    firebaseAnalytics.logEvent(
        FirebaseAnalytics.Event.VIEW_CART, Bundle().apply {
            amount.amount?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
            amount.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.map { item ->
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
                    putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity ?: 1)
                    item.price?.amount?.let { putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
                    item.regularPrice?.amount?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
                    item.regularPrice?.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
                }
            }.toTypedArray())
        }
    )
}

/**
 * Either argument may be null; bundleOf keeps the key with a null value.
 */
fun logScreenView(screenClass: String?, screenName: String?) {
    firebaseAnalytics.logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to screenClass,
        )
    )
}

/**
 * Search is reported to AppsFlyer only. No Firebase event is logged, and nothing at all is sent
 * while the SDK is stopped.
 */
fun logSearch(query: String, context: Context?) {
    if (!AppsFlyerLib.getInstance().isStopped) {
        val params = hashMapOf<String, Any>(AFInAppEventParameterName.SEARCH_STRING to query)
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.SEARCH, params)
    }
}

/**
 * The event name carries the key itself. For example, "price" becomes sort_by_price, and a null
 * key becomes sort_by_null.
 */
fun logSortBy(sortKey: String?) {
    firebaseAnalytics.logEvent(
        "sort_by_$sortKey", bundleOf(
            "source" to "منتجات التصنيف"
        )
    )
}

/**
 * Logs the given name with no parameters.
 */
fun logEvent2(event: String) {
    firebaseAnalytics.logEvent(event, Bundle())
}

// area: shared
/** logEvent2 under the name the order screens import. */
fun logEvent(event: String) = logEvent2(event)

/**
 * One holder for the loggers above, under the name Java callers use (`AnalyticsLoggerKt.logClickAd(..)`);
 * Kotlin callers import it under the names they call it by (AnalyticsLogger, EventLogger, AnalyticsManager…).
 */
object AnalyticsLoggerKt {
    // Exposes the same instance the top-level functions use, as a plain static field for Java.
    @JvmField val firebaseAnalytics: FirebaseAnalytics = app.dispatch.firebaseAnalytics

    // Each method forwards unchanged to the top-level function. logCategoryView, logSearchEvent
    // and logEvent are second names for logDisplayCategory, logSearch and logEvent2.
    @JvmStatic fun logDisplayCategory(categoryId: String, categoryName: String?) = app.dispatch.logDisplayCategory(categoryId, categoryName)
    @JvmStatic fun logCategoryView(categoryId: String, categoryName: String?) = app.dispatch.logDisplayCategory(categoryId, categoryName)
    @JvmStatic fun logClickAd(adType: String?, sourceScreen: String, context: Context?) = app.dispatch.logClickAd(adType, sourceScreen, context)
    @JvmStatic fun logAddToCart(product: Product, context: Context?) = app.dispatch.logAddToCart(product, context)
    @JvmStatic fun logAddToWishlist(product: Product, context: Context?) = app.dispatch.logAddToWishlist(product, context)
    @JvmStatic fun logBeginCheckout(amount: Price, items: ArrayList<CartModel.CartProduct>) = app.dispatch.logBeginCheckout(amount, items)
    @JvmStatic fun logViewCart(amount: Price, items: ArrayList<CartModel.CartProduct>) = app.dispatch.logViewCart(amount, items)
    @JvmStatic fun logClickHomeComponent(headerTitle: String) = app.dispatch.logClickHomeComponent(headerTitle)
    @JvmStatic fun logScreenView(screenClass: String?, screenName: String?) = app.dispatch.logScreenView(screenClass, screenName)
    @JvmStatic fun logSearch(query: String, context: Context?) = app.dispatch.logSearch(query, context)
    @JvmStatic fun logSearchEvent(query: String, context: Context?) = app.dispatch.logSearch(query, context)
    @JvmStatic fun logSortBy(sortKey: String?) = app.dispatch.logSortBy(sortKey)
    @JvmStatic fun logEvent2(event: String) = app.dispatch.logEvent2(event)
    @JvmStatic fun logEvent(event: String) = app.dispatch.logEvent2(event)

    /**
     * The web checkout's "purchase" message (its order in [PurchaseEventModel.details] when nested):
     * Firebase's purchase event, and AppsFlyer's while that SDK is not stopped.
     */
    @JvmStatic fun logAnalyticsEvent(context: Context?, event: PurchaseEventModel) {
        // Because details is itself a PurchaseEventModel, the same field reads below work whether
        // the order is nested or flat.
        val purchase = event.details ?: event
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
            purchase.transactionID?.let { putString(FirebaseAnalytics.Param.TRANSACTION_ID, it) }
            purchase.value?.let { putDouble(FirebaseAnalytics.Param.VALUE, it) }
            purchase.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
            // A null items list sends an empty ITEMS array, and an item with null quantity counts
            // as 1.
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, purchase.items.orEmpty().map { item ->
                Bundle().apply {
                    item.id?.let { putString(FirebaseAnalytics.Param.ITEM_ID, it) }
                    item.name?.let { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
                    item.price?.let { putDouble(FirebaseAnalytics.Param.PRICE, it) }
                    putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity ?: 1)
                }
            }.toTypedArray())
        })
        // AppsFlyer gets only revenue, currency and order id. The item list goes to Firebase
        // alone.
        if (!AppsFlyerLib.getInstance().isStopped) {
            val params = hashMapOf<String, Any>()
            purchase.value?.let { params[AFInAppEventParameterName.REVENUE] = it }
            purchase.currency?.let { params[AFInAppEventParameterName.CURRENCY] = it }
            purchase.transactionID?.let { params[AFInAppEventParameterName.ORDER_ID] = it }
            AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.PURCHASE, params)
        }
    }
}
