/*
 * Keeps the user signer's keypair in a private SharedPreferences file and encrypts only the secret
 * with AES/CBC, using the key from the keystore manager. storeUserSignerKeypair encrypts the
 * secret and writes both values. getUserSignerSecret reads the stored value, splits it, decodes it
 * and decrypts it. Both methods count key operations on a counter shared on
 * CryptoKeystoreManagerImpl and log when more than two overlap. A handled decryption failure is
 * logged, reported to the manager, and clears the stored secret, so later reads return null.
 */
package co.fentetia.crypto.data.datasource

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.crypto.data.keystore.CryptoKeystoreManager
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.security.InvalidKeyException
import java.security.KeyStoreException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec

@ContributesBinding(scope = ActivityScope::class, boundType = CryptoLocalDataSource::class)
internal class CryptoLocalDataSourceImpl(
    private val context: Context,
    private val keystoreManager: CryptoKeystoreManager
) : CryptoLocalDataSource {

    /**
     * Opened on first access, so building the instance does no disk I/O; MODE_PRIVATE keeps the
     * file to this app.
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Returns null when nothing is stored or when decryption fails. A value without exactly two
     * parts, or with bad Base64, throws instead and is not removed.
     */
    override suspend fun getUserSignerSecret(): String? {
        val encryptedStringArray = sharedPreferences.getString(
            KEY_USER_SIGNER_SECRET,
            null
        ) ?: return null

        // Needs the concrete implementation; any other CryptoKeystoreManager fails here with
        // ClassCastException.
        val manager = keystoreManager as CryptoKeystoreManagerImpl
        val concurrentOperations = CryptoKeystoreManagerImpl.concurrentOperations
        // Stored as "<Base64 IV>:<Base64 ciphertext>"
        val parts = encryptedStringArray.split(":")
        check(parts.size == 2) { "Invalid encrypted format. Parts size: ${parts.size}" }
        val iv = Base64.decode(parts[0], Base64.DEFAULT)
        val encrypted = Base64.decode(parts[1], Base64.DEFAULT)
        // The counter is reached through the class, so both methods and every instance share it. A
        // third overlapping operation is logged but still goes ahead.
        val operations = concurrentOperations.incrementAndGet()
        if (operations > 2) {
            Logger.logError(
                manager,
                IllegalStateException("CryptoKeystoreManager concurrent operations: $operations"),
            )
        }
        // Must match the transformation used in storeUserSignerKeypair.
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val secret: String? = try {
            // The stored IV must be passed back, because CBC decryption with a different IV
            // garbles the first block.
            cipher.init(Cipher.DECRYPT_MODE, manager.getOrCreateKey(), IvParameterSpec(iv))
            String(cipher.doFinal(encrypted), Charsets.UTF_8)
        } catch (e: InvalidKeyException) {
            val cause = e.cause
            // Only a keystore-level cause counts as a key failure, matched either by the Android
            // class name or as java.security.KeyStoreException. Other invalid-key errors are only
            // logged and reported as failed decryption.
            if (cause?.javaClass?.name == "android.security.KeyStoreException" || e.cause is KeyStoreException) {
                manager.onKeyFailure(e)
            }
            Logger.logError(manager, e)
            CryptoKeystoreManagerImpl.onDecryptionFailed()
            null
        } catch (e: BadPaddingException) {
            Logger.logError(manager, e)
            manager.onKeyFailure(e)
            CryptoKeystoreManagerImpl.onDecryptionFailed()
            null
        } catch (e: IllegalBlockSizeException) {
            Logger.logError(manager, e)
            manager.onKeyFailure(e)
            CryptoKeystoreManagerImpl.onDecryptionFailed()
            null
        } finally {
            // Runs on success, on handled failures and on any exception that escapes, so the
            // counter returns to its earlier level.
            concurrentOperations.decrementAndGet()
        }

        // A secret that can no longer be decrypted is dropped
        if (secret == null) {
            // Only the secret entry is removed and the stored address stays; apply writes
            // asynchronously.
            sharedPreferences
                .edit()
                .remove(KEY_USER_SIGNER_SECRET)
                .apply()
        }
        return secret
    }

    /**
     * If encryption throws, the exception reaches the caller and nothing is written, while finally
     * still lowers the counter.
     */
    override suspend fun storeUserSignerKeypair(
        address: String,
        secret: String
    ) {
        val manager = keystoreManager as CryptoKeystoreManagerImpl
        val concurrentOperations = CryptoKeystoreManagerImpl.concurrentOperations
        val operations = concurrentOperations.incrementAndGet()
        if (operations > 2) {
            Logger.logError(
                manager,
                IllegalStateException("CryptoKeystoreManager concurrent operations: $operations"),
            )
        }
        val encryptedStringArray = try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // No IV is given, so the cipher creates one on init; it is read afterwards and stored
            // with the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, manager.getOrCreateKey())
            val iv = cipher.iv
            // Example: a 32-byte UTF-8 secret gives 48 bytes of ciphertext, because PKCS7 adds a
            // full 16-byte block when the input already fills whole blocks.
            val encrypted = cipher.doFinal(secret.toByteArray(Charsets.UTF_8))
            // Standard Base64 never outputs ':', so this single separator lets getUserSignerSecret
            // split the value into exactly two parts.
            Base64.encodeToString(iv, Base64.DEFAULT) + ":" + Base64.encodeToString(encrypted, Base64.DEFAULT)
        } finally {
            concurrentOperations.decrementAndGet()
        }
        // Address and secret are written in one editor, so they are committed together; the
        // address is stored unencrypted.
        sharedPreferences
            .edit()
            .putString(KEY_USER_SIGNER_ADDRESS, address)
            .putString(KEY_USER_SIGNER_SECRET, encryptedStringArray)
            .apply()
    }

    private companion object {
        /**
         * These names must not change, because renaming the file or a key leaves values already
         * stored on devices unreachable.
         */
        private const val PREFERENCES_NAME = "local_only_prefs"
        private const val KEY_USER_SIGNER_ADDRESS = "user-signer-address"
        private const val KEY_USER_SIGNER_SECRET = "user-signer-secret"
    }
}
