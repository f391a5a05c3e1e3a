/*
 * Verifies a submitted code within a numbered flow, suspending until one VerifyNewAttributeResult
 * is ready.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

interface VerifyNewAttributeUseCase {
    suspend fun execute(code: String, flowId: Int): VerifyNewAttributeResult
}
