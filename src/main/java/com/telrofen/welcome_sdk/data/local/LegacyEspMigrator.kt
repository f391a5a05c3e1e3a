/*
 * Copies entries from the legacy encrypted preferences file into EncryptedStoreData. shouldMigrate
 * checks only whether the XML file exists. migrate opens that file with a deterministic AEAD
 * keyset for entry names and an AEAD keyset for values, converts each readable entry to PrefValue
 * and merges it over the current values. cleanUp deletes the file and the master key alias, which
 * leaves migrate nothing to read, so it has to run after migrate. Failures in either step are
 * logged and not rethrown.
 */
package com.telrofen.welcome_sdk.data.local

import aead.AeadConfig
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.appcompat.widget.q4_2
import crypto.Aead
import crypto.DeterministicAead
import daead.DeterministicAeadConfig
import java.io.File
import java.security.KeyStore
import logging.Logger
import masterkey.MasterKeys
import migration.StoreMigrator
import template.KeyTemplates

/**
 * Migrates values from the legacy `EncryptedSharedPreferences` (ESP) file into [EncryptedStoreData].
 *
 * Migration runs only while the legacy file exists (see [shouldMigrate]). Values are read via
 * `androidx.security:security-crypto` and converted to [PrefValue] via [toValue]; [cleanUp] removes
 * the file and its `_androidx_security_master_key_` Keystore alias.
 */
