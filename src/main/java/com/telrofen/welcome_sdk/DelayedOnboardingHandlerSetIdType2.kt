package com.telrofen.welcome_sdk

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.UnitResult
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class DelayedOnboardingHandlerSetIdType2 : Lambda<UnitResult>(1), Function1<Throwable, UnitResult> {

    override fun invoke(p1: Throwable): UnitResult {
        flowIndex = (flowCounter + 1) % 128
        logError(p1)
        val result = UnitResult.INSTANCE
        val branch = flowIndex + 63
        flowCounter = branch % 128
        if (branch % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var encodedBytes: ByteArray? = null
        private var keySeed: Int = 0
        private var useCharInput: Boolean = false
        private var keyOffset: Int = 0
        private var alphabet: CharArray? = null
        private var useByteInput: Boolean = false
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var flowCounter: Int = 0
        private var flowIndex: Int = 0

        @JvmField
        val INSTANCE: DelayedOnboardingHandlerSetIdType2

        init {
            keySeed = 0
            init0()
            counterA = 0
            counterB = 1
            flowCounter = 0
            flowIndex = 1
            initDecoder()
            INSTANCE = DelayedOnboardingHandlerSetIdType2()
            val branch = flowIndex + 45
            flowCounter = branch % 128
            if (branch % 2 != 0) {
                val failure = 68 / 0
            }
        }

        fun init0() {
            encodedBytes = ByteArray(0)
            keySeed = 193
        }

        fun initDecoder() {
            keyOffset = -22083679
            useCharInput = true
            useByteInput = true
            alphabet = CharArray(0)
        }

        private fun logError(e: Throwable) {
            flowIndex = (flowCounter + 65) % 128
            val forest = Timber.Forest
            val shift = 127 - (ViewConfiguration.getEdgeSlop() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode("", null, null, shift, out)
            forest.e(e, (out[0] as String).intern())
            flowCounter = (flowIndex + 99) % 128
        }

        private fun decode(byteText: String?, codes: IntArray?, charText: String?, shift: Int, out: Array<Any?>) {
            val chars = charText?.toCharArray()
            val bytes = byteText?.toByteArray(Charsets.ISO_8859_1)
            val cursor = DecodeState()
            var table = alphabet
            if (table != null) {
                counterB = (counterA + 75) % 128
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    // Each table entry is mapped through a reflectively resolved method.
                    val charValue = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[461323083]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (57513 - View.getDefaultSize(0, 0)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 39,
                                android.os.Process.getGidForName("") + 115
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[461323083] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            val offset = keyOffset
            // The key is derived from the offset by a reflectively resolved method.
            val key = try {
                val cache = ReflectionCache.methodCache
                var method = cache[38424787]
                if (method == null) {
                    val c = (12184 - Color.argb(0, 0, 0, 0)).toChar()
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val loaded = ReflectionCache.loadClass(
                        c,
                        (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 55,
                        Color.green(0) + 1329
                    ) as Class<*>
                    val b1 = (keySeed and 7).toByte()
                    val b2 = (b1 - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1.toInt(), b2.toInt(), b2, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[38424787] = method
                }
                (method as Method).invoke(null, offset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    val index = cursor.position
                    val length = cursor.length
                    if (index >= length) {
                        out[0] = String(result)
                        return
                    }
                    result[index] = (table!![bytes[length - 1 - index] + shift].code - key).toChar()
                    // Advances the cursor.
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[1520494808]
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                (49965 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 49,
                                1251 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            val b1 = 0.toByte()
                            val b2 = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1.toInt(), b2.toInt(), b2, name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1520494808] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    val index = cursor.position
                    val length = cursor.length
                    if (index >= length) {
                        out[0] = String(result)
                        return
                    }
                    result[index] = (table!![chars[length - 1 - index].code - shift].code - key).toChar()
                    // Advances the cursor.
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[1520494808]
                        if (method == null) {
                            val c = (Color.argb(0, 0, 0, 0) + 49966).toChar()
                            val second = 48 - ExpandableListView.getPackedPositionChild(0L)
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = ReflectionCache.loadClass(
                                c,
                                second,
                                1251 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            ) as Class<*>
                            val b1 = 0.toByte()
                            val b2 = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1.toInt(), b2.toInt(), b2, name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1520494808] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                val index = cursor.position
                val length = cursor.length
                if (index >= length) {
                    break
                }
                result[index] = (table!![codes[length - 1 - index] - shift].code - key).toChar()
                cursor.position = index + 1
                counterB = (counterA + 13) % 128
            }
            out[0] = String(result)
        }

        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            var pos = 4 - third * 4
            val source = encodedBytes
            var value = first * 3 + 103
            val last = second * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                value += pos
                pos++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source!![pos]
                pos++
                index = next
            }
        }
    }
}
