/*
 * Each get() builds a new StoreUserConsentUseCaseImpl, casting the provider's value to
 * ConsentRepo, so any other type throws ClassCastException.
 */
package co.fentetia.atlas.consent.domain

import ns.d_2
import ns.i_2

class StoreUserConsentUseCaseImpl_Factory(
  consentRepoImplProvider: ConsentRepoImpl_Factory,
) : d_2<StoreUserConsentUseCaseImpl> {
  private val consentRepoImplProvider: i_2<*> = consentRepoImplProvider

  override fun get(): StoreUserConsentUseCaseImpl =
      StoreUserConsentUseCaseImpl(consentRepo = consentRepoImplProvider.get() as ConsentRepo)

  companion object
}
