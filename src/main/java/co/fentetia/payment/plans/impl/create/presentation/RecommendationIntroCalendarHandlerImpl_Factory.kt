/*
 * Builds RecommendationIntroCalendarHandlerImpl by asking each of the two providers it holds for
 * its dependency on every get call.
 */
package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.ptp.presentation.navigation.CalendarNavigator
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl_Factory
import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.utils.StringProviderImpl_Factory

import ns.d_2
import ns.i_2

public class RecommendationIntroCalendarHandlerImpl_Factory(
  calendarNavigator: CalendarNavigatorImpl_Factory,
  stringProvider: StringProviderImpl_Factory
) : d_2<RecommendationIntroCalendarHandlerImpl> {
  private val calendarNavigator: i_2<out CalendarNavigator>

  private val stringProvider: i_2<out StringProvider>

  init { this.calendarNavigator = calendarNavigator
    this.stringProvider = stringProvider
  }

  /**
   * Each call creates a new handler, and the factory keeps no instance between calls.
   */
  override fun `get`(): RecommendationIntroCalendarHandlerImpl = RecommendationIntroCalendarHandlerImpl(
      calendarNavigator.`get`(),
      stringProvider.`get`())

  public companion object
}
