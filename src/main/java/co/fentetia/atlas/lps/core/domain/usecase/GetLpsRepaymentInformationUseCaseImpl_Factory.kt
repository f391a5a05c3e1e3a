/*
 * Builds GetLpsRepaymentInformationUseCaseImpl from an installments factory, while the one-draw
 * use case is constructed in place.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import dagger.internal.Factory

class GetLpsRepaymentInformationUseCaseImpl_Factory(
    private val installmentsUseCaseProvider: GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory,
) : Factory<GetLpsRepaymentInformationUseCaseImpl> {

    /**
     * Every get creates a fresh GetLpsRepaymentOneDrawInformationUseCaseImpl with no arguments,
     * alongside an installments use case from the provider.
     */
    override fun get(): GetLpsRepaymentInformationUseCaseImpl =
        newInstance(GetLpsRepaymentOneDrawInformationUseCaseImpl(), installmentsUseCaseProvider.get())

    companion object {
        // create only stores the provider, and newInstance below calls the constructor directly.
        @JvmStatic
        fun create(
            installmentsUseCaseProvider: GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory,
        ): GetLpsRepaymentInformationUseCaseImpl_Factory =
            GetLpsRepaymentInformationUseCaseImpl_Factory(installmentsUseCaseProvider)

        @JvmStatic
        fun newInstance(
            oneDrawUseCase: GetLpsRepaymentOneDrawInformationUseCase,
            installmentsUseCase: GetLpsRepaymentInstallmentsInformationUseCase,
        ): GetLpsRepaymentInformationUseCaseImpl =
            GetLpsRepaymentInformationUseCaseImpl(oneDrawUseCase, installmentsUseCase)
    }
}
