package com.telrofen.welcome_sdk.ui.theme

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal object CancelButtonComposable : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    private var nameBytes: ByteArray? = null
    private var nameSeed: Int = 0
    private var charTable: CharArray? = null
    private var decodeCounter: Int = 0
    private var decodeState: Int = 0
    private var invokeCounter: Int = 0
    private var invokeState: Int = 0

    // Content emitted inside the row: the localized cancel label.
    private val cancelLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.onboard_sdk_btn_cancel))
    }

    init {
        initNameBytes()
        decodeCounter = 0
        decodeState = 1
        invokeCounter = 0
        invokeState = 1
        initCharTable()
        invokeState = (invokeCounter + 57) % 128
    }

    private fun rethrowCause(e: Throwable): Nothing {
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }

    // Decodes an encoded string through the character table and stores it in out[0].
    private fun decode(reverse: Boolean, params: IntArray, input: String?, out: Array<Any?>) {
        var flags: ByteArray? = null
        if (input != null) {
            decodeCounter = (decodeState + 61) % 128
            flags = input.toByteArray(Charsets.ISO_8859_1)
        }
        val cursor = DecodeCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = charTable
        if (table != null) {
            val state = decodeState
            decodeCounter = (state + 63) % 128
            val size = table.size
            val mapped = CharArray(size)
            decodeCounter = (state + 33) % 128
            var index = 0
            while (index < size) {
                val step = decodeCounter + 125
                decodeState = step % 128
                if (step % 2 == 0) {
                    val source = table[index]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        val cache = ReflectionCache.methodCache
                        var method = cache[1627848504]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.resolveClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                Color.argb(0, 0, 0, 0) + 58,
                                48 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[1627848504] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    mapped[index] = mappedChar
                    index /= 0
                } else {
                    val source = table[index]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        val cache = ReflectionCache.methodCache
                        var method = cache[1627848504]
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.resolveClass(
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                                57 - TextUtils.indexOf("", '0', 0, 0),
                                -1 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[1627848504] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    mapped[index] = mappedChar
                    index++
                }
            }
            table = mapped
        }
        var chars = CharArray(length)
        System.arraycopy(table, offset, chars, 0, length)
        if (flags != null) {
            val result = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (true) {
                val position = cursor.index
                if (position >= length) {
                    chars = result
                    break
                }
                if (flags[position] == 1.toByte()) {
                    val step = decodeState + 35
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        val source = chars[position]
                        val value: Char = try {
                            val args = arrayOf<Any?>(source.code, previous.code)
                            val cache = ReflectionCache.methodCache
                            var method = cache[470050379]
                            if (method == null) {
                                val target = ReflectionCache.resolveClass(
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 78,
                                    448 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>
                                val seed: Byte = 0
                                val seedCopy: Byte = seed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), seedCopy.toShort(), (seedCopy + 3).toByte().toShort(), nameOut)
                                val name = nameOut[0] as String
                                method = target.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[470050379] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        result[position] = value
                        1 / 0
                    } else {
                        val source = chars[position]
                        val value: Char = try {
                            val args = arrayOf<Any?>(source.code, previous.code)
                            val cache = ReflectionCache.methodCache
                            var method = cache[470050379]
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val target = ReflectionCache.resolveClass(
                                    (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                    78 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                    447 - TextUtils.indexOf("", '0')
                                ) as Class<*>
                                val seed: Byte = 0
                                val seedCopy: Byte = seed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), seedCopy.toShort(), (seedCopy + 3).toByte().toShort(), nameOut)
                                val name = nameOut[0] as String
                                method = target.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[470050379] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        result[position] = value
                    }
                } else {
                    val source = chars[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(source.code, previous.code)
                        val cache = ReflectionCache.methodCache
                        var method = cache[450699026]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val target = ReflectionCache.resolveClass(
                                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                45 - TextUtils.lastIndexOf("", '0', 0, 0),
                                1413 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), seedCopy.toShort(), (seedCopy + 5).toByte().toShort(), nameOut)
                            val name = nameOut[0] as String
                            method = target.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[450699026] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    result[position] = value
                }
                previous = result[cursor.index]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = ReflectionCache.methodCache
                    var method = cache[1328369003]
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25814).toChar(),
                            26 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 526
                        ) as Class<*>
                        val seed: Byte = 0
                        val seedCopy: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seedCopy.toShort(), seedCopy.toShort(), nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[1328369003] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
        }
        if (rotation > 0) {
            val step = decodeState + 85
            decodeCounter = step % 128
            if (step % 2 != 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 1, copy, 1, length)
                System.arraycopy(copy, 0, chars, length ushr rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length * rotation)
            } else {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
        }
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                if (position >= length) {
                    break
                }
                reversed[position] = chars[length - position - 1]
                cursor.index = position + 1
            }
            chars = reversed
        }
        if (shift > 0) {
            var next = 0
            while (true) {
                cursor.index = next
                val position = cursor.index
                if (position >= length) {
                    break
                }
                chars[position] = chars[position] - params[2]
                next = position + 1
            }
        }
        out[0] = String(chars)
    }

    // Builds a method name from the name byte table and stores it in out[0].
    private fun decodeName(start: Int, count: Short, base: Short, out: Array<Any?>) {
        var value = 113 - base
        var position = 4 - start * 3
        val source = nameBytes
        val last = count * 2
        val buffer = ByteArray(last + 1)
        var index: Int
        if (source == null) {
            var next = position
            next++
            index = 0
            value = position + last
            position = next
        } else {
            index = 0
        }
        while (true) {
            buffer[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            val b = source!![position]
            position++
            index = next
            value = b + value
        }
    }

    internal fun initCharTable() {
        charTable = charArrayOf()
    }

    internal fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 143
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = invokeState + 27
        invokeCounter = step % 128
        val parity = step % 2
        invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        val result = Unit
        if (parity != 0) {
            64 / 0
        }
        invokeCounter = (invokeState + 87) % 128
        return result
    }

    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val step = invokeCounter + 113
        invokeState = step % 128
        val maySkip = if (step % 2 == 0) {
            (changed xor 0x19) == 107
        } else {
            (changed and 0x51) == 16
        }
        if (maySkip) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            invokeCounter = (invokeState + 123) % 128
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(
                false, params,
                "",
                out
            )
            traceEventStart(1312134371, changed, -1, (out[0] as String).intern())
        }
        @Suppress("UNCHECKED_CAST")
        (cancelLabel as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
            val endStep = invokeCounter + 123
            invokeState = endStep % 128
            if (endStep % 2 == 0) {
                traceEventEnd()
                throw NullPointerException()
            }
            traceEventEnd()
        }
    }

}
