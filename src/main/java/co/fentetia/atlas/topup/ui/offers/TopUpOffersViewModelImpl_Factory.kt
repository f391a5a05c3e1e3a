/*
 * Creates a new TopUpOffersViewModelImpl on every get call. The repository comes from the injected
 * provider and the analytics instance from TopUpOffersAmplitudeHelper_Factory.
 */
package co.fentetia.atlas.topup.ui.offers

import co.fentetia.atlas.topup.data.repository.TopUpOffersRepo
import co.fentetia.atlas.topup.ui.offers.analytics.TopUpOffersAmplitudeHelper_Factory
import ns.d_2
import ns.i_2

class TopUpOffersViewModelImpl_Factory(
  private val repoProvider: i_2<TopUpOffersRepo>
) : d_2<TopUpOffersViewModelImpl> {
  public override fun get(): TopUpOffersViewModelImpl =
      TopUpOffersViewModelImpl(repoProvider.get(), TopUpOffersAmplitudeHelper_Factory.`get`())

  public companion object
}
