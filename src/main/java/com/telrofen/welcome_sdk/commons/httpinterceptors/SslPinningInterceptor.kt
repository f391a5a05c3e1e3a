package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.CipherState
import com.telrofen.camera.CameraUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener
import reflection.ReflectionCache
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Singleton
class SslPinningInterceptor @Inject constructor(
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val sslPinningFailedListener: SSLPinningFailedListener? =
            IncodeWelcome.getInstance().sslPinningFailedListener

        if (NetworkUtils.hasToTriggerCallback()) {
            if (sslPinningFailedListener != null) {
                sslPinningFailedListener.onSSLPinningFailed()
                NetworkUtils.setIsSSLPinningFailedCallbackTriggered()
            }

            if (NetworkUtils.hasToTriggerCallbackAndProceedWithError()) {
                val builder = Response.Builder()
                    .code(495)
                    .protocol(Protocol.HTTP_2)
                    .body("".toResponseBody())
                val key = (24 - TextUtils.getTrimmedLength("")).toByte()
                val length = 21 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val out = arrayOfNulls<Any>(1)
                decode(key, "", length, out)
                return builder
                    .message((out[0] as String).intern())
                    .request(chain.request())
                    .build()
            }
        }

        return chain.proceed(chain.request())
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var alphabet: CharArray? = charArrayOf()
        private var widthChar: Char = '\u1659'

        init {
            initNameBytes()
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }

        // Builds a reflective method name from nameBytes.
        private fun decodeName(valueOffset: Int, indexOffset: Int, lengthParam: Short): String {
            val bytes = nameBytes
            var value = 104 - valueOffset
            val doubled = lengthParam * 2
            var index = 3 - indexOffset * 4
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position: Int
            if (bytes == null) {
                value = -value + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes a char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                value = -bytes!![index] + value
                position = next
            }
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(key: Byte, encoded: String?, length: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val state = CipherState()
            var table = alphabet
            val intType: Class<*> = Int::class.javaPrimitiveType!!
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    val original = table[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(original.code)
                        var method: Any? = ReflectionCache.getCached(-354491748)
                        if (method == null) {
                            val nameKey = Color.alpha(0).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val first = 1416 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val second = 29 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            val nameStart: Byte = 2
                            val nameShift = (nameStart - 2).toByte()
                            method = ReflectionCache.load(
                                nameKey, first, second, 731669235,
                                decodeName(nameStart.toInt(), nameShift.toInt(), nameShift.toShort()),
                                arrayOf(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = mapped
                }
                table = converted
            }

            val width = try {
                val args = arrayOf<Any?>(widthChar.code)
                var method: Any? = ReflectionCache.getCached(-354491748)
                if (method == null) {
                    val nameKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val first = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1415
                    val second = 28 - (ViewConfiguration.getTouchSlop() shr 8)
                    val nameStart: Byte = 2
                    val nameShift = (nameStart - 2).toByte()
                    method = ReflectionCache.load(
                        nameKey, first, second, 731669235,
                        decodeName(nameStart.toInt(), nameShift.toInt(), nameShift.toShort()),
                        arrayOf(intType)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars!![pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }

            if (pairedLength > 1) {
                state.position = 0
                while (true) {
                    val position = state.position
                    if (position >= pairedLength) {
                        break
                    }
                    val firstChar = chars!![position]
                    state.firstChar = firstChar
                    val nextPosition = position + 1
                    val secondChar = chars[nextPosition]
                    state.secondChar = secondChar
                    if (firstChar == secondChar) {
                        result[position] = (firstChar.code - key).toChar()
                        result[nextPosition] = (secondChar.code - key).toChar()
                    } else {
                        val lookup = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.getCached(-2037856277)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val nameKey = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                                val first = TextUtils.indexOf("", '0') + 798
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val second = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 19
                                val nameStart: Byte = 0
                                val nameShift = nameStart
                                method = ReflectionCache.load(
                                    nameKey, first, second, 1204438916,
                                    decodeName(nameStart.toInt(), nameShift.toInt(), nameShift.toShort()),
                                    arrayOf(
                                        Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val firstColumn = state.firstColumn
                        if (lookup == firstColumn) {
                            val tableIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = ReflectionCache.getCached(67282485)
                                if (method == null) {
                                    val nameKey = (54875 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val first = 156 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                    val second = 19 - TextUtils.getOffsetBefore("", 0)
                                    val nameStart: Byte = 1
                                    val nameShift = (nameStart - 1).toByte()
                                    method = ReflectionCache.load(
                                        nameKey, first, second, -985651622,
                                        decodeName(nameStart.toInt(), nameShift.toInt(), nameShift.toShort()),
                                        arrayOf(
                                            Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                            Any::class.java, intType, intType, Any::class.java, intType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            val current = state.position
                            result[current] = table!![tableIndex]
                            result[current + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                state.secondColumn = CameraUtils.wrapIndex(state.secondColumn, width.code, 1, width.code)
                                val shiftedSecond = state.secondColumn
                                state.firstColumn = CameraUtils.wrapIndex(firstColumn, width.code, 1, width.code)
                                val shiftedFirst = state.firstColumn
                                val current = state.position
                                result[current] = table!![firstRow * width.code + shiftedSecond]
                                result[current + 1] = table[secondRow * width.code + shiftedFirst]
                            } else {
                                val secondIndex = secondRow * width.code + state.secondColumn
                                val current = state.position
                                result[current] = table!![firstRow * width.code + firstColumn]
                                result[current + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.position += 2
                }
            }

            var index = 0
            while (index < length) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(result)
        }
    }
}
