/*
 * Sends two OTP-screen events to Amplitude. The base class receives the screen id and a schema
 * declaring each event's properties. Each method builds a matching event and passes it to
 * trackEvent. Anvil binds the class as OtpAmplitudeAnalytics in activity scope.
 */
package co.fentetia.atlas.tiab.cashout.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = OtpAmplitudeAnalytics::class)
class CashoutOtpAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalyticsV2(
    AmplitudeScreenId.OTP_SCREEN,
    {
        /**
         * In this schema, exit_type is limited to the listed values, only "Next".
         * addPropertyWithoutValues declares a property without listing its allowed values.
         */
        amplitudeEventDefinitions(it) {
            event("cashout_confirm_code", "cashout_confirm_code") {
                addProperty(
                    "exit_type",
                    listOf(ExitType.VALUE_EXIT_TYPE_NEXT.value),
                )
                addPropertyWithoutValues("invalid_attempts")
            }
            event("cashout_review_my_loan", "cashout_review_my_loan") {
                addProperty(
                    "exit_type",
                    listOf(ExitType.VALUE_EXIT_TYPE_NEXT.value),
                )
                addPropertyWithoutValues("cashout_brand")
                addPropertyWithoutValues("rails")
            }
        }
    },
),
    OtpAmplitudeAnalytics {
    // Held per instance and never reset, so it counts logExitEvent calls over this object's
    // lifetime.
    private var invalidAttempts: Int = 0
    override fun logExitEvent() {
        trackEvent(
            amplitudeEvent {
                eventName = "cashout_confirm_code"
                properties {
                    // putProperty takes the value first and the property name second.
                    putProperty(
                        ExitType.VALUE_EXIT_TYPE_NEXT.value,
                        "exit_type",
                    )
                    // Postfix increment sends the count before this call: the first call sends 0,
                    // and the second sends 1.
                    putProperty(
                        invalidAttempts++,
                        "invalid_attempts",
                    )
                }
            },
        )
    }

    override fun logClaimMyLoanEvent(cashoutChannel: String) {
        trackEvent(
            amplitudeEvent {
                eventName = "cashout_review_my_loan"
                properties {
                    putProperty(
                        ExitType.VALUE_EXIT_TYPE_NEXT.value,
                        "exit_type",
                    )
                    // rails is always this fixed string, whatever the channel is.
                    putProperty(
                        "no traffic split",
                        "rails",
                    )
                    // cashout_brand carries whatever channel string the caller passes, unchecked.
                    putProperty(
                        cashoutChannel,
                        "cashout_brand",
                    )
                }
            },
        )
    }
}
