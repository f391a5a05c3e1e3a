package co.fentetia.atlas.loans.repayment.directdebit.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound in both ActivityScope and FragmentScope so either kind of screen can inject
 * DirectDebitAmplitudeAnalytics.
 */
@ContributesBinding(ActivityScope::class, boundType = DirectDebitAmplitudeAnalytics::class)
@ContributesBinding(FragmentScope::class, boundType = DirectDebitAmplitudeAnalytics::class)
public class DirectDebitAmplitudeAnalyticsImpl(
  eventsBuilder: AnalyticsDataBuilder.() -> Unit,
) : AmplitudeAnalytics(eventsBuilder), DirectDebitAmplitudeAnalytics {

  /**
   * Logs only the event name, since the factory registers every event without properties.
   */
  private fun trackEvent(event: DirectDebitAmplitudeEvent) {
    logEvent(event.eventName)
  }

  /**
   * Logs dd_accept_clicked, whose string differs from the constant name.
   */
  public fun trackAuthorizeClicked(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.AuthorizeClicked)
  }

  public fun trackAuthorizationViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.AuthorizationViewed)
  }

  public fun trackIntroductionViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.IntroductionViewed)
  }

  public fun trackLearnMoreViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.LearnMoreViewed)
  }

  public fun trackReceiptViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.ReceiptViewed)
  }

  public fun trackPaymentConfirmationViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.PaymentConfirmationViewed)
  }

  public fun trackPaymentDetailsViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.PaymentDetailsViewed)
  }

  public fun trackPaymentFailedViewed(): Unit {
    trackEvent(DirectDebitAmplitudeEvent.PaymentFailedViewed)
  }

}
