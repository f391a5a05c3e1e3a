/*
 * Builds a new TopUpSelectProviderViewModelImpl on every get() call. It reads the two repositories
 * from a.get() and b.get(), and the analytics object from TopUpSelectProviderBrazeHelper_Factory,
 * cast to the analytics type.
 */
package co.fentetia.atlas.topup.ui.selectprovider

import co.fentetia.atlas.topup.data.repository.TopUpProvidersRepo
import co.fentetia.atlas.topup.data.repository.TopUpSelectPhoneRepo
import co.fentetia.atlas.topup.ui.selectprovider.analytics.TopUpSelectProviderAmplitudeAnalytics
import co.fentetia.atlas.topup.ui.selectprovider.analytics.TopUpSelectProviderBrazeHelper_Factory
import ns.d_2
import ns.i_2

class TopUpSelectProviderViewModelImpl_Factory(
  val a: i_2<TopUpProvidersRepo>,
  val b: i_2<TopUpSelectPhoneRepo>,
) : d_2<TopUpSelectProviderViewModelImpl> {
  override fun get() = TopUpSelectProviderViewModelImpl(a.get(), b.get(), TopUpSelectProviderBrazeHelper_Factory.get() as TopUpSelectProviderAmplitudeAnalytics)

  companion object
}
