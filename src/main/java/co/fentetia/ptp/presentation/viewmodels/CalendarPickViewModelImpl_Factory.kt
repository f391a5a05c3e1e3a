/*
 * Builds a new CalendarPickViewModelImpl on every get call, wiring the constructor by hand. The
 * string provider and details mapper come from the two injected factories, the analytics from a
 * static factory call, and both use cases are created fresh for each instance.
 */
package co.fentetia.ptp.presentation.viewmodels

import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.ptp.di.AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory
import co.fentetia.ptp.domain.usecases.GetActiveDaysOnlyUseCaseImpl
import co.fentetia.ptp.domain.usecases.GetDaysUntilLastPaymentUseCaseImpl
import co.fentetia.ptp.presentation.utils.StringProviderImpl_Factory
import ns.d_2

internal class CalendarPickViewModelImpl_Factory(
    private val stringProviderFactory: StringProviderImpl_Factory,
    private val mapperModuleFactory: AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory
) : d_2<CalendarPickViewModelImpl> {
    override fun get(): CalendarPickViewModelImpl {
        // The first argument is positional and the rest are named, so their order here does not
        // have to follow the constructor.
        return CalendarPickViewModelImpl(
            stringProviderFactory.get(),
            activeDaysUseCase = GetActiveDaysOnlyUseCaseImpl(),
            daysUntilLastPaymentUseCase = GetDaysUntilLastPaymentUseCaseImpl(),
            analytics = CreatePtpAmplitudeAnalyticsImpl_Factory.get(),
            detailsMapper = mapperModuleFactory.get()
        )
    }

    companion object
}
