package co.fentetia.atlas.home.tabsnavigation.presentation.analytics

import android.content.SharedPreferences

import co.fentetia.usersession.SessionInfoStorage

import ns.Factory
import ns.Provider

/**
 * A factory holding providers for the session info storage and the preferences. create wraps them
 * in a new factory, get resolves both on every call, and newInstance passes them to the
 * HomeTabsNavigationBrazeStorage constructor.
 */
public class HomeTabsNavigationBrazeStorage_Factory(
  private val sessionInfoStorageProvider: Provider<SessionInfoStorage>,
  private val preferencesProvider: Provider<SharedPreferences>,
) : Factory<HomeTabsNavigationBrazeStorage> {
  /**
   * Each get resolves the providers again and returns a new storage object. Saved values stay
   * shared through whichever SharedPreferences the provider returns.
   */
  override fun `get`(): HomeTabsNavigationBrazeStorage =
      newInstance(sessionInfoStorageProvider.get(), preferencesProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      sessionInfoStorage: Provider<SessionInfoStorage>,
      preferences: Provider<SharedPreferences>,
    ): Factory<HomeTabsNavigationBrazeStorage> = HomeTabsNavigationBrazeStorage_Factory(
        sessionInfoStorage, preferences)

    @JvmStatic
    public fun newInstance(sessionInfoStorage: SessionInfoStorage, preferences: SharedPreferences):
        HomeTabsNavigationBrazeStorage = HomeTabsNavigationBrazeStorage(sessionInfoStorage,
        preferences)
  }
}
