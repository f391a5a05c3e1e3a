/*
 * Binds ClaimOfferUseCaseImpl to its interface for ActivityScope and exposes the injected offers
 * repository as a public property.
 */
package co.fentetia.payment.plans.impl.create.domain.usecases

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.payment.plans.domain.RecoveryOffersRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ClaimOfferUseCaseImpl @Inject constructor(
    val repository: RecoveryOffersRepo
) : ClaimOfferUseCase
