package co.fentetia.cashin.domain

import co.fentetia.common.core.domain.models.Money

/**
 * Declares getWhereToPayTitle, getString; CashInResourceProviderImpl implements it.
 */
interface CashInResourceProvider {
    fun getWhereToPayTitle(amountToPay: Money): String
    fun getString(stringRes: Int): String
}
