/*
 * Records in SharedPreferences the session id last seen for each tab key, so a caller can tell
 * whether the current session is new for that tab.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

import android.content.SharedPreferences

import co.fentetia.usersession.SessionInfoStorage

import javax.inject.Inject

public class HomeTabsNavigationBrazeStorage @Inject constructor(
  private val sessionInfoStorage: SessionInfoStorage,
  private val preferences: SharedPreferences,
) {

  /**
   * Returns true and writes the current session id under the key's enum name when it differs from
   * the stored one. apply updates memory at once, so a second call in the same session returns
   * false.
   */
  public fun storeIfChanged(key: Key): Boolean {
    val sessionId = sessionInfoStorage.sessionId
    if (sessionId != preferences.getString(key.name, "")) {
      preferences.edit().putString(key.name, sessionId).apply()
      return true
    }
    return false
  }

  public enum class Key {
    LEARN,
    PROFILE,
    GROWTH,
    CREDIT,
    WALLET,
  }
}
