package com.telrofen.welcome_sdk.commons.config

import android.content.SharedPreferences
import androidx.core.content.edit
import com.telrofen.recogkit.RecogKitInitException
import com.telrofen.welcome_sdk.commons.utils.FileUtils2
import java.io.File

/**
 * Creates a recognition kit and manages its cached model files
 */
interface KitLoader<KitWrapper, Kit> {
    /**
     * Creates the kit from [key] and prepares its template sets
     * @param key value the kit is created with
     * @return current instance
     */
    @Throws(RecogKitInitException::class)
    fun init(key: String): KitLoader<KitWrapper, Kit>

    /**
     * Sets a number of threads current kit should work with
     * @param threads count
     * @return current instance
     */
    fun withThreads(threads: Int): KitLoader<KitWrapper, Kit>

    /**
     * Gets prepared kit instance
     * @return kit instance
     */
    fun getKit(): Kit

    /**
     * Names of the model files deleted from the cache directory by [load]
     */
    fun getModelFiles(): List<String>

    /**
     * Raw resource id of the model
     */
    fun getResId(): Int

    /**
     * Removes the stored model version and deletes the model files from [source]
     */
    fun load(sharedPreferences: SharedPreferences, source: File): KitLoader<KitWrapper, Kit>

    object KitCacheCleaner {
        fun <KitWrapper, Kit> clearCache (
            this_: KitLoader<KitWrapper, Kit>,
            sharedPreferences: SharedPreferences,
            dir: File,
        ): KitLoader<KitWrapper, Kit> {
            sharedPreferences.edit { remove(this_.getPrefsKey()) }
            for (filename in this_.getModelFiles()) {
                FileUtils2.deleteFile(dir, filename)
            }
            return this_
        }
    }

    /**
     * Get shared prefs key that will be used to store model version
     */
    fun getPrefsKey(): String

    fun getKey(): String

    fun getDirectory(): String
}
