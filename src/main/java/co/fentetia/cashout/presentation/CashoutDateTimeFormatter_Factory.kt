/*
 * Creates a new CashoutDateTimeFormatter on each get from three providers: the context, the
 * java.util zone and the Joda zone. The two zone providers are held as i_2<*> and cast inside get,
 * so a provider that returns another type fails there with ClassCastException.
 */
package co.fentetia.cashout.presentation

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.dagger.TimeZoneModule_ProvideDateTimeZoneFactory
import co.fentetia.atlas.dagger.TimeZoneModule_ProvideTimeZoneFactory
import ns.d_2
import ns.i_2
import org.joda.time.DateTimeZone
import java.util.TimeZone

class CashoutDateTimeFormatter_Factory(
    contextProvider: AppInitializerModule_ProvideContextFactory,
    timeZoneProvider: TimeZoneModule_ProvideTimeZoneFactory,
    dateTimeZoneProvider: TimeZoneModule_ProvideDateTimeZoneFactory
) : d_2<CashoutDateTimeFormatter> {

    /**
     * Assigning the concrete factory types to i_2 fields requires those factories to be i_2
     * subtypes.
     */
    private val contextProvider: i_2<Context> = contextProvider

    private val timeZoneProvider: i_2<*> = timeZoneProvider

    private val dateTimeZoneProvider: i_2<*> = dateTimeZoneProvider

    override fun get(): CashoutDateTimeFormatter {
        return CashoutDateTimeFormatter(contextProvider.get(), timeZoneProvider.get() as TimeZone, dateTimeZoneProvider.get() as DateTimeZone)
    }

    companion object
}
