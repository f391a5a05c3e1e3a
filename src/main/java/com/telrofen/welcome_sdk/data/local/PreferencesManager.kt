/*
 * Builds one shared, encrypted DataStore of SecurePreferences and a SharedPreferences-style
 * wrapper over it. getOrCreateStore starts a job on the IO scope that loads a Tink keyset from a
 * private SharedPreferences file, gets an Aead from it, and builds the DataStore with that Aead.
 * The keyset is itself sealed by a SoftwareAead whose AES key comes from deriveKey. The Deferred
 * and the wrapper are cached in volatile fields, so later callers reuse the same store. If the
 * keyset cannot be read, the encrypted prefs file is deleted and a new keyset is generated.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import com.google.crypto.tink.Aead
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.JsonKeysetReader
import com.google.crypto.tink.JsonKeysetWriter
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import timber.log.Timber

object PreferencesManager {

    private val SALT = "IncodeSdkKeySalt".toByteArray()

    // Master AEAD that protects the software keyset stored in SharedPreferences
    private val masterKeyLazy: Lazy<Aead> = lazy {
        // Built on first use of masterKey in readKeyset or generateKeyset, so key derivation runs
        // once per process.
        SoftwareAead(SecretKeySpec(getKeySalt(), "AES"))
    }

    private val keyNameLazy: Lazy<String> = lazy { "incode_encrypted_keyset" }

    /**
     * The same value must be passed when the keyset is encrypted in generateKeyset and decrypted
     * in readKeyset.
     */
    private val KEYSET_AAD = "incode-keyset-v1".toByteArray()

    /**
     * SupervisorJob keeps one failed child, such as a store creation, from cancelling the other
     * work in this scope.
     */
    @JvmStatic
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var cachedManager: DataStoreSharedPreferences? = null

    /**
     * Holds the Deferred rather than the store, so every caller awaits the same creation job.
     */
    @Volatile
    private var cachedStore: Deferred<DataStore<SecurePreferences>>? = null

    private val keyName: String get() = keyNameLazy.value

    private val masterKey: Aead get() = masterKeyLazy.value

    /**
     * Returns null until getOrCreateStore has run, and never starts creation itself.
     */
    @JvmStatic
    fun currentStore(): Deferred<DataStore<SecurePreferences>>? = cachedStore

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): DataStoreSharedPreferences {
        cachedManager?.let { return it }
        return DataStoreSharedPreferences(getOrCreateStore(context), scope)
            .also { cachedManager = it }
    }

    /**
     * Blocks the calling thread until creation finishes, and rethrows any failure from the job.
     */
    @JvmStatic
    @Synchronized
    fun getDataStore(context: Context): DataStore<SecurePreferences> =
        runBlocking { getDataStoreAsync(context).await() }

    @JvmStatic
    fun getDataStoreAsync(context: Context): Deferred<DataStore<SecurePreferences>> =
        getOrCreateStore(context)

    /**
     * Builds a fresh store each time; the result is not cached.
     */
    @JvmStatic
    fun createStore(context: Context, aead: Aead): DataStore<SecurePreferences> =
        createDataStore(context, aead)

    /**
     * Returns the derived key, not SALT, and derives it again on each call.
     */
    @JvmStatic
    fun getKeySalt(): ByteArray = deriveKey()

    @JvmStatic
    fun clearData() {
        runBlocking {
            // Does nothing if no store was ever requested; otherwise it waits for the store and
            // replaces its contents with an empty SecurePreferences.
            val store = currentStore()?.await() ?: return@runBlocking null
            store.updateData { SecurePreferences() }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private suspend fun createAead(context: Context, useHardware: Boolean): Aead {
        Timber.w("IncodePreferencesManager: using Software (Tink) AEAD backend \u2014 hardware Keystore bypassed")
        return loadSoftwareAead(context)
    }

    /**
     * Data sealed under the old keyset cannot be read with a new one, so the file is removed. A
     * failed delete is only logged.
     */
    private fun deleteEncryptedPrefs(context: Context) {
        runCatching { context.dataStoreFile("incode_encrypted_prefs.bin").delete() }
            .onFailure { Timber.w(it, "Failed to delete unreadable encrypted prefs file") }
    }

    private fun loadSoftwareAead(context: Context): Aead {
        // Registers the AEAD key types before the keyset is parsed or generated.
        AeadConfig.register()
        val preferences = context.getSharedPreferences("incode_software_keyset", Context.MODE_PRIVATE)
        return readKeyset(preferences, context).getPrimitive(Aead::class.java)
    }

    // The keyset is kept as encrypted JSON; an unreadable keyset is replaced by a new one
    private fun readKeyset(preferences: SharedPreferences, context: Context): KeysetHandle {
        try {
            val encoded = preferences.getString(keyName, null)
            // No stored keyset, as on first run, leads straight to generating one.
            if (encoded != null) {
                val json = String(
                    masterKey.decrypt(Base64.decode(encoded, Base64.NO_WRAP), KEYSET_AAD),
                    Charsets.UTF_8
                )
                return try {
                    CleartextKeysetHandle.read(JsonKeysetReader.withString(json))
                } catch (e: IOException) {
                    // The IOException is turned into a GeneralSecurityException, which the outer
                    // catch handles like any other failure.
                    throw GeneralSecurityException("Parse keyset failed")
                }
            }
            return generateKeyset(preferences)
        } catch (e: Exception) {
            Timber.w(e, "Software keyset corrupt \u2014 wiping DataStore and regenerating")
            deleteEncryptedPrefs(context)
            return generateKeyset(preferences)
        }
    }

    private fun generateKeyset(preferences: SharedPreferences): KeysetHandle {
        val handle = KeysetHandle.generateNew(mn.g0_2.b)
        val json = try {
            val stream = ByteArrayOutputStream()
            CleartextKeysetHandle.write(handle, JsonKeysetWriter.withOutputStream(stream))
            String(stream.toByteArray(), Charsets.UTF_8)
        } catch (e: IOException) {
            throw GeneralSecurityException("Serialize keyset failed")
        }
        // The serialized keyset is sealed under masterKey and saved as Base64 without line breaks.
        // apply() writes in the background, but the returned handle can be used at once.
        val encrypted = masterKey.encrypt(json.toByteArray(), KEYSET_AAD)
        preferences.edit()
            .putString(keyName, Base64.encodeToString(encrypted, Base64.NO_WRAP))
            .apply()
        return handle
    }

    private fun deriveKey(): ByteArray =
        try {
            SecretKeyFactory.getInstance("")
                .generateSecret(PBEKeySpec("".toCharArray(), SALT, 600000, 256))
                .encoded
        } catch (e: GeneralSecurityException) {
            Timber.w(e, "IncodePreferencesManager: PBKDF2 unavailable \u2014 falling back to SHA-256 key derivation")
            MessageDigest.getInstance("SHA-256").digest("".toByteArray() + SALT)
        }

    /**
     * Unreadable file contents are replaced with empty SecurePreferences, and PreferencesMigration
     * runs before the first read.
     */
    private fun createDataStore(context: Context, aead: Aead): DataStore<SecurePreferences> =
        DataStoreFactory.create(
            EncryptedPreferencesSerializer(aead),
            ReplaceFileCorruptionHandler { SecurePreferences() },
            listOf(PreferencesMigration(context)),
            scope
        ) { context.dataStoreFile("incode_encrypted_prefs.bin") }

    private fun getOrCreateStore(context: Context): Deferred<DataStore<SecurePreferences>> {
        cachedStore?.let { return it }
        return scope.async {
            // The application context is used because the cached job outlives the caller.
            val aead = createAead(context.applicationContext, false)
            createStore(context.applicationContext, aead)
        }.also { cachedStore = it }
    }

    class SoftwareAead(private val key: SecretKeySpec) : Aead {

        // The 12-byte IV is prepended to the ciphertext
        override fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray {
            // Initialising without parameters makes the cipher pick a random 12-byte IV. A
            // 100-byte plaintext becomes 12 + 100 + 16-byte tag = 128 bytes.
            return Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(Cipher.ENCRYPT_MODE, key)
            }.let { c -> c.iv + c.doFinal(plaintext) }
        }

        override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
            // Fewer than 12 bytes cannot even hold the IV.
            if (ciphertext.size < 12) {
                throw GeneralSecurityException("Ciphertext too short")
            }
            return Cipher.getInstance("AES/GCM/NoPadding")
                .apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, ciphertext, 0, 12)) }
                .doFinal(ciphertext, 12, ciphertext.size - 12)
        }

        companion object
    }
}
