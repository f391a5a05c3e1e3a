package co.fentetia.utilities.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import android.util.Log

import co.fentetia.utilities.encryption.Salt

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.util.HashMap
import java.util.HashSet

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec


/**
 * A convenience class for system shared preferences that is built on Android's SharedPreferences API to
 * provide transparent encryption of Boolean, Float, Int, Long, String, String Set values.
 *
 * Keys are encrypted as well.
 *
 * To read values, use the SharedPreferences interface:
 *
 * ```
 * Log.d(TAG, "Securely Stored Secret: " + sharedPreferences.getString("string_key", null));
 * ```
 *
 * To store values, simply use the type in the varargs definition, such as:
 *
 * ```
 * sharedPreferences.edit()
 *     .putBoolean("b", true)
 *     .putFloat("f", 1.5f)
 *     .putInt("i", 2)
 *     .putLong("l", 3)
 *     .putString("s", "string four")
 *     .putStringSet("ss", singleton<String>("string five"))
 *     .commit();
 * ```
 */
class SecurePreferences : SharedPreferences {

  constructor(context: Context) {
    initialize(context)
  }

  override fun contains(key: String): Boolean {
    return underlyingPreferences.contains(encrypt(key))
  }

  override fun edit(): SharedPreferences.Editor {
    return Editor()
  }

  override fun getAll(): MutableMap<String?, *> {
    val prefs: Map<String, *> =
      underlyingPreferences.all
    val result: MutableMap<String?, Any?> = HashMap(prefs.size)
    for ((key1, value1) in prefs) {
      try {
        val key = decryptKey(key1)
        val value = if (value1 is Set<*>) value1.mapNotNull { decryptKey(it?.toString()) }.toSet()
          else decryptKey(value1.toString())
        result[key] = value
      } catch (ignored: Exception) {
        // Ignore the value
      }
    }
    return result
  }

  override fun getBoolean(key: String, defValue: Boolean): Boolean {
    val encryptedValue: String =
      underlyingPreferences.getString(encrypt(key), null) ?: return defValue
    try {
      return decryptValue(encryptedValue).toBoolean()
    } catch (nfe: NumberFormatException) {
      throw ClassCastException(nfe.message)
    }
  }

  override fun getFloat(key: String, defValue: Float): Float {
    val encryptedValue: String =
      underlyingPreferences.getString(encrypt(key), null) ?: return defValue
    try {
      return decryptValue(encryptedValue)!!.toFloat()
    } catch (nfe: NumberFormatException) {
      throw ClassCastException(nfe.message)
    }
  }

  override fun getInt(key: String, defValue: Int): Int {
    val encryptedValue: String =
      underlyingPreferences.getString(encrypt(key), null) ?: return defValue
    try {
      return decryptValue(encryptedValue)!!.toInt()
    } catch (nfe: NumberFormatException) {
      throw ClassCastException(nfe.message)
    }
  }

  override fun getLong(key: String, defValue: Long): Long {
    val encryptedValue: String =
      underlyingPreferences.getString(encrypt(key), null) ?: return defValue
    try {
      return decryptValue(encryptedValue)!!.toLong()
    } catch (nfe: NumberFormatException) {
      throw ClassCastException(nfe.message)
    }
  }

  override fun getString(key: String, defValue: String?): String? {
    val encryptedString =
      underlyingPreferences.getString(encrypt(key), null) ?: return defValue
    return decryptValue(encryptedString)
  }

  override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? {
    val encryptedSet =
      underlyingPreferences.getStringSet(encrypt(key), null) ?: return defValues
    val decryptedSet: MutableSet<String?> = HashSet(encryptedSet.size)
    for (encryptedValue in encryptedSet) {
      decryptedSet.add(decryptValue(encryptedValue))
    }
    return decryptedSet.filterNotNull().toSet()
  }

