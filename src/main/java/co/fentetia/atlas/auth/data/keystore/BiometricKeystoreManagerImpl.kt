/*
 * Creates, looks up and deletes one signing key pair in the Android Keystore, and keeps its alias
 * in shared preferences. The public methods share state only through that stored ID.
 * generateAndStoreKeyPair runs on the IO dispatcher and makes a P-256 key that needs user
 * authentication for each use. It tries StrongBox first and retries once without it.
 * createSignature needs a stored ID, so it works only after a successful generation and before
 * clearCredentials.
 */
package co.fentetia.atlas.auth.data.keystore

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.domain.dependencies.VersionChecker
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putStringPreference
import co.fentetia.kotlinextensions.removePreference
import co.fentetia.preferences.SecuritySettings

import com.squareup.anvil.annotations.ContributesBinding

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.UUID

import javax.inject.Inject

/**
 * securitySettings must be a SecuritySettingsImpl; any other implementation throws ClassCastException at
 * the cast. The key alias is a UUID stored under "biometric_credentials_id", and each new
 * generation overwrites that ID while the earlier Keystore entry stays until it is deleted by
 * alias.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = BiometricKeystoreManager::class)
internal class BiometricKeystoreManagerImpl @Inject constructor(
    private val context: Context,
    val securitySettings: SecuritySettings,
    private val versionChecker: VersionChecker,
    private val ioDispatcher: CoroutineDispatcher,
) : BiometricKeystoreManager {
    /**
     * The SHA-256 digest allowed on the key must match the digest that SHA256withECDSA uses, or
     * the key cannot serve this signer.
     */
    private companion object {
        const val PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore"
        const val SIGNATURE_ALGORITHM_ECDSA_SHA256 = "SHA256withECDSA"
        const val KEY_PAIR_ALGORITHM_EC = "EC"
        const val CURVE_NAME_SECP256R1 = "secp256r1"
        const val DIGEST_SHA256 = KeyProperties.DIGEST_SHA256
    }

    /**
     * Opened on first use and shared afterwards; load(null) is required before any lookup, and the
     * Android provider takes no stream or password.
     */
    private val keyStoreLazy: Lazy<KeyStore> =
        lazy {
            KeyStore.getInstance(PROVIDER_ANDROID_KEYSTORE).apply {
                load(null)
            }
        }

    /**
     * Preferences are written only after generation succeeds, so an attempt that throws leaves the
     * previously stored ID in place.
     */
    private fun generateKeyPair(useStrongBox: Boolean): KeyDataEntity {
        val keyPairGenerator =
            KeyPairGenerator.getInstance(
                KEY_PAIR_ALGORITHM_EC,
                PROVIDER_ANDROID_KEYSTORE,
            )
        val credentialsId = UUID.randomUUID().toString()

        val parameterSpecBuilder =
            KeyGenParameterSpec
                .Builder(
                    credentialsId,
                    KeyProperties.PURPOSE_SIGN,
                ).apply {
                    setDigests(DIGEST_SHA256)
                    setUserAuthenticationRequired(true)
                    setAlgorithmParameterSpec(ECGenParameterSpec(CURVE_NAME_SECP256R1))
                    // From Android 11, a timeout of 0 with AUTH_BIOMETRIC_STRONG requires a fresh
                    // strong-biometric authentication for every signing operation; older releases
                    // use a validity of -1 below for the same per-use rule.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Transaction user authentication
                        setUserAuthenticationParameters(
                            0,
                            KeyProperties.AUTH_BIOMETRIC_STRONG,
                        )
                    } else {
                        setUserAuthenticationValidityDurationSeconds(-1)
                    }
                    // StrongBox can only be requested from Android 9 onward.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        setIsStrongBoxBacked(useStrongBox)
                    }
                }
        keyPairGenerator.initialize(parameterSpecBuilder.build())
        // May throw, for example StrongBoxUnavailableException when StrongBox was requested; the
        // caller handles the retry.
        val keyPair = keyPairGenerator.generateKeyPair()

        // NO_WRAP keeps the Base64 on one line; for an EC key the encoded bytes are X.509, the
        // value that format reports.
        val publicKeyBase64 = Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP)
        (securitySettings as SecuritySettingsImpl).preferences.putStringPreference("biometric_credentials_id", credentialsId)

        return KeyDataEntity(
            credentialsId = credentialsId,
            publicKeyBase64 = publicKeyBase64,
            publicKeyFormat = keyPair.public.format,
        )
    }

    fun loadKeyStore(): KeyStore = keyStoreLazy.value

    // Deletes the stored key pair, if any, and forgets its credentials ID.
    override fun clearCredentials() {
        // A null ID means nothing is stored, and then only the preference removal runs.
        val existingId =
            (securitySettings as SecuritySettingsImpl).preferences.getString("biometric_credentials_id", null)
        existingId?.let {
            try {
                if (loadKeyStore().containsAlias(it)) {
                    loadKeyStore().deleteEntry(it)
                }
            } catch (e: KeyStoreException) {
                // Errors are logged, not rethrown, and the ID is removed anyway, so after a
                // failure the entry can remain in the Keystore with no stored reference.
                Logger.logException(this, e, "Biometric credentials ID deletion failed.")
            }
        }
        (securitySettings as SecuritySettingsImpl).preferences.removePreference("biometric_credentials_id")
    }

    override suspend fun generateAndStoreKeyPair(): KeyDataEntity {
        // All Keystore and preference work runs on the injected dispatcher.
        return withContext(ioDispatcher) {
            // Attempt StrongBox only where the device supports it
            val useStrongBox =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Before Android 9 this is always false, matching the SDK guard in
                    // generateKeyPair.
                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)
                } else {
                    false
                }
            try {
                // Example: StrongBox is present and the first attempt fails. The error is logged
                // and one retry runs without StrongBox, and the retry's key and stored ID are
                // returned.
                generateKeyPair(useStrongBox)
            } catch (e: Exception) {
                Logger.logException(
                    this@BiometricKeystoreManagerImpl,
                    e,
                    "Failed to generate biometric key pair${if (useStrongBox) " with StrongBox" else ""}. " +
                        "Retrying without StrongBox if applicable.",
                )
                // Fallback: If StrongBox failed and it was an option, try generating without it.
                if (useStrongBox) {
                    try {
                        generateKeyPair(useStrongBox = false)
                    } catch (fallbackException: Exception) {
                        Logger.logException(
                            this@BiometricKeystoreManagerImpl,
                            fallbackException,
                            "Failed to generate biometric key pair without StrongBox.",
                        )
                        // The retry's exception propagates; the first one survives only in the
                        // log.
                        throw fallbackException // Rethrow the exception from the fallback attempt
                    }
                } else {
                    throw e // Rethrow the original exception if StrongBox wasn't attempted or not applicable
                }
            }
        }
    }

    /**
     * Creates a Signature instance configured to use the private key stored in the Keystore.
     */
    override fun createSignature(): Signature {
        val credentialsId =
            (securitySettings as SecuritySettingsImpl).preferences.getString("biometric_credentials_id", null)
        // Throws IllegalStateException if nothing was generated since install or since the last
        // clearCredentials.
        checkNotNull(credentialsId) { "Biometric credentials ID not found. Cannot create signature." }

        // A missing alias makes getKey return null, which the safe cast turns into another
        // IllegalStateException.
        val privateKey =
            loadKeyStore().getKey(credentialsId, null) as? PrivateKey
                ?: error("Biometric private key not found in Keystore for the given ID.")

        // Because the key needs authentication for each use, this Signature must be authorized,
        // for example through a biometric prompt, before sign() succeeds.
        return Signature.getInstance(SIGNATURE_ALGORITHM_ECDSA_SHA256).apply {
            initSign(privateKey)
        }
    }
}
