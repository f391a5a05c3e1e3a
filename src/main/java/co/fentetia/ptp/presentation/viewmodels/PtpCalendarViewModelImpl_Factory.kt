/*
 * Creates PtpCalendarViewModelImpl for dependency injection, gathering all five constructor
 * dependencies each time get() runs. The UI-state mapper, details mapper and active-days use case
 * come from injected providers, so whether those instances are shared depends on those providers.
 * Analytics is fetched by a call on its factory type, and the days-until-last-payment use case is
 * built directly. All construction goes through newInstance, which keeps the argument order in one
 * place.
 */
package co.fentetia.ptp.presentation.viewmodels

import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalytics
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.ptp.di.AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory
import co.fentetia.ptp.domain.usecases.GetDaysUntilLastPaymentUseCase
import co.fentetia.ptp.domain.usecases.GetDaysUntilLastPaymentUseCaseImpl
import co.fentetia.ptp.domain.usecases.GetPtpActiveDaysUseCase
import co.fentetia.ptp.domain.usecases.GetPtpActiveDaysUseCaseImpl_Factory
import co.fentetia.ptp.presentation.mappers.AdjustmentsToDetailsUiStateMapper
import co.fentetia.ptp.presentation.mappers.PtpCalendarUiStateMapper
import co.fentetia.ptp.presentation.mappers.PtpCalendarUiStateMapperImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class PtpCalendarViewModelImpl_Factory(
    uiStateMapperProvider: PtpCalendarUiStateMapperImpl_Factory,
    detailsMapperProvider: AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory,
    private val activeDaysUseCaseProvider: GetPtpActiveDaysUseCaseImpl_Factory,
) : Factory<PtpCalendarViewModelImpl> {
    /**
     * Storing the factories under the Provider type lets get() depend only on the mapper
     * interfaces they yield.
     */
    private val uiStateMapperProvider: Provider<out PtpCalendarUiStateMapper> = uiStateMapperProvider

    private val detailsMapperProvider: Provider<out AdjustmentsToDetailsUiStateMapper> = detailsMapperProvider

    override fun get(): PtpCalendarViewModelImpl {
        val uiStateMapper: PtpCalendarUiStateMapper = uiStateMapperProvider.get()
        // Analytics is obtained by calling its factory type directly rather than through an
        // injected provider.
        val analytics: CreatePtpAmplitudeAnalytics = CreatePtpAmplitudeAnalyticsImpl_Factory.get()
        val detailsMapper: AdjustmentsToDetailsUiStateMapper = detailsMapperProvider.get()
        val activeDaysUseCase: GetPtpActiveDaysUseCase = activeDaysUseCaseProvider.get()
        // A new use case with no arguments is built on every get() call, so view models never
        // share one.
        val daysUntilLastPaymentUseCase = GetDaysUntilLastPaymentUseCaseImpl()
        return newInstance(uiStateMapper, analytics, detailsMapper, activeDaysUseCase, daysUntilLastPaymentUseCase)
    }

    companion object {
        /**
         * The arguments must keep the constructor's order: UI-state mapper, analytics, details
         * mapper, active-days use case, then days-until-last-payment use case.
         */
        fun newInstance(
            uiStateMapper: PtpCalendarUiStateMapper,
            analytics: CreatePtpAmplitudeAnalytics,
            detailsMapper: AdjustmentsToDetailsUiStateMapper,
            activeDaysUseCase: GetPtpActiveDaysUseCase,
            daysUntilLastPaymentUseCase: GetDaysUntilLastPaymentUseCase,
        ): PtpCalendarViewModelImpl {
            return PtpCalendarViewModelImpl(uiStateMapper, analytics, detailsMapper, activeDaysUseCase, daysUntilLastPaymentUseCase)
        }
    }
}
