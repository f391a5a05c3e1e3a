/*
 * Builds BiometricKeystoreManagerImpl for dependency injection. Context and security settings come
 * from providers on each get call. The version checker is a new VersionCheckerImpl, and the
 * dispatcher comes straight from the coroutine module's provider function. Because of that, create
 * needs only the two providers, while newInstance takes all four arguments and forwards them to
 * the constructor unchanged.
 */
package co.fentetia.atlas.auth.data.keystore

import android.content.Context

import co.fentetia.atlas.auth.data.dependencies.VersionCheckerImpl
import co.fentetia.atlas.auth.domain.dependencies.VersionChecker
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.SecuritySettings

import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher

internal class BiometricKeystoreManagerImpl_Factory(
    private val contextProvider: Provider<Context>,
    private val settingsProvider: Provider<SecuritySettings>,
) : Factory<BiometricKeystoreManagerImpl> {
    /**
     * Each call builds a new instance; nothing is cached here.
     */
    override fun get(): BiometricKeystoreManagerImpl = newInstance(
        contextProvider.get(),
        settingsProvider.get(),
        VersionCheckerImpl(),
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
    )

    companion object {
        @JvmStatic
        fun create(
            context: Provider<Context>,
            securitySettings: Provider<SecuritySettings>,
        ): BiometricKeystoreManagerImpl_Factory =
            BiometricKeystoreManagerImpl_Factory(
                context,
                securitySettings,
            )

        @JvmStatic
        fun newInstance(
            context: Context,
            settings: SecuritySettings,
            versionChecker: VersionChecker,
            ioDispatcher: CoroutineDispatcher,
        ): BiometricKeystoreManagerImpl = BiometricKeystoreManagerImpl(
            context,
            settings,
            versionChecker,
            ioDispatcher,
        )
    }
}
