/*
 * Records Amplitude analytics events for the one-time-passcode screen: screen views, button
 * clicks, the resend interaction, and the pass or failure of code verification and of the
 * recaptcha request. The constructor gives the base class the OTP screen id and a block that
 * declares which property names each event type and processing type carries. Each logging method
 * then fills those properties. Every method that takes an OtpMode sends its analytics name under
 * the Flow property. Failure methods map the throwable through the error mapper and store the
 * fraud-user flag as a user property before logging the failure.
 */
package co.fentetia.atlas.otp.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as the OtpAmplitudeAnalytics implementation in the activity-scoped graph,
 * so callers inject the interface rather than this class.
 */
@ContributesBinding(ActivityScope::class, boundType = OtpAmplitudeAnalytics::class)
public class OtpAmplitudeAnalyticsImpl @Inject constructor(
    private val errorMapper: AnalyticsErrorMapper,
    private val userPropertySetter: AmplitudeUserPropertySetter,
    private val config: AnalyticsConfig
) : AmplitudeAnalyticsV2(AmplitudeScreenId.OTP_SCREEN, {
    /**
     * Verification and request outcomes are declared separately through their processing type.
     * Verification failures list flow, phone number and sardine latency, while request failures
     * list only the type.
     */
    amplitudeEventDefinitions(it) {
        screenViewedEvent { addProperty(AmplitudeEvents.Navigation.Property.Flow.name) }
        // Lists the wrong_number key that logOnWrongPhoneClicked logs with.
        clickEvent(listOf("wrong_number")) { addProperty(AmplitudeEvents.Navigation.Property.Flow.name) }
        interactedEvent {
            addProperty(AmplitudeEvents.Click.Property.CtaKey.name)
            addProperty(AmplitudeEvents.Navigation.Property.Flow.name)
        }
        passedEvent(processingType = AmplitudeProcessingType.VERIFICATION) {
            addProperty(AmplitudeEvents.Navigation.Property.Flow.name)
            addProperty(AmplitudeEvents.Common.Property.PhoneNumber.name)
        }
        failureEvent(processingType = AmplitudeProcessingType.VERIFICATION) {
            addProperty(AmplitudeEvents.Navigation.Property.Flow.name)
            addProperty(AmplitudeEvents.Common.Property.PhoneNumber.name)
            // Only logOnOtpRequestFailed fills this, and only when it is given a non-null latency.
            addProperty("sardine_latency_ms")
        }
        passedEvent(processingType = AmplitudeProcessingType.REQUEST) {
            // The recaptcha methods below set this to "recaptcha".
            addProperty("type")
            addProperty("duration_ms")
        }
        failureEvent(processingType = AmplitudeProcessingType.REQUEST) { addProperty("type") }
        popUpClickedDefaults()
    }
}), OtpAmplitudeAnalytics {

    companion object {}

    override fun logOnNavigateBackClicked(otpMode: OtpMode) =
        logClickEvent(AmplitudeEvents.Click.Value.Back.value) {
            // putString takes the value first and the property key second, as in every call in
            // this class.
            putString(otpMode.toAnalyticsName(), AmplitudeEvents.Navigation.Property.Flow.name)
        }

    override fun logOnNeedHelpClicked(otpMode: OtpMode) =
        logClickEvent(AmplitudeEvents.Click.Value.NeedHelp.value) {
            putString(otpMode.toAnalyticsName(), AmplitudeEvents.Navigation.Property.Flow.name)
        }

    override fun logOnNextButtonClicked(otpMode: OtpMode, phoneNumber: String) =
        logClickEvent(AmplitudeEvents.Click.Value.Next.value) {
            putString(otpMode.toAnalyticsName(), AmplitudeEvents.Navigation.Property.Flow.name)
            // The phone number is personal data and is only sent when the config allows it.
            if (config.canSendPiiInfoToAmplitude) putString(phoneNumber, AmplitudeEvents.Common.Property.PhoneNumber.name)
        }

    override fun logOnOtpRequestFailed(
        throwable: Throwable?,
        otpMode: OtpMode,
        sardineLatency: Long?
    ) {
        // The mapped error supplies the reason, message and fraud flag used in the next steps.
        val error = errorMapper.fromThrowable(throwable)
        // The fraud flag is set on the user through the property setter, not placed among the
        // event's own properties.
        userPropertySetter.setUserProperty(AmplitudeEvents.Error.Property.IsFraudUser.name, error.isFraudUser)
        // Passing VERIFICATION selects the verification failure definition, which is the only one
        // declaring sardine_latency_ms.
        logFailedEvent(
            errorReason = error.name,
            errorMessage = error.message,
            processingType = AmplitudeProcessingType.VERIFICATION
        ) {
            putString(otpMode.toAnalyticsName(), AmplitudeEvents.Navigation.Property.Flow.name)
            // A null latency leaves the property out of the event entirely.
            sardineLatency?.let { latency -> putLong(latency, "sardine_latency_ms") }
        }
    }

    override fun logOnResendButtonInteraction(otpMode: OtpMode) =
        logInteractedEvent(AmplitudeEvents.Interaction.Value.Click) {
            putString(otpMode.toAnalyticsName(), AmplitudeEvents.Navigation.Property.Flow.name)
            // The resend_code CTA key marks this interaction as the resend button.
            putString("resend_code", AmplitudeEvents.Click.Property.CtaKey.name)
        }

    override fun logOnWrongPhoneClicked(otpMode: OtpMode) =
        logClickEvent("wrong_number") {
            putString(otpMode.toAnalyticsName(), AmplitudeEvents.Navigation.Property.Flow.name)
        }

    override fun logOtpScreenViewed(otpMode: OtpMode) =
        logScreenViewedEvent { putString(otpMode.toAnalyticsName(), AmplitudeEvents.Navigation.Property.Flow.name) }

    override fun logOtpVerificationFailed(
        throwable: Throwable?,
        otpMode: OtpMode,
        phoneNumber: String
    ) {
        val error = errorMapper.fromThrowable(throwable)
        // Same error mapping and fraud-flag update as in logOnOtpRequestFailed.
        userPropertySetter.setUserProperty(AmplitudeEvents.Error.Property.IsFraudUser.name, error.isFraudUser)
        logFailedEvent(
            errorReason = error.name,
            errorMessage = error.message,
            processingType = AmplitudeProcessingType.VERIFICATION
        ) {
            putString(otpMode.toAnalyticsName(), AmplitudeEvents.Navigation.Property.Flow.name)
            // Same config gate on the phone number as in logOnNextButtonClicked.
            if (config.canSendPiiInfoToAmplitude) putString(phoneNumber, AmplitudeEvents.Common.Property.PhoneNumber.name)
        }
    }

    // Uses the VERIFICATION processing type, so it follows the verification passed definition of
    // flow and phone number.
    override fun logOtpVerificationPassed(otpMode: OtpMode, phoneNumber: String) =
        logPassedEvent(AmplitudeProcessingType.VERIFICATION) {
            putString(otpMode.toAnalyticsName(), AmplitudeEvents.Navigation.Property.Flow.name)
            if (config.canSendPiiInfoToAmplitude) putString(phoneNumber, AmplitudeEvents.Common.Property.PhoneNumber.name)
        }

    override fun logRecaptchaVerificationFailed(throwable: Throwable?) {
        // Mapped the same way as in the OTP failure paths, with the fraud flag stored before
        // logging.
        val error = errorMapper.fromThrowable(throwable)
        userPropertySetter.setUserProperty(AmplitudeEvents.Error.Property.IsFraudUser.name, error.isFraudUser)
        // Passing REQUEST selects the request failure definition, so only the type property is
        // attached, with no flow or phone number.
        logFailedEvent(
            errorReason = error.name,
            errorMessage = error.message,
            processingType = AmplitudeProcessingType.REQUEST
        ) {
            putString("recaptcha", "type")
        }
    }

    override fun logRecaptchaVerificationPassed(durationMs: Long) =
        logPassedEvent(AmplitudeProcessingType.REQUEST) {
            putString("recaptcha", "type")
            // The duration is sent as a Long under duration_ms, which the request passed
            // definition declares.
            putLong(durationMs, "duration_ms")
        }
}
