/*
 * Shows each payment method in the given list as a PaymentMethodView by setting the view's data
 * property to that model. The adapter keeps the caller's list itself rather than a copy.
 */
package app.image

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.PaymentMethodView
import com.elmerio.model.PaymentMethodModel

class PaymentMethodAdapter(
    private val paymentMethods: ArrayList<PaymentMethodModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = paymentMethods.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = PaymentMethodView(parent.context)
        return PaymentMethodViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val paymentView = holder.itemView as PaymentMethodView
        paymentView.data = paymentMethods[position]
    }

    class PaymentMethodViewHolder(paymentMethodView: PaymentMethodView) :
        RecyclerView.ViewHolder(paymentMethodView)
}
