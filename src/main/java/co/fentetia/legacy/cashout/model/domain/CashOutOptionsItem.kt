/*
 * Row types for a cashout options list: a main title, headers whose icon, title and description
 * are Int values, and channel options with amount, badges, times and an enabled flag.
 */
package co.fentetia.legacy.cashout.model.domain

import co.fentetia.cashout.domain.CashoutChannelId

sealed class CashOutOptionsItem {
    object MainTitle : CashOutOptionsItem()
    class Header(
        val icon: Int? = null,
        val title: Int,
        val description: Int? = null,
        val isPlainText: Boolean
    ) : CashOutOptionsItem()

    data class CashOutOption(
        val cashOutChannelId: CashoutChannelId,
        val title: String,
        val currentTimeMills: Long,
        val pickUpTimeMills: Long,
        val cashoutAmount: CashoutAmount,
        val badges: List<Badge>,
        val enabled: Boolean
    ) : CashOutOptionsItem()
}
