/*
 * Dagger factory that supplies a Calendar set to the current moment; get delegates to the static
 * provider, which builds a fresh instance on every call.
 */
package co.fentetia.datetime

import dagger.internal.Factory
import java.util.Calendar
import java.util.Date

public class TodayProviderModule_ProvideTodayAsCalendarFactory(
    public val module: TodayProviderModule,
) : Factory<Calendar> {
    override fun `get`(): Calendar = provideTodayAsCalendar(module)

    public companion object {
        @JvmStatic
        public fun create(module: TodayProviderModule):
            TodayProviderModule_ProvideTodayAsCalendarFactory =
                TodayProviderModule_ProvideTodayAsCalendarFactory(module)

        // Each call returns a new Calendar in the default time zone and locale, so mutating it
        // affects no other caller.
        @JvmStatic
        public fun provideTodayAsCalendar(module: TodayProviderModule): Calendar =
            Calendar.getInstance().apply { time = Date() }
    }
}
