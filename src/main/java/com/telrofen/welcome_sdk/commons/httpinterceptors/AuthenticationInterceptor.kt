package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.SelfieScan

import java.io.IOException
import java.lang.reflect.Method

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class AuthenticationInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()
        if (shouldAddApiKey(originalRequest.url)) {
            indexCounter = (cancelCounter + 87) % 128
            val keyOffset = KeyEvent.getModifierMetaStateMask().toByte() + 128
            val decoded = arrayOfNulls<Any>(1)
            decodeString("", null, null, keyOffset, decoded)
            requestBuilder.header((decoded[0] as String).intern(), Constants.apiKey)
        }
        val keyOffset = 127 - Color.blue(0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", null, null, keyOffset, decoded)
        val newRequest: Request =
            requestBuilder.addHeader((decoded[0] as String).intern(), Constants.clientHeaderValue)
                .method(originalRequest.method, originalRequest.body).build()

        val response = chain.proceed(newRequest)
        if (response.code == 403) {
            val step = indexCounter + 115
            cancelCounter = step % 128
            if (step % 2 != 0) {
                IncodeWelcome.getInstance().isExternalTokenUsed
                throw NullPointerException()
            }
            if (!IncodeWelcome.getInstance().isExternalTokenUsed
                && !isExcludedPath(originalRequest.url)
            ) {
                throw ApiKeyRotationException()
            }
        }
        return response
    }

    private fun shouldAddApiKey(url: HttpUrl): Boolean {
        cancelCounter = (indexCounter + 27) % 128
        // In login mode a blank key means the header must not be sent
        val missingLoginKey: Boolean
        if (isLoginMode() && StringUtils.isBlank(Constants.apiKey)) {
            cancelCounter = (indexCounter + 65) % 128
            missingLoginKey = true
        } else {
            missingLoginKey = false
        }
        if (!IncodeWelcome.getInstance().isExternalTokenUsed) {
            cancelCounter = (indexCounter + 79) % 128
            if (!missingLoginKey && !isExcludedPath(url)) {
                cancelCounter = (indexCounter + 77) % 128
                return true
            }
        }
        return false
    }

    private fun isLoginMode(): Boolean {
        cancelCounter = (indexCounter + 53) % 128
        val config = IncodeWelcome.getInstance().internalConfig
        if (config != null) {
            indexCounter = (cancelCounter + 27) % 128
            val selfieMode = config.selfieMode
            if (selfieMode != null) {
                return selfieMode == SelfieScan.Mode.LOGIN
            }
        }
        cancelCounter = (indexCounter + 45) % 128
        return false
    }

    private fun isExcludedPath(url: HttpUrl): Boolean {
        indexCounter = (cancelCounter + 97) % 128
        val path = url.toUrl().path
        val keyOffset = 127 - TextUtils.getCapsMode("", 0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", null, null, keyOffset, decoded)
        val excluded = path.contains((decoded[0] as String).intern())
        cancelCounter = (indexCounter + 29) % 128
        return excluded
    }

    companion object {
        private var decodeTable: ByteArray? = byteArrayOf()
        private var stateIndex = 0
        private val sequenceSeed = 72
        private var stateSeed = 1
        private var indexCounter = 1
        private var decodeAlphabet: CharArray? = charArrayOf()
        private var cancelCounter = 0
        private var decodeKey = -22083931
        private var useKeyPath = true
        private var useBytePath = true

        // Decodes an obfuscated string and stores it in outputResult[0]
        private fun decodeString(
            keyLength: String?, byteOffset: IntArray?, decoded: String?, keyOffset: Int,
            outputResult: Array<Any?>,
        ) {
            try {
                val keyChars: CharArray?
                if (decoded != null) {
                    val step = stateSeed + 39
                    stateIndex = step % 128
                    if (step % 2 != 0) {
                        decoded.toCharArray()
                        throw NullPointerException()
                    }
                    keyChars = decoded.toCharArray()
                } else {
                    keyChars = null
                }
                val keyBytes: ByteArray?
                if (keyLength != null) {
                    stateSeed = (stateIndex + 57) % 128
                    keyBytes = (keyLength as java.lang.String).getBytes("")
                } else {
                    keyBytes = null
                }
                val decodeBuffer = DecodeCursor()
                var alphabet: CharArray? = decodeAlphabet
                if (alphabet != null) {
                    stateSeed = (stateIndex + 41) % 128
                    val length = alphabet.size
                    val mapped = CharArray(length)
                    for (index in 0 until length) {
                        val ch = alphabet[index]
                        val mappedChar: Char
                        try {
                            val args = arrayOf<Any?>(ch.code)
                            val methodCache = ReflectionCache.methodCache
                            var method = methodCache.get(461323083)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (TextUtils.indexOf("", "") + 57513).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 38,
                                    114 - Gravity.getAbsoluteGravity(0, 0),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                methodCache.put(461323083, method)
                            }
                            mappedChar = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = mappedChar
                    }
                    stateSeed = (stateIndex + 33) % 128
                    alphabet = mapped
                }
                val key = decodeKey
                val keyShift: Int
                try {
                    val args = arrayOf<Any?>(key)
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(38424787)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val loadedClass = ReflectionCache.loadClass(
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 12183).toChar(),
                            54 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            Color.argb(0, 0, 0, 0) + 1329,
                        ) as Class<*>
                        val seed: Byte = 0
                        val offset: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeSequence(seed, offset.toInt(), (offset - 1).toByte().toShort(), nameOut)
                        method = loadedClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        methodCache.put(38424787, method)
                    }
                    keyShift = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useBytePath) {
                    decodeBuffer.length = keyBytes!!.size
                    val decodedChars = CharArray(decodeBuffer.length)
                    decodeBuffer.position = 0
                    while (true) {
                        val position = decodeBuffer.position
                        val length = decodeBuffer.length
                        if (position >= length) {
                            outputResult[0] = String(decodedChars)
                            return
                        }
                        stateIndex = (stateSeed + 85) % 128
                        decodedChars[position] =
                            (alphabet!![keyBytes[length - 1 - position] + keyOffset].code - keyShift).toChar()
                        try {
                            val args = arrayOf<Any?>(decodeBuffer, decodeBuffer)
                            val methodCache = ReflectionCache.methodCache
                            var method = methodCache.get(1520494808)
                            if (method == null) {
                                val classChar = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 49966).toChar()
                                val classArg = Color.rgb(0, 0, 0) + 16777265
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val loadedClass = ReflectionCache.loadClass(
                                    classChar, classArg,
                                    1251 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                ) as Class<*>
                                val seed: Byte = 0
                                val offset = (seed + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeSequence(seed, offset.toInt(), (-offset).toByte().toShort(), nameOut)
                                method = loadedClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                methodCache.put(1520494808, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                if (useKeyPath) {
                    decodeBuffer.length = keyChars!!.size
                    val decodedChars = CharArray(decodeBuffer.length)
                    decodeBuffer.position = 0
                    while (true) {
                        val position = decodeBuffer.position
                        val length = decodeBuffer.length
                        if (position >= length) {
                            outputResult[0] = String(decodedChars)
                            return
                        }
                        stateSeed = (stateIndex + 53) % 128
                        decodedChars[position] =
                            (alphabet!![keyChars[length - 1 - position].code - keyOffset].code - keyShift).toChar()
                        try {
                            val args = arrayOf<Any?>(decodeBuffer, decodeBuffer)
                            val methodCache = ReflectionCache.methodCache
                            var method = methodCache.get(1520494808)
                            if (method == null) {
                                val classChar = (49966 - View.MeasureSpec.getMode(0)).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val loadedClass = ReflectionCache.loadClass(
                                    classChar,
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 48,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1250,
                                ) as Class<*>
                                val seed: Byte = 0
                                val offset = (seed + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeSequence(seed, offset.toInt(), (-offset).toByte().toShort(), nameOut)
                                method = loadedClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                methodCache.put(1520494808, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                decodeBuffer.length = byteOffset!!.size
                val decodedChars = CharArray(decodeBuffer.length)
                decodeBuffer.position = 0
                while (true) {
                    val position = decodeBuffer.position
                    val length = decodeBuffer.length
                    if (position >= length) {
                        break
                    }
                    decodedChars[position] =
                        (alphabet!![byteOffset[length - 1 - position] - keyOffset].code - keyShift).toChar()
                    decodeBuffer.position = position + 1
                }
                val decodedString = String(decodedChars)
                stateSeed = (stateIndex + 83) % 128
                outputResult[0] = decodedString
                return
            } catch (th: Throwable) {
                throw th
            }
        }

        // Builds a string from the byte table; used as a reflective method name
        private fun decodeSequence(
            seed: Byte,
            keyOffset: Int,
            indexChain: Short,
            outputResult: Array<Any?>,
        ) {
            var value = 106 - keyOffset * 3
            val lastIndex = seed * 4
            val table = decodeTable
            var tableIndex = indexChain + 4
            val out = ByteArray(lastIndex + 1)
            var outIndex: Int
            if (table == null) {
                outIndex = 0
                value = tableIndex + lastIndex
            } else {
                outIndex = 0
            }
            while (true) {
                tableIndex++
                out[outIndex] = value.toByte()
                val nextIndex = outIndex + 1
                if (outIndex == lastIndex) {
                    outputResult[0] = java.lang.String(out, 0)
                    return
                }
                val step = table!![tableIndex]
                outIndex = nextIndex
                value += step
            }
        }

    }
}
