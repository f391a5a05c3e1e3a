/*
 * Builds GetRecoveriesStatusUseCaseImpl for Dagger. The factory holds one Provider per constructor
 * argument, and on each get call it pulls a value from every provider and passes them to
 * newInstance. create wraps providers into a factory, while newInstance calls the constructor
 * directly with ready values.
 */
package co.fentetia.recoveries.domain

import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCase
import co.fentetia.recoveries.data.RecoveriesRepo
import dagger.internal.Factory
import dagger.internal.Provider

class GetRecoveriesStatusUseCaseImpl_Factory(
  recoveriesRepo: Provider<RecoveriesRepo>,
  paymentPlansEntryPointFeatureFlag: Provider<PaymentPlansEntryPointFeatureFlag>,
  ptpStatusUseCase: Provider<GetPtpStatusUseCase>,
) : Factory<GetRecoveriesStatusUseCaseImpl> {
  private val recoveriesRepo: Provider<RecoveriesRepo> = recoveriesRepo

  private val paymentPlansEntryPointFeatureFlag: Provider<PaymentPlansEntryPointFeatureFlag> =
      paymentPlansEntryPointFeatureFlag

  private val ptpStatusUseCase: Provider<GetPtpStatusUseCase> = ptpStatusUseCase

  /**
   * Each call builds a new instance, resolving the three providers in constructor order.
   */
  override fun `get`(): GetRecoveriesStatusUseCaseImpl =
      newInstance(recoveriesRepo.`get`(), paymentPlansEntryPointFeatureFlag.`get`(),
      ptpStatusUseCase.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      recoveriesRepo: Provider<RecoveriesRepo>,
      paymentPlansEntryPointFeatureFlag: Provider<PaymentPlansEntryPointFeatureFlag>,
      ptpStatusUseCase: Provider<GetPtpStatusUseCase>,
    ): GetRecoveriesStatusUseCaseImpl_Factory = GetRecoveriesStatusUseCaseImpl_Factory(recoveriesRepo,
        paymentPlansEntryPointFeatureFlag, ptpStatusUseCase)

    // The argument order matches the constructor, so changing the order of one means changing the
    // other.
    @JvmStatic
    public fun newInstance(
      recoveriesRepo: RecoveriesRepo,
      paymentPlansEntryPointFeatureFlag: PaymentPlansEntryPointFeatureFlag,
      ptpStatusUseCase: GetPtpStatusUseCase,
    ): GetRecoveriesStatusUseCaseImpl = GetRecoveriesStatusUseCaseImpl(recoveriesRepo,
        paymentPlansEntryPointFeatureFlag, ptpStatusUseCase)
  }
}
