/*
 * Wraps a domain payment channel with its display details, whether the user may use it, an icon
 * resource and an optional badge tag. The id, type and name are read from the channel once, when
 * the item is built, so they always match the channel passed in.
 */
package co.fentetia.atlas.loans.repayment.options.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.model.PaymentChannelDetail
import mx.com.tala.R

data class PaymentChannelItem(
    val channel: PaymentChannel,
    val details: List<PaymentChannelDetail>,
    val isAvailableForUser: Boolean,
    @DrawableRes val iconRes: Int,
    val tag: Tag? = null,
) {
    val id: Int = channel.id
    val type: PaymentChannelType = channel.type
    val name: String = channel.name

    /**
     * Each tag pairs a label string with a background drawable; icon stays 0 when none is given,
     * as for NEW and UNAVAILABLE.
     */
    enum class Tag(
        @StringRes val text: Int,
        @DrawableRes val background: Int,
        @DrawableRes val icon: Int = 0,
    ) {
        NEW(R.string.payment_option_new_tag, R.drawable.shape_teal_tag),
        OUT_OF_HOURS(
            R.string.payment_option_out_of_hours_tag,
            R.drawable.shape_orange_tag,
            R.drawable.ic_out_of_hours,
        ),
        UNAVAILABLE(R.string.payment_option_unavailable_tag, R.drawable.shape_red_tag)
    }
}