internal class LegacyEspMigrator(
    private val context: Context,
) : StoreMigrator<EncryptedStoreData> {
    /** Legacy ESP file in the app's `shared_prefs` directory. */
    private val file: File =
        File(
            File(context.applicationInfo.dataDir, "shared_prefs"),
            "com.telrofen.welcome_sdk.RU5DUllQVEVEX1BSRUZFUkVOQ0VfRklMRQ==.xml",
        )

    /** Deletes the legacy ESP XML file and its `_androidx_security_master_key_` Keystore alias. */
    override suspend fun cleanUp() {
        try {
            // Context.deleteSharedPreferences exists only from API 24; older versions delete the
            // XML file directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.applicationContext.deleteSharedPreferences("com.telrofen.welcome_sdk.RU5DUllQVEVEX1BSRUZFUkVOQ0VfRklMRQ==")
            } else {
                file.delete()
            }
        } catch (e: Exception) {
            // A failed file deletion is only logged, and the key alias removal below still runs.
            Logger.Forest.w(e, "Failed to delete legacy ESP file")
        }
        try {
            // An AndroidKeyStore instance has to be loaded before aliases can be queried or
            // deleted.
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (ks.containsAlias("_androidx_security_master_key_")) {
                ks.deleteEntry("_androidx_security_master_key_")
            }
        } catch (e: Exception) {
            Logger.Forest.w(e, "Failed to delete legacy master key alias")
        }
    }

    /**
     * The input is ignored. Once cleanUp has removed the file, every later check returns false.
     */
    override suspend fun shouldMigrate(input: EncryptedStoreData): Boolean = file.exists()

    override suspend fun migrate(currentData: EncryptedStoreData): EncryptedStoreData {
        try {
            // Reads every entry through the preferences built by encryptedPrefs; errors from
            // building or reading them reach the catch below.
            val legacyValues = encryptedPrefs().all
            // An empty legacy file returns the same currentData instance, with nothing merged.
            if (legacyValues.isEmpty()) return currentData
            var migrated = currentData.values
            // Legacy entries win on conflicts. For example, current {a=1} and legacy {a=2, b=true}
            // give {a=2, b=true}.
            for ((key, value) in legacyValues) {
                val originalKey = key
                // Null values and types toValue does not recognise are skipped, and the loop
                // continues with the next entry.
                val migrationValue = value?.toValue() ?: continue
                migrated += originalKey to migrationValue
            }
            return EncryptedStoreData.create(migrated)
        } catch (e: Exception) {
            Logger.Forest.w(e, "Legacy ESP migration failed — starting with empty store")
            return currentData
        }
    }

    /**
     * Converts a raw SharedPreferences value to [PrefValue].
     * Returns `null` for unrecognised types instead of throwing, so callers skip that entry
     * and keep migrating the rest.
     */
    private fun Any?.toValue(): PrefValue? =
        when (this) {
            is String -> PrefValue.StringValue(this)
            is Int -> PrefValue.IntValue(this)
            is Long -> PrefValue.LongValue(this)
            is Float -> PrefValue.FloatValue(this)
            is Boolean -> PrefValue.BooleanValue(this)
            is Set<*> ->
                PrefValue.StringSetValue(
                    filterIsInstance<String>().toSet(),
                )
            else -> null
        }

    /** Opens the legacy encrypted preferences with a deterministic key keyset and an AEAD value keyset. */
    private fun encryptedPrefs(): SharedPreferences {
        val keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
        val keystoreAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
        val applicationContext = context.applicationContext
        applicationContext.applicationContext
        // A mismatched alias throws IllegalArgumentException, which migrate catches.
        require(keystoreAlias == keyGenParameterSpec.keystoreAlias) {
            "KeyGenParamSpec's key alias does not match provided alias ($keystoreAlias vs ${keyGenParameterSpec.keystoreAlias}"
        }

        val masterKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
        // Both configs are registered before keysets are loaded and primitives are requested from
        // them.
        DeterministicAeadConfig.register()
        AeadConfig.register()
        val appContext = applicationContext.applicationContext

        // Keyset for entry names uses AES256_SIV and is stored under its own preference name in
        // the legacy file, wrapped by the Keystore master key given through the android-keystore
        // URI.
        val keyBuilder = q4_2(4)
        keyBuilder.f = KeyTemplates.get("AES256_SIV")
        require(appContext != null) { "need an Android context" }
        keyBuilder.a = appContext
        keyBuilder.b = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
        keyBuilder.c = "com.telrofen.welcome_sdk.RU5DUllQVEVEX1BSRUZFUkVOQ0VfRklMRQ=="
        val keyUri = "android-keystore://" + masterKeyAlias
        require(keyUri.startsWith("android-keystore://")) { "key URI must start with android-keystore://" }
        keyBuilder.d = keyUri
        val keyManager = keyBuilder.a()
        val prefKeysetHandle =
            synchronized(keyManager) {
                keyManager.keysetManager.getKeysetHandle()
            }

        // Keyset for values uses AES256_GCM, has a separate preference name and is wrapped by the
        // same master key.
        val valueBuilder = q4_2(4)
        valueBuilder.f = KeyTemplates.get("AES256_GCM")
        valueBuilder.a = appContext
        valueBuilder.b = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
        valueBuilder.c = "com.telrofen.welcome_sdk.RU5DUllQVEVEX1BSRUZFUkVOQ0VfRklMRQ=="
        val valueUri = "android-keystore://" + masterKeyAlias
        require(valueUri.startsWith("android-keystore://")) { "key URI must start with android-keystore://" }
        valueBuilder.d = valueUri
        val valueKeysetHandle = valueBuilder.a().getKeysetHandle()

        // Deterministic encryption gives the same ciphertext for the same name every time, so
        // names can be looked up.
        val keyAead = prefKeysetHandle.getPrimitive(DeterministicAead::class.java) as DeterministicAead
        val valueAead = valueKeysetHandle.getPrimitive(Aead::class.java) as Aead

        // Wraps the same file name that cleanUp deletes and that file points to.
        return androidx.security.crypto.a_2(
            appContext.getSharedPreferences("com.telrofen.welcome_sdk.RU5DUllQVEVEX1BSRUZFUkVOQ0VfRklMRQ==", Context.MODE_PRIVATE),
            valueAead,
            keyAead,
        )
    }

    private companion object
}
