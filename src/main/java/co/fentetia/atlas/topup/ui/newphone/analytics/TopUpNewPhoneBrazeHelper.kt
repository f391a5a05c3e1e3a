/*
 * Defines the analytics helper for the new-phone screen and the single event it describes. The
 * helper passes its event function to TopUpAmplitudeHelper and is bound as
 * TopUpNewPhoneAmplitudeAnalytics in ActivityScope; the nested event lists its three properties,
 * and the exit property lists the values it allows.
 */
package co.fentetia.atlas.topup.ui.newphone.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, TopUpNewPhoneAmplitudeAnalytics::class)
class TopUpNewPhoneBrazeHelper(
    eventFunction: AnalyticsDataBuilder.() -> Unit,
) : TopUpAmplitudeHelper(eventFunction), TopUpNewPhoneAmplitudeAnalytics {

    class UpdatePhoneNumberEvent(
        name: String,
        properties: List<TopUpAmplitudeHelper.TopUpAmplitudeProperty>,
    ) : TopUpAmplitudeHelper.TopUpAmplitudeEvent(name, properties) {
        companion object {
            /**
             * Shared event; its property order is environment, exit, phone number, the same keys
             * trackUpdatePhoneNumber fills.
             */
            val instance = UpdatePhoneNumberEvent(
                name = "Airtime Top-Up: Update Phone Number",
                properties = listOf(
                    TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT,
                    ExitProperty.instance,
                    TopUpAmplitudeHelper.PhoneNumberProperty.PHONE_NUMBER,
                ),
            )
        }

        class ExitProperty(
            name: String,
        ) : TopUpAmplitudeHelper.TopUpAmplitudeProperty(name) {
            companion object {
                val instance = ExitProperty(name = "Exit")
                val exitValues = listOf(
                    TopUpAmplitudeHelper.CLOSE_EXIT,
                    TopUpAmplitudeHelper.BACK_EXIT,
                    TopUpAmplitudeHelper.PRIMARY_EXIT,
                )
            }

            /**
             * Allowed exits are the three the view model can send: close by default, back and
             * primary.
             */
            override val values get() = exitValues
        }
    }
}
