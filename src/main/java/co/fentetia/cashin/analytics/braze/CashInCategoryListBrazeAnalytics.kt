/*
 * Bridges the click-named callbacks of the parent interface to three abstract tracking methods, so
 * an implementation only supplies selectCashInChannel, redeemCashback and selectPaymentCategory.
 */
package co.fentetia.cashin.analytics.braze

import co.fentetia.common.core.domain.models.Money

interface CashInCategoryListBrazeAnalytics : co.fentetia.cashin.braze.CashInCategoryListBrazeAnalytics {

    /**
     * Each default body forwards its argument unchanged, so callers typed as the parent interface
     * end up in the abstract methods below.
     */
    override fun clickCashInChannel(selectedChannel: String) = selectCashInChannel(selectedChannel)

    override fun clickRedeemCashback(cashbackBalanceInFiat: Money) = redeemCashback(cashbackBalanceInFiat)

    override fun clickPaymentCategory(categoryName: String) = selectPaymentCategory(categoryName)

    fun selectCashInChannel(selectedChannel: String)

    fun redeemCashback(cashbackBalanceInFiat: Money)

    fun selectPaymentCategory(categoryName: String)
}
