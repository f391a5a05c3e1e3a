package co.fentetia.cashin.braze

import co.fentetia.common.core.domain.models.Money

/**
 * Braze events for the cash-in category list; each call tracks one event.
 */
interface CashInCategoryListBrazeAnalytics {

    /**
     * Tracks a click on a cash-in channel
     * @param selectedChannel: selected channel by user
     */
    fun clickCashInChannel(selectedChannel: String)

    /**
     * Tracks a click on redeem cashback
     * @param cashbackBalanceInFiat Balance of the current cashback
     */
    fun clickRedeemCashback(cashbackBalanceInFiat: Money)

    /**
     * Tracks a click on a payment category
     * @param categoryName Name of the category selected
     */
    fun clickPaymentCategory(categoryName: String)
}
