package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeIndex
import com.telrofen.welcome_sdk.DynamicLoader
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.extensions.toDecodedBytes
import com.telrofen.welcome_sdk.commons.extensions.toEncodedString
import com.telrofen.welcome_sdk.commons.extensions.toJsonRequestBody
import com.telrofen.welcome_sdk.data.secure.E2EEResponse
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

@Singleton
internal class E2EEInterceptor @Inject constructor() : Interceptor {
    private var handshakeDone = false
    private lateinit var sessionKey: SecretKey
    private lateinit var sessionId: String
    private val cipher: Cipher = Cipher.getInstance(decodeString("", -ImageFormat.getBitsPerPixel(0)).intern())

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val resource = request.url.pathSegments.lastOrNull()
        val minVolume = AudioTrack.getMinVolume()
        if (resource == decodeIndexed(if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1,
                                      ImageFormat.getBitsPerPixel(0) + 6,
                                      (Process.myPid() shr 22).toChar()).intern()) {
            handshakeDone = false
        } else {
            if (request.isSdkRequest()) {
                // the handshake always goes to the SDK host
                request = request.newBuilder()
                        .url(request.url
                                .addSdkHostToUrl()
                                .build())
                        .build()

                val tempKey = generateSessionKey()
                val clientNonce = generateClientNonce()
                val tempSessionId = decodeResponse(chain, request) ?: throw E2EEHandshakeException()
                sessionKey = tempKey
                sessionId = tempSessionId.sessionId

                return sendEncryptedExchange(chain,
                                             request,
                                             encryptExchange(sessionKey,
                                                             clientNonce,
                                                             tempSessionId.publicKey),
                                             sessionId).apply {
                    handshakeDone = isSuccessful
                    IncodeWelcome.getInstance().internalConfig.setE2EEHandshakeEstablished(
                        isSuccessful)
                    return this
                }
            } else if (handshakeDone && request.hasEncryptedHost()) {
                val requestBuilder = request
                        .newBuilder()
                        .header(decodeString("", View.getDefaultSize(0, 0) + 1).intern(), sessionId)
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                if (request.method != decodeIndexed(((Process.getThreadPriority(0) + 20) shr 6) + 5,
                                                    (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 2,
                                                    (KeyEvent.keyCodeFromString("") + 44904).toChar()).intern()) {
                    val noContent = request.body?.contentLength() == 0L
                    if (noContent.not()) {
                        requestBuilder.method(request.method, encryptBody(request))
                    }
                }

                val urlBuilder = request.url.addSdkHostToUrl()
                if (request.needsBodyWrapping()) {
                    urlBuilder.addPathSegment(decodeString("", 1 - TextUtils.getOffsetBefore("", 0)).intern())
                }

                val finalResponse = chain.proceed(requestBuilder
                                                          .url(urlBuilder.build())
                                                          .build())
                return decryptResponse(finalResponse)
            }
        }

        return chain.proceed(request)
    }

