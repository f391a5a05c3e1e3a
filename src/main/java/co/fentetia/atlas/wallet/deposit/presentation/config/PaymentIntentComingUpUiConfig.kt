/*
 * Holds the image, title, description and button text resources for the deposit coming up screen,
 * or marks that screen not implemented. The implemented preset is the instance with every default.
 */
package co.fentetia.atlas.wallet.deposit.presentation.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

sealed class PaymentIntentComingUpUiConfig {

    object NotImplemented : PaymentIntentComingUpUiConfig()

    data class Implemented(
        @DrawableRes val imageRes: Int = R.drawable.ic_enter_pin,
        @StringRes val title: Int = R.string.deposit_coming_up_title,
        @StringRes val description: Int = R.string.deposit_coming_up_subtitle,
        @StringRes val ctaText: Int = R.string.deposit_coming_up_cta
    ) : PaymentIntentComingUpUiConfig()

    companion object {
        val implemented  = Implemented()
    }
}
