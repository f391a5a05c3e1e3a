/*
 * Holds confirm-details data with an optional input, optional channel option id, a show-dialog
 * flag and an optional banks id defaulting to null.
 */
package co.fentetia.cashoutoptions.cashout.model

import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData

data class ConfirmDetailsScreenData(
    val confirmDetailsData: ConfirmDetailsData,
    val input: String?,
    val channelOptionId: ChannelOptionId?,
    val showDialogDirectly: Boolean,
    val cashoutChannelIdBanks: String? = null
)
