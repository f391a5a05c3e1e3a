/*
 * Supplies cash-in screens with display text: a where-to-pay title built from an amount, any
 * string resource by its id, and a title for each channel option.
 */
package co.fentetia.cashin.domain

import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.common.core.domain.models.Money

/**
 * Declares getWhereToPayTitle, getString, getChannelOptionTitle; CashInResourceProviderImpl implements it.
 */
interface CashInResourceProvider {
    fun getWhereToPayTitle(amountToPay: Money): String
    fun getString(stringRes: Int): String
    fun getChannelOptionTitle(channelOptionId: ChannelOptionId): String
}
