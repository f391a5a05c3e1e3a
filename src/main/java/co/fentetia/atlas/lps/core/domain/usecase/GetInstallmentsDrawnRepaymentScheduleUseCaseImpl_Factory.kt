/*
 * Builds GetInstallmentsDrawnRepaymentScheduleUseCaseImpl instances, taking the schedule use case
 * from the LpsGetRepaymentScheduleUseCaseImpl_Factory it holds.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import dagger.internal.Factory

class GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory(
    private val repaymentScheduleUseCaseProvider: LpsGetRepaymentScheduleUseCaseImpl_Factory,
) : Factory<GetInstallmentsDrawnRepaymentScheduleUseCaseImpl> {

    /**
     * Each call asks the provider for a schedule use case and constructs a new instance, so
     * nothing is cached here.
     */
    override fun get(): GetInstallmentsDrawnRepaymentScheduleUseCaseImpl =
        newInstance(repaymentScheduleUseCaseProvider.get())

    companion object {
        // create only wraps the provider, and no instance is built until get is called.
        @JvmStatic
        fun create(
            repaymentScheduleUseCaseProvider: LpsGetRepaymentScheduleUseCaseImpl_Factory,
        ): GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory =
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory(repaymentScheduleUseCaseProvider)

        @JvmStatic
        fun newInstance(
            repaymentScheduleUseCase: LpsGetRepaymentScheduleUseCase,
        ): GetInstallmentsDrawnRepaymentScheduleUseCaseImpl =
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl(repaymentScheduleUseCase)
    }
}
