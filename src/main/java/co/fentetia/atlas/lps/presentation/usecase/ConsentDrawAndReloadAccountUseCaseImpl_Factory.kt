/*
 * Builds ConsentDrawAndReloadAccountUseCaseImpl for the dependency graph from three constructor
 * arguments, one per dependency of the use case. get() calls get() on each argument every time it
 * runs, casts the values to the interface types and passes them to a new use case instance. The
 * companion create() wires three concrete factories into this factory.
 */
package co.fentetia.atlas.lps.presentation.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCase
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCaseImpl_Factory
import co.fentetia.preferences.PersonIdStorage

import ns.d_2
import ns.i_2

public class ConsentDrawAndReloadAccountUseCaseImpl_Factory(
    private val consentLpsDrawUseCaseProvider: i_2<out ConsentLpsDrawUseCase>,
    private val lpsGetAccountUseCaseProvider: i_2<out LpsGetAccountUseCase>,
    private val personIdStorageProvider: i_2<out PersonIdStorage>,
) : d_2<ConsentDrawAndReloadAccountUseCaseImpl> {

    /**
     * A new use case is constructed on every call; nothing is cached here.
     */
    override fun get(): ConsentDrawAndReloadAccountUseCaseImpl = ConsentDrawAndReloadAccountUseCaseImpl(consentLpsDrawUseCase
        = consentLpsDrawUseCaseProvider.get() as ConsentLpsDrawUseCase, lpsGetAccountUseCase =
        lpsGetAccountUseCaseProvider.get() as LpsGetAccountUseCase, personIdStorage =
        personIdStorageProvider.get() as PersonIdStorage)

    public companion object {
        // The PersonIdStorage slot is filled by SecuritySettingsImpl_Factory, so the stored person
        // id comes from what that factory yields.
        @JvmStatic
        public fun create(
            consentLpsDrawUseCase: ConsentLpsDrawUseCaseImpl_Factory,
            lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory,
            personIdStorage: SecuritySettingsImpl_Factory,
        ): ConsentDrawAndReloadAccountUseCaseImpl_Factory =
            ConsentDrawAndReloadAccountUseCaseImpl_Factory(consentLpsDrawUseCase, lpsGetAccountUseCase, personIdStorage)
    }
}
