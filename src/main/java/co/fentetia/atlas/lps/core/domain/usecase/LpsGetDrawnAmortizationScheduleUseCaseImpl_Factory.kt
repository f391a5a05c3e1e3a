/*
 * Builds LpsGetDrawnAmortizationScheduleUseCaseImpl with the repository taken from its provider on
 * each get and a newly constructed LpsCalculateAdditionalServicesFeesUseCaseImpl, so every call
 * yields a separate use case.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import ns.Factory
import ns.Provider

public class LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory(
  private val lpsRepoProvider: Provider<LpsRepo>
) : Factory<LpsGetDrawnAmortizationScheduleUseCaseImpl> {
  override fun `get`(): LpsGetDrawnAmortizationScheduleUseCaseImpl =
      LpsGetDrawnAmortizationScheduleUseCaseImpl(lpsRepoProvider.get(),
      LpsCalculateAdditionalServicesFeesUseCaseImpl())

  public companion object {
    @JvmStatic
    public fun create(lpsRepo: Provider<LpsRepo>): LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
        = LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory(lpsRepo)
  }
}
