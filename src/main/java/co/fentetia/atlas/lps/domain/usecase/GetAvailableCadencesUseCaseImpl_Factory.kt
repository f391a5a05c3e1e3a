/*
 * Builds GetAvailableCadencesUseCaseImpl instances. The constructor keeps an LpsRepoImpl_Factory
 * typed as i_2<out LpsRepo>, and each get() call asks it for a repo and hands that repo to
 * newInstance, which makes a new use case.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import ns.d_2
import ns.i_2

public class GetAvailableCadencesUseCaseImpl_Factory(
  lpsRepoProvider: LpsRepoImpl_Factory,
) : d_2<GetAvailableCadencesUseCaseImpl> {
  private val lpsRepoProvider: i_2<out LpsRepo> = lpsRepoProvider

  override fun get(): GetAvailableCadencesUseCaseImpl = newInstance(lpsRepoProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(lpsRepo: LpsRepo): GetAvailableCadencesUseCaseImpl =
      GetAvailableCadencesUseCaseImpl(lpsRepo)
  }
}
