/*
 * Builds a SmartTipsNotificationRepoImpl on each get() call from secure preferences that the
 * shared preferences factory's module provides; create() is the static way to wrap a given
 * factory.
 */
package co.fentetia.loan.domain.acceptance

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.utilities.preferences.SecurePreferences
import ns.d_2

/**
 * The smart tip notification repo impl factory.
 */
class SmartTipsNotificationRepoImpl_Factory(val sharedPreferencesFactory: AppInitializerModule_ProvideSharedPreferencesFactory) : d_2<SmartTipsNotificationRepoImpl> {
    /**
     * Returns a new instance on every call, since nothing is cached.
     */
    override fun get(): SmartTipsNotificationRepoImpl {
        // SecurePreferences must be a SharedPreferences type, because it goes straight into the
        // constructor.
        val preferences: SecurePreferences =
            AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(sharedPreferencesFactory.module)
        return SmartTipsNotificationRepoImpl(preferences)
    }

    companion object {
        /**
         * Create SmartTipsNotificationRepoImpl_Factory
         * @param factory AppInitializerModule_ProvideSharedPreferencesFactory
         * @return SmartTipsNotificationRepoImpl_Factory instance
         */
        @JvmStatic
        fun create(factory: AppInitializerModule_ProvideSharedPreferencesFactory) =
            SmartTipsNotificationRepoImpl_Factory(factory)
    }
}
