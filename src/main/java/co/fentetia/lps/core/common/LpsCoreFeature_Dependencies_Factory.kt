/*
 * Builds LpsCoreFeature.Dependencies through Dagger's Factory interface from four providers.
 * create wraps the providers in a factory. get pulls one value from each provider and passes them
 * to newInstance, which calls the constructor directly. The argument order in all three functions
 * must match the Dependencies constructor.
 */
package co.fentetia.lps.core.common

import co.fentetia.preferences.SecuritySettings
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.preferences.SecurePreferences
import dagger.internal.Factory
import javax.inject.Provider

class LpsCoreFeature_Dependencies_Factory(
    private val sessionInfoStorage: Provider<SessionInfoStorage>,
    private val securePreferences: Provider<SecurePreferences>,
    private val securitySettings: Provider<SecuritySettings>,
    private val lpsCoreConfig: Provider<LpsCoreConfig>
) : Factory<LpsCoreFeature.Dependencies> {

    /**
     * Each call asks every provider again, so whether the same instances come back depends on how
     * those providers are scoped.
     */
    override fun get(): LpsCoreFeature.Dependencies = newInstance(
        sessionInfoStorage.get(),
        securePreferences.get(),
        securitySettings.get(),
        lpsCoreConfig.get()
    )

    companion object {
        @JvmStatic
        fun create(
            sessionInfoStorage: Provider<SessionInfoStorage>,
            securePreferences: Provider<SecurePreferences>,
            securitySettings: Provider<SecuritySettings>,
            lpsCoreConfig: Provider<LpsCoreConfig>
        ): LpsCoreFeature_Dependencies_Factory = LpsCoreFeature_Dependencies_Factory(
            sessionInfoStorage,
            securePreferences,
            securitySettings,
            lpsCoreConfig
        )

        @JvmStatic
        fun newInstance(
            sessionInfoStorage: SessionInfoStorage,
            securePreferences: SecurePreferences,
            securitySettings: SecuritySettings,
            lpsCoreConfig: LpsCoreConfig
        ): LpsCoreFeature.Dependencies = LpsCoreFeature.Dependencies(
            sessionInfoStorage,
            securePreferences,
            securitySettings,
            lpsCoreConfig
        )
    }
}
