/*
 * Builds GetOfferVariantsUseCaseImpl by hand, taking its repository from
 * RecoveryOffersRepoImpl_Factory.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.payment.plans.impl.create.data.RecoveryOffersRepoImpl_Factory
import ns.d_2

class GetOfferVariantsUseCaseImpl_Factory(
    private val recoveryOffersRepoFactory: RecoveryOffersRepoImpl_Factory,
) : d_2<GetOfferVariantsUseCaseImpl> {
    /**
     * Each call builds a new use case around whatever the repository factory returns at that
     * moment.
     */
    override fun get(): GetOfferVariantsUseCaseImpl = GetOfferVariantsUseCaseImpl(
        recoveryOffersRepo = recoveryOffersRepoFactory.get(),
    )

    companion object
}
