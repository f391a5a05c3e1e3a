package zoneinfo

import android.content.Context
import org.joda.time.DateTimeZone
import org.joda.time.tz.Provider
import org.joda.time.tz.ZoneInfoProvider
import java.io.IOException

/**
 * Joda-Time's zone provider for the app: it reads the zone data that the Joda-Time library ships,
 * through the app's class loader. Throws [IOException] when the zone info map can't be read.
 */
class ContextZoneInfoProvider @Throws(IOException::class) constructor(context: Context) : Provider {

    private val zones = ZoneInfoProvider("org/joda/time/tz/data", context.classLoader)

    override fun getZone(id: String?): DateTimeZone? = zones.getZone(id)

    override fun getAvailableIDs(): MutableSet<String> = zones.availableIDs
}
