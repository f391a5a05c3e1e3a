/*
 * Sends Amplitude events for the cashback redemption confirmation screen. The definitions passed
 * to the superclass declare a screen-viewed event with an available-balance property, and a click
 * event with two keys. logScreenViewed fills that property from a Money amount, and logClick
 * forwards the key it is given.
 */
package co.fentetia.cashback.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = RedeemCashbackConfirmationAmplitudeAnalytics::class)
class CashbackAmplitudeAnalyticsImpl @Inject constructor() : RedeemCashbackConfirmationAmplitudeAnalytics, AmplitudeAnalyticsV2(
    AmplitudeScreenId.CASHBACK_REDEMPTION_CONFIRMATION,
    { currentScreen ->
        currentScreen.amplitudeEventDefinitions {
            screenViewedEvent {
                // The property is declared without a value here; logScreenViewed supplies the
                // value each time it logs.
                addPropertyWithoutValues(AVAILABLE_BALANCE)
            }
            // These are the only keys declared for the click event.
            clickEvent(setOf(NOT_NOW, RESULT_CTA))
        }
    }
) {
    override fun logClick(ctaKey: String) = logClickEvent(ctaKey)

    override fun logScreenViewed(cashbackBalance: Money) = logScreenViewedEvent {
        // The balance is formatted as an Amplitude value before it is stored under the declared
        // property name.
        putProperty(cashbackBalance.toAmplitudeFormat(true), AVAILABLE_BALANCE)
    }

    // The event definitions and the logging calls share these strings, so the names must match on
    // both sides.
    private companion object {
        private const val AVAILABLE_BALANCE = "available_balance"
        private const val NOT_NOW = "not_now"
        private const val RESULT_CTA = "redeem_cashback"
    }
}
