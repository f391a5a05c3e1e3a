package com.telrofen.welcome_sdk.data.remote.beans

import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * A JSON serializable data class that contains URL and the signature.
 *
 * @property archiveUrl URL where you can access the NOM-151 compliant archive.
 * @property signature NOM-151 signature for the current [ResponseAddNOM151Archive].
 */
data class ResponseAddNOM151Archive(
    val archiveUrl: String?,
    val signature: String?,
) {
    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun ResponseBody.parse() : ResponseAddNOM151Archive {
            // string() reads the body stream, so it can be parsed only once; invalid JSON throws
            // JSONException.
            val json = JSONObject(string())

            // optString yields an empty string for a missing key, so these fields are never null
            // here.
            return ResponseAddNOM151Archive(
                archiveUrl = json.optString("archiveUrl"),
                signature = json.optString("signature"),
            )
        }
    }
}
