package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.StringTable
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.SelfieScan
import reflection.ReflectionCache
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.sign
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

@Singleton
class ApiKeyInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (isFaceLogin) {
            val url = request.url.toString()
            val out = arrayOfNulls<Any>(1)
            decodeInto(
                true,
                "",
                21 - Color.green(0),
                200 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                17 - TextUtils.indexOf("", "", 0, 0),
                out,
            )
            if (url.contains((out[0] as String).intern())) {
                return Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("Skipping analytics event from Face Login")
                    .body(
                        ResponseBody.create(
                            "application/json".toMediaTypeOrNull(),
                            "{}",
                        ),
                    )
                    .build()
            }
        }

        val requestBuilder = request.newBuilder()
        if (shouldAddApiKey(request.url)) {
            requestBuilder.header("x-api-key", StringTable.messageText)
        }
        val response = chain.proceed(
            requestBuilder
                .addHeader(
                    "api-version",
                    StringTable.titleText,
                )
                .method(request.method, request.body)
                .build(),
        )
        if (response.code == 403 && !IncodeWelcome.getInstance().isExternalTokenUsed &&
            !isSkipPath(
                request.url,
            )
        ) {
            throw ApiKeyRotationException()
        }
        return response
    }

    private fun shouldAddApiKey(url: HttpUrl): Boolean {
        val isFaceLogin = isFaceLogin
        val skipApiKeyCondition = isFaceLogin &&
            StringUtils.isBlank(StringTable.messageText)
        return !IncodeWelcome.getInstance().isExternalTokenUsed && !skipApiKeyCondition && !isSkipPath(
            url,
        )
    }

    private val isFaceLogin: Boolean
        get() {
            val incodeWelcome = IncodeWelcome.getInstance()
            val internalConfig = incodeWelcome.internalConfig
            if (internalConfig != null) {
                val mode = internalConfig.mode
                return mode != null && mode == SelfieScan.Mode.LOGIN
            }
            return false
        }

    // Requests to paths containing "/0/" get no API key and never trigger key rotation.
    private fun isSkipPath(url: HttpUrl): Boolean = url.toUrl().path.contains("/0/")

    companion object {
        private const val seedValue = 142037146

        private var decodeTable: ByteArray? = null

        init {
            initDecodeTable()
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
        }

        // Builds a short lookup name from decodeTable.
        private fun decodeString(start: Byte, base: Short, count: Short): String {
            val table = decodeTable
            var position = start * 4 + 4
            var value = base * 4 + 113
            val last = count * 4
            val bytes = ByteArray(last + 1)
            if (table == null) {
                val previous = position
                position++
                value = previous + last
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val step = table!![position]
                position++
                value += step
            }
        }

        // Decodes an obfuscated string into out[0], optionally rotated and reversed.
        private fun decodeInto(
            reverse: Boolean,
            encoded: String?,
            length: Int,
            offset: Int,
            rotation: Int,
            out: Array<Any?>,
        ) {
            val source: CharArray? = encoded?.toCharArray()
            val cursor = DecodeCursor()
            var result = CharArray(length)
            val intType = Int::class.javaPrimitiveType!!

            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                cursor.current = source!![index]
                val shifted = (offset + cursor.current.code).toChar()
                result[index] = shifted
                result[index] = try {
                    val method = ReflectionCache.lookup(1808943377) ?: ReflectionCache.resolve(
                        (1126 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        17 - ((Process.getThreadPriority(0) + 20) shr 6),
                        ViewConfiguration.getZoomControlsTimeout().sign + 16,
                        -1433351810,
                        "",
                        arrayOf<Class<*>>(intType, intType),
                    )
                    (method as Method).invoke(null, shifted.code, seedValue) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                try {
                    val method = ReflectionCache.lookup(79214587) ?: run {
                        val minVolume = AudioTrack.getMinVolume()
                        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        ReflectionCache.resolve(
                            (volumeSign + 42209).toChar(),
                            1618 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 20,
                            -973457516,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            if (rotation > 0) {
                cursor.rotation = rotation
                val j = CharArray(length)
                System.arraycopy(result, 0, j, 0, length)
                System.arraycopy(j, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(j, cursor.rotation, result, 0, length - cursor.rotation)
            }

            if (reverse) {
                val j = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    j[index] = result[length - index - 1]
                    try {
                        val method = ReflectionCache.lookup(79214587) ?: ReflectionCache.resolve(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 42209).toChar(),
                            TextUtils.getTrimmedLength("") + 1619,
                            20 - Color.blue(0),
                            -973457516,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                result = j
            }
            out[0] = String(result)
        }
    }
}
