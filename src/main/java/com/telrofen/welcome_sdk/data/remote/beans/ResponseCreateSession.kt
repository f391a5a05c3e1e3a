package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.KeyCipher
import com.telrofen.welcome_sdk.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

class ResponseCreateSession(
    videoRecordingId: String,
    sessionId: String,
    token: String,
    openTokApiKey: String
) {
    private val videoRecordingId: String = videoRecordingId
    private val sessionId: String = sessionId
    private val token: String = token
    private val openTokApiKey: String = openTokApiKey

    fun getVideoRecordingId(): String {
        return this.videoRecordingId
    }

    fun getOpenTokApiKey(): String {
        return this.openTokApiKey
    }

    fun getSessionId(): String {
        return this.sessionId
    }

    fun getToken(): String {
        return this.token
    }

    override fun equals(other: kotlin.Any?): Boolean {
        val equals: Boolean
        if (this === other) {
            equals = true
        } else if (other !is ResponseCreateSession) {
            equals = false
        } else {
            val other2 = other
            equals = if (this.videoRecordingId != other2.videoRecordingId) {
                false
            } else if (this.sessionId != other2.sessionId) {
                false
            } else if (this.token != other2.token) {
                false
            } else {
                this.openTokApiKey == other2.openTokApiKey
            }
        }
        return equals
    }

    override fun hashCode(): Int {
        val prime = 31

        var result = videoRecordingId.hashCode()
        result = prime * result + sessionId.hashCode()
        result = prime * result + token.hashCode()
        val hash4 = prime * result + openTokApiKey.hashCode()
        return hash4
    }

    override fun toString(): String {
        val length = PointF.length(0.0f, 0.0f)
        return StringBuilder(140)
            .append(decryptString("", KeyEvent.normalizeMetaState(0)).intern())
            .append(this.videoRecordingId)
            .append(decryptString("", ViewConfiguration.getFadingEdgeLength() shr 16).intern())
            .append(this.sessionId)
            .append(decryptString("", ViewConfiguration.getTouchSlop() shr 8).intern())
            .append(this.token)
            .append(decryptString("", if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).intern())
            .append(this.openTokApiKey)
            .append(decryptString("", Color.alpha(0)).intern())
            .toString()
    }

    companion object {
        private const val STRING_KEY = -7994289406051144310L
        private const val KEY_MASK = 7150070043550409554L
        private val nameData = byteArrayOf()
        private val keyNameData = byteArrayOf()

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun createFromBody(body: ResponseBody): ResponseCreateSession {
            val `object` = JSONObject(body.string())
            val complexToFloat = TypedValue.complexToFloat(0)
            val videoSessionId = `object`
                .optString(
                    decryptKey(
                        "",
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 37483
                    ).intern()
                )
            val technicalSessionId = `object`
                .optString(decryptKey("", (ViewConfiguration.getTapTimeout() shr 16) + 11383).intern())
            val bearerToken = `object`
                .optString(decryptKey("", 3607 - Color.red(0)).intern())
            val apiKey = `object`
                .optString(decryptKey("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 37799).intern())
            val qr = ResponseCreateSession(videoSessionId, technicalSessionId, bearerToken, apiKey)

            return qr
        }

        // Decodes an encoded string by running each character through reflectively loaded cipher steps.
        private fun decryptString(encrypted: String, seed: Int): String {
            val chars = CharCipher.prepare(STRING_KEY xor -0x13a10e11757a984aL, encrypted.toCharArray(), seed)
            val cipher = CharCipher()
            cipher.position = 4
            while (cipher.position < chars.size) {
                val index = cipher.position
                cipher.offset = index - 4
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val offset = (index - 4).toLong()
                chars[index] = try {
                    var method = ReflectionCache.methods[1383799024]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val holder = ReflectionCache.loadClass(
                            (View.getDefaultSize(0, 0) + 20579).toChar(),
                            56 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 355
                        ) as Class<*>
                        method = holder.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1383799024] = method
                    }
                    (method as Method).invoke(null, mixed, offset, STRING_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methods[-1783908807]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 55,
                            Drawable.resolveOpacity(0, 0) + 2028
                        ) as Class<*>
                        method = holder.getMethod(decodeName(0, -1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1783908807] = method
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds a short method name from the encoded name bytes.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            var value = third * 4 + 102
            val length = first * 4 + 1
            var index = second + 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                count++
                index++
                if (count == length) {
                    break
                }
                value += nameData[index]
            }
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes an encoded JSON key by running each character through reflectively loaded cipher steps.
        private fun decryptKey(encrypted: String, seed: Int): String {
            val chars = encrypted.toCharArray()
            val cipher = KeyCipher()
            cipher.key = seed
            val length = chars.size
            val values = LongArray(length)
            cipher.position = 0
            while (cipher.position < chars.size) {
                val index = cipher.position
                val c = chars[index]
                val value = try {
                    var method = ReflectionCache.methods[480026441]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val holder = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 41,
                            (ViewConfiguration.getTouchSlop() shr 8) + 984
                        ) as Class<*>
                        method = holder.getMethod(
                            decodeKeyName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[480026441] = method
                    }
                    (method as Method).invoke(null, c.code, cipher, cipher) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (KEY_MASK xor 0x41ddf13b7df3c3f3L)
                try {
                    var method = ReflectionCache.methods[-1938132290]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 30,
                            1997 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        method = holder.getMethod(decodeKeyName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1938132290] = method
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            cipher.position = 0
            while (cipher.position < chars.size) {
                val index = cipher.position
                result[index] = values[index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1938132290]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val holder = ReflectionCache.loadClass(
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 31,
                            1999 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        method = holder.getMethod(decodeKeyName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1938132290] = method
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a short method name from the encoded key name bytes.
        private fun decodeKeyName(first: Int, second: Int, third: Int): String {
            var value = 67 - second
            val length = 1 - third * 2
            var index = 4 - first * 3
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == length) {
                    break
                }
                value += keyNameData[index]
                index++
                count = next
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
