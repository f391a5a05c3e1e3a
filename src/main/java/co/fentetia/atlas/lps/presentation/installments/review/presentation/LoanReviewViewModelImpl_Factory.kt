/*
 * Builds LoanReviewViewModelImpl for dependency injection. On each call, get creates a fresh
 * mapper, takes a use case from the injected factory and passes both to newInstance.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation

import co.fentetia.atlas.invoice.core.domain.HasAccountStatementsUseCase
import co.fentetia.atlas.invoice.core.domain.HasAccountStatementsUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.review.presentation.mapper.LoanReviewUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.review.presentation.mapper.LoanReviewUiModelMapperImpl
import dagger.internal.Factory

public class LoanReviewViewModelImpl_Factory(
    private val hasAccountStatementsUseCaseFactory: HasAccountStatementsUseCaseImpl_Factory,
) : Factory<LoanReviewViewModelImpl> {
    override fun `get`(): LoanReviewViewModelImpl {
        return newInstance(
            LoanReviewUiModelMapperImpl(),
            hasAccountStatementsUseCaseFactory.get(),
        )
    }

    public companion object {
        /**
         * Constructs the view model from whatever dependencies are given, so callers outside get
         * can supply their own mapper and use case.
         */
        public fun newInstance(
            uiModelMapper: LoanReviewUiModelMapper,
            hasAccountStatementsUseCase: HasAccountStatementsUseCase,
        ): LoanReviewViewModelImpl = LoanReviewViewModelImpl(uiModelMapper, hasAccountStatementsUseCase)
    }
}
