/*
 * Builds GetDrawnAccountWithRepaymentScheduleUseCaseImpl for the dependency graph from providers
 * of the one-draw and installments use cases.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import dagger.internal.Factory
import javax.inject.Provider

class GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory(
  private val oneDrawUseCaseProvider: Provider<GetOneDrawDrawnRepaymentScheduleUseCase>,
  private val installmentsUseCaseProvider: Provider<GetInstallmentsDrawnRepaymentScheduleUseCase>,
) : Factory<GetDrawnAccountWithRepaymentScheduleUseCaseImpl> {

  /**
   * Both providers are resolved on every call, so each new instance gets whatever objects the
   * providers hand out at that moment.
   */
  override fun get(): GetDrawnAccountWithRepaymentScheduleUseCaseImpl =
    newInstance(oneDrawUseCaseProvider.get(), installmentsUseCaseProvider.get())

  companion object {
    // create wraps the two providers in a new factory, while newInstance takes ready objects and
    // calls the constructor directly.
    @JvmStatic
    fun create(
      oneDrawUseCase: Provider<GetOneDrawDrawnRepaymentScheduleUseCase>,
      installmentsUseCase: Provider<GetInstallmentsDrawnRepaymentScheduleUseCase>,
    ): GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory(oneDrawUseCase, installmentsUseCase)

    @JvmStatic
    fun newInstance(
      oneDrawUseCase: GetOneDrawDrawnRepaymentScheduleUseCase,
      installmentsUseCase: GetInstallmentsDrawnRepaymentScheduleUseCase,
    ): GetDrawnAccountWithRepaymentScheduleUseCaseImpl =
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl(oneDrawUseCase, installmentsUseCase)
  }
}
