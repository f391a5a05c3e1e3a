/*
 * Builds PtpInfoUiStateMapperImpl with a Calendar from the TodayProviderModule factory.
 */
package co.fentetia.ptp.presentation.mappers

import co.fentetia.datetime.TodayProviderModule_ProvideTodayAsCalendarFactory
import dagger.internal.Factory
import dagger.internal.Provider
import java.util.Calendar

public class PtpInfoUiStateMapperImpl_Factory(
  calendar: TodayProviderModule_ProvideTodayAsCalendarFactory,
) : Factory<PtpInfoUiStateMapperImpl> {
  private val calendar: Provider<out Calendar> = calendar

  /**
   * The Calendar is fetched when get() runs, so each instance holds whatever that provider
   * returned at its creation.
   */
  override fun `get`(): PtpInfoUiStateMapperImpl =
      PtpInfoUiStateMapperImpl_Factory.newInstance(calendar.get())

  public companion object {
    @JvmStatic
    public fun newInstance(calendar: Calendar): PtpInfoUiStateMapperImpl =
        PtpInfoUiStateMapperImpl(calendar)
  }
}
