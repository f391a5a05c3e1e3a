/*
 * Declares one suspending operation that takes a session key string and returns nothing.
 */
package co.fentetia.atlas.sardine.domain.usecase

interface UpdateSardineSdkSessionKeyUseCase {
    suspend fun execute(sessionKey: String)
}
