/*
 * Same fields and defaults as PaymentChannelIcon, but it is a separate data class, so a cash-out
 * icon never equals a PaymentChannelIcon.
 */
package co.fentetia.common.payments.options.presentation.model

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import mx.com.tala.R

data class PaymentChannelIconCashOut(
    @DrawableRes val iconRes: Int = R.drawable.ic_payment_option_default_image_rebrand,
    @DimenRes val iconHeightResId: Int = R.dimen.payment_option_default_icon_height,
    @DimenRes val iconWidthResId: Int = R.dimen.payment_option_default_icon_width
)
