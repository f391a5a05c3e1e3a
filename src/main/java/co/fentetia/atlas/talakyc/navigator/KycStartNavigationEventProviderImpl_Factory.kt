/*
 * Factory that assembles KycStartNavigationEventProviderImpl from kycInteractor, pairing it with a
 * freshly built KycNavigatorNoKyc.
 */
package co.fentetia.atlas.talakyc.navigator

import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.kycnavigator.KycNavigatorNoKyc

import ns.d_2
import ns.i_2

class KycStartNavigationEventProviderImpl_Factory(
  private val kycInteractor: i_2<KycInteractor>
) : d_2<KycStartNavigationEventProviderImpl> {

  override fun get(): KycStartNavigationEventProviderImpl {
    // Each get builds a new KycNavigatorNoKyc and calls kycInteractor.get() again, so no
    // KycNavigatorNoKyc is reused between calls.
    return KycStartNavigationEventProviderImpl(KycNavigatorNoKyc(), kycInteractor.get())
  }

  companion object {
    @JvmStatic
    fun create(kycInteractor: KycInteractor_Factory): KycStartNavigationEventProviderImpl_Factory {
      return KycStartNavigationEventProviderImpl_Factory(kycInteractor)
    }
  }
}
