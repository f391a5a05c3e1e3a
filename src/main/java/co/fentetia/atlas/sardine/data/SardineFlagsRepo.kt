package co.fentetia.atlas.sardine.data

/**
 * Repository for Sardine related feature flags.
 */
interface SardineFlagsRepo {
    suspend fun syncFlags()
    suspend fun getClientId(): String?
    suspend fun getSardineEnabled(): Boolean
}
