/*
 * Sends analytics events through the BrazeAnalytics base class for three clicks on the cash-in
 * category list: a payment category, a cash-in channel and redeem cashback. The constructor gives
 * the base class a config that declares each event name with the parameter keys it carries. Each
 * override then sets a value for every key of its event with customParam and calls publishEvent
 * for that event. Event names and keys come from the private EventNames and Keys objects, so the
 * config and the overrides share the same strings.
 */
package co.fentetia.cashin.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = CashInCategoryListBrazeAnalytics::class, scope = ActivityScope::class)
class CashInCategoryListBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker = brazeUserTracker,
    eventsDataConfig = {
        event(EventNames.CLICK_PAYMENT_CATEGORY) {
            customParam(Keys.PAYMENT_CATEGORY)
        }
        event(EventNames.CLICK_CASH_IN_CHANNEL) {
            customParam(Keys.CHANNEL_NAME)
        }
        event(EventNames.CLICK_REDEEM_CASH_ON_CASH_IN) {
            customParam(Keys.AMOUNT)
            customParam(Keys.CURRENCY)
        }
    }
), CashInCategoryListBrazeAnalytics {

    // The event and key set here must stay in step with the pair declared for this event in the
    // constructor config.
    override fun clickCashInChannel(selectedChannel: String) {
        customParam(
            eventName = EventNames.CLICK_CASH_IN_CHANNEL,
            paramKey = Keys.CHANNEL_NAME,
            paramValue = selectedChannel
        )
        publishEvent(EventNames.CLICK_CASH_IN_CHANNEL)
    }

    // Splits the Money into two parameters of the same event, the amount as a Double and the
    // currency as its isoCode, and sets both before publishEvent.
    override fun clickRedeemCashback(cashbackBalanceInFiat: Money) {
        customParam(
            eventName = EventNames.CLICK_REDEEM_CASH_ON_CASH_IN,
            paramKey = Keys.AMOUNT,
            paramValue = cashbackBalanceInFiat.amount.toDouble()
        )
        customParam(
            eventName = EventNames.CLICK_REDEEM_CASH_ON_CASH_IN,
            paramKey = Keys.CURRENCY,
            paramValue = cashbackBalanceInFiat.currency.isoCode
        )
        publishEvent(EventNames.CLICK_REDEEM_CASH_ON_CASH_IN)
    }

    override fun clickPaymentCategory(categoryName: String) {
        customParam(
            eventName = EventNames.CLICK_PAYMENT_CATEGORY,
            paramKey = Keys.PAYMENT_CATEGORY,
            paramValue = categoryName
        )
        publishEvent(EventNames.CLICK_PAYMENT_CATEGORY)
    }

    private object EventNames {
        const val CLICK_PAYMENT_CATEGORY = "Click Payment Category"
        const val CLICK_CASH_IN_CHANNEL = "Click Cash-In Channel"
        const val CLICK_REDEEM_CASH_ON_CASH_IN = "Click Redeem Cashback"
    }

    private object Keys {
        const val PAYMENT_CATEGORY: String = "Payment Category"
        const val CHANNEL_NAME: String = "Channel Name"
        const val AMOUNT: String = "Amount"
        const val CURRENCY: String = "Currency"
    }
}
