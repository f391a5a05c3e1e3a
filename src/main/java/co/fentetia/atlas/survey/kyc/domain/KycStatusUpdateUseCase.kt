/*
 * Decides whether the loan's KYC check is finished by loading the current loan from the loans
 * repository on the injected dispatcher. The result is true once the loan is no longer in the
 * verifying state. The class is bound as the KycStatusCheckerUseCase implementation in the
 * activity scope.
 */
package co.fentetia.atlas.survey.kyc.domain

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanVerifyingKYC
import co.fentetia.incode.domain.KycStatusCheckerUseCase
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import loans.LoansRepository
import scopes.ActivityScope

@ContributesBinding(scope = ActivityScope::class, boundType = KycStatusCheckerUseCase::class)
class KycStatusUpdateUseCase @Inject constructor(
    private val loansRepositoryAtlas: LoansRepository,
    private val dispatcher: CoroutineDispatcher
) : KycStatusCheckerUseCase {
    // The KYC status counts as decided once the loan is no longer verifying KYC
    private fun isNotVerifyingKyc(loan: Loan): Boolean = loan !is LoanVerifyingKYC

    override suspend fun isKycStatusDecided(): Boolean {
        return withContext(dispatcher) {
            try {
                // await suspends until the repository's Rx source emits the loan, and an error
                // from it reaches the catch below, which yields false.
                val loan = loansRepositoryAtlas.getLoan().await()
                isNotVerifyingKyc(loan)
            } catch (exception: Exception) {
                // Any failure while loading the loan is treated as undecided
                false
            }
        }
    }
}
