package co.fentetia.atlas.lps.domain.usecase

/**
 * Anvil binds SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCaseImpl to this interface in
 * ActivityScope.
 */
interface SubmitBorrowingTermsConsentAndCheckSelfieStatusUseCase
