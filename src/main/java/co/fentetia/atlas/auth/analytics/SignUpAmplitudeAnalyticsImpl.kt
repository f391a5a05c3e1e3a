/*
 * Records phone sign-up screen analytics to Amplitude under the PHONE_SIGNUP screen id. The block
 * handed to the base constructor lists the property names each event kind and processing type
 * carries. The log methods below fill those same names with values, so a property added on one
 * side needs a match on the other. Phone numbers are attached only when
 * config.canSendPiiInfoToAmplitude is true. Both failure paths first map the throwable through
 * errorMapper and set the fraud-user user property, then log the failure with the mapped name and
 * message.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the SignUpAmplitudeAnalytics implementation within ActivityScope.
 */
@ContributesBinding(
    boundType = SignUpAmplitudeAnalytics::class,
    scope = ActivityScope::class
)
class SignUpAmplitudeAnalyticsImpl(
    private val errorMapper: AnalyticsErrorMapper,
    private val userPropertySetter: AmplitudeUserPropertySetter,
    private val config: AnalyticsConfig
) : AmplitudeAnalyticsV2(
    AmplitudeScreenId.PHONE_SIGNUP,
    definitionsBuilderBlock = {
        build(it) {
            screenViewed(null)

            // Declares the privacy policy click with phone number and api_version properties, the
            // same names logOnVerifyButtonClicked fills.
            click(listOf(PRIVACY_POLICY)) {
                addPropertyWithoutValues(AmplitudeEvents.Common.Property.PhoneNumber.name)
                addPropertyWithoutValues("api_version")
            }

            // VALIDATION passed events allow phone_number_type to be new_phone_number or
            // existing_phone_number; logSignUpPassed sends the first and logLogInPassed the
            // second.
            passed({
                addPropertyWithValues("phone_number_type", listOf(NEW_PHONE_NUMBER, EXISTING_PHONE_NUMBER))
                addPropertyWithoutValues(AmplitudeEvents.Common.Property.PhoneNumber.name)
                addPropertyWithoutValues("sardine_latency_ms")
                addPropertyWithoutValues("api_version")
                addPropertyWithoutValues("redirected_to_email_verification")
            }, AmplitudeProcessingType.VALIDATION)

            failure({
                addPropertyWithoutValues(AmplitudeEvents.Common.Property.PhoneNumber.name)
                addPropertyWithoutValues("sardine_latency_ms")
                addPropertyWithoutValues("api_version")
            }, AmplitudeProcessingType.VALIDATION)

            // This name must match the literal in logSardineKeyFetched, which builds the event by
            // hand.
            event("sardine_key_in_sign_up", "sardine_key_in_sign_up") {
                addPropertyWithoutValues("key_present")
            }

            // REQUEST passed and failure events are told apart from the VALIDATION ones by
            // processing type; the recaptcha methods fill type and duration_ms.
            passed({
                addPropertyWithoutValues("type")
                addPropertyWithoutValues("duration_ms")
            }, AmplitudeProcessingType.REQUEST)

            failure({
                addPropertyWithoutValues("type")
            }, AmplitudeProcessingType.REQUEST)
        }
    }
), SignUpAmplitudeAnalytics {

    // The empty blocks put no extra properties.
    override fun logScreenViewed() = logScreenViewed {}

    override fun logClick(ctaKey: String) = logClick(ctaKey) {}

    override fun logOnVerifyButtonClicked(phoneNumber: String, apiVersion: String?) {
        logClick(AmplitudeEvents.Click.Value.Verify.value) {
            // The phone number is only sent when PII may go to Amplitude
            if (config.canSendPiiInfoToAmplitude) {
                putProperty(phoneNumber, AmplitudeEvents.Common.Property.PhoneNumber.name)
            }
            putProperty(apiVersion, "api_version")
        }
    }

    override fun logSignUpPassed(
        phoneNumber: String,
        sardineLatency: Long?,
        apiVersion: String?,
        redirectedToEmailVerification: Boolean?
    ) {
        logPassed({
            putProperty(NEW_PHONE_NUMBER, "phone_number_type")
            if (config.canSendPiiInfoToAmplitude) {
                putProperty(phoneNumber, AmplitudeEvents.Common.Property.PhoneNumber.name)
            }
            // A null latency leaves the property out, while apiVersion is passed on even when
            // null; redirectedToEmailVerification is skipped when null, like latency.
            sardineLatency?.let { putProperty(it, "sardine_latency_ms") }
            putProperty(apiVersion, "api_version")
            redirectedToEmailVerification?.let {
                putProperty(it, "redirected_to_email_verification")
            }
        }, AmplitudeProcessingType.VALIDATION)
    }

    // Differs from logSignUpPassed only in sending existing_phone_number and having no redirect
    // flag.
    override fun logLogInPassed(phoneNumber: String, sardineLatency: Long?, apiVersion: String?) {
        logPassed({
            putProperty(EXISTING_PHONE_NUMBER, "phone_number_type")
            if (config.canSendPiiInfoToAmplitude) {
                putProperty(phoneNumber, AmplitudeEvents.Common.Property.PhoneNumber.name)
            }
            sardineLatency?.let { putProperty(it, "sardine_latency_ms") }
            putProperty(apiVersion, "api_version")
        }, AmplitudeProcessingType.VALIDATION)
    }

    override fun logPhoneSignupFailed(
        error: Throwable?,
        phoneNumber: String,
        sardineLatency: Long?,
        apiVersion: String?
    ) {
        // The error may be null, and the mapper's result is used either way. It supplies the fraud
        // flag, which is set as a user property before the failure event is logged. It also
        // supplies that event's reason and message.
        val errorInfo = errorMapper.fromThrowable(error)
        userPropertySetter.setUserProperty(AmplitudeEvents.Error.Property.IsFraudUser.name, errorInfo.isFraudUser)
        logFailed(
            block = {
                if (config.canSendPiiInfoToAmplitude) {
                    putProperty(phoneNumber, AmplitudeEvents.Common.Property.PhoneNumber.name)
                }
                sardineLatency?.let { putProperty(it, "sardine_latency_ms") }
                putProperty(apiVersion, "api_version")
            },
            errorReason = errorInfo.name,
            errorMessage = errorInfo.message,
            processingType = AmplitudeProcessingType.VALIDATION
        )
    }

    // Goes through trackEvent directly rather than the passed or failure helpers, carrying only
    // key_present.
    override fun logSardineKeyFetched(keyPresent: Boolean) {
        trackEvent(
            buildEvent {
                eventName = "sardine_key_in_sign_up"
                addProperties {
                    putProperty(keyPresent, "key_present")
                }
            }
        )
    }

    // Type is fixed to recaptcha; durationMs is sent unchanged as duration_ms.
    override fun logRecaptchaVerificationPassed(durationMs: Long) {
        logPassedEvent(
            block = {
                putProperty("recaptcha", "type")
                putProperty(durationMs, "duration_ms")
            },
            processingType = AmplitudeProcessingType.REQUEST
        )
    }

    // Same mapping and fraud-flag step as logPhoneSignupFailed, but with no phone or latency
    // properties and under REQUEST.
    override fun logRecaptchaVerificationFailed(error: Throwable?) {
        val errorInfo = errorMapper.fromThrowable(error)
        userPropertySetter.setUserProperty(AmplitudeEvents.Error.Property.IsFraudUser.name, errorInfo.isFraudUser)
        logFailed(
            block = {
                putProperty("recaptcha", "type")
            },
            errorReason = errorInfo.name,
            errorMessage = errorInfo.message,
            processingType = AmplitudeProcessingType.REQUEST
        )
    }

    // The definitions block and the log methods share these constants, so declared and sent values
    // stay identical; PRIVACY_POLICY is used only in the definitions.
    companion object {
        private const val PRIVACY_POLICY = "privacy_policy"
        private const val NEW_PHONE_NUMBER = "new_phone_number"
        private const val EXISTING_PHONE_NUMBER = "existing_phone_number"
    }
}
