/*
 * Builds LpsGetAccountUseCaseImpl for dependency injection. Four dependencies are held as wrappers
 * and read with get() when an instance is built. The repeat-borrower dependency comes from
 * CheckRepeatBorrowerUseCaseImpl_Factory, so that implementation is the one injected. create only
 * bundles its inputs into a factory, while newInstance calls the constructor directly with ready
 * values.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import ns.d_2
import ns.i_2

class LpsGetAccountUseCaseImpl_Factory(
  val lpsRepoProvider: i_2<LpsRepo>,
  val syncLpsProductUseCaseProvider: i_2<SyncLpsProductUseCase>,
  val getDrawnAccountWithRepaymentScheduleUseCaseProvider:
      i_2<GetDrawnAccountWithRepaymentScheduleUseCase>,
  val getLpsRepaymentInformationUseCaseProvider: i_2<GetLpsRepaymentInformationUseCase>,
  val checkRepeatBorrowerUseCaseImplFactory: CheckRepeatBorrowerUseCaseImpl_Factory
) : d_2<LpsGetAccountUseCaseImpl> {
  /**
   * Builds a new LpsGetAccountUseCaseImpl on each call, reading every dependency through get() in
   * constructor order.
   */
  override fun `get`(): LpsGetAccountUseCaseImpl = newInstance(lpsRepoProvider.get(),
      syncLpsProductUseCaseProvider.get(), getDrawnAccountWithRepaymentScheduleUseCaseProvider.get(),
      getLpsRepaymentInformationUseCaseProvider.get(), checkRepeatBorrowerUseCaseImplFactory.get())

  companion object {
    @JvmStatic
    fun create(
      lpsRepository: i_2<LpsRepo>,
      syncLpsProductUseCase: i_2<SyncLpsProductUseCase>,
      getDrawnAccountWithRepaymentScheduleUseCase:
          i_2<GetDrawnAccountWithRepaymentScheduleUseCase>,
      getLpsRepaymentInformationUseCase: i_2<GetLpsRepaymentInformationUseCase>,
      checkRepeatBorrowerUseCaseImplFactory: CheckRepeatBorrowerUseCaseImpl_Factory
    ): LpsGetAccountUseCaseImpl_Factory = LpsGetAccountUseCaseImpl_Factory(lpsRepository,
        syncLpsProductUseCase, getDrawnAccountWithRepaymentScheduleUseCase,
        getLpsRepaymentInformationUseCase, checkRepeatBorrowerUseCaseImplFactory)

    // The arguments are passed by position, so their order must match the constructor's parameter
    // list.
    fun newInstance(
      lpsRepo: LpsRepo,
      syncLpsProductUseCase: SyncLpsProductUseCase,
      getDrawnAccountWithRepaymentScheduleUseCase: GetDrawnAccountWithRepaymentScheduleUseCase,
      getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCase,
      checkRepeatBorrowerUseCase: CheckRepeatBorrowerUseCase
    ): LpsGetAccountUseCaseImpl = LpsGetAccountUseCaseImpl(lpsRepo, syncLpsProductUseCase,
        getDrawnAccountWithRepaymentScheduleUseCase, getLpsRepaymentInformationUseCase,
        checkRepeatBorrowerUseCase)
  }
}