    private fun decodeResponse(chain: Interceptor.Chain,
                               request: Request): ResponsePublicKeySessionId? {
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            return null
        }
        val body = response.body?.string() ?: ""
        return E2EEResponse.fromJson(body).let { e2eeResponse ->
            ResponsePublicKeySessionId(
                    e2eeResponse.publicKey, e2eeResponse.sessionId
            )
        }
    }

    private fun sendEncryptedExchange(chain: Interceptor.Chain,
                                      request: Request,
                                      encryptedExchange: EncryptedExchange,
                                      sessionId: String): Response {
        val plainUrl = request.url.newBuilder()
                .removePathSegment(request.url.pathSegments.size - 1)
                .build()
        val exchangeRequest = request.newBuilder()
                .header(decodeString("", 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern(), sessionId)
                .url(plainUrl)
                .post(encryptedExchange.toJson().toJsonRequestBody())
                .build()
        return chain.proceed(exchangeRequest)
    }

    private fun encryptBody(request: Request): RequestBody {
        val decryptedBody = Buffer().apply { request.body?.writeTo(this) }.use { buffer ->
            if (request.needsBodyWrapping()) {
                buildBody(request, buffer)
            } else {
                buffer.readString(StandardCharsets.UTF_8)
            }
        }

        val cipher = Cipher.getInstance(decodeString("", -MotionEvent.axisFromString("")).intern()).apply {
            init(Cipher.ENCRYPT_MODE,
                 sessionKey,
                 GCMParameterSpec(128, generateRandomBytes(12)))
        }

        val encryptedBody = cipher.doFinal(decryptedBody.toByteArray())
        val iv = cipher.iv

        return JSONObject().apply {
            put(decodeIndexed(19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                              ExpandableListView.getPackedPositionChild(0L) + 14,
                              ((ViewConfiguration.getTapTimeout() shr 16) + 37428).toChar()).intern(),
                encryptedBody.toEncodedString())
            put(decodeString("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
                iv.toEncodedString())
        }.toJsonRequestBody()
    }

    private fun buildBody(request: Request, buffer: Buffer): String {
        val contentType = request.body?.contentType()
        val formParamKey = if (contentType?.type == decodeString("", -TextUtils.indexOf("", '0', 0)).intern() ||
                contentType?.subtype == decodeString("", -TextUtils.lastIndexOf("", '0', 0)).intern()) {
            decodeIndexed(Color.blue(0) + 8,
                          (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11,
                          (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar())
        } else {
            decodeString("", 1 - View.MeasureSpec.getSize(0))
        }.intern()
        val formParamValue = Base64.encodeToString(buffer.readByteArray(), Base64.NO_WRAP)
        val isUrlEncoded = request
                .url
                .queryParameter(decodeString("", 1 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern())
                ?.toBooleanStrict() ?: false
        return JSONObject().apply {
            put(formParamKey, formParamValue)
            if (isUrlEncoded) {
                val cpuTime = Process.getElapsedCpuTime()
                put(decodeString("", if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1).intern(), true)
            }
        }.toString()
    }

    private fun decryptResponse(response: Response): Response {
        val body = response
                .peekBody(Long.MAX_VALUE)
                .string()
        val responseBuilder = response.newBuilder()
        if (body.isNotBlank() && response.code == 200) {
            val jsonBody = JSONObject(body)
            val iv = (jsonBody.optString(decodeString("", 1 - View.getDefaultSize(0, 0)).intern()) ?: "")
                    .toDecodedBytes()
            cipher.init(Cipher.DECRYPT_MODE,
                        sessionKey,
                        GCMParameterSpec(128, iv))
            val encryptedBody = jsonBody.optString(
                    decodeIndexed(19 - Color.argb(0, 0, 0, 0),
                                  Color.rgb(0, 0, 0) + 16777229,
                                  (37428 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()).intern())
            val decryptedBody = String(cipher.doFinal(encryptedBody.toDecodedBytes()),
                                       Charset.defaultCharset())
            return responseBuilder.body(
                    decryptedBody.toResponseBody(
                            decodeString("", 1 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()
                                    .toMediaTypeOrNull()))
                    .build()
        }
        return responseBuilder.build()
    }

    private fun Request.needsBodyWrapping(): Boolean {
        val contentType = body?.contentType()
        if (url.pathSegments.lastOrNull() == decodeString("", 1 - View.resolveSize(0, 0)).intern()) {
            return false
        }
        val fraction = TypedValue.complexToFraction(0, 0f, 0f)
        val friction = ViewConfiguration.getScrollFriction()
        val uptime = SystemClock.uptimeMillis()
        val types = arrayOf(
                decodeString("", 1 - (ViewConfiguration.getTouchSlop() shr 8)).intern(),
                decodeIndexed((if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 35,
                              6 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1),
                              (ViewConfiguration.getEdgeSlop() shr 16).toChar()).intern(),
                decodeIndexed((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 40,
                              (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 4,
                              (59956 - TextUtils.getOffsetBefore("", 0)).toChar()).intern())
        return contentType?.type in types ||
                contentType?.subtype in arrayOf(decodeString("", -MotionEvent.axisFromString("")).intern())
    }

    private fun Request.isSdkRequest(): Boolean {
        val elapsed = SystemClock.elapsedRealtime()
        return this.url.pathSegments.run {
            decodeString("", if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1).intern() in this
        }
    }

    private fun HttpUrl.addSdkHostToUrl(): HttpUrl.Builder {
        val minVolume = AudioTrack.getMinVolume()
        return newBuilder().host(Constants
                                         .sdkUrl
                                         .ifBlank { Constants.apiUrl }
                                         .removePrefix(decodeString("",
                                                                    (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 1).intern()))
    }

    private fun Request.hasEncryptedHost(): Boolean {
        val maxVolume = AudioTrack.getMaxVolume()
        return this.url.host
                .split(decodeString("", 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern())
                .first()
                .contains(decodeIndexed(32 - Drawable.resolveOpacity(0, 0),
                                        -16777213 - Color.rgb(0, 0, 0),
                                        (29467 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar()).intern(),
                          ignoreCase = false)
    }

    data class ResponsePublicKeySessionId(val publicKey: PublicKey,
                                          val sessionId: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResponsePublicKeySessionId) return false
            return publicKey == other.publicKey && sessionId == other.sessionId
        }

        override fun hashCode(): Int {
            var result = publicKey.hashCode()
            result = 31 * result + sessionId.hashCode()
            return result
        }
    }

    companion object {
        private val nameTable = byteArrayOf()
        private val charKey = 8516718241892718927L
        private val encodedChars = charArrayOf()
        private val longKey = 1112408186374019937L

        // Unscrambles an encoded string; each character is resolved through runtime-loaded methods.
        private fun decodeString(encoded: String?, seed: Int): String {
            val cursor = PreviewView()
            val chars = PreviewView.unscramble(charKey xor -0x13a10e11757a984aL, encoded?.toCharArray(), seed)
            cursor.index = 4
            while (cursor.index < chars.size) {
                val index = cursor.index
                cursor.offset = index - 4
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[1383799024]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = DynamicLoader.loadClass((20579 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                                             55 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                                             355 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = loaded.getMethod("", longType, longType, longType)
                        cache[1383799024] = method
                    }
                    chars[index] = (method as Method).invoke(null, mixed, offset, charKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[-1783908807]
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(View.MeasureSpec.getMode(0).toChar(),
                                                             TextUtils.indexOf("", '0') + 56,
                                                             ((Process.getThreadPriority(0) + 20) shr 6) + 2028) as Class<*>
                        method = loaded.getMethod(decodeName(0, 0, -1), Any::class.java, Any::class.java)
                        cache[-1783908807] = method
                    }
                    // advances the cursor
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds a string from a slice of the encoded character table.
        private fun decodeIndexed(start: Int, length: Int, key: Char): String {
            val index = DecodeIndex()
            val values = LongArray(length)
            index.position = 0
            while (index.position < length) {
                val position = index.position
                val source = encodedChars[start + position]
                val expanded: Long
                try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[1144225600]
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val loaded = DynamicLoader.loadClass(((if (complex > 0f) 1 else if (complex == 0f) 0 else -1) + 29131).toChar(),
                                                             TextUtils.getCapsMode("", 0, 0) + 30,
                                                             Drawable.resolveOpacity(0, 0) + 2837) as Class<*>
                        method = loaded.getMethod(decodeName(0, 5, -1), Int::class.javaPrimitiveType)
                        cache[1144225600] = method
                    }
                    expanded = (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val current = index.position.toLong()
                try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[917724913]
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                                             30 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                                             Color.green(0) + 2233) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = loaded.getMethod(decodeName(0, 3, -1), longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[917724913] = method
                    }
                    values[position] = (method as Method).invoke(null, expanded, current, longKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[-1688965096]
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(Color.green(0).toChar(),
                                                             (ViewConfiguration.getEdgeSlop() shr 16) + 37,
                                                             ExpandableListView.getPackedPositionType(0L) + 705) as Class<*>
                        method = loaded.getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                        cache[-1688965096] = method
                    }
                    // advances the index
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            index.position = 0
            while (index.position < length) {
                val position = index.position
                chars[position] = values[position].toInt().toChar()
                try {
                    val cache = DynamicLoader.methodCache
                    var method = cache[-1688965096]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val pointLength = PointF.length(0f, 0f)
                        val loaded = DynamicLoader.loadClass(((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1).toChar(),
                                                             36 - TextUtils.indexOf("", '0', 0, 0),
                                                             705 - (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1)) as Class<*>
                        method = loaded.getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                        cache[-1688965096] = method
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Rebuilds a method name from the name table.
        private fun decodeName(lengthCode: Int, valueCode: Int, indexCode: Int): String {
            var tableIndex = indexCode + 4
            val table = nameTable
            val lengthOffset = lengthCode * 4
            var value = 102 - valueCode
            val result = ByteArray(1 - lengthOffset)
            val last = 0 - lengthOffset
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                tableIndex++
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += table[tableIndex]
            }
        }
    }
}
