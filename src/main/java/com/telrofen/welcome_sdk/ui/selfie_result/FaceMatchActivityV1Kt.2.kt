package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.DecodeState
import com.selvarel.aes.DecodeState4
import reflection.ReflectionCache
import java.lang.reflect.Method

private var byteTable: ByteArray? = null
private var byteTableSeed: Int = 0
private var decodeTable: ByteArray? = null
private var initState: Int = 0

// Control-flow counters.
private var stateA: Int = 0
private var stateB: Int = 0

private var modeIndex: Int = 0
private var modeFlag: Int = 0
private var keyA = 0L
private var charBuffer: CharArray? = null
private var keyB = 0L

private fun decodeBytes(tableOffset: Int, lengthKey: Short, valueKey: Byte, result: Array<Any?>) {
    var value = 101 - valueKey
    var tableIndex = tableOffset + 4
    val table = byteTable
    val lengthFactor = lengthKey * 3
    val output = ByteArray(1 - lengthFactor)
    val last = 0 - lengthFactor
    val position: Int
    if (table == null) {
        position = 0
        value += -last
    } else {
        position = 0
    }
    var current = position
    while (true) {
        tableIndex++
        output[current] = value.toByte()
        if (current == last) {
            // Each byte becomes the char with the same unsigned value.
            result[0] = String(output, Charsets.ISO_8859_1)
            return
        }
        current++
        value += -table!![tableIndex]
    }
}

