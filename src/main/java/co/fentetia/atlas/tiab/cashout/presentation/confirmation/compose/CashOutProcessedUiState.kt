/*
 * Models what the processed cash-out screen shows: nothing, an error whose icon defaults to the
 * error drawable, or a success for a given payout channel.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

import androidx.annotation.DrawableRes
import co.fentetia.m3.theme.models.DisplayText
import mx.com.tala.R

sealed interface CashOutProcessedUiState {
    data object None : CashOutProcessedUiState

    data class Error(
        @DrawableRes
        val icon: Int = R.drawable.ic_cash_out_error,
        val title: DisplayText,
        val message: DisplayText
    ) : CashOutProcessedUiState

    /**
     * A success state carries the channel, its own icon and the in-app review flag.
     */
    data class CashOutChannel(
        val channelType: ChannelType,
        @DrawableRes
        val icon: Int,

        val title: DisplayText,
        val message: DisplayText,
        val launchInAppReview: Boolean
    ) : CashOutProcessedUiState
}
