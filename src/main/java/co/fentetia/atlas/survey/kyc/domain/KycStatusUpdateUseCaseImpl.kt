/*
 * Decides whether the current loan's KYC check has finished by fetching the current loan on an IO
 * dispatcher and checking its type. Anvil binds it as the KycStatusCheckerUseCase in the activity
 * scope.
 */
package co.fentetia.atlas.survey.kyc.domain

import co.fentetia.atlas.loans.core.loans.data.CoroutineLoansRepo
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.domain.KycStatusCheckerUseCase
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(boundType = KycStatusCheckerUseCase::class, scope = ActivityScope::class)
class KycStatusUpdateUseCaseImpl(
    private val repo: CoroutineLoansRepo,
    private val ioDispatcher: CoroutineDispatcher,
) : KycStatusCheckerUseCase {

    override suspend fun isKycStatusDecided() = withContext(ioDispatcher) {
        val response = repo.getCurrentLoan()
        // This is true only for a Success whose data is non-null and not a LoanVerifyingKYC. An
        // error result or null data gives false, so a failed fetch reads as undecided.
        return@withContext response is RequestResult.Success && response.data?.let {
            it !is LoanVerifyingKYC
        } ?: false
    }
}