private fun decryptChars(key: Int, encrypted: String?, result: Array<Any?>) {
    var counter = stateB
    stateA = (counter + 75) % 128
    val chars: CharArray?
    if (encrypted != null) {
        counter += 103
        stateA = counter % 128
        if (counter % 2 != 0) {
            encrypted.toCharArray()
            throw NullPointerException()
        }
        chars = encrypted.toCharArray()
    } else {
        chars = null
    }
    val state = DecodeState()
    state.key = key
    val length = chars!!.size
    val values = LongArray(length)
    state.index = 0
    while (true) {
        val index = state.index
        if (index >= chars.size) {
            break
        }
        val ch = chars[index]
        // Failures of the reflective calls are rethrown as their cause when there is one.
        val value = try {
            val args = arrayOfNulls<Any>(3)
            args[2] = state
            args[1] = state
            args[0] = ch.code
            var method = ReflectionCache.lookup(-982245007)
            if (method == null) {
                val first = Color.argb(0, 0, 0, 0).toChar()
                val second = TextUtils.indexOf("", "", 0, 0) + 1336
                val third = 20 - View.getDefaultSize(0, 0)
                val offsetByte = 0.toByte()
                method = ReflectionCache.resolve(
                    first, second, third, 70689054,
                    decodeString(13.toByte(), offsetByte.toInt(), offsetByte.toInt()),
                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[index] = value xor (keyA xor 0x7882eb171e3b6bc3L)
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method = ReflectionCache.lookup(-1990385218)
            if (method == null) {
                val first = (61747 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val second = View.MeasureSpec.getSize(0) + 439
                val third = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 18
                val offsetByte = 0.toByte()
                method = ReflectionCache.resolve(
                    first, second, third, 1210032593,
                    decodeString(19.toByte(), offsetByte.toInt(), offsetByte.toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val decrypted = CharArray(length)
    state.index = 0
    while (true) {
        val index = state.index
        if (index >= chars.size) {
            result[0] = String(decrypted)
            return
        }
        decrypted[index] = values[index].toInt().toChar()
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method = ReflectionCache.lookup(-1990385218)
            if (method == null) {
                val first = (AndroidCharacter.getMirror('0').code + 61699).toChar()
                val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 439
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val third = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 17
                val offsetByte = 0.toByte()
                method = ReflectionCache.resolve(
                    first, second, third, 1210032593,
                    decodeString(19.toByte(), offsetByte.toInt(), offsetByte.toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

private fun decryptLongs(seed: Char, length: Int, rawBytes: Int, result: Array<Any?>) {
    val state = DecodeState4()
    val output = LongArray(rawBytes)
    state.index = 0
    stateB = (stateA + 57) % 128
    while (true) {
        val index = state.index
        if (index >= rawBytes) {
            break
        }
        val counter = stateA + 109
        stateB = counter % 128
        val parity = counter % 2
        val longType = Long::class.java
        val intType = Int::class.java
        if (parity == 0) {
            val ch = charBuffer!![length - index]
            val encoded = try {
                val args = arrayOf<Any?>(ch.code)
                var method = ReflectionCache.lookup(841871394)
                if (method == null) {
                    val first = TextUtils.getOffsetBefore("", 0).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val second = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 854
                    val third = 19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val seedByte = (initState and 7).toByte()
                    val offsetByte = (seedByte - 1).toByte()
                    method = ReflectionCache.resolve(
                        first, second, third, -210800563,
                        decodeString(seedByte, offsetByte.toInt(), offsetByte.toInt()),
                        arrayOf<Class<*>>(intType)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val position = index.toLong()
            val key = keyB
            val value = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = seed.code
                args[2] = key
                args[1] = position
                args[0] = encoded
                var method = ReflectionCache.lookup(-2031050098)
                if (method == null) {
                    val first = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val second = View.getDefaultSize(0, 0) + 1541
                    val third = TextUtils.indexOf("", '0', 0) + 21
                    val seedByte = 2.toByte()
                    val offsetByte = (seedByte - 2).toByte()
                    method = ReflectionCache.resolve(
                        first, second, third, 1202856673,
                        decodeString(seedByte, offsetByte.toInt(), offsetByte.toInt()),
                        arrayOf<Class<*>>(longType, longType, longType, intType)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            output[index] = value
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.lookup(1609046058)
                if (method == null) {
                    val first = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val second = 329 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val third = 19 - KeyEvent.getDeadChar(0, 0)
                    val seedByte = 0.toByte()
                    val offsetByte = seedByte
                    method = ReflectionCache.resolve(
                        first, second, third, -1632987067,
                        decodeString(seedByte, offsetByte.toInt(), offsetByte.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val ch = charBuffer!![length + index]
            val encoded = try {
                val args = arrayOf<Any?>(ch.code)
                var method = ReflectionCache.lookup(841871394)
                if (method == null) {
                    val first = (48 - AndroidCharacter.getMirror('0').code).toChar()
                    val second = ExpandableListView.getPackedPositionType(0L) + 855
                    val third = 19 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val seedByte = (initState and 7).toByte()
                    val offsetByte = (seedByte - 1).toByte()
                    method = ReflectionCache.resolve(
                        first, second, third, -210800563,
                        decodeString(seedByte, offsetByte.toInt(), offsetByte.toInt()),
                        arrayOf<Class<*>>(intType)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val position = index.toLong()
            val key = keyB
            val value = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = seed.code
                args[2] = key
                args[1] = position
                args[0] = encoded
                var method = ReflectionCache.lookup(-2031050098)
                if (method == null) {
                    val first = Gravity.getAbsoluteGravity(0, 0).toChar()
                    val second = View.resolveSize(0, 0) + 1541
                    val third = 20 - View.MeasureSpec.getSize(0)
                    val seedByte = 2.toByte()
                    val offsetByte = (seedByte - 2).toByte()
                    method = ReflectionCache.resolve(
                        first, second, third, 1202856673,
                        decodeString(seedByte, offsetByte.toInt(), offsetByte.toInt()),
                        arrayOf<Class<*>>(longType, longType, longType, intType)
                    )
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            output[index] = value
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.lookup(1609046058)
                if (method == null) {
                    val first = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val second = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 329
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val third = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 18
                    val seedByte = 0.toByte()
                    val offsetByte = seedByte
                    method = ReflectionCache.resolve(
                        first, second, third, -1632987067,
                        decodeString(seedByte, offsetByte.toInt(), offsetByte.toInt()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    val chars = CharArray(rawBytes)
    state.index = 0
    while (true) {
        val index = state.index
        if (index >= rawBytes) {
            result[0] = String(chars)
            return
        }
        chars[index] = output[index].toInt().toChar()
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            var method = ReflectionCache.lookup(1609046058)
            if (method == null) {
                val first = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                val second = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 329
                val third = 19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val seedByte = 0.toByte()
                val offsetByte = seedByte
                method = ReflectionCache.resolve(
                    first, second, third, -1632987067,
                    decodeString(seedByte, offsetByte.toInt(), offsetByte.toInt()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

fun initByteTable() {
    byteTable = byteArrayOf()
    byteTableSeed = 104
}

fun initDecodeTable() {
    decodeTable = byteArrayOf()
    initState = 41
}
