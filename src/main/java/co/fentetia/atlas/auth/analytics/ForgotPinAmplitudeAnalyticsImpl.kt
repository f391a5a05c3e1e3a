/*
 * Logs the forgot-PIN security-question screen to Amplitude: its view, two button clicks, and
 * verification outcomes. The definitions builder declares a screen view without properties,
 * clicks, and passed and failed events for VERIFICATION, and every method here logs only those
 * kinds. Thrown errors go through errorMapper, whose result supplies the failure's name and
 * message. Anvil binds the class to ForgotPinAmplitudeAnalytics in ActivityScope.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = ForgotPinAmplitudeAnalytics::class,
)
class ForgotPinAmplitudeAnalyticsImpl(
    private val errorMapper: AnalyticsErrorMapper,
    private val userPropertySetter: AmplitudeUserPropertySetter,
) : AmplitudeAnalyticsV2(
    screenId = AmplitudeScreenId.FORGOT_PIN,
    definitionsBuilderBlock = { currentScreen ->
        amplitudeEventDefinitions(currentScreen) {
            screenViewedEvent(null)
            click()
            passed(null, AmplitudeProcessingType.VERIFICATION)
            failure(null, AmplitudeProcessingType.VERIFICATION)
        }
    },
),
    ForgotPinAmplitudeAnalytics {

    override fun onSecurityQuestionsScreenShown() = logScreenViewedEvent()

    override fun onNeedHelpClicked() = logClickEvent("need_help")

    override fun onContinueClicked() = logClickEvent("continue")

    // A wrong answer is logged as a VERIFICATION failure named "invalid_answer", with the
    // question's text as the third argument.
    override fun onQuestionValidationFails(questionText: String) =
        logFailedEvent("invalid_answer", AmplitudeProcessingType.VERIFICATION, questionText)

    override fun onMobileVerificationSuccess() = logPassedEvent(AmplitudeProcessingType.VERIFICATION)

    // Whatever the throwable, errorMapper turns it into a name and message, so the failure event
    // carries that mapped pair rather than the raw exception.
    override fun onUnknownError(error: Throwable) {
        val analyticsError = errorMapper.fromThrowable(error)
        logFailedEvent(analyticsError.name, AmplitudeProcessingType.VERIFICATION, analyticsError.message)
    }
}
