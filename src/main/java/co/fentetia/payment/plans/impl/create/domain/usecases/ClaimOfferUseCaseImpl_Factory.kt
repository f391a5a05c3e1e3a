/*
 * Builds a new ClaimOfferUseCaseImpl on each get() call. The repository comes from the
 * RecoveryOffersRepoImpl factory, held as a provider of the repository interface, and is fetched
 * again on every call.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.payment.plans.domain.RecoveryOffersRepo
import co.fentetia.payment.plans.impl.create.data.RecoveryOffersRepoImpl_Factory
import ns.Factory
import ns.Provider

public class ClaimOfferUseCaseImpl_Factory(
  recoveryOffersRepoProvider: RecoveryOffersRepoImpl_Factory,
) : Factory<ClaimOfferUseCaseImpl> {
  private val recoveryOffersRepoProvider: Provider<out RecoveryOffersRepo> =
    recoveryOffersRepoProvider

  override fun `get`(): ClaimOfferUseCaseImpl = ClaimOfferUseCaseImpl(
    recoveryOffersRepoProvider.get()
  )

  public companion object
}
