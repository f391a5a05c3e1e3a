/*
 * Builds LpsBorrowingHistoryViewModelImpl by hand. Each get() creates a new view model, using
 * analytics from the shared INSTANCE of its own factory and a use case from the provider factory
 * passed in.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.borrowinghistory.analytics.LpsBorrowingHistoryAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.borrowinghistory.analytics.LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory

import ns.d_2

class LpsBorrowingHistoryViewModelImpl_Factory(
    val borrowingHistoryUseCaseProvider: LpsGetBorrowingHistoryUseCaseImpl_Factory
) : d_2<LpsBorrowingHistoryViewModelImpl> {

    /**
     * No instance is cached. Two calls give two view models that each hold their own use case from
     * the provider.
     */
    override fun get(): LpsBorrowingHistoryViewModelImpl {
        val analytics: LpsBorrowingHistoryAmplitudeAnalytics = LpsBorrowingHistoryAmplitudeAnalyticsImpl_Factory.INSTANCE.get()
        val borrowingHistoryUseCase: LpsGetBorrowingHistoryUseCase = borrowingHistoryUseCaseProvider.get()
        return LpsBorrowingHistoryViewModelImpl(analytics, borrowingHistoryUseCase)
    }

    companion object
}
