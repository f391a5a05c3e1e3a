package co.fentetia.kyc.domain

/**
 * Whether the server has decided the user's KYC; the awaiting use case polls it.
 */
interface KycStatusCheckerUseCase {
    suspend fun isKycStatusDecided(): Boolean
}
