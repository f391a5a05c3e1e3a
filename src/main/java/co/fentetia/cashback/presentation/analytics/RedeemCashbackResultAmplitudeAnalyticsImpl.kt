/*
 * Translates a cashback redemption result into a status string and logs it as a property of a
 * screen-viewed event through the inherited AmplitudeAnalyticsV2 methods. The screen id and
 * event-definition provider pass straight to the base class. A cancelled result is reported to
 * Logger as an exception and logs no event.
 */
package co.fentetia.cashback.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = RedeemCashbackResultAmplitudeAnalytics::class, scope = ActivityScope::class)
class RedeemCashbackResultAmplitudeAnalyticsImpl(
    currentScreen: AmplitudeScreenId,
    amplitudeEventsProvider: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition>,
) : AmplitudeAnalyticsV2(
    currentScreen,
    amplitudeEventsProvider,
), RedeemCashbackResultAmplitudeAnalytics {
    override fun logStatusScreenViewed(redemptionResult: CashbackRedemptionResult) {
        // Each result type maps to one of the status constants, so a Pending result, for example,
        // logs "pending".
        val status = when (redemptionResult) {
            is CashbackRedemptionResult.Completed -> Completed
            is CashbackRedemptionResult.Failed -> Failed
            is CashbackRedemptionResult.Pending -> Pending
            is CashbackRedemptionResult.Cancelled -> {
                Logger.logException(
                    sender = this,
                    exception = IllegalStateException("Redemption result cannot be cancelled"),
                )
                // Returning here skips logScreenViewedEvent, because the factory's event
                // definition allows only completed, pending and failed as status values.
                return
            }
        }

        logScreenViewedEvent {
            putProperty(value = status, key = RedemptionStatus)
        }
    }

    private companion object {
        const val RedemptionStatus = "redemption_status"
        const val Completed = "completed"
        const val Pending = "pending"
        const val Failed = "failed"
    }
}
