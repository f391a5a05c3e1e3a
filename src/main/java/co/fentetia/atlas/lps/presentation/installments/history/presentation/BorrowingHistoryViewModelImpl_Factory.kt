/*
 * Builds BorrowingHistoryViewModelImpl for dependency injection. Only the use case comes from an
 * injected provider; the analytics object and the mapper are obtained inside get().
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation

import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCase
import co.fentetia.atlas.lps.presentation.borrowinghistory.analytics.LpsBorrowingHistoryAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.borrowinghistory.analytics.LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.history.presentation.mapper.BorrowingHistoryUiStateMapperImpl
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Each get() call returns a new view model with its own new mapper instance.
 */
class BorrowingHistoryViewModelImpl_Factory(
    private val useCaseProvider: Provider<LpsGetBorrowingHistoryUseCase>
) : Factory<BorrowingHistoryViewModelImpl> {

    /**
     * Analytics is taken from its own factory's shared INSTANCE rather than from an injected provider.
     */
    override fun get(): BorrowingHistoryViewModelImpl = BorrowingHistoryViewModelImpl(
        analytics = LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory.INSTANCE.get() as LpsBorrowingHistoryAmplitudeAnalytics,
        borrowingHistoryUseCase = useCaseProvider.get(),
        uiStateMapper = BorrowingHistoryUiStateMapperImpl()
    )
}
