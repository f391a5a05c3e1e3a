package co.fentetia.crypto.data.datasource

/**
 * Declares getUserSignerSecret; CryptoLocalDataSourceImpl implements it.
 */
interface CryptoLocalDataSource {
    suspend fun getUserSignerSecret(): String?
}
