package co.fentetia.crypto.data.keystore

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.ProviderException
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import co.fentetia.kotlinextensions.putBooleanPreference

/**
 * Manages the AES key held in Android KeyStore.
 * Attempts StrongBox backing on API 28+, with fallback to a key without StrongBox.
 *
 * Once StrongBox fails while generating the key, it is disabled permanently
 * on this device.
 */
@ContributesBinding(ActivityScope::class, CryptoKeystoreManager::class)
class CryptoKeystoreManagerImpl @Inject constructor(
    private val context: Context
) : CryptoKeystoreManager {

    /**
     * Null until getOrCreateKey first reads the stored flag, then caches it. Volatile so a later
     * markStrongBoxDisabled write is seen by other threads.
     */
    @Volatile
    private var strongBoxDisabled: Boolean? = null

    /**
     * Lazy preferences holding the StrongBox-disabled flag.
     * This avoids initializing SharedPreferences in the constructor.
     */
    private val prefs by lazy {
        context.getSharedPreferences("local_only_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Permanently disables StrongBox on this device and logs the failure.
     */
    fun markStrongBoxDisabled(e: Exception) {
        strongBoxDisabled = true
        // Persisted so the fallback survives process restarts; getOrCreateKey reads this key when
        // the cache is null.
        prefs.putBooleanPreference(KEY_STRONGBOX_DISABLED, true)
        Logger.logException(this, e, null)
    }

    /**
     * Generates an AES/CBC/PKCS7Padding secret key inside Android KeyStore.
     */
    fun generateSecretKey(useStrongBox: Boolean): SecretKey {
        val keyGen =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE_PROVIDER)

        val specBuilder = KeyGenParameterSpec.Builder(
            KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(false)

        // The fallback calls pass false, so recursion is at most one level deep.
        return if (useStrongBox) {
            specBuilder.setIsStrongBoxBacked(true)
            try {
                keyGen.init(specBuilder.build())
                keyGen.generateKey()
            } catch (e: StrongBoxUnavailableException) {
                Logger.logException(this, e, null)
                markStrongBoxDisabled(e)
                // Fall back to a key without StrongBox
                generateSecretKey(useStrongBox = false)
            } catch (e: ProviderException) {
                val cause = e.cause
                // Matched by class name as well as by type, so the check does not reference that
                // class directly.
                val isKeyStoreEx = cause?.javaClass?.name == "android.security.KeyStoreException"
                        || cause is KeyStoreException
                if (isKeyStoreEx) {
                    Logger.logException(this, e, null)
                    markStrongBoxDisabled(e)
                    generateSecretKey(useStrongBox = false)
                } else {
                    // Other provider failures propagate and leave StrongBox enabled.
                    throw e
                }
            }
        } else {
            keyGen.init(specBuilder.build())
            keyGen.generateKey()
        }
    }

    /**
     * The keystore failed on the stored key: StrongBox is not tried again on this device.
     */
    fun onKeyFailure(e: Exception) = markStrongBoxDisabled(e)

    /**
     * Returns the stored key, or generates a new one if none is usable.
     */
    fun getOrCreateKey(): SecretKey {
        // AndroidKeyStore must be loaded before aliases can be queried.
        val ks = KeyStore.getInstance(ANDROID_KEYSTORE_PROVIDER).apply { load(null) }
        if (ks.containsAlias(KEY_ALIAS)) {
            // An entry under this alias that is not a SecretKey falls through to generation under
            // the same alias.
            val key = ks.getKey(KEY_ALIAS, null)
            if (key is SecretKey) {
                return key
            }
        }

        // Elvis binds tighter than &&. The cached flag or, on first call, the stored preference
        // (cached via also) forms one operand. Below API 28 the preference is never read.
        val strongBoxSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                strongBoxDisabled?.let { !it } ?: !prefs.getBoolean(KEY_STRONGBOX_DISABLED, false)
                    .also { strongBoxDisabled = it } &&
                Build.MODEL !in STRONGBOX_DENYLIST &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)

        return generateSecretKey(useStrongBox = strongBoxSupported)
    }

    companion object {
        /**
         * Deletes the key so a fresh key is generated on next use.
         * Static: operates directly on AndroidKeyStore without needing an instance.
         */
        @JvmStatic
        fun deleteKey() {
            // Does nothing if the alias is absent.
            val ks = KeyStore.getInstance(ANDROID_KEYSTORE_PROVIDER).apply { load(null) }
            if (ks.containsAlias(KEY_ALIAS)) {
                ks.deleteEntry(KEY_ALIAS)
            }
        }

        /**
         * Shared by generation, lookup and deleteKey, so all three act on one entry.
         */
        const val KEY_ALIAS = "crypto_keystore"
        private const val ANDROID_KEYSTORE_PROVIDER = "AndroidKeyStore"
        /**
         * Stored in "local_only_prefs"; true means StrongBox is not attempted again.
         */
        private const val KEY_STRONGBOX_DISABLED = "strongbox-disabled"

        /** Device models on which StrongBox is never attempted. */
        private val STRONGBOX_DENYLIST = setOf(
            "24115RA8EG",
            "2406APNFAG",
            "CPH2365"
        )

        /**
         * Key operations running at once; the local data source logs more than two.
         */
        @JvmField
        val concurrentOperations = AtomicInteger(0)

        /**
         * A stored value no longer decrypts: the key is dropped, so the next use makes a new one.
         */
        @JvmStatic
        fun onDecryptionFailed() = deleteKey()
    }
}
