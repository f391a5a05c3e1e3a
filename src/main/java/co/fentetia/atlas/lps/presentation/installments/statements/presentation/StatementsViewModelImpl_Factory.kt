/*
 * Dagger factory for the statements view model: each get() call asks the mapper provider and the
 * use case provider for one instance apiece and hands them to newInstance, which simply calls the
 * constructor.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation

import co.fentetia.atlas.invoice.core.domain.GetAccountStatementsUseCase
import co.fentetia.atlas.invoice.core.domain.GetAccountStatementsUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper.StatementsUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper.StatementsUiModelMapperImpl_Factory
import dagger.internal.Factory
import ns.i_2

internal class StatementsViewModelImpl_Factory(
    private val mapperProvider: StatementsUiModelMapperImpl_Factory,
    statementsUseCaseProvider: GetAccountStatementsUseCaseImpl_Factory,
) : Factory<StatementsViewModelImpl> {

    private val statementsUseCaseProvider: i_2<out GetAccountStatementsUseCase> = statementsUseCaseProvider

    override fun get(): StatementsViewModelImpl {
        // Dependencies are fetched on every get(), so whether they are shared depends on those
        // providers.
        val mapper: StatementsUiModelMapper = mapperProvider.get()
        val statementsUseCase: GetAccountStatementsUseCase = statementsUseCaseProvider.get()
        return newInstance(mapper, statementsUseCase)
    }

    companion object {
        /**
         * Builds the view model from dependencies that are already in hand, without going through
         * the providers.
         */
        fun newInstance(
            mapper: StatementsUiModelMapper,
            statementsUseCase: GetAccountStatementsUseCase,
        ): StatementsViewModelImpl {
            return StatementsViewModelImpl(mapper, statementsUseCase)
        }
    }
}
