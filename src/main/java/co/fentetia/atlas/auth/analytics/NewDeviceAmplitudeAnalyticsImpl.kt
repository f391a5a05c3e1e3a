/*
 * Amplitude analytics for the new-device screen, with the screen id fixed to NEW_DEVICE. Its
 * definitions declare a screen view and a click with the extra CTA values "request_code" and
 * "contact_tala". logRequestCodeClicked reads SIM data from the injected provider and logs a
 * request_code click with the entered number and, when present, the SIM numbers.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.common.permissions.sim.SimPhoneNumberProvider
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = NewDeviceAmplitudeAnalytics::class)
class NewDeviceAmplitudeAnalyticsImpl(
    @JvmField val simPhoneNumberProvider: SimPhoneNumberProvider
) : AmplitudeAnalyticsV2(
    screenId = AmplitudeScreenId.NEW_DEVICE,
    definitionsBuilderBlock = { screenId ->
        build(screenId) {
            screenViewed(
                propertyBuilderBlock = null,
            )
            click(
                additionalAllowedCtaValues = setOf(
                    "request_code",
                    "contact_tala",
                ),
            )
        }
    }
), NewDeviceAmplitudeAnalytics {
    override fun logRequestCodeClicked(phoneNumber: String) {
        val simPhoneData = (simPhoneNumberProvider as SimPhoneNumberProvidersImpl).getPhoneNumber()
        logClick(
            "request_code",
            block = {
                putProperty(phoneNumber, "phone_number")
                // SIM numbers are only reported when a primary number is known
                if (!simPhoneData.primaryNumber.isBlank()) {
                    // A whitespace-only primary number also counts as blank, so in that case
                    // neither SIM property is sent, even if allNumbers has entries.
                    putProperty(simPhoneData.primaryNumber, "sim_primary_phone_number")
                    // joinToString uses ", " as its separator, so the numbers ["a", "b"] become
                    // "a, b"; an empty list gives an empty string.
                    putProperty(simPhoneData.allNumbers.joinToString { it }, "sim_all_phone_numbers")
                }
            }
        )
    }

    companion object
}
