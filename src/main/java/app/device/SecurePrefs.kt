/*
 * Stores an encoded device config, access token, session ID and event list in the
 * "mdisdk_preferences" file. Each string goes through StringCipher.shift with 0x1b on write and
 * -0x1b on read. The instance methods apart from initialize synchronize on one lock, and since
 * that lock is reentrant they can call each other, as storeConfig does with loadConfig. initialize
 * is guarded by a static flag, so only the first call proceeds, and the flag is cleared again if
 * that call fails. Most methods report failures to ErrorReporter instead of throwing.
 */
package app.device

import android.content.Context
import androidx.credentials.playservices.controllers.BeginSignIn.e_2
import app.monitor.lifecycle.DeviceConfig
import app.monitor.lifecycle.ErrorReporter
import app.monitor.lifecycle.EventListToken
import appInitializerComponent.StringCipher
import json.JsonConverter
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class SecurePrefs {
    /**
     * Per-instance lock; getInstance hands out one lazily created instance, so callers going
     * through it share this lock.
     */
    private val lock: Any = Any()

    /**
     * Brings the stored data to the latest schema (version 2).
     * Removes legacy keys and re-encodes values stored by version 1.
     */
    fun migrateStorage(context: Context): Unit = synchronized(lock) {
        // A stored version of 0 (key absent) jumps straight to 2, so the re-encoding branch runs
        // only for a stored 1; the early return on null prefs leaves migrateStorage entirely.
        runCatching {
            val prefs = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE) ?: return

            // 1. Version 0: remove obsolete keys and clear the old preferences file
            // 2. Version 1: re-encode the stored values

            var currentVerision = prefs.getInt("zdkJKOYRHkmkjhj", 0)

            // Handle legacy migrations
            if (currentVerision == 0) {
                // commit writes synchronously, so the new version is on disk before the second
                // file is cleared.
                val editor = prefs.edit()

                // Remove obsolete keys
                listOf(
                    "kdjdriMMMjdurIII",
                    "someSharedPreferences3",
                ).forEach { editor.remove(it) }

                // Set to v2
                editor.putInt("zdkJKOYRHkmkjhj", 2).commit()

                // Clear another sharedPrefs instance
                context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE).edit().apply {
                    clear()
                    commit()
                }
                // Updating the local copy keeps the version-1 branch from also running in this
                // call.
                currentVerision = 2
            }

            // Re-encode the values stored by version 1
            if (currentVerision == 1) {
                // decode the rotated values
                val accessToken = prefs.getString("daawerbUUmdbrhu", null)?.let { rotateLetters(it) }
                val deviceConfig = prefs.getString("vviisJJl12223aa6", null)?.let { rotateLetters(it) }
                val sessionID = prefs.getString("ueuerfgvtgTTJHgerf", null)?.let { rotateLetters(it) }


                // Write new format
                prefs.edit().apply {
                    // Remove the legacy list
                    remove("xxdrrEpp6re38")

                    // Each value is first undone with rotateLetters, then written back with
                    // shift(0x1b), the encoding storeConfig, saveToken and saveSession use; absent
                    // values stay absent.
                    accessToken?.let { putString("daawerbUUmdbrhu", StringCipher.shift(0x1b, it)) }
                    deviceConfig?.let { putString("vviisJJl12223aa6", StringCipher.shift(0x1b, it)) }
                    sessionID?.let { putString("ueuerfgvtgTTJHgerf", StringCipher.shift(0x1b, it)) }


                    // Set to v2
                    putInt("zdkJKOYRHkmkjhj", 2)
                    // commit applies the list removal, the re-encoded values and the version bump
                    // in one synchronous write.
                    commit()
                }
            }
        }.onFailure {
            ErrorReporter.reportError(it)
        }
        Unit
    }

    /**
     * Moves each letter back one place within its case, wrapping: 'b' gives 98−97−27 = −26, % 26 =
     * 0, so 'a'; 'a' gives −27 % 26 = −1 (Kotlin keeps the sign), plus 26 = 25, so 'z'.
     * Non-letters pass through unchanged.
     */
    private fun rotateLetters(data: String): String {
        var `characterindex2`: Char
        val stringbuilder = StringBuilder()
        for (`index` in 0..<data.length) {
            `characterindex2` = data[`index`]
            if (`characterindex2`.isLetter()) {
                var `rotater` =
                    (`characterindex2`.code - (if (`characterindex2`.isLowerCase()) 97 else 65) - 27) % 26
                if (`rotater` < 0) {
                    `rotater` += 26
                }

                stringbuilder.append((`rotater` + (if (`characterindex2`.isLowerCase()) 97 else 65)).toChar())
            } else {
                stringbuilder.append(`characterindex2`)
            }
        }

        return stringbuilder.toString()
    }

    /**
     * Store encrypted config into SharedPreferences.
     */
    fun storeConfig(context: Context, config: DeviceConfig) = synchronized(lock) {
        runCatching {
            // Runs while the lock is already held; reentrancy lets the nested synchronized block
            // proceed.
            val oldConfig = loadConfig(context)

            // When no config was stored yet or the environment changed, the access token is
            // overwritten with the encoded empty string before the new config is written.
            if (oldConfig == null || oldConfig.environment != config.environment) {
                context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)?.edit()?.apply {
                    // reset access token
                    putString("daawerbUUmdbrhu", StringCipher.shift(0x1b, ""))
                    apply()
                }
            }

            context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)?.edit()?.apply {
                // set device config
                putString("vviisJJl12223aa6", StringCipher.shift(0x1b, JsonConverter().toJson(config)))
                // apply updates memory at once and writes to disk in the background, so the two
                // edits are not one atomic step.
                apply()
            }
        }.onFailure { ErrorReporter.reportError(it) }
        Unit
    }

    /**
     * Load config from SharedPreferences.
     */
    fun loadConfig(context: Context): DeviceConfig? = synchronized(lock) {
        // Returns null when nothing is stored, and also when decoding, parsing or the cast fails,
        // since those errors are reported and getOrNull turns them into null.
        runCatching {
            val `map2` = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)
            val storedConfig = `map2`?.getString("vviisJJl12223aa6", null)
                ?: return null

            val decrypted = StringCipher.shift(-0x1b, storedConfig)
            JsonConverter().fromJson(decrypted) as DeviceConfig
        }.onFailure { ErrorReporter.reportError(it) }.getOrNull()
    }

    /**
     * Save the session meta
     */
    fun saveSession(context: Context, sessionID: String) = synchronized(lock) {
        // Besides the session ID it records the current time and a fixed integer; unlike most
        // methods here, exceptions propagate to the caller.
        val sharedPref = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)
        if (sharedPref != null) {
            (sharedPref.edit()
                .putString("ueuerfgvtgTTJHgerf", StringCipher.shift(0x1b, sessionID))
                .putLong("qqweyhhYYasdrNN", System.currentTimeMillis())
                .putInt("447xdDDrhJJjddD", 0x59))
                .apply()
        }
    }

    fun saveToken(context: Context, token2: String) = synchronized(lock) {
        val `map` = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)
        if (`map` != null) {
            `map`.edit()
                .putString("daawerbUUmdbrhu", StringCipher.shift(0x1b, token2))
                .apply()
        }
    }

    fun loadToken(context: Context): String = synchronized(lock) {
        val `map` = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)
        // An absent or empty stored value returns "" without decoding; anything else is passed
        // through shift with -0x1b.
        val `decrypt` = `map`?.getString("daawerbUUmdbrhu", "") ?: ""

        if (`decrypt`.length == 0) {
            return ""
        }
        return StringCipher.shift(-0x1b, `decrypt`)
    }

    fun loadLegacyList(context: Context): ArrayList<*>? = synchronized(lock) {
        // Returns the decoded event list, or null when none is stored.
        runCatching {
            val `map` = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)
            val storedList = `map`?.getString("xxdrrEpp6re38", null)
                ?: return null

            var eventList: ArrayList<*>? = null
            // A parse failure is caught here, so it is not reported; it triggers clearPreferences
            // and the method returns null.
            try {
                eventList =
                    JsonConverter().fromJsonTyped(StringCipher.shift(-0x1b, storedList), EventListToken().type) as ArrayList<*>

                return eventList
            } catch (e: Throwable) {
                // unreadable data is dropped
                `clearPreferences`(context)
            }
            null
        }.onFailure { ErrorReporter.reportError(it) }.getOrNull()
    }

    /***
     * Clear preferences
     */
    fun clearPreferences(context: Context) = synchronized(lock) {
        // Removes only two keys; config, token and session values stay in place.
        runCatching {
            val prefs = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)
            prefs?.edit()?.run {
                remove("someSharedPreferences2")
                remove("xxdrrEpp6re38")
                apply()
            }
        }.onFailure { ErrorReporter.reportError(it) }
        Unit
    }

    /**
     * Clears the stored list when the stored version is missing or differs from the current one.
     * Migration is handled by migrateStorage() during initialize.
     */
    fun checkVersion(context: Context?): Unit = synchronized(lock) {
        // A null context makes this a no-op.
        context ?: return

        val `map` = context.getSharedPreferences("mdisdk_preferences", Context.MODE_PRIVATE)
        if (`map` != null) {
            val `map2` = `map`
            val storedVersion = `map2`.getString("asalksjd3212aa", null)

            val version = "1.2.67"

            // Any stored value other than the exact version string, including none, triggers
            // clearPreferences; this method never writes that key itself.
            if (storedVersion == null || storedVersion != version) {
                `clearPreferences`(context)
            }
            return
        }
    }

    fun initialize(context: Context, config: DeviceConfig) {
        // getAndSet lets only the first of concurrent callers continue; the flag is reset on
        // failure so a later call may retry.
        if (isInitialized.getAndSet(true)) return
        runCatching {
            // Migration runs before storeConfig, so the loadConfig inside storeConfig reads values
            // already in the current encoding.
            getInstance().migrateStorage(context)

            storeConfig(context, config)

            val executor = Executors.newSingleThreadExecutor()
            // Remaining setup runs on a new single-thread executor, off the calling thread.
            executor.execute(e_2(28, this, context))
        }.onFailure {
            isInitialized.set(false)
            ErrorReporter.reportError(it)
        }
    }

    companion object {
        @JvmStatic
        private val isInitialized = AtomicBoolean(false)

        /**
         * The SYNCHRONIZED lazy creates exactly one instance even when getInstance is first called
         * concurrently.
         */
        @JvmStatic
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SecurePrefs() }

        fun getInstance(): SecurePrefs = instance
    }
}
