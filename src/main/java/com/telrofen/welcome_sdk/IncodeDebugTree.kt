package com.telrofen.welcome_sdk

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.internal.StabilityInferred
import java.lang.reflect.Method
import timber.log.Timber

@StabilityInferred(parameters = 0)
class IncodeDebugTree: Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        cursorA = (cursorB + 33) % 128
        val tag = super.createStackElementTag(element)
        if (tag != null) {
            val prefix = arrayOfNulls<String>(1)
            decodeName("", 14070 - android.os.Process.getGidForName(""), prefix)
            return StringBuilder(19).append(prefix[0]!!.intern()).append(tag).toString()
        }
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val fallback = arrayOfNulls<String>(1)
        decodeName("", 14072 - elapsedCpuTime.compareTo(0L), fallback)
        val defaultTag = fallback[0]!!.intern()
        cursorB = (cursorA + 115) % 128
        return defaultTag
    }


    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        cursorA = (cursorB + 59) % 128
        super.log(priority, tag, sanitizeMessage(message), t)
        cursorB = (cursorA + 27) % 128
    }

    // Messages longer than 3000 characters are cut down to their first 1000 characters.
    private fun sanitizeMessage(message: String): String {
        cursorA = (cursorB + 109) % 128
        if (message.length > 3000) {
            val head = message.substring(0, 1000)
            val builder = StringBuilder(38)
            val prefix = arrayOfNulls<String>(1)
            decodeName("", 39970 - ExpandableListView.getPackedPositionChild(0L), prefix)
            builder.append(prefix[0]!!.intern()).append(head)
            val suffix = arrayOfNulls<String>(1)
            decodeName("", ExpandableListView.getPackedPositionType(0L) + 49297, suffix)
            return builder.append(suffix[0]!!.intern()).toString()
        }
        val next = cursorB + 35
        cursorA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return message
    }

    companion object {
        private var encodedBytes: ByteArray? = null
        private var encodedSeed: Int = 0

        init {
            initTables()
        }

        private var counterA: Int = 0
        private var counterB: Int = 1
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var decodeKey: Long = -2043803660254391131L

        private fun initTables() {
            encodedBytes = byteArrayOf()
            encodedSeed = 166
        }

        // Decodes an obfuscated string through helper methods resolved by reflection; `key` seeds the decoder state.
        private fun decodeName(
            what: String?,
            key: Int,
            result: Array<String?>
        ) {
            val start = counterA
            val next = start + 51
            counterB = next % 128
            if (next % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 67 / 0
            }
            val chars: CharArray? = if (what == null) {
                null
            } else {
                counterB = (start + 1) % 128
                what.toCharArray().also { counterA = (counterB + 7) % 128 }
            }
            val state = DecodeState()
            state.key = key
            val length = chars!!.size
            val intermediate = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val index = state.index
                    val current = chars[index]
                    val cache = ReflectionCache.methodCache
                    var mapMethod = cache[480026441]
                    if (mapMethod == null) {
                        val helperClass = ReflectionCache.resolveClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            42 - Color.alpha(0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 984
                        ) as Class<*>
                        mapMethod = helperClass.getMethod(
                            decodeMethodName(1, 0, 0),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        cache[480026441] = mapMethod
                    }
                    val value = (mapMethod as Method).invoke(null, current.code, state, state) as Long
                    intermediate[index] = value xor (decodeKey xor 0x41ddf13b7df3c3f3L)

                    var stepMethod = cache[-1938132290]
                    if (stepMethod == null) {
                        val helperClass = ReflectionCache.resolveClass(
                            View.MeasureSpec.getSize(0).toChar(),
                            30 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            1997 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        stepMethod = helperClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache[-1938132290] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }

                val resultChars = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    resultChars[index] = intermediate[index].toInt().toChar()
                    val cache = ReflectionCache.methodCache
                    var stepMethod = cache[-1938132290]
                    if (stepMethod == null) {
                        val helperClass = ReflectionCache.resolveClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            30 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            1998 - View.resolveSize(0, 0)
                        ) as Class<*>
                        stepMethod = helperClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache[-1938132290] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                    counterB = (counterA + 3) % 128
                }

                result[0] = String(resultChars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a helper method name from the encoded byte table.
        private fun decodeMethodName(
            page: Short,
            index: Short,
            offset: Short
        ): String {
            val size = index * 2
            var seed = page + 66
            var position = 3 - offset * 4
            val table = encodedBytes
            val result = ByteArray(size + 1)
            var i = -1
            if (table == null) {
                seed += -size
            }
            while (true) {
                i++
                result[i] = seed.toByte()
                if (i == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                seed += -table!![position]
            }
        }
    }
}
