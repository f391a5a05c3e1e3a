/*
 * Records Amplitude analytics for the confirm-PIN step of PIN selection and for the biometric
 * prompts shown after it. The base AmplitudeAnalyticsV2 is given the PIN_SELECTION screen id and a
 * definitions block listing the events this screen may log and the values each property may take.
 * Each override builds one event by putting a Section and a Flow property, plus an interaction key
 * and value where needed, and then calls one of the base log methods. The failure methods pass the
 * throwable through errorMapper to get the error reason and message.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Click
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Error
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Interaction
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.Navigation
import co.fentetia.analytics.amplitude.models.AmplitudeEvents.View
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.atlas.auth.analytics.PinAmplitudeAnalytics.PinSelectionFailureReason
import co.fentetia.atlas.auth.analytics.PinAmplitudeAnalytics.PinSelectionFlow
import co.fentetia.dagger.scopes.ActivityScope
import javax.inject.Inject

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this class to the ActivityScope graph as the binding for
 * ConfirmPinAmplitudeAnalytics.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = ConfirmPinAmplitudeAnalytics::class)
class ConfirmPinAmplitudeAnalyticsImpl @Inject constructor(
    private val errorMapper: AnalyticsErrorMapper,
    private val userPropertySetter: AmplitudeUserPropertySetter,
) : AmplitudeAnalyticsV2(
    screenId = AmplitudeScreenId.PIN_SELECTION,
    // Events and property values this screen is allowed to log
    definitionsBuilderBlock = { screenId ->
        build(screenId) {

            // The allowed Flow values are built from PinSelectionFlow.entries, so a new enum entry
            // becomes an allowed value without any change here.
            screenViewed {
                addProperty(View.Property.Section.name, setOf("confirm_pin"))
                addProperty(Navigation.Property.Flow.name, PinSelectionFlow.entries.map { it.value }.toSet())
            }

            // Only the "show_pin" CTA key is listed for clicks on this screen.
            click(
                setOf("show_pin"),
            ) {
                addProperty(View.Property.Section.name, setOf("confirm_pin"))
                addProperty(Navigation.Property.Flow.name, PinSelectionFlow.entries.map { it.value }.toSet())
            }

            interaction {
                // Key and Value are declared without value sets because they carry free-form text,
                // such as "displayed", "dismissed" or the toggle state turned into a string.
                addPropertyWithoutValues(Interaction.Property.Key.name)
                addPropertyWithoutValues(Interaction.Property.Value.name)
                // Interactions use two sections: "biometrics_toggle" for the toggle itself and
                // "silent_biometrics_enrollment" for the dismissal of the silent prompt.
                addProperty(View.Property.Section.name, setOf("biometrics_toggle", "silent_biometrics_enrollment"))
                addProperty(Navigation.Property.Flow.name, PinSelectionFlow.entries.map { it.value }.toSet())
            }

            // Passed and failure events both allow the "confirm_pin" and
            // "silent_biometrics_enrollment" sections, so one VALIDATION definition covers the PIN
            // check and the biometric enrolment result.
            passed(
                processingType = AmplitudeProcessingType.VALIDATION,
                propertyBuilderBlock = {
                    addProperty(View.Property.Section.name, setOf("confirm_pin", "silent_biometrics_enrollment"))
                    addProperty(Navigation.Property.Flow.name, PinSelectionFlow.entries.map { it.value }.toSet())
                },
            )

            failure(
                processingType = AmplitudeProcessingType.VALIDATION,
                propertyBuilderBlock = {
                    addProperty(View.Property.Section.name, setOf("confirm_pin", "silent_biometrics_enrollment"))
                    addProperty(Navigation.Property.Flow.name, PinSelectionFlow.entries.map { it.value }.toSet())
                },
            )
        }
    },
),
    ConfirmPinAmplitudeAnalytics {

    // Silent enrolment takes no isResetFlow argument and always reports the SIGN_UP flow.
    override fun logSilentBiometricsEnrollmentPassed() {
        logPassedEvent(
            processingType = AmplitudeProcessingType.VALIDATION,
            block = {
                putProperty("silent_biometrics_enrollment", View.Property.Section.name)
                putProperty(PinSelectionFlow.SIGN_UP.value, Navigation.Property.Flow.name)
            },
        )
    }

    override fun logSilentBiometricsEnrollmentFailed(error: Throwable) {
        // The mapped error supplies both errorReason (its name) and errorMessage, so the raw
        // throwable is never logged directly.
        val analyticsError = errorMapper.fromThrowable(error)
        logFailed(
            processingType = AmplitudeProcessingType.VALIDATION,
            errorReason = analyticsError.name,
            errorMessage = analyticsError.message,
            block = {
                putProperty("silent_biometrics_enrollment", View.Property.Section.name)
                putProperty(PinSelectionFlow.SIGN_UP.value, Navigation.Property.Flow.name)
            },
        )
    }

    // A dismissal reuses the biometrics_toggle key but is tagged with the
    // silent_biometrics_enrollment section, which sets it apart from the toggle events below.
    override fun logSilentBiometricsEnrollmentDismissed() {
        logInteracted(
            interactionType = Interaction.Value.Click,
            block = {
                putProperty("biometrics_toggle", Interaction.Property.Key.name)
                putProperty("dismissed", Interaction.Property.Value.name)
                putProperty("silent_biometrics_enrollment", View.Property.Section.name)
                putProperty(PinSelectionFlow.SIGN_UP.value, Navigation.Property.Flow.name)
            },
        )
    }

    // The Boolean is logged as a string, so checking the toggle sends Value "true" and unchecking
    // it sends "false".
    override fun logBiometricsToggleChanged(checked: Boolean) {
        logInteracted(
            interactionType = Interaction.Value.Click,
            block = {
                putProperty("biometrics_toggle", Interaction.Property.Key.name)
                putProperty(checked.toString(), Interaction.Property.Value.name)
                putProperty("biometrics_toggle", View.Property.Section.name)
                putProperty(PinSelectionFlow.SIGN_UP.value, Navigation.Property.Flow.name)
            },
        )
    }

    // Showing the toggle is logged as a Click interaction with Value "displayed", not as a screen
    // view.
    override fun logBiometricsToggleDisplayed() {
        logInteracted(
            interactionType = Interaction.Value.Click,
            block = {
                putProperty("biometrics_toggle", Interaction.Property.Key.name)
                putProperty("displayed", Interaction.Property.Value.name)
                putProperty("biometrics_toggle", View.Property.Section.name)
                putProperty(PinSelectionFlow.SIGN_UP.value, Navigation.Property.Flow.name)
            },
        )
    }

    // The Flow value comes from isResetFlow through selectionFlowValue, so the same screen view
    // reports which PIN selection flow the user is in.
    override fun logConfirmPinScreenViewed(isResetFlow: Boolean) {
        logScreenViewed(
            block = {
                putProperty("confirm_pin", View.Property.Section.name)
                putProperty(isResetFlow.selectionFlowValue(), Navigation.Property.Flow.name)
            },
        )
    }

    override fun logShownPinClicked(isResetFlow: Boolean) {
        logClick(
            ctaKey = "show_pin",
            block = {
                putProperty("confirm_pin", View.Property.Section.name)
                putProperty(isResetFlow.selectionFlowValue(), Navigation.Property.Flow.name)
            },
        )
    }

    // A mismatch has no throwable to map, so it logs the fixed MISMATCH reason and a literal
    // message.
    override fun logPinSelectionMismatch(isResetFlow: Boolean) {
        logFailed(
            errorReason = PinSelectionFailureReason.MISMATCH.value,
            errorMessage = "Pin selection mismatch",
            processingType = AmplitudeProcessingType.VALIDATION,
            block = {
                putProperty("confirm_pin", View.Property.Section.name)
                putProperty(isResetFlow.selectionFlowValue(), Navigation.Property.Flow.name)
            },
        )
    }

    // The successful PIN validation reports the "confirm_pin" section together with the flow
    // derived from isResetFlow.
    override fun logPinSelectedValidationPassed(isResetFlow: Boolean) {
        logPassedEvent(
            processingType = AmplitudeProcessingType.VALIDATION,
            block = {
                putProperty("confirm_pin", View.Property.Section.name)
                putProperty(isResetFlow.selectionFlowValue(), Navigation.Property.Flow.name)
            },
        )
    }

    override fun logPinSelectedValidationFailed(error: Throwable, isResetFlow: Boolean) {
        val analyticsError = errorMapper.fromThrowable(error)

        // The IsFraudUser flag from the mapped error is stored as a user property, and this
        // happens before the failure event is logged.
        userPropertySetter.setUserProperty(
            key = Error.Property.IsFraudUser.name,
            fieldValue = analyticsError.isFraudUser,
        )

        logFailed(
            processingType = AmplitudeProcessingType.VALIDATION,
            errorReason = analyticsError.name,
            errorMessage = analyticsError.message,
            block = {
                putProperty("confirm_pin", View.Property.Section.name)
                putProperty(isResetFlow.selectionFlowValue(), Navigation.Property.Flow.name)
            },
        )
    }

    // The back button logs the shared Click.Value.Back key instead of a key written for this
    // screen.
    override fun logOnBackButtonClicked(isResetFlow: Boolean) {
        logClick(
            ctaKey = Click.Value.Back.value,
            block = {
                putProperty("confirm_pin", View.Property.Section.name)
                putProperty(isResetFlow.selectionFlowValue(), Navigation.Property.Flow.name)
            },
        )
    }
}
