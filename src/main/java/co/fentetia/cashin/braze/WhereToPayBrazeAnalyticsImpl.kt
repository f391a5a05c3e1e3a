/*
 * Sends the Click Payment Category analytics event through the BrazeAnalytics base class for
 * where-to-pay choices. The constructor config declares that event and Click Cash-In Channel, each
 * with one key. trackPaymentCategory turns a ChannelOptionId into a category label, sets it with
 * customParam and calls publishEvent. Because trackPaymentCategory is not declared on
 * WhereToPayBrazeAnalytics, callers need the implementation type to reach it.
 */
package co.fentetia.cashin.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = WhereToPayBrazeAnalytics::class, scope = ActivityScope::class)
class WhereToPayBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker = brazeUserTracker,
    eventsDataConfig = {
        event(EventNames.CLICK_PAYMENT_CATEGORY) {
            customParam(Keys.PAYMENT_CATEGORY)
        }
        event(EventNames.CLICK_CASH_IN_CHANNEL) {
            customParam(Keys.CHANNEL_NAME)
        }
    }) , WhereToPayBrazeAnalytics {

    fun trackPaymentCategory(channelOptionId: ChannelOptionId) {
          // The when has no else branch, so it must cover every ChannelOptionId value, and any new
          // value needs its own label. For example, BANKS and DRAGONPAY_BANKS both send "bank
          // transfer".
          customParam(
              eventName = EventNames.CLICK_PAYMENT_CATEGORY,
              paramKey = Keys.PAYMENT_CATEGORY,
              paramValue = when (channelOptionId) {
                  ChannelOptionId.E_WALLETS -> "ewallet"
                  ChannelOptionId.BANKS, ChannelOptionId.DRAGONPAY_BANKS -> "bank transfer"
                  ChannelOptionId.PAYMENT_CENTERS -> "payment center"
                  ChannelOptionId.TALA_CARD -> "Tala"
                  ChannelOptionId.QR_CODE -> "QR code"
              }
          )
          publishEvent(EventNames.CLICK_PAYMENT_CATEGORY)
      }

    private object EventNames {
      const val CLICK_PAYMENT_CATEGORY: String = "Click Payment Category"
      const val CLICK_CASH_IN_CHANNEL : String = "Click Cash-In Channel"
    }

    private object Keys {
      const val PAYMENT_CATEGORY: String = "Payment Category"
      const val CHANNEL_NAME: String = "Channel Name"
    }
}
