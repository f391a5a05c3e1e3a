/*
 * This is a Dagger factory that builds CancelLpsDrawAndGetDrawAvailableAccountImpl from three
 * providers, one for each constructor dependency.
 */
package co.fentetia.atlas.lps.presentation.usecase

import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCase
import co.fentetia.preferences.PersonIdStorage

import dagger.internal.Factory
import dagger.internal.Provider

class CancelLpsDrawAndGetDrawAvailableAccountImpl_Factory(
    val cancelDrawUseCaseProvider: Provider<CancelLpsDrawUseCase>,
    val getAccountUseCaseProvider: Provider<LpsGetAccountUseCase>,
    val personIdStorageProvider: Provider<PersonIdStorage>,
) : Factory<CancelLpsDrawAndGetDrawAvailableAccountImpl> {
    /**
     * Each call constructs a new instance and calls get on all three providers, in constructor
     * order.
     */
    override fun `get`(): CancelLpsDrawAndGetDrawAvailableAccountImpl =
        CancelLpsDrawAndGetDrawAvailableAccountImpl(cancelDrawUseCaseProvider.`get`(),
            getAccountUseCaseProvider.`get`(), personIdStorageProvider.`get`())

    companion object
}
