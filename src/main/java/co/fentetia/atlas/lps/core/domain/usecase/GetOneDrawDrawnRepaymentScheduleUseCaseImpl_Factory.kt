/*
 * Dagger Factory for GetOneDrawDrawnRepaymentScheduleUseCaseImpl. get() asks the held
 * LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory for its object, casts it to the
 * LpsGetDrawnAmortizationScheduleUseCase interface and passes it to newInstance.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import dagger.internal.Factory

public class GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory(
  public val amortizationScheduleUseCase: LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory,
) : Factory<GetOneDrawDrawnRepaymentScheduleUseCaseImpl> {
  /**
   * Each call asks the inner factory again, so whether the dependency is shared depends on that
   * factory.
   */
  override fun `get`(): GetOneDrawDrawnRepaymentScheduleUseCaseImpl =
      newInstance(amortizationScheduleUseCase.`get`() as LpsGetDrawnAmortizationScheduleUseCase)

  public companion object {
    @JvmStatic
    public fun create(amortizationScheduleUseCase: LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory): GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory =
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory(amortizationScheduleUseCase)

    // This only calls the constructor, so it needs no inner factory.
    @JvmStatic
    public fun newInstance(amortizationScheduleUseCase: LpsGetDrawnAmortizationScheduleUseCase):
        GetOneDrawDrawnRepaymentScheduleUseCaseImpl = GetOneDrawDrawnRepaymentScheduleUseCaseImpl(
        amortizationScheduleUseCase
        )
  }
}
