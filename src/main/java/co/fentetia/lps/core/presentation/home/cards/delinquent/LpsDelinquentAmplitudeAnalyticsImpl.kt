/*
 * Reports the delinquent home card's state to Amplitude as one event whose Status property is
 * either Grace Period or Overdue. The constructor block declares the event and its two allowed
 * values. Each callback sets Status and then logs the event.
 */
package co.fentetia.lps.core.presentation.home.cards.delinquent

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

internal class LpsDelinquentAmplitudeAnalyticsImpl @Inject constructor() :
  AmplitudeAnalytics(
    {
      defineEvent(DELINQUENT_CARD_EVENT) {
        defineProperty(STATUS_PROPERTY, values = listOf(PROPERTY_VALUE_GRACE_PERIOD, PROPERTY_VALUE_OVERDUE))
      }
    },
  ),
  LpsDelinquentAnalytics {

  private fun setStatusProperty(eventName: String, value: String) = setProperty(eventName, STATUS_PROPERTY, value)

  /**
   * Grace Period status
   */
  override fun onGracePeriod() {
    // Status is set before logEvent so that the event is logged with Grace Period.
    setStatusProperty(DELINQUENT_CARD_EVENT, PROPERTY_VALUE_GRACE_PERIOD)
    logEvent(DELINQUENT_CARD_EVENT)
  }

  /**
   * Overdue status
   */
  override fun onOverdue() {
    setStatusProperty(DELINQUENT_CARD_EVENT, PROPERTY_VALUE_OVERDUE)
    logEvent(DELINQUENT_CARD_EVENT)
  }

  companion object {
    private const val DELINQUENT_CARD_EVENT = "Home Card: Delinquent State"
    private const val STATUS_PROPERTY = "Status"

    private const val PROPERTY_VALUE_GRACE_PERIOD = "Grace Period"
    private const val PROPERTY_VALUE_OVERDUE = "Overdue"
  }
}
