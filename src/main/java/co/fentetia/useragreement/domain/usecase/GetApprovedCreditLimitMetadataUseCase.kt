package co.fentetia.useragreement.domain.usecase

/**
 * Declares no members; GetApprovedCreditLimitMetadataUseCaseImpl is bound to it in ActivityScope.
 */
interface GetApprovedCreditLimitMetadataUseCase
