/*
 * Reports the disbursed home card state to Amplitude through one event whose Status property takes
 * one of four values. Each of the four callbacks sets Status on that event and then logs it, so
 * every logged event carries the value chosen by that call.
 */
package co.fentetia.lps.core.presentation.home.cards.disbursed

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

internal class LpsDisbursedAmplitudeAnalyticsImpl @Inject constructor() :
  AmplitudeAnalytics(
    {
      /**
       * Declares the Status values this event accepts: on time, due tomorrow, due today and overdue.
       */
      defineEvent(DRAW_AVAILABLE_CARD_EVENT) {
        defineProperty(
          STATUS_PROPERTY,
          values = listOf(PROPERTY_VALUE_ON_TIME, PROPERTY_VALUE_DUE_TOMORROW, PROPERTY_VALUE_DUE_TODAY, PROPERTY_VALUE_OVERDUE),
        )
      }
    },
  ),
  LpsDisbursedAnalytics {

  // Wraps setProperty with the fixed Status property name; every caller here passes
  // DRAW_AVAILABLE_CARD_EVENT as eventName.
  private fun setStatusProperty(eventName: String, value: String) = setProperty(eventName, STATUS_PROPERTY, value)

  /**
   * On time status
   * */
  override fun onOnTime() {
    // Status is set before logEvent so that the event is logged with On Time.
    setStatusProperty(DRAW_AVAILABLE_CARD_EVENT, PROPERTY_VALUE_ON_TIME)
    logEvent(DRAW_AVAILABLE_CARD_EVENT)
  }

  /**
   * Due today status
   */
  override fun onDueToday() {
    setStatusProperty(DRAW_AVAILABLE_CARD_EVENT, PROPERTY_VALUE_DUE_TODAY)
    logEvent(DRAW_AVAILABLE_CARD_EVENT)
  }

  /**
   * Due tomorrow status
   */
  override fun onDueTomorrow() {
    setStatusProperty(DRAW_AVAILABLE_CARD_EVENT, PROPERTY_VALUE_DUE_TOMORROW)
    logEvent(DRAW_AVAILABLE_CARD_EVENT)
  }

  /**
   * Overdue status
   */
  override fun onOverdue() {
    setStatusProperty(DRAW_AVAILABLE_CARD_EVENT, PROPERTY_VALUE_OVERDUE)
    logEvent(DRAW_AVAILABLE_CARD_EVENT)
  }

  companion object {
    private const val DRAW_AVAILABLE_CARD_EVENT = "Home Card: DrawAvailable State"
    private const val STATUS_PROPERTY = "Status"

    /**
     * These values must stay in the list declared for the event in the constructor block.
     */
    private const val PROPERTY_VALUE_ON_TIME = "On Time"
    private const val PROPERTY_VALUE_DUE_TODAY = "Due Today"
    private const val PROPERTY_VALUE_DUE_TOMORROW = "Due Tomorrow"
    private const val PROPERTY_VALUE_OVERDUE = "Overdue"
  }
}
