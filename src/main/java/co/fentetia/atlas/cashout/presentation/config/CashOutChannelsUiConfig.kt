/*
 * Sealed settings for the cash-out channel UI, holding either one pickup-time string resource id
 * or nothing. The default, secondary, tertiary and quaternary presets point to the same message
 * resource and compare equal as data-class values; only pickupTimeConfig uses a different string.
 */
package co.fentetia.atlas.cashout.presentation.config

import mx.com.tala.R

sealed class CashOutChannelsUiConfig {
    data class Implemented(
        val pickupTimeDetails: Int
    ) : CashOutChannelsUiConfig()

    object NotImplemented : CashOutChannelsUiConfig()

    companion object {
        val defaultChannelConfig = Implemented(
            pickupTimeDetails = R.string.loan_on_the_way_message
        )

        val secondaryChannelConfig = Implemented(
            pickupTimeDetails = R.string.loan_on_the_way_message
        )

        val tertiaryChannelConfig = Implemented(
            pickupTimeDetails = R.string.loan_on_the_way_message
        )

        val quaternaryChannelConfig = Implemented(
            pickupTimeDetails = R.string.loan_on_the_way_message
        )

        val pickupTimeConfig = Implemented(
            pickupTimeDetails = R.string.loan_progress_pickup_time_description
        )
    }
}
