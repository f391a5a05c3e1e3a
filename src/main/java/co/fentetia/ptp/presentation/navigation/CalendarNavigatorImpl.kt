/*
 * Opens the device calendar's insert-event screen, prefilled with a title, description and times,
 * and starts it from the screen's Activity; it is bound as CalendarNavigator in ActivityScope.
 */
package co.fentetia.ptp.presentation.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class CalendarNavigatorImpl @Inject constructor(
    private val activity: Activity
) : CalendarNavigator {

    override fun addCalendarEvent(title: String?, description: String?, startTime: Date) {
        // The end is always one hour after the start: a start of 1,000,000 ms gives an end of
        // 4,600,000 ms.
        val endTime = Date(startTime.time + TimeUnit.HOURS.toMillis(1))

        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.time)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.time)
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, description)
            putExtra(CalendarContract.Events.ALL_DAY, true)
        }

        // With no calendar app to take ACTION_INSERT, startActivity throws; the catch keeps that
        // from crashing the caller.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the calendar insert; ignore.
        }
    }
}
