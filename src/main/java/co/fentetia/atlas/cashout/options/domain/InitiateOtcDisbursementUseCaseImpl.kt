/*
 * Implements InitiateOtcDisbursementUseCase on top of InternalCashoutRepo, which Dagger passes in
 * through the constructor.
 */
package co.fentetia.atlas.cashout.options.domain

import co.fentetia.atlas.cashout.banks.domain.InternalCashoutRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * boundType names the interface explicitly, so ActivityScope consumers inject
 * InitiateOtcDisbursementUseCase and receive this class.
 */
@ContributesBinding(boundType = InitiateOtcDisbursementUseCase::class, scope = ActivityScope::class)
class InitiateOtcDisbursementUseCaseImpl @Inject constructor(
    val internalCashoutRepo: InternalCashoutRepo,
) : InitiateOtcDisbursementUseCase {
}
