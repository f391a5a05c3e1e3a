/*
 * Records three Braze cash-in events, each with its own properties. The constructor hands an event
 * schema to BrazeAnalytics. Each tracking method sets the property values under one event name and
 * then logs that event. Event names and property keys come from the shared companion constants, so
 * the schema and the calls stay in step.
 */
package co.fentetia.cashin.analytics.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this class as the CashInCategoryListBrazeAnalytics binding in the
 * ActivityScope graph.
 */
@ContributesBinding(ActivityScope::class, boundType = CashInCategoryListBrazeAnalytics::class)
class CashInCategoryListBrazeAnalyticsImpl(
    tracker: BrazeUserTracker,
    // Events logged by this class and the properties each one carries
    function: AnalyticsDataBuilder.() -> Unit = {
        event(CLICK_PAYMENT_CATEGORY) {
            property(PAYMENT_CATEGORY)
        }
        event(CLICK_CASH_IN_CHANNEL) {
            property(CHANNEL_NAME)
        }
        event(CLICK_REDEEM_CASHBACK) {
            property(AMOUNT)
            property(CURRENCY)
        }
    }
) : BrazeAnalytics(tracker, function), CashInCategoryListBrazeAnalytics {

    override fun selectCashInChannel(selectedChannel: String) {
        logEventProperty(CLICK_CASH_IN_CHANNEL, CHANNEL_NAME, selectedChannel)
        logEvent(CLICK_CASH_IN_CHANNEL)
    }

    override fun redeemCashback(cashbackBalanceInFiat: Money) {
        // Amount is sent as a Double and Currency as the ISO code; for example, a balance of
        // 150.50 gives an Amount of 150.5.
        logEventProperty(CLICK_REDEEM_CASHBACK, AMOUNT, cashbackBalanceInFiat.amount.toDouble())
        logEventProperty(CLICK_REDEEM_CASHBACK, CURRENCY, cashbackBalanceInFiat.currency.isoCode)
        logEvent(CLICK_REDEEM_CASHBACK)
    }

    override fun selectPaymentCategory(categoryName: String) {
        logEventProperty(CLICK_PAYMENT_CATEGORY, PAYMENT_CATEGORY, categoryName)
        logEvent(CLICK_PAYMENT_CATEGORY)
    }

    companion object {
        /**
         * These are the same event name and key strings as in PaymentOptionBrazeAnalyticsImpl and
         * WhereToPayBrazeAnalyticsImpl; renaming them here alone would report these clicks under a
         * separate event.
         */
        private const val CLICK_CASH_IN_CHANNEL = "Click Cash-In Channel"
        private const val CHANNEL_NAME = "Channel Name"

        private const val CLICK_REDEEM_CASHBACK = "Click Redeem Cashback"
        private const val AMOUNT = "Amount"
        private const val CURRENCY = "Currency"

        private const val CLICK_PAYMENT_CATEGORY = "Click Payment Category"
        private const val PAYMENT_CATEGORY = "Payment Category"
    }
}
