package co.fentetia.atlas.android.core.session

import android.content.Context
import co.fentetia.common.core.session.presentation.SessionTracker

/**
 * Tracks the time since an activity of the app last stopped (the first commit lacks this class; its
 * callers read the context, record a stop and ask how long ago it was). The stop time is kept in
 * the app's shared preferences, so it outlives the process.
 */
class SessionTrackerImpl(val context: Context) : SessionTracker {

    /** Read on first use: an activity creates its tracker before its context is attached. */
    private val preferences by lazy { context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE) }

    /** Records now as the time the last session ended. */
    fun updateLastSessionTime() {
        preferences.edit().putLong(KEY_LAST_SESSION_TIME, System.currentTimeMillis()).apply()
    }

    /** Ends the session: the recorded session end is forgotten. */
    override fun endSession() {
        preferences.edit().remove(KEY_LAST_SESSION_TIME).apply()
    }

    override fun recordPause() = updateLastSessionTime()

    /** More than an hour since the last recorded session end, as the start and the session listeners read it. */
    override fun isSessionExpired() = getLastSessionTimeMilli() > 3_600_000L

    /** Milliseconds since the last recorded session end; 0 when none is recorded. */
    fun getLastSessionTimeMilli(): Long {
        val last = preferences.getLong(KEY_LAST_SESSION_TIME, NONE)
        return if (last == NONE) 0L else System.currentTimeMillis() - last
    }

    private companion object {
        const val PREFERENCES_NAME = "session_tracker"
        const val KEY_LAST_SESSION_TIME = "last_session_time"
        const val NONE = -1L
    }
}
