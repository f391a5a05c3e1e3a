/*
 * Builds PtpIntroViewModelImpl by taking the repository, the error navigator and the mapper from
 * their providers and creating the use case and the analytics directly.
 */
package co.fentetia.ptp.presentation.viewmodels

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.ptp.analytics.CreatePtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.domain.usecases.GetDaysUntilLastPaymentUseCaseImpl
import co.fentetia.ptp.presentation.mappers.PtpInfoUiStateMapperImpl_Factory
import ns.d_2
import ns.i_2

internal class PtpIntroViewModelImpl_Factory(
    private val repoProvider: PtpNetworkDataSource_Factory,
    private val navigatorProvider: i_2<ActionableErrorNavigator>,
    private val mapperProvider: PtpInfoUiStateMapperImpl_Factory,
) : d_2<PtpIntroViewModelImpl> {
    /**
     * Each call returns a new view model with a fresh GetDaysUntilLastPaymentUseCaseImpl, and the
     * object returned by repoProvider.get() serves as the ptpRepo.
     */
    override fun get(): PtpIntroViewModelImpl {
        return PtpIntroViewModelImpl(
            ptpRepo = repoProvider.get(),
            daysUntilLastPaymentUseCase = GetDaysUntilLastPaymentUseCaseImpl(),
            analytics = CreatePtpAmplitudeAnalyticsImpl_Factory.get(),
            errorNavigator = navigatorProvider.get(),
            uiStateMapper = mapperProvider.get(),
        )
    }

    companion object
}
