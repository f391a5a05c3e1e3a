/*
 * Declares one suspending operation that takes no arguments and returns nothing.
 */
package co.fentetia.atlas.sardine.domain.usecase

interface HandleSessionKeyExpiryUseCase {
    suspend fun execute()
}
