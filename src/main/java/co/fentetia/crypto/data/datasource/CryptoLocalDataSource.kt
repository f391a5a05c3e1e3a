package co.fentetia.crypto.data.datasource

/**
 * Declares getUserSignerSecret; CryptoLocalDataSourceImpl implements it.
 */
internal interface CryptoLocalDataSource {
    suspend fun getUserSignerSecret(): String?
}
