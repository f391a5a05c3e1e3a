/*
 * One suspending execute, taking and returning nothing; implementations decide its work.
 */
package co.fentetia.atlas.sdui.domain.usecase

interface SyncSDUIFeatureFlagsUseCase {
    suspend fun execute()
}
