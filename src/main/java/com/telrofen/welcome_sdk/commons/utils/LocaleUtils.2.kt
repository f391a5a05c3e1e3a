package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import dev.b3nedikt.restring.Restring
import java.lang.reflect.Method
import java.util.Locale
import timber.log.Timber

// Tables and keys read by decodeString and decodeMethodName.
private val nameData: ByteArray? = byteArrayOf()
private val encodedBytes: ByteArray? = byteArrayOf()
private val encodedShorts: ShortArray? = null
private const val OFFSET_KEY = 424901673
private const val LENGTH_KEY = 945151471
private const val CHAR_KEY = -1595708849
private const val XOR_KEY = 0x1711824a3855ddd4L

fun Restring.applyLocale(locale: Locale) {
    if (Restring.locale != locale) {
        Restring.locale = locale
    }
}

fun String.toLocale(): Locale {
    val containsOut = arrayOfNulls<Any>(1)
    decodeString(
        1732856003 - KeyEvent.getModifierMetaStateMask().toByte(),
        -60 - (ViewConfiguration.getScrollBarSize() shr 8),
        (AndroidCharacter.getMirror('0').code - 140).toByte(),
        (TextUtils.lastIndexOf("", '0', 0) + 1).toShort(),
        View.MeasureSpec.getMode(0) - 554082813,
        containsOut
    )
    val parsedLocale: Locale = if (contains((containsOut[0] as String).intern())) {
        val splitOut = arrayOfNulls<Any>(1)
        decodeString(
            1732856004 - Drawable.resolveOpacity(0, 0),
            -60 - (ViewConfiguration.getPressedStateDuration() shr 16),
            (-92 - TextUtils.getTrimmedLength("")).toByte(),
            (-1 - ExpandableListView.getPackedPositionChild(0L)).toShort(),
            android.os.Process.getElapsedCpuTime().compareTo(0L) - 554082814,
            splitOut
        )
        this.split((splitOut[0] as String).intern()).toTypedArray().let { parts ->
            Locale(parts[0], parts[1])
        }
    } else {
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            1732855986 - SystemClock.elapsedRealtime().compareTo(0L),
            (ViewConfiguration.getPressedStateDuration() shr 16) - 60,
            (android.os.Process.getGidForName("") - 67).toByte(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort(),
            -570860028 - Color.rgb(0, 0, 0),
            messageOut
        )
        Timber.d((messageOut[0] as String).intern())
        Locale.getDefault()
    }
    return parsedLocale
}

// Rebuilds an encoded string from the tables above and stores it in out[0].
private fun decodeString(charSeed: Int, lengthSeed: Int, xorByte: Byte, shift: Short, offset: Int, out: Array<Any?>) {
    val state = DecodeState()
    val builder = StringBuilder()
    var length: Int = try {
        val cache = ReflectionCache.methodCache
        var method = cache[-2051325735]
        if (method == null) {
            val target = ReflectionCache.loadClass(
                (View.combineMeasuredStates(0, 0) + 44453).toChar(),
                TextUtils.indexOf("", '0', 0) + 57,
                2263 - View.getDefaultSize(0, 0)
            ) as Class<*>
            val nameOut = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 5, nameOut)
            method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            cache[-2051325735] = method
        }
        (method as Method).invoke(null, lengthSeed, LENGTH_KEY) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val fromBytes = length == -1
    if (fromBytes) {
        var bytes = encodedBytes
        if (bytes != null) {
            val converted = ByteArray(bytes.size)
            for (k in converted.indices) {
                converted[k] = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[737625607]
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            (62200 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                            28 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1863
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[737625607] = method
                    }
                    (method as Method).invoke(null, bytes[k].toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            bytes = converted
        }
        length = if (bytes != null) {
            val index: Int = try {
                val cache = ReflectionCache.methodCache
                var method = cache[-2051325735]
                if (method == null) {
                    val target = ReflectionCache.loadClass(
                        (44453 - KeyEvent.keyCodeFromString("")).toChar(),
                        56 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        TextUtils.getOffsetBefore("", 0) + 2263
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 5, nameOut)
                    method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[-2051325735] = method
                }
                (method as Method).invoke(null, offset, OFFSET_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            ((encodedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
        } else {
            ((encodedShorts!![offset + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
        }
    }
    if (length > 0) {
        state.index = offset + length - 2 + (OFFSET_KEY.toLong() xor XOR_KEY).toInt() + (if (fromBytes) 1 else 0)
        val appended: Any? = try {
            val cache = ReflectionCache.methodCache
            var method = cache[1348307562]
            if (method == null) {
                val target = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    52 - Color.argb(0, 0, 0, 0),
                    1026 - Color.green(0)
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, nameData!!.size.toByte(), nameOut)
                method = target.getMethod(
                    nameOut[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                cache[1348307562] = method
            }
            (method as Method).invoke(null, state, charSeed, CHAR_KEY, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (appended as StringBuilder).append(state.currentChar)
        state.previousChar = state.currentChar
        var bytes = encodedBytes
        if (bytes != null) {
            val converted = ByteArray(bytes.size)
            for (k in converted.indices) {
                converted[k] = (bytes[k].toLong() xor XOR_KEY).toInt().toByte()
            }
            bytes = converted
        }
        val useBytes = bytes != null
        state.position = 1
        // Each further character is an offset from the previous one.
        while (state.position < length) {
            if (useBytes) {
                val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                state.currentChar = (state.previousChar.code + ((value + shift).toByte().toInt() xor xorByte.toInt())).toChar()
            } else {
                val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                state.currentChar = (state.previousChar.code + ((value + shift).toShort().toInt() xor xorByte.toInt())).toChar()
            }
            builder.append(state.currentChar)
            state.previousChar = state.currentChar
            state.position++
        }
    }
    out[0] = builder.toString()
}

// Rebuilds a reflective method name from nameData and stores it in out[0].
private fun decodeMethodName(index: Int, count: Int, seed: Byte, out: Array<Any?>) {
    val data = nameData
    val doubled = count * 2
    var position = index * 4 + 4
    var value = 73 - seed
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var i = 0
    if (data == null) {
        position++
        value = -value + last
    }
    while (true) {
        result[i] = value.toByte()
        if (i == last) {
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        i++
        val next = data!![position]
        position++
        value = -next + value
    }
}
