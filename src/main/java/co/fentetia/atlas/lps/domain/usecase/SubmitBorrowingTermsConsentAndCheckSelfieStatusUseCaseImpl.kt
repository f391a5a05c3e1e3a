/*
 * Records the borrowing-terms consent for the agreement and account, then checks whether contract
 * signing needs a selfie. runCatching wraps both steps, so an exception from either one comes back
 * as a failed Result. The consent update goes through unwrapOrThrow, and an exception thrown there
 * ends the method before the selfie check.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.useragreement.domain.usecase.UpdateUserConsentUseCase
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCase::class,
    scope = ActivityScope::class
)
class SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl(
    private val updateUserConsentUseCase: UpdateUserConsentUseCase,
    private val checkSelfieStatusForContractSigningUseCase: CheckSelfieStatusForContractSigningUseCase
) : SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCase {

    override suspend fun execute(accountId: Long, agreementKey: String) = runCatching {
        updateUserConsentUseCase.updateUserConsent(
            agreementKey, accountId, UserConsentRecordType.BORROWING_TERMS.rawValue, true
        ).unwrapOrThrow()

        // This step runs only after the consent update returned without throwing. getOrThrow
        // rethrows a failed check, so the failure reaches the same Result.
        checkSelfieStatusForContractSigningUseCase.execute(accountId, agreementKey).getOrThrow()
    }
}
