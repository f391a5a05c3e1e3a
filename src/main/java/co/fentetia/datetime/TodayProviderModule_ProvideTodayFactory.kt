/*
 * Dagger factory that supplies the current moment as a Date; both get and the static provideToday
 * create a new Date on every call.
 */
package co.fentetia.datetime

import dagger.internal.Factory
import java.util.Date

public class TodayProviderModule_ProvideTodayFactory(
    public val module: TodayProviderModule,
) : Factory<Date> {
    override fun `get`(): Date = provideToday(module)

    public companion object {
        @JvmStatic
        public fun create(module: TodayProviderModule): TodayProviderModule_ProvideTodayFactory =
            TodayProviderModule_ProvideTodayFactory(module)

        @JvmStatic
        public fun provideToday(module: TodayProviderModule): Date =
            Date()
    }
}
