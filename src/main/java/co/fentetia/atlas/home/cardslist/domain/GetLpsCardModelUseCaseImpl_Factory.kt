/*
 * Dagger factory that builds GetLpsCardModelUseCaseImpl. get pulls the use cases and
 * SecuritySettings from their Providers at call time. The IO dispatcher comes directly from
 * CoroutineModule's static provider rather than from a Provider field. create wraps the providers,
 * and newInstance calls the constructor directly.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The fields hold providers, not instances, so nothing is resolved until get is called.
 */
class GetLpsCardModelUseCaseImpl_Factory(
    private val lpsGetAccountUseCase: Provider<LpsGetAccountUseCase>,
    private val lpsCreateAccountUseCase: Provider<LpsCreateAccountUseCase>,
    private val securitySettings: Provider<SecuritySettings>
) : Factory<GetLpsCardModelUseCaseImpl> {

    /**
     * Each call builds a new GetLpsCardModelUseCaseImpl. Whether its dependencies are shared
     * between calls depends on what the providers return.
     */
    override fun get(): GetLpsCardModelUseCaseImpl =
        newInstance(
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
            lpsGetAccountUseCase.get(),
            lpsCreateAccountUseCase.get(),
            securitySettings.get()
        )

    companion object {
        // @JvmStatic exposes these as static methods on the factory class for Java callers.
        @JvmStatic
        fun create(
            lpsGetAccountUseCase: Provider<LpsGetAccountUseCase>,
            lpsCreateAccountUseCase: Provider<LpsCreateAccountUseCase>,
            securitySettings: Provider<SecuritySettings>
        ): GetLpsCardModelUseCaseImpl_Factory =
            GetLpsCardModelUseCaseImpl_Factory(lpsGetAccountUseCase, lpsCreateAccountUseCase, securitySettings)

        // The parameter order must match the constructor of GetLpsCardModelUseCaseImpl, since
        // arguments are passed straight through by position.
        @JvmStatic
        fun newInstance(
            ioDispatcher: CoroutineDispatcher,
            getAccountUseCase: LpsGetAccountUseCase,
            createAccountUseCase: LpsCreateAccountUseCase,
            securitySettings: SecuritySettings
        ): GetLpsCardModelUseCaseImpl =
            GetLpsCardModelUseCaseImpl(ioDispatcher, getAccountUseCase, createAccountUseCase, securitySettings)
    }
}
