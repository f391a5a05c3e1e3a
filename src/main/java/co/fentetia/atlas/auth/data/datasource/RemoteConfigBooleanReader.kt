package co.fentetia.atlas.auth.data.datasource

/**
 * The RemoteConfigBooleanReader acts as abstraction for runtime fetching of remote-config
 * flags or configs
 */
interface RemoteConfigBooleanReader {
    fun getBoolean(key: String): Boolean
}
