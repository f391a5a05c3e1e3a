/*
 * Creates a GetPtpActiveDaysUseCaseImpl from the today-date and today-calendar provider factories.
 * Both are kept as fields typed by the value they supply, and every get() builds a new instance
 * over the same two providers.
 */
package co.fentetia.ptp.domain.usecases

import co.fentetia.datetime.TodayProviderModule_ProvideTodayAsCalendarFactory
import co.fentetia.datetime.TodayProviderModule_ProvideTodayFactory
import ns.d_2
import ns.i_2
import java.util.Calendar
import java.util.Date

class GetPtpActiveDaysUseCaseImpl_Factory(
  todayDateProvider: TodayProviderModule_ProvideTodayFactory,
  todayCalendarProvider: TodayProviderModule_ProvideTodayAsCalendarFactory
) : d_2<GetPtpActiveDaysUseCaseImpl> {
  val todayDateProvider: i_2<Date> = todayDateProvider
  val todayCalendarProvider: i_2<Calendar> = todayCalendarProvider

  // The providers themselves are handed over so that today's date is read on each use.
  override fun get(): GetPtpActiveDaysUseCaseImpl =
      GetPtpActiveDaysUseCaseImpl(todayDateProvider, todayCalendarProvider)

  companion object
}
