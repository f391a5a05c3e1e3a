/*
 * Sends Amplitude events for the PIN login screen. The constructor gives the base class the LOG_IN
 * screen id and a definitions block that lists each event and the property values it accepts, and
 * the logging methods below fill builders with values matching those lists. In these builders
 * putProperty takes the value first and the key second. The SIM phone number is attached only when
 * the config allows PII. Verification failures also set a fraud-user user property from the mapped
 * error.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.AmplitudeUserPropertySetter
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEventType
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.common.permissions.sim.SimPhoneNumberProvider
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = LoginAmplitudeAnalytics::class)
class LoginAmplitudeAnalyticsImpl @Inject constructor(
  private val config: AnalyticsConfig,
  private val simPhoneNumberProvider: SimPhoneNumberProvider,
  private val errorMapper: AnalyticsErrorMapper,
  private val userPropertySetter: AmplitudeUserPropertySetter
) : LoginAmplitudeAnalytics,
    AmplitudeAnalyticsV2(
      AmplitudeScreenId.LOG_IN,
      { screenId ->
        amplitudeEventDefinitions(screenId) {
          // Section is declared without fixed values because logPinScreenViewed writes whatever
          // Section value it is given.
          screenViewed {
            addPropertyWithoutValues(AmplitudeEvents.Common.Property.Section.name)
          }

          // These keys must stay identical to the strings passed to logClick at the bottom of the
          // class.
          click(listOf("continue", "forgot_pin", "contact_support", "back"))

          // Key lists every interaction key sent below. Value has no fixed list because it carries
          // "true", "false", "displayed" or "dismissed".
          interaction {
            addProperty(
              AmplitudeEvents.Interaction.Property.Key.name,
              listOf("show_pin", "hide_pin", "pin", "fingerprint", "biometrics_toggle")
            )
            addPropertyWithoutValues(AmplitudeEvents.Interaction.Property.Value.name)
            addProperty(
              AmplitudeEvents.Common.Property.Section.name,
              listOf("biometrics_toggle", "silent_biometrics_enrollment")
            )
          }

          // Validation outcomes only accept the silent_biometrics_enrollment section, which is the
          // only section the validation methods send.
          passed(AmplitudeProcessingType.VALIDATION) {
            addProperty(AmplitudeEvents.Common.Property.Section.name, listOf("silent_biometrics_enrollment"))
          }
          failure(AmplitudeProcessingType.VALIDATION) {
            addProperty(AmplitudeEvents.Common.Property.Section.name, listOf("silent_biometrics_enrollment"))
          }

          // Only the passed variant declares sim_phone_number, because logPinVerificationFailed
          // never sends it.
          passed(AmplitudeProcessingType.VERIFICATION) {
            addPropertyWithoutValues("sim_phone_number")
            addPropertyWithoutValues(AmplitudeEvents.Common.Property.Section.name)
            addPropertyWithoutValues("sardine_latency_ms")
          }
          failure(AmplitudeProcessingType.VERIFICATION) {
            addPropertyWithoutValues(AmplitudeEvents.Common.Property.Section.name)
            addPropertyWithoutValues("sardine_latency_ms")
          }

          // Three session-type events are declared, but only sardine_session_expired is logged by
          // this class, through logSardineSessionKeyExpired.
          event(eventName = "sardine_session_expired", eventTypeId = AmplitudeEventType.SESSION.value)
          event(eventName = "connection_lost", eventTypeId = AmplitudeEventType.SESSION.value)
          event(eventName = "connection_restored", eventTypeId = AmplitudeEventType.SESSION.value)

          // Both pop-up methods send the BIOMETRICS section value here.
          popUpClicked {
            addPropertyWithoutValues(AmplitudeEvents.Common.Property.Section.name)
          }
        }
      }
    ) {
  // Writes the enum's value string under the Section key.
  override fun logPinScreenViewed(section: LoginAmplitudeAnalytics.Section) {
    logScreenViewed {
      putProperty(section.value, AmplitudeEvents.Common.Property.Section.name)
    }
  }

  override fun logPinVerificationPassed(
    section: LoginAmplitudeAnalytics.Section,
    sardineLatency: Long?
  ) {
    // Reads the SIM number only when PII may be sent. Otherwise it stays null and the property is
    // omitted.
    val simPhoneNumber = if (config.canSendPiiInfoToAmplitude) {
      simPhoneNumberProvider.getPhoneNumber().primaryNumber
    } else {
      null
    }

    logPassed(AmplitudeProcessingType.VERIFICATION) {
      putProperty(section.value, AmplitudeEvents.Common.Property.Section.name)
      // Blank numbers such as "" or "  " are skipped rather than sent as empty values.
      if (simPhoneNumber != null && simPhoneNumber.isNotBlank()) {
        putProperty(simPhoneNumber, "sim_phone_number")
      }
      // A null latency omits the property entirely instead of sending a placeholder.
      if (sardineLatency != null) {
        putProperty(sardineLatency, "sardine_latency_ms")
      }
    }
  }

  override fun logPinVerificationFailed(
    error: Throwable,
    section: LoginAmplitudeAnalytics.Section,
    sardineLatency: Long?
  ) {
    // Maps the error once. The fraud-user user property is set before the failure event is logged,
    // and the same mapped error's name and message become the failure reason and message.
    errorMapper.fromThrowable(error)
      .also {
        userPropertySetter.setUserProperty(AmplitudeEvents.Error.Property.IsFraudUser.name, it.isFraudUser)
      }
      .run {
        logFailed(
          errorReason = name,
          errorMessage = message,
          processingType = AmplitudeProcessingType.VERIFICATION
        ) {
          putProperty(section.value, AmplitudeEvents.Common.Property.Section.name)
          if (sardineLatency != null) {
            putProperty(sardineLatency, "sardine_latency_ms")
          }
        }
      }
  }

  override fun logBiometricsToggleDisplayed() {
    // The toggle being shown is logged as a Click interaction whose Value is "displayed".
    logInteracted(AmplitudeEvents.Interaction.Value.Click) {
      putProperty("biometrics_toggle", AmplitudeEvents.Interaction.Property.Key.name)
      putProperty("displayed", AmplitudeEvents.Interaction.Property.Value.name)
      putProperty("biometrics_toggle", AmplitudeEvents.Common.Property.Section.name)
    }
  }

  override fun logBiometricsToggleChanged(checked: Boolean) {
    logInteracted(AmplitudeEvents.Interaction.Value.Click) {
      putProperty("biometrics_toggle", AmplitudeEvents.Interaction.Property.Key.name)
      // For example, checked = true is sent as the string "true".
      putProperty(checked.toString(), AmplitudeEvents.Interaction.Property.Value.name)
      putProperty("biometrics_toggle", AmplitudeEvents.Common.Property.Section.name)
    }
  }

  override fun logPinVisibilityToggled(isShown: Boolean) {
    logInteracted(AmplitudeEvents.Interaction.Value.Click) {
      // Picks show_pin when the PIN becomes visible and hide_pin otherwise. The result is stored
      // under the literal "key" property.
      val pinVisibilityKey: String = if (isShown) "show_pin" else "hide_pin"
      putProperty(value = pinVisibilityKey, key = "key")
    }
  }

  override fun logSilentBiometricsEnrollmentPassed() {
    logPassed(AmplitudeProcessingType.VALIDATION) {
      putProperty("silent_biometrics_enrollment", AmplitudeEvents.Common.Property.Section.name)
    }
  }

  // Uses the same biometrics_toggle key as the toggle events and is told apart by the
  // silent_biometrics_enrollment section and the "dismissed" value.
  override fun logSilentBiometricsEnrollmentDismissed() {
    logInteracted(AmplitudeEvents.Interaction.Value.Click) {
      putProperty("biometrics_toggle", AmplitudeEvents.Interaction.Property.Key.name)
      putProperty("dismissed", AmplitudeEvents.Interaction.Property.Value.name)
      putProperty("silent_biometrics_enrollment", AmplitudeEvents.Common.Property.Section.name)
    }
  }

  // Maps the error the same way as logPinVerificationFailed, but sets no fraud-user property and
  // uses VALIDATION processing.
  override fun logSilentBiometricsEnrollmentFailed(error: Throwable) {
    val errorMapped = errorMapper.fromThrowable(error)
    logFailed(
      errorReason = errorMapped.name,
      errorMessage = errorMapped.message,
      processingType = AmplitudeProcessingType.VALIDATION
    ) {
      putProperty("silent_biometrics_enrollment", AmplitudeEvents.Common.Property.Section.name)
    }
  }

  // Shares the biometric_failed title with logLogWithPinClicked. Only the CTA key tells the two
  // clicks apart.
  override fun logRetryBiometricsClicked() {
    logPopUpClick(
      title = "biometric_failed",
      ctaKey = AmplitudeEvents.Click.Value.Retry.value
    ) {
      putProperty(
        value = LoginAmplitudeAnalytics.Section.BIOMETRICS.value,
        key = AmplitudeEvents.Common.Property.Section.name
      )
    }
  }

  override fun logLogWithPinClicked() {
    logPopUpClick(
      title = "biometric_failed",
      ctaKey = "login_with_pin"
    ) {
      putProperty(
        value = LoginAmplitudeAnalytics.Section.BIOMETRICS.value,
        key = AmplitudeEvents.Common.Property.Section.name
      )
    }
  }

  // A biometric attempt is logged as a Submitted interaction with "fingerprint" under the "key"
  // property.
  override fun logBiometricAuthAttempted() {
    logInteracted(AmplitudeEvents.Interaction.Value.Submitted) {
      putProperty("fingerprint", "key")
    }
  }

  // Expression body, so it returns whatever logClick returns.
  override fun logClickContinue() = logClick("continue")

  override fun logClickForgotPIN() = logClick("forgot_pin")

  override fun logClickContactSupport() = logClick("contact_support")

  override fun logClickBack() = logClick("back")

  // Emits the event by name with no extra properties.
  override fun logSardineSessionKeyExpired() {
    logEvent("sardine_session_expired")
  }

  companion object
}
