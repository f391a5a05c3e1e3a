/*
 * Gathers the icon, title, description and button text resources for a payment-method-unavailable
 * message, and names eight presets. No preset sets iconRes, so all of them use
 * ic_channel_unavailable. The presets from default through seventh share the same three
 * payment_method_unavailable strings and are equal as data classes; only generalUnavailableConfig
 * uses the general strings.
 */
package co.fentetia.atlas.tiab.cashin.presentation.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * iconRes has a default yet comes first, so when it is left out the other arguments must be passed
 * by name, as each preset here does.
 */
data class PaymentMethodUnavailableConfig(
    @DrawableRes val iconRes: Int = R.drawable.ic_channel_unavailable,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val buttonText: Int
) {
    companion object {
        /**
         * The seven numbered presets are separate instances with equal values, so editing one
         * leaves the others unchanged.
         */
        val defaultUnavailableConfig = PaymentMethodUnavailableConfig(
            title = R.string.payment_method_unavailable_title,
            description = R.string.payment_method_unavailable_description,
            buttonText = R.string.payment_method_unavailable_button_text
        )
        val secondUnavailableConfig = PaymentMethodUnavailableConfig(
            title = R.string.payment_method_unavailable_title,
            description = R.string.payment_method_unavailable_description,
            buttonText = R.string.payment_method_unavailable_button_text
        )
        val thirdUnavailableConfig = PaymentMethodUnavailableConfig(
            title = R.string.payment_method_unavailable_title,
            description = R.string.payment_method_unavailable_description,
            buttonText = R.string.payment_method_unavailable_button_text
        )
        val fourthUnavailableConfig = PaymentMethodUnavailableConfig(
            title = R.string.payment_method_unavailable_title,
            description = R.string.payment_method_unavailable_description,
            buttonText = R.string.payment_method_unavailable_button_text
        )
        val fifthUnavailableConfig = PaymentMethodUnavailableConfig(
            title = R.string.payment_method_unavailable_title,
            description = R.string.payment_method_unavailable_description,
            buttonText = R.string.payment_method_unavailable_button_text
        )
        val sixthUnavailableConfig = PaymentMethodUnavailableConfig(
            title = R.string.payment_method_unavailable_title,
            description = R.string.payment_method_unavailable_description,
            buttonText = R.string.payment_method_unavailable_button_text
        )
        val seventhUnavailableConfig = PaymentMethodUnavailableConfig(
            title = R.string.payment_method_unavailable_title,
            description = R.string.payment_method_unavailable_description,
            buttonText = R.string.payment_method_unavailable_button_text
        )
        /**
         * This is the only preset whose title, description and button text differ from the rest.
         */
        val generalUnavailableConfig = PaymentMethodUnavailableConfig(
            title = R.string.payment_method_unavailable_general_title,
            description = R.string.payment_method_unavailable_general_description,
            buttonText = R.string.payment_method_unavailable_general_button_text
        )
    }
}
