package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.joda.time.DateTimeZone
import java.util.TimeZone

/**
 * Follows the system's time zone changes: on TIMEZONE_CHANGED, Joda-Time's default zone becomes
 * the new one. [kind] is the number under which the app names this receiver.
 */
class TimeZoneChangedReceiver(val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getStringExtra(Intent.EXTRA_TIMEZONE) ?: TimeZone.getDefault().id
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getTimeZone(id)))
    }
}
