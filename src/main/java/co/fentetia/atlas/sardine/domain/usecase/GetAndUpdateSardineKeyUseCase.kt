/*
 * Declares one suspending operation that takes a forceRefresh flag and returns a nullable string.
 */
package co.fentetia.atlas.sardine.domain.usecase

interface GetAndUpdateSardineKeyUseCase {
    suspend fun execute(forceRefresh: Boolean): String?
}
