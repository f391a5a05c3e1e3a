/*
 * Builds LpsGetRepaymentScheduleUseCaseImpl from a provider of LpsRepo, reading the provider on
 * each get so each call yields a new instance; create only wraps the provider.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import ns.Factory
import ns.Provider

public class LpsGetRepaymentScheduleUseCaseImpl_Factory(
  private val lpsRepoProvider: Provider<LpsRepo>
) : Factory<LpsGetRepaymentScheduleUseCaseImpl> {
  override fun `get`(): LpsGetRepaymentScheduleUseCaseImpl =
      LpsGetRepaymentScheduleUseCaseImpl(lpsRepoProvider.get())

  public companion object {
    @JvmStatic
    public fun create(lpsRepo: Provider<LpsRepo>): LpsGetRepaymentScheduleUseCaseImpl_Factory =
        LpsGetRepaymentScheduleUseCaseImpl_Factory(lpsRepo)
  }
}
