/*
 * Renders one PaymentChannelDetail as text in a single detailText view. Init dispatches on the
 * detail's subtype. A plain string or string resource is shown as is. Pairs combine a title
 * resource with a value and pass both, with span data resolved from the theme, to
 * TextViewUtils.setHighlightedText.
 */
package co.fentetia.common.payments.options.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import co.fentetia.common.payments.databinding.PaymentOptionItemDetailBinding
import co.fentetia.common.payments.options.presentation.model.PaymentChannelDetail
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.view.extension.resolveThemeData
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class PaymentChannelDetailView(
    context: Context,
    paymentDetails: PaymentChannelDetail
) : LinearLayout(context, null) {

    private val binding: PaymentOptionItemDetailBinding = PaymentOptionItemDetailBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        setPaymentDetails(paymentDetails)
    }

    private fun setPaymentDetails(paymentDetails: PaymentChannelDetail) {
        // Pair and PairResource both call a method named setKeyValue. Kotlin picks the overload
        // from the static type of value, either a resource id or a String.
        when (paymentDetails) {
            is PaymentChannelDetail.Pair -> setKeyValue(paymentDetails.title, paymentDetails.value)
            is PaymentChannelDetail.Single -> setSingle(paymentDetails.value)
            is PaymentChannelDetail.SingleResource -> setValue(paymentDetails.value)
            is PaymentChannelDetail.PairResource -> setKeyValue(paymentDetails.title, paymentDetails.value)
        }
    }

    private fun setSingle(value: String) {
        binding.detailText.text = value
    }

    /**
     * setText with an Int looks the id up as a string resource, so value must be a valid string
     * id.
     */
    private fun setValue(@StringRes value: Int) {
        binding.detailText.setText(value)
    }

    /**
     * Both ids are resolved to text before the call, and the span attribute is read from the
     * current theme on each call.
     */
    private fun setKeyValue(@StringRes title: Int, @StringRes value: Int) {
        TextViewUtils.setHighlightedText(
            binding.detailText,
            context.getString(title),
            context.getString(value),
            context.resolveThemeData(R.attr.Common_PaymentChannels_Item_Detail_Span)
        )
    }

    private fun setKeyValue(@StringRes title: Int, value: String) {
        TextViewUtils.setHighlightedText(
            binding.detailText,
            context.getString(title),
            value,
            context.resolveThemeData(R.attr.Common_PaymentChannels_Item_Detail_Span)
        )
    }
}
