/*
 * Builds LoginUseCaseImpl from two i_2 sources. create stores them, and get reads both and hands
 * them to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import ns.d_2
import ns.i_2

class LoginUseCaseImpl_Factory(
    private val authRepoProvider: i_2<CoroutineAuthRepo>,
    private val getSardineKeyUseCaseProvider: i_2<GetAndUpdateSardineKeyUseCase>,
) : d_2<LoginUseCaseImpl> {

    /**
     * Both sources are read on every get, so each call yields a new LoginUseCaseImpl holding
     * whatever the sources return at that time.
     */
    override fun get(): LoginUseCaseImpl =
        newInstance(authRepoProvider.get(), getSardineKeyUseCaseProvider.get())

    companion object {
        @JvmStatic
        fun create(
            authRepo: i_2<CoroutineAuthRepo>,
            getSardineKeyUseCase: i_2<GetAndUpdateSardineKeyUseCase>,
        ): LoginUseCaseImpl_Factory = LoginUseCaseImpl_Factory(authRepo, getSardineKeyUseCase)

        // Usable without any i_2 when the dependencies are already at hand.
        @JvmStatic
        fun newInstance(
            authRepo: CoroutineAuthRepo,
            getSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
        ): LoginUseCaseImpl = LoginUseCaseImpl(authRepo, getSardineKeyUseCase)
    }
}
