/*
 * Dispatches named events with string payloads coming from the payment web page. Most branches
 * parse the payload as JSON, with Gson or org.json, and then either hand a PaymentSharingModel to
 * the fragment's sharingModelCallback on the UI thread, forward a toast message to the fragment's
 * callback, log a purchase to analytics, or post a PaymentAction on the web view.
 */
package payment

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.model.PurchaseEventModel
import com.elmerio.model.enums.FragmentFunctionType
import app.dispatch.AnalyticsLoggerKt as AnalyticsLogger
import org.json.JSONObject

class PaymentEventHandler(
    private val fragment: PaymentBottomSheetFragment,
): Function2<String, String, Unit> {

    override fun invoke(event: String, data: String) {

        // Event names not matched below are ignored.
        when(event){
            "payment-redirect" -> {
                // This branch has no try, so a payload lacking details, url or order_id makes the
                // call throw to its caller.
                val dataObject = com.google.gson.Gson().fromJson(data, JsonObject::class.java) as JsonObject
                val detailsJsonObject = dataObject.getAsJsonObject("details")
                val url = detailsJsonObject.get("url").asString

                url?.let {
                    // Posting on the web view runs the callback on the UI thread; success is
                    // reported with an empty message, and closeOnRedirect feeds both close flags.
                    fragment.binding.webView.post {
                        dataObject.let {
                            fragment.sharingModelCallback.invoke(
                                PaymentSharingModel(
                                    closeOnRedirect = fragment.argsBuilder?.closeOnRedirect,
                                    shouldShowDialog = true,
                                    onRedirect = true,
                                    closeBottomSheet = fragment.argsBuilder?.closeOnRedirect,
                                    result = PaymentResult.SUCCESSFUL,
                                    dialogMessage = "",
                                    elmerioOrderID = detailsJsonObject.get("order_id").asString
                                )
                            )
                        }
                    }
                }
            }

            "purchase" -> {
                // The payload is mapped to PurchaseEventModel and logged with the fragment's
                // context.
                val purchaseEventModel = com.google.gson.Gson().fromJson(data, PurchaseEventModel::class.java) as PurchaseEventModel
                AnalyticsLogger.logAnalyticsEvent(fragment.context, purchaseEventModel)
            }

            "user-cart-view-alerts" -> {
                // The raw payload string is passed on unparsed.
                fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast , data)
            }

            "user-web-view-alerts" -> {
                // Only details.message reaches the failure toast; a null callback shows nothing,
                // though parsing still happens.
                val dataObject = com.google.gson.Gson().fromJson(data, JsonObject::class.java) as JsonObject

                fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioFailedToast ,
                    dataObject.getAsJsonObject("details").get("message").asString )
            }

            "mobile::checkout.location-resolving" -> {
                try{
                    val dataObject = JSONObject(data)

                    // The model is posted only when details exists, is not JSON null and is an
                    // object; any other shape is skipped silently.
                    if(dataObject.has("details") && !dataObject.isNull("details") && dataObject.get("details") is JSONObject){

                        val detailsJsonObject = dataObject.getJSONObject("details")

                        fragment.binding.webView.post {
                            detailsJsonObject?.let {

                                fragment.sharingModelCallback.invoke(
                                    PaymentSharingModel(
                                        addressDetails = it,
                                        onClickAddress = true
                                    )
                                )

                            }
                        }
                    }

                }catch (e : Exception ){
                    // Malformed JSON is only printed, never rethrown.
                    e.printStackTrace()
                }
            }

            "mobile::order.placed" -> {
                val dataObject = com.google.gson.Gson().fromJson(data, JsonObject::class.java) as JsonObject
                val detailsJsonObject = dataObject.getAsJsonObject("details")
                // order_id is read as a number and sent both as a Long and as text, e.g. 42
                // becomes orderId 42 and elmerioOrderID "42".
                val orderId = detailsJsonObject.get("order_id").asLong

                val mHandler = Handler(Looper.getMainLooper())
                mHandler.post {
                    fragment.sharingModelCallback.invoke(
                        PaymentSharingModel(
                        closeOnRedirect = fragment.argsBuilder?.closeOnRedirect,
                        shouldShowDialog = true,
                        result = PaymentResult.SUCCESSFUL,
                        dialogMessage = "",
                        elmerioOrderID = orderId.toString(),
                        orderId = orderId
                    ))
                }
            }

            "redirect-to" -> {
                // This and the reload branch post a PaymentAction that differs only in its second
                // argument, 0 here and 1 for reload.
                fragment.binding.webView.post(PaymentAction(fragment,0))
            }

            "mobile::reload" -> {
                fragment.binding.webView.post(PaymentAction(fragment,1))
            }
        }
    }

}
