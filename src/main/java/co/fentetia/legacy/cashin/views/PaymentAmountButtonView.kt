/*
 * Shows a payment amount with a currency symbol and a caption beneath it, inside a card that
 * inflates its own layout into itself. The layout is inflated in init, and the two text views are
 * found in onFinishInflate. The setters depend on that lookup: calling one before it has run
 * throws, because the lateinit field is still unset.
 */
package co.fentetia.legacy.cashin.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.utilities.AmountFormatter

class PaymentAmountButtonView(context: Context, attrs:AttributeSet):CardView(context, attrs) {
    private lateinit var paymentAmountView: TextView
    private lateinit var captionBottomView: TextView

    init {
        inflateLayout(context)
    }


    private fun inflateLayout(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Passing this as the root attaches the layout's views as children of the card, which is
        // why findViewById on this can reach them later.
        inflater.inflate(LayoutIds.view_payment_amount_button, this)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        paymentAmountView = findViewById<TextView>(ViewIds.payment_amount)!!
        captionBottomView = findViewById<TextView>(ViewIds.caption_bottom)!!
    }

    fun setBottomCaption(bottomCaption:String){
        captionBottomView.text = bottomCaption
    }

    fun setPaymentAmount(paymentAmount:String){
        // The currency symbol is read from string resources on each call and given to
        // AmountFormatter together with the raw amount string.
        paymentAmountView.text = AmountFormatter.formatPrice(
            context,
            paymentAmount,
            context.getString(StringIds.currency_symbol)
        )
    }
}
