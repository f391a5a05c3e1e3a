package co.fentetia.atlas.sardine.data

/**
 * Caches Sardine identifiers and session key locally.
 */
interface SardineKeyLocalDataSource {
    fun saveSessionKey(timestampMs: Long, sessionKey: String?)
}
