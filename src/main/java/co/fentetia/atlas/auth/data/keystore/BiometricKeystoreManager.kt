package co.fentetia.atlas.auth.data.keystore

import java.security.Signature

/**
 * Manages the secure generation and storage of biometric credentials in the Android Keystore.
 *
 * This class is responsible for:
 * - Generating a new EC (Elliptic Curve) key pair in the Android Keystore, specifically
 * configured for use with biometric authentication.
 * - Storing the private key securely within the Keystore.
 * - Providing the corresponding public key.
 * - Requiring user authentication (e.g., biometrics) for the usage of the private key.
 */
interface BiometricKeystoreManager {
    fun clearCredentials()
    suspend fun generateAndStoreKeyPair(): KeyDataEntity
    fun createSignature(): Signature
}