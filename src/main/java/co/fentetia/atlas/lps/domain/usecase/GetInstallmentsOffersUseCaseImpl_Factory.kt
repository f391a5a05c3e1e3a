/*
 * Builds GetInstallmentsOffersUseCaseImpl from an i_2<out LpsRepo>. create wraps an
 * LpsRepoImpl_Factory in a new factory, get() asks the stored provider for a repo on each call,
 * and newInstance constructs the use case from a given repo.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import ns.d_2
import ns.i_2

public class GetInstallmentsOffersUseCaseImpl_Factory(
  private val lpsRepoProvider: i_2<out LpsRepo>,
) : d_2<GetInstallmentsOffersUseCaseImpl> {

  override fun get(): GetInstallmentsOffersUseCaseImpl = newInstance(lpsRepoProvider.get())

  public companion object {
    @JvmStatic
    public fun create(lpsRepo: LpsRepoImpl_Factory): GetInstallmentsOffersUseCaseImpl_Factory =
      GetInstallmentsOffersUseCaseImpl_Factory(lpsRepo)

    @JvmStatic
    public fun newInstance(lpsRepo: LpsRepo): GetInstallmentsOffersUseCaseImpl =
      GetInstallmentsOffersUseCaseImpl(lpsRepo)
  }
}
