package co.fentetia.atlas.lps.domain.usecase

/**
 * Submits the borrowing-terms consent, then tells whether the contract signing needs a selfie.
 * Anvil binds SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl to this interface in
 * ActivityScope.
 */
interface SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCase {
    suspend fun execute(accountId: Long, agreementKey: String): Result<CheckSelfieStatusForContractSigningUseCase.Status>
}
