/*
 * Dagger factory for SmartTipsNotificationRepositoryImpl: get() pulls a preferences instance from
 * the provider and hands it to newInstance, which calls the constructor directly. create() only
 * wraps the provider, and the factory keeps no instance, so each get() call builds a new
 * repository.
 */
package co.fentetia.loan.domain.acceptance

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.utilities.preferences.SecurePreferences

import dagger.internal.Factory

class SmartTipsNotificationRepositoryImpl_Factory(
  private val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory
) : Factory<SmartTipsNotificationRepositoryImpl> {
  override fun get(): SmartTipsNotificationRepositoryImpl = newInstance(sharedPreferencesProvider.get())

  companion object {
    @JvmStatic
    fun create(sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory):
        SmartTipsNotificationRepositoryImpl_Factory = SmartTipsNotificationRepositoryImpl_Factory(sharedPreferencesProvider)

    @JvmStatic
    fun newInstance(preferences: SecurePreferences): SmartTipsNotificationRepositoryImpl =
        SmartTipsNotificationRepositoryImpl(preferences)
  }
}
