/*
 * Tries to load the native library once, when the object is first used, and exposes its
 * system-property, root-check and debug-logging calls. nativeLoaded tells callers whether the load
 * succeeded, because the external calls cannot work without it.
 */
package com.caltenor.ai.mdisdk.utils

internal object SardineNativeMethods {

    // Whether the native library could be loaded.
    val nativeLoaded: Boolean

    init {
        val loaded = try {
            System.loadLibrary("sardine-native-methods")
            true
        } catch (_: UnsatisfiedLinkError) {
            false
        }
        nativeLoaded = loaded
    }

    external fun getSystemProperty(propertyName: String): String

    external fun checkForRoot(pathArray: Array<String>): Int

    external fun setLogDebugMessages(logDebugMessages: Boolean)
}
