/*
 * Builds GetLpsRepaymentInstallmentsInformationUseCaseImpl from a provider of the current time use
 * case.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import dagger.internal.Factory
import dagger.internal.Provider

class GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory(
    private val currentTimeUseCaseProvider: Provider<GetCurrentTimeUseCase>,
) : Factory<GetLpsRepaymentInstallmentsInformationUseCaseImpl> {

    /**
     * Each call takes a time use case from the provider and constructs a new instance.
     */
    override fun get(): GetLpsRepaymentInstallmentsInformationUseCaseImpl =
        newInstance(currentTimeUseCaseProvider.get())

    companion object {
        // create only wraps the given provider, while newInstance skips providers and calls the
        // constructor with a ready time use case.
        @JvmStatic
        fun create(
            getCurrentTimeUseCase: Provider<GetCurrentTimeUseCase>,
        ): GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory =
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory(getCurrentTimeUseCase)

        @JvmStatic
        fun newInstance(
            currentTimeUseCase: GetCurrentTimeUseCase,
        ): GetLpsRepaymentInstallmentsInformationUseCaseImpl =
            GetLpsRepaymentInstallmentsInformationUseCaseImpl(currentTimeUseCase)
    }
}
