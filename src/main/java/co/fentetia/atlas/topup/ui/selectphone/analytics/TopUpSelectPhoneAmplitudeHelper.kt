/*
 * Describes the Amplitude event that the Select Phone & Carrier screen reports, and passes it to
 * the shared TopUpAmplitudeHelper as a builder lambda. ConfirmPhoneNumberAndCarrierEvent fixes the
 * event name and its four properties: environment, exit, phone number and carrier. ExitProperty
 * supplies the allowed exit values: five shared exits followed by Learn More.
 */
package co.fentetia.atlas.topup.ui.selectphone.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Through Anvil, this class is bound as the TopUpSelectPhoneAmplitudeAnalytics implementation in
 * ActivityScope.
 */
@ContributesBinding(ActivityScope::class, TopUpSelectPhoneAmplitudeAnalytics::class)
/**
 * A helper for providing Amplitude analytics tracking on the Select Phone & Carrier screen.
 */
class TopUpSelectPhoneAmplitudeHelper(
  confirmPhoneNumberAndCarrierEvent: AnalyticsDataBuilder.() -> Unit,
) : TopUpAmplitudeHelper(confirmPhoneNumberAndCarrierEvent), TopUpSelectPhoneAmplitudeAnalytics {

  class ConfirmPhoneNumberAndCarrierEvent(
    event: String,
    properties: List<TopUpAmplitudeHelper.TopUpAmplitudeProperty>,
  ) : TopUpAmplitudeHelper.TopUpAmplitudeEvent(event, properties) {
    class ExitProperty(
      property: String,
    ) : TopUpAmplitudeHelper.TopUpAmplitudeProperty(property) {
      /**
       * Reads the companion list on every access, so every ExitProperty instance reports the same
       * exits.
       */
      override val values: List<AmplitudeExit>
        get() = exits

      companion object {
        val exit: ExitProperty = ExitProperty("Exit")
        val learnMoreExit: AmplitudeExit = AmplitudeExit("Learn More")
        /**
         * values returns exits in this order: the shared exits first, then this screen's
         * Learn More exit.
         */
        val exits: List<AmplitudeExit> =
          listOf(
            TopUpAmplitudeHelper.CLOSE_EXIT,
            TopUpAmplitudeHelper.BACK_EXIT,
            TopUpAmplitudeHelper.CONTINUE_EXIT,
            TopUpAmplitudeHelper.UPDATE_CARRIER_EXIT,
            TopUpAmplitudeHelper.UPDATE_PHONE_NUMBER_EXIT,
            learnMoreExit,
          )
      }
    }

    companion object {
      /**
       * Built once, when the companion is first used; the factory calls buildAnalytics() on it
       * each time it creates a helper.
       */
      val confirmEvent =
        ConfirmPhoneNumberAndCarrierEvent(
          event = "Airtime Top-Up: Confirm Phone Number and Carrier",
          properties =
            listOf(
              TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT,
              ExitProperty.exit,
              TopUpAmplitudeHelper.PhoneNumberProperty.PHONE_NUMBER,
              TopUpAmplitudeHelper.CarrierProperty.CARRIER,
            ),
        )
    }
  }
}
