package co.fentetia.atlas.sardine.presentation

/**
 * Starts the Sardine SDK once its flags, client id and session key are known.
 */
interface SardineInitializer {
    suspend fun initialize()

    fun isInitialized(): Boolean
}
