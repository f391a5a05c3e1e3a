package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.DecodeState

import functions.ThreeArgFunction

import java.lang.reflect.Method

import kotlin.jvm.internal.u_2

import tuples.Trio

internal class TripleConstructorReference private constructor() :
    u_2(3, Trio::class.java, decodeName(), decodeSignature(), 0), ThreeArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = stateA + 13
        stateB = step % 128
        val parity = step % 2
        val first = p1 as Long?
        val second = p2 as String?
        val third = p3 as Long?
        if (parity == 0) {
            toTriple(first, second, third)
            throw NullPointerException()
        }
        return toTriple(first, second, third)
    }

    companion object {
        private var keyBytes: ByteArray? = null

        private var keyLong: Long = 0L

        // Assigned once, never read
        private var keyOffset: Int = 0

        private var guardNext: Int = 0

        private var guardIndex: Int = 0

        private var stateA: Int = 0

        private var stateB: Int = 0

        @JvmField
        val INSTANCE: TripleConstructorReference

        init {
            keyBytes = byteArrayOf()
            keyOffset = 190
            guardIndex = 0
            guardNext = 1
            stateA = 0
            stateB = 1
            initKeyLong()
            INSTANCE = TripleConstructorReference()
            val step = stateA + 31
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initKeyLong() {
            keyLong = -7766659281098293473L
        }

        private fun toTriple(first: Long?, second: String?, third: Long?): Trio<Long?, String?, Long?> {
            val triple = Trio(first, second, third)
            val step = stateA + 113
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return triple
        }

        private fun decodeName(): String {
            val ms = TextUtils.indexOf("", "") + 32789
            val decrypted = arrayOfNulls<Any>(1)
            decryptString("", ms, decrypted)
            return (decrypted[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val ms = 51766 - MotionEvent.axisFromString("")
            val decrypted = arrayOfNulls<Any>(1)
            decryptString("", ms, decrypted)
            return (decrypted[0] as String).intern()
        }

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0];
        // failures of those helpers are rethrown as their cause when there is one
        private fun decryptString(str: String?, offset: Int, out: Array<Any?>) {
            val chars = if (str != null) {
                guardNext = (guardIndex + 105) % 128
                str.toCharArray()
            } else {
                null
            }
            val state = DecodeState()
            state.seed = offset
            val size = chars!!.size
            val decoded = LongArray(size)
            state.index = 0
            guardNext = (guardIndex + 79) % 128
            while (true) {
                val current = state.index
                if (current >= chars.size) {
                    val result = CharArray(size)
                    state.index = 0
                    while (true) {
                        val index = state.index
                        if (index >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        result[index] = decoded[index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val methodCache = ReflectionCache.methodCache
                            var method: Any? = methodCache[-1938132290]
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    30 - KeyEvent.keyCodeFromString(""),
                                    KeyEvent.getDeadChar(0, 0) + 1998
                                ) as Class<*>
                                val lead = 0.toByte()
                                val second = lead
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(lead, second.toInt(), second, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                methodCache[-1938132290] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (p5: Throwable) {
                            throw p5.cause ?: p5
                        }
                    }
                }
                val step = guardNext + 75
                guardIndex = step % 128
                if (step % 2 != 0) {
                    val ch = chars[current]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code, state, state)
                        val methodCache = ReflectionCache.methodCache
                        var method: Any? = methodCache[480026441]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.resolveClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 42,
                                984 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>
                            val lead = 1.toByte()
                            val second = (lead - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(lead, second.toInt(), second, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            methodCache[480026441] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (p5: Throwable) {
                        throw p5.cause ?: p5
                    }
                    decoded[current] = value / (keyLong % 4746214820136862707L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val methodCache = ReflectionCache.methodCache
                        var method: Any? = methodCache[-1938132290]
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                30 - (ViewConfiguration.getTapTimeout() shr 16),
                                1998 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val lead = 0.toByte()
                            val second = lead
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(lead, second.toInt(), second, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[-1938132290] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (p5: Throwable) {
                        throw p5.cause ?: p5
                    }
                } else {
                    val ch = chars[current]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code, state, state)
                        val methodCache = ReflectionCache.methodCache
                        var method: Any? = methodCache[480026441]
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                Color.blue(0).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 42,
                                984 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val lead = 1.toByte()
                            val second = (lead - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(lead, second.toInt(), second, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            methodCache[480026441] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (p5: Throwable) {
                        throw p5.cause ?: p5
                    }
                    decoded[current] = value xor (keyLong xor 0x41ddf13b7df3c3f3L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val methodCache = ReflectionCache.methodCache
                        var method: Any? = methodCache[-1938132290]
                        if (method == null) {
                            val cs = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.resolveClass(
                                cs,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 29,
                                1998 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>
                            val lead = 0.toByte()
                            val second = lead
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(lead, second.toInt(), second, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[-1938132290] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (p5: Throwable) {
                        throw p5.cause ?: p5
                    }
                }
            }
        }

        // Builds a short name from a running sum over the key bytes, one byte per character
        private fun decodeBytes(base: Byte, count: Int, shift: Byte, result: Array<Any?>) {
            var value = base + 66
            val length = count * 2 + 1
            var keyIndex = 4 - shift * 2
            val key = keyBytes
            val buffer = ByteArray(length)
            var index: Int
            if (key == null) {
                value += length
                keyIndex++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                buffer[index] = value.toByte()
                if (next == length) {
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value += key!![keyIndex]
                keyIndex++
                index = next
            }
        }
    }
}
