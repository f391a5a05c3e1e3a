package com.telrofen.welcome_sdk.data.remote.decrypt

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.DecodeState2
import loader.ReflectionCache
import java.lang.reflect.Method

internal data class ScanFacesNotFoundServerError(
    override val message: String = defaultMessage(),
    val errorCode: Int = 2,
) : Throwable() {

    private companion object {
        private val methodNameData = byteArrayOf()
        private val methodNameKey = 245
        private val charTable = charArrayOf()
        private val tableKey = 1506444289
        private val useCharData = true
        private val useByteData = true

        fun defaultMessage(): String =
            decrypt(null, "", View.resolveSizeAndState(0, 0, 0) + 127, null).intern()

        /** Rebuilds the name of a reflected method from [methodNameData]. */
        private fun decodeMethodName(start: Int, offset: Int, length: Byte): String {
            var value = offset + 107
            var index = 3 - start * 2
            val data = methodNameData
            val size = length * 2 + 1
            val result = ByteArray(size)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += data[index]
                position = next
            }
        }

        /** Decodes an obfuscated string from byte, code or char data through [charTable]. */
        private fun decrypt(chars: String?, bytes: String?, offset: Int, codes: IntArray?): String {
            val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charData = chars?.toCharArray()
            val state = DecodeState2()
            val table = CharArray(charTable.size)
            for (index in charTable.indices) {
                table[index] = try {
                    var method = ReflectionCache.findMethod(711256680)
                    if (method == null) {
                        val character = Color.argb(0, 0, 0, 0).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = ReflectionCache.loadMethod(
                            character,
                            404 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            -349804025,
                            decodeMethodName(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        )
                    }
                    (method as Method).invoke(null, charTable[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val key = try {
                var method = ReflectionCache.findMethod(2078824226)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = ReflectionCache.loadMethod(
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 593,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 25,
                        -1163208883,
                        decodeMethodName(0, 2, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                    )
                }
                (method as Method).invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteData) {
                state.length = byteData!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (true) {
                    val position = state.position
                    val last = state.length - 1
                    if (position >= state.length) {
                        return String(result)
                    }
                    result[position] = (table[byteData[last - position] + offset].code - key).toChar()
                    // Moves the decode state on to the next position.
                    try {
                        var method = ReflectionCache.findMethod(-1360291879)
                        if (method == null) {
                            val character = (50417 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = ReflectionCache.loadMethod(
                                character,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1296,
                                21 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                1873352630,
                                decodeMethodName(0, 1, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (!useCharData) {
                state.length = codes!!.size
                val result = CharArray(state.length)
                var position = 0
                while (true) {
                    state.position = position
                    if (position >= state.length) {
                        break
                    }
                    result[position] = (table[codes[state.length - 1 - position] - offset].code - key).toChar()
                    position++
                }
                return String(result)
            }
            state.length = charData!!.size
            val result = CharArray(state.length)
            state.position = 0
            while (true) {
                val position = state.position
                val last = state.length - 1
                if (position >= state.length) {
                    return String(result)
                }
                result[position] = (table[charData[last - position].code - offset].code - key).toChar()
                // Moves the decode state on to the next position.
                try {
                    var method = ReflectionCache.findMethod(-1360291879)
                    if (method == null) {
                        method = ReflectionCache.loadMethod(
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 50417).toChar(),
                            1296 - (ViewConfiguration.getScrollBarSize() shr 8),
                            Drawable.resolveOpacity(0, 0) + 20,
                            1873352630,
                            decodeMethodName(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
