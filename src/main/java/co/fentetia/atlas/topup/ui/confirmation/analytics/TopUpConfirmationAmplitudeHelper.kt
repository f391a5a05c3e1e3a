/*
 * Defines the Review Top-Up analytics event, its six properties and its three allowed exit values,
 * and binds this helper as the screen's analytics type within the activity scope.
 */
package co.fentetia.atlas.topup.ui.confirmation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil contributes a binding so that injecting TopUpConfirmationAmplitudeAnalytics in
 * ActivityScope yields this helper.
 */
@ContributesBinding(ActivityScope::class, boundType = TopUpConfirmationAmplitudeAnalytics::class)
class TopUpConfirmationAmplitudeHelper @Inject constructor(
  buildListener: AnalyticsDataBuilder.() -> Unit
) : TopUpAmplitudeHelper(buildListener), TopUpConfirmationAmplitudeAnalytics {

  internal class ReviewTopUpEvent(name: String, properties: List<TopUpAmplitudeProperty>) :
      TopUpAmplitudeEvent(name, properties) {

    /**
     * A property named by the given string whose allowed values are the shared exitValues list.
     */
    class ExitProperty(eventName: String) : TopUpAmplitudeProperty(eventName) {
      override val values: List<AmplitudeExit>
        get() = exitValues

      companion object {
        val exitProperty = ExitProperty("Exit")
        /**
         * The view model reports one of these three: close when it is cleared without a click,
         * back, or continue after confirm.
         */
        val exitValues = listOf(
            TopUpAmplitudeHelper.CLOSE_EXIT,
            TopUpAmplitudeHelper.BACK_EXIT,
            TopUpAmplitudeHelper.CONTINUE_EXIT
        )
      }
    }

    companion object {

      /**
       * Define the Review Top Up event object with all its properties and known values.
       */
      val reviewTopUp = ReviewTopUpEvent(
          name = "Airtime Top-Up: Review Top-Up",
          properties = listOf(
              // Environment
              EnvironmentProperty.ENVIRONMENT,
              // Exit
              ExitProperty.exitProperty,
              // Phone Number
              PhoneNumberProperty.PHONE_NUMBER,
              // Carrier
              CarrierProperty.CARRIER,
              // Amount
              AmountProperty.AMOUNT,
              // Offer
              OfferProperty.OFFER
          )
      )
    }
  }
}
