/*
 * Defines the biometric-enrollment screen's Amplitude events and logs its screen view with a
 * section. The superclass constructor receives a builder that declares the allowed events: a
 * screen view carrying a section, clicks with two extra CTA values, and passed and failed
 * validation. logScreenDisplayed fills the section property from one of the Section objects in the
 * companion, whose strings match the values the definition lists. Anvil binds the class to
 * BiometricEnrollmentAmplitudeAnalytics in ActivityScope.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = BiometricEnrollmentAmplitudeAnalytics::class,
)
internal class BiometricEnrollmentAmplitudeAnalyticsImpl(
    internal val errorMapper: AnalyticsErrorMapper,
) :
    BiometricEnrollmentAmplitudeAnalytics,
    AmplitudeAnalyticsV2(
        screenId = AmplitudeScreenId.BIOMETRIC_ENROLLMENT,
        definitionsBuilderBlock = { currentScreen ->
            amplitudeEventDefinitions(currentScreen) {
                screenViewedEvent {
                    // Section property and its possible values
                    AmplitudeEvents.View.Property.Section
                    // The lambda's last expression is this list, so its strings must stay equal to
                    // the value of each Section object below; adding a section means adding it in
                    // both places.
                    listOf("error", "setup", "success")
                }
                click(
                    additionalAllowedCtaValues =
                        listOf(
                            "not_now",
                            "set_up",
                        ),
                )
                // Both outcome events are declared for VALIDATION processing only; no other
                // processing type is declared for this screen.
                passed(null, AmplitudeProcessingType.VALIDATION)
                failure(null, AmplitudeProcessingType.VALIDATION)
            }
        },
    ) {
    // Accepts any AmplitudePropertyValue; the Section objects in the companion supply the strings
    // that the screen-view definition lists.
    override fun logScreenDisplayed(section: AmplitudePropertyValue) {
        logScreenViewedEvent {
            // For example, Section.Setup puts "setup" under the name of the Section property; the
            // value is passed first and the property name second.
            putProperty(section.value, AmplitudeEvents.View.Property.Section.name)
        }
    }

    companion object {
        sealed class Section : AmplitudePropertyValue {
            object Error : Section() {
                override val value: String
                    get() = "error"
            }

            object Setup : Section() {
                override val value: String
                    get() = "setup"
            }

            object Success : Section() {
                override val value: String
                    get() = "success"
            }
        }
    }
}
