package co.fentetia.kyc.domain

/**
 * Declares no members, so the awaiting use case casts it to query status.
 */
interface KycStatusCheckerUseCase
