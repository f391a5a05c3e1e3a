/*
 * Sends the direct debit screen and click events to Amplitude. Each public track method maps to
 * one DirectDebitAmplitudeEvent and passes it to the private trackEvent, which logs the event by
 * its name through the inherited logEvent. The events builder given to the constructor goes
 * straight to AmplitudeAnalytics.
 */
package co.fentetia.atlas.loans.repayment.directdebit.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class to the interface in both the activity scope and the fragment scope.
 */
@ContributesBinding(ActivityScope::class, boundType = DirectDebitAmplitudeAnalytics::class)
@ContributesBinding(FragmentScope::class, boundType = DirectDebitAmplitudeAnalytics::class)
public class DirectDebitAmplitudeAnalyticsImpl(
  eventsBuilder: AnalyticsDataBuilder.() -> Unit,
) : AmplitudeAnalytics(eventsBuilder), DirectDebitAmplitudeAnalytics {

  private fun trackEvent(event: DirectDebitAmplitudeEvent) {
    logEvent(event.eventName)
  }

  /**
   * This logs the name dd_accept_clicked, which does not follow the method name.
   */
  override fun trackAuthorizeClicked(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.AuthorizeClicked)
  }

  override fun trackAuthorizationViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.AuthorizationViewed)
  }

  override fun trackIntroductionViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.IntroductionViewed)
  }

  override fun trackLearnMoreViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.LearnMoreViewed)
  }

  override fun trackReceiptViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.ReceiptViewed)
  }

  override fun trackPaymentConfirmationViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.PaymentConfirmationViewed)
  }

  override fun trackPaymentDetailsViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.PaymentDetailsViewed)
  }

  override fun trackPaymentFailedViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.PaymentFailedViewed)
  }

}