  override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
    underlyingPreferences.registerOnSharedPreferenceChangeListener(listener)
  }

  override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
    underlyingPreferences.unregisterOnSharedPreferenceChangeListener(listener)
  }

  /** A SharedPreferences.Editor that supports the conveniences of SecurePreferences.
   */
  class Editor : SharedPreferences.Editor {
    private val delegate: SharedPreferences.Editor = underlyingPreferences.edit()
    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
      delegate.putString(encrypt(key), encrypt(value.toString()))
      return this
    }

    override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
      delegate.putString(encrypt(key), encrypt(value.toString()))
      return this
    }

    override fun putInt(key: String, value: Int): SharedPreferences.Editor {
      delegate.putString(encrypt(key), encrypt(value.toString()))
      return this
    }

    override fun putLong(key: String, value: Long): SharedPreferences.Editor {
      delegate.putString(encrypt(key), encrypt(value.toString()))
      return this
    }

    override fun putString(key: String, value: String?): SharedPreferences.Editor {
      delegate.putString(encrypt(key), encrypt(value))
      return this
    }

    override fun putStringSet(key: String, values: Set<String>?): SharedPreferences.Editor {
      var encryptedValues: MutableSet<String?>? = null
      if (values != null) {
        encryptedValues = HashSet(values.size)
        for (value in values) {
          encryptedValues.add(encrypt(value))
        }
      }
      delegate.putStringSet(encrypt(key), encryptedValues)
      return this
    }

    override fun remove(key: String): SharedPreferences.Editor {
      delegate.remove(encrypt(key))
      return this
    }

    override fun clear(): SharedPreferences.Editor {
      delegate.clear()
      return this
    }

    override fun commit(): Boolean {
      return delegate.commit()
    }

    override fun apply() {
      delegate.apply()
    }
  }

  companion object {

    @Volatile
    private var encryptionKey: ByteArray? = null

    private lateinit var underlyingPreferences: SharedPreferences

    // Set when a stored value fails to decrypt; on the next initialization all
    // preferences are cleared.
    private const val PREF_KEY_DATA_IS_CORRUPTED = "secure_preferences.data_is_corrupted"

    /**
     * Initialize the repository.
     *
     * @param context  The context.
     */
    fun initialize(context: Context) {
      if (encryptionKey == null) {
        synchronized(SecurePreferences::class.java) {
          if (SecurePreferences.encryptionKey == null) {
            underlyingPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            clearIfCorrupted()
            encryptionKey = loadOrCreateKey(context)
          }
        }
      }
    }

    private fun clearIfCorrupted() {
      val areAnySecurePreferencesCorrupted =
        underlyingPreferences.getBoolean(PREF_KEY_DATA_IS_CORRUPTED, false)

      if (areAnySecurePreferencesCorrupted) {
        underlyingPreferences.edit().clear().commit()
      }
    }

    /**
     * Encrypt a string.
     *
     * @param value     The value to encrypt.
     * @return  The encrypted value, or the value itself if it is null, empty or cannot be encrypted.
     */
    private fun encrypt(value: String?): String? {
      if (!value.isNullOrEmpty()) {
        try {
          val cipher = Cipher.getInstance("AES")
          cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(encryptionKey, "AES")
          )
          return Base64.encodeToString(
            cipher.doFinal(value.toByteArray(charset("UTF-8"))),
            Base64.NO_WRAP or Base64.NO_PADDING
          )
        } catch (e: Exception) {
          // The storage cannot function. Do nothing to indicate error. If any code depends on learning
          // the state, it should query the return from this method.
          Log.w(SecurePreferences::class.java.name, "encrypt", e)
        }
      }
      return value
    }

    fun decryptKey(encryptedKey: String?): String? {
      return decrypt(encryptedKey)
    }

    fun decryptValue(encryptedValue: String): String? {
      return try {
        decrypt(encryptedValue)
      } catch (error: IllegalStateException) {
        if (error.cause is BadPaddingException) {
          underlyingPreferences.edit().putBoolean(PREF_KEY_DATA_IS_CORRUPTED, true)
            .commit()
          throw IllegalStateException("Corrupted value detected: $encryptedValue", error)
        }
        throw error
      }
    }

    private fun decrypt(encryptedValue: String?): String? {
      if (!encryptedValue.isNullOrEmpty()) {
        val cipher: Cipher = try {
          Cipher.getInstance("AES")
        } catch (e: Exception) {
          // The storage cannot function.
          throw IllegalStateException(e)
        }
        try {
          cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(encryptionKey, "AES")
          )
        } catch (e: InvalidKeyException) {
          // Data cannot be decrypted. Best effort - return raw data
          Log.w(SecurePreferences::class.java.name, "decrypt", e)
          return encryptedValue
        }
        return try {
          String(
            cipher.doFinal(Base64.decode(encryptedValue, Base64.NO_WRAP or Base64.NO_PADDING)),
            charset("UTF-8")
          )
        } catch (e: Exception) {
          // The storage cannot function.
          throw IllegalStateException(e)
        }
      }
      return encryptedValue
    }

    /**
     * Load the key if it has already been created. If it hasn't been created,
     * create it and save it.
     *
     * @return  The key.
     */
    private fun loadOrCreateKey(context: Context): ByteArray {
      return try {
        // The key is stored Base64-encoded in preferences under a name derived from the
        // package name and the salt.
        val key = deriveKeyName(context)

        // Read the key (its name is the derived one) from storage: preferences
        var savedKeyB64 = underlyingPreferences.getString(key, null)
        if (savedKeyB64 == null) {
          // If no key, then we must create it
          val random = SecureRandom()
          val keyGen = KeyGenerator.getInstance("AES")

          // Use the largest key size that is supported
          try {
            keyGen.init(256, random)
          } catch (e: Exception) {
            try {
              keyGen.init(192, random)
            } catch (e2: Exception) {
              keyGen.init(128, random)
            }
          }

          // Create the key
          val keyBytes = keyGen.generateKey().encoded

          // Save it in shared preferences
          savedKeyB64 = Base64.encodeToString(keyBytes, Base64.NO_WRAP or Base64.NO_PADDING)
          underlyingPreferences.edit().putString(key, savedKeyB64).commit()
        }
        // In either case, the key (now) exists in savedKeyB64, but encoded
        Base64.decode(savedKeyB64, Base64.NO_WRAP or Base64.NO_PADDING)
      } catch (e: Exception) {
        // Report the failure to the caller
        throw IllegalStateException(e)
      }
    }

    /**
     * Return the name under which the key is stored.
     *
     * @param context The context.
     * @return  The derived key name.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun deriveKeyName(context: Context): String {
      // PBKDF2 over the package name, salted with the app's salt
      val salt = Salt.salt
        ?: throw IllegalStateException(
          "Salt is not init. init() must be called before the first salt access"
        )
      return Base64.encodeToString(
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
          .generateSecret(
            PBEKeySpec(
              context.packageName.toCharArray(), salt.toByteArray(Charsets.UTF_8), 1000, 256
            )
          )
          .encoded, Base64.NO_WRAP or Base64.NO_PADDING
      )
    }
  }
}
