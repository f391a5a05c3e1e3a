package co.fentetia.crypto.data.datasource

/**
 * The user signer's address and secret, kept on the device only; the secret is stored encrypted.
 */
interface CryptoLocalDataSource {
    suspend fun getUserSignerSecret(): String?

    suspend fun storeUserSignerKeypair(address: String, secret: String)
}
