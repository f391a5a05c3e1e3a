/*
 * Builds NetworkErrorsDisplayerImpl for dependency injection. get asks both providers for
 * dependencies and hands them to newInstance. The static create and newInstance helpers let
 * generated or Java code build the factory, or the object itself, without an existing factory
 * instance.
 */
package co.fentetia.atlas.android.core.networkerrordisplayer

import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.core.session.presentation.LogoutPerformer
import dagger.internal.Factory
import dagger.internal.Provider

class NetworkErrorsDisplayerImpl_Factory(
    private val errorNavigatorProvider: Provider<out ErrorNavigator>,
    private val logoutPerformerProvider: Provider<LogoutPerformer>
) : Factory<NetworkErrorsDisplayerImpl> {

    /**
     * Both providers are asked again on each call, so whether dependencies are shared depends on
     * how those providers scope them.
     */
    override fun get(): NetworkErrorsDisplayerImpl =
        newInstance(errorNavigatorProvider.get(), logoutPerformerProvider.get())

    companion object {
        // JvmStatic exposes create and newInstance as static methods to Java callers.
        @JvmStatic
        fun create(
            errorNavigatorImplProvider: ErrorNavigatorImpl_Factory,
            logoutPerformerProvider: Provider<LogoutPerformer>
        ): NetworkErrorsDisplayerImpl_Factory =
            NetworkErrorsDisplayerImpl_Factory(errorNavigatorImplProvider, logoutPerformerProvider)

        @JvmStatic
        fun newInstance(
            errorNavigator: ErrorNavigator,
            logoutPerformer: LogoutPerformer
        ): NetworkErrorsDisplayerImpl = NetworkErrorsDisplayerImpl(errorNavigator, logoutPerformer)
    }
}
