package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import androidx.core.content.edit
import com.telrofen.welcome_sdk.commons.utils.CryptoUtils
import java.util.Arrays
import logging.Logger

/**
 * SharedPreferences-backed storage for session data (token and interview ID).
 *
 * - **[saveToken] / [loadToken]** — stores the token encrypted via [CryptoUtils], written as the
 *   text form of the encrypted bytes; an empty token is stored as is
 * - **[saveInterviewId] / [getInterviewId]** — stores the interview ID
 *
 * **Required:** Must be initialised via [setPrefs] before any other method is called.
 */
object SessionPrefs {
    /**
     * Any call before setPrefs throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun setPrefs(p: SharedPreferences) {
        prefs = p
    }

    fun saveInterviewId(id: String) =
        prefs.edit {
            putString("prefsInterviewId", id)
        }

    fun saveToken(token: String) {
        try {
            val res =
                if (token.isNotEmpty()) {
                    // Arrays.toString yields text such as "[12, -3, 7]"; loadToken strips the
                    // brackets and splits on ", " to rebuild the bytes.
                    Arrays.toString(CryptoUtils.encrypt(token, CryptoUtils.getSecretKey()))
                } else {
                    token
                }

            prefs.edit {
                // The preference name is itself encoded; loadToken must use the same encodeKey
                // call.
                putString(CryptoUtils.encodeKey("prefsToken"), res)
            }
        } catch (e: Exception) {
            // On failure the error is logged and nothing is written.
            Logger.Forest.e(e)
        }
    }

    fun loadToken(): String? =
        try {
            prefs
                .getString(CryptoUtils.encodeKey("prefsToken"), null)
                ?.let { it.substring(1, it.length - 1) }
                ?.split(", ")
                ?.map { it.toByte() }
                ?.toByteArray()
                ?.let { CryptoUtils.decrypt(it, CryptoUtils.getSecretKey()) }
        } catch (e: Exception) {
            // Any parse or decrypt failure yields null instead of throwing.
            Logger.Forest.e(e)
            null
        }

    fun getInterviewId(): String? = prefs.getString("prefsInterviewId", null)
}
