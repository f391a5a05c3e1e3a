/*
 * Remembers, for each tab key, the last session id for which a view was reported, so callers can
 * spot the first view in each session.
 */
package co.fentetia.home.tabsnavigation.presentation.analytics

import android.content.SharedPreferences
import javax.inject.Inject
import co.fentetia.usersession.SessionInfoStorage

class HomeTabsNavigationBrazeStorage @Inject constructor(
    private val sessionInfoStorage: SessionInfoStorage,
    private val sharedPreferences: SharedPreferences,
) {
    enum class Key { LEARN, PROFILE }

    fun saveSessionIdForKey(key: Key) =
        sessionInfoStorage.sessionId.let {
            // Example: if the stored value is "s1" and the current id is "s1", this returns false.
            // If the current id is "s2", it overwrites the stored value with s2 and returns true.
            if (it != sharedPreferences.getString(key.name, "")) {
                sharedPreferences.edit().putString(key.name, it).apply()
                true
            } else {
                false
            }
        }
}
