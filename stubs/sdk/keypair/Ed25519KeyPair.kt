// Stand-in for the Ed25519 key pair of the signing library that the wallet's transaction signing calls (renamed
// `keypair`; no registry serves it under these names). Written from its callers (SubmitBlockchainTransactionUseCaseImpl):
// a pair made from a 64-byte secret key (the 32-byte seed, then its public key, as the app stores its signer); the
// public key is derived from the seed by the served BouncyCastle.
package keypair

import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters

class Ed25519KeyPair private constructor(val keyPair: KeyPair) {

    /** The raw keys: the 32-byte public key and the 64-byte secret key. */
    class KeyPair(val publicKey: ByteArray, val secretKey: ByteArray)

    class Ed25519PublicKey(val bytes: ByteArray)

    fun publicKey(): Ed25519PublicKey = Ed25519PublicKey(keyPair.publicKey)

    companion object {
        fun fromSecretKey(secretKey: ByteArray): Ed25519KeyPair {
            require(secretKey.size == 64) { "An Ed25519 secret key has 64 bytes, not ${secretKey.size}" }
            val publicKey = Ed25519PrivateKeyParameters(secretKey, 0).generatePublicKey().encoded
            require(publicKey.contentEquals(secretKey.copyOfRange(32, 64))) { "The secret key's public half does not match its seed" }
            return Ed25519KeyPair(KeyPair(publicKey, secretKey.copyOf()))
        }
    }
}
