/*
 * Builds SplashViewModelImpl for Dagger. create wraps the dependency providers, and get asks each
 * provider for a value on every call and passes them to newInstance, which calls the injected
 * constructor in the same argument order.
 */
package co.fentetia.atlas.auth.presentation.splash

import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.splash.SplashDataResolver
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics
import co.fentetia.atlas.auth.splash.presentation.config.SplashUiConfig
import co.fentetia.common.core.i18n.LocaleManager
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The data resolver comes from its own factory type rather than a Provider, though get reads it
 * the same way.
 */
class SplashViewModelImpl_Factory(
    private val analyticsProvider: Provider<SplashAmplitudeAnalytics>,
    private val localeManagerProvider: Provider<LocaleManager>,
    private val authStatesManagerProvider: Provider<AuthStatesManager>,
    private val splashUiConfigProvider: Provider<SplashUiConfig>,
    private val factoryProvider: SplashDataResolver_Factory,
) : Factory<SplashViewModelImpl> {

    override fun get(): SplashViewModelImpl {
        // Each call yields a new view model, and whether the dependencies are new too depends on
        // the providers.
        return newInstance(analyticsProvider.get(), localeManagerProvider.get(), authStatesManagerProvider.get(), splashUiConfigProvider.get(), factoryProvider.get())
    }

    companion object {
        fun create(
            analytics: Provider<SplashAmplitudeAnalytics>,
            localeManager: Provider<LocaleManager>,
            authStatesManager: Provider<AuthStatesManager>,
            splashUiConfig: Provider<SplashUiConfig>,
            factory: SplashDataResolver_Factory,
        ): SplashViewModelImpl_Factory {
            return SplashViewModelImpl_Factory(analytics, localeManager, authStatesManager, splashUiConfig, factory)
        }

        /**
         * The argument order must match the constructor, and the parameter named factory is the
         * resolver instance itself, not its factory.
         */
        fun newInstance(
            analytics: SplashAmplitudeAnalytics,
            localeManager: LocaleManager,
            authStatesManager: AuthStatesManager,
            splashUiConfig: SplashUiConfig,
            factory: SplashDataResolver,
        ): SplashViewModelImpl {
            return SplashViewModelImpl(analytics, localeManager, authStatesManager, splashUiConfig, factory)
        }
    }
}
