/*
 * Contract for resending an OTP for a key, suspending until done.
 */
package co.fentetia.atlas.auth.domain.usecase

interface ResendOtpUseCase {
    suspend fun execute(key: String)
}
