package com.telrofen.welcome_sdk

import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.UnitResult
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class DelayedOnboardingHandlerSetModules3 : Lambda<UnitResult>(1), Function1<Throwable, UnitResult> {

    override fun invoke(p1: Throwable): UnitResult {
        val branch = flowCounter + 15
        flowIndex = branch % 128
        val parity = branch % 2
        dispatchDisplayHint(p1)
        if (parity == 0) {
            val result = UnitResult.INSTANCE
            throw NullPointerException()
        }
        return UnitResult.INSTANCE
    }

    companion object {
        private var encodedBytes: ByteArray? = null

        private var keySeed = 0
        private var seed = 0L
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var flowCounter = 0
        private var flowIndex = 0

        @JvmField
        val INSTANCE: DelayedOnboardingHandlerSetModules3

        init {
            init0()
            counterA = 0
            counterB = 1
            flowCounter = 0
            flowIndex = 1
            helloJNI()
            INSTANCE = DelayedOnboardingHandlerSetModules3()
            flowIndex = (flowCounter + 21) % 128
        }

        fun helloJNI() {
            seed = 7782408376633874908L
        }

        fun init0() {
            encodedBytes = ByteArray(0)
            keySeed = 160
        }

        private fun dispatchDisplayHint(e: Throwable) {
            val branch = flowCounter + 105
            flowIndex = branch % 128
            if (branch % 2 == 0) {
                val forest = Timber.Forest
                val shift = -1 shr android.os.Process.getGidForName("")
                val out = arrayOfNulls<Any>(1)
                StringFog("", shift, out)
                forest.e(e, (out[0] as String).intern())
            } else {
                val forest = Timber.Forest
                val shift = -1 - android.os.Process.getGidForName("")
                val out = arrayOfNulls<Any>(1)
                StringFog("", shift, out)
                forest.e(e, (out[0] as String).intern())
            }
            val next = flowIndex + 25
            flowCounter = next % 128
            if (next % 2 != 0) {
                val failure = 4 / 0
            }
        }

        private fun StringFog(str: String?, i: Int, objArr: Array<Any?>) {
            val stringFog: CharArray?
            if (str != null) {
                val branch = counterA + 55
                counterB = branch % 128
                if (branch % 2 == 0) {
                    str.toCharArray()
                    throw NullPointerException()
                }
                stringFog = str.toCharArray()
            } else {
                stringFog = null
            }
            val state = SeedDecodeState()
            val stringFog2 = SeedDecodeState.unpack(seed xor 0xec5ef1ee8a8567b6uL.toLong(), stringFog, i)
            state.index = 4
            while (true) {
                val position = state.index
                if (position >= stringFog2.size) {
                    break
                }
                counterA = (counterB + 109) % 128
                state.offset = position - 4
                val l = (stringFog2[position].code xor stringFog2[position % 4].code).toLong()
                val l2 = (position - 4).toLong()
                val l3 = seed
                try {
                    // Each character is decoded by a reflectively resolved method.
                    val cache = ReflectionCache.methodCache
                    var method = cache[1383799024]
                    if (method == null) {
                        val c = (20579 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        val second = View.resolveSize(0, 0) + 55
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = ReflectionCache.loadClass(
                            c,
                            second,
                            355 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = loaded.getMethod("", longType, longType, longType)
                        cache[1383799024] = method
                    }
                    stringFog2[position] = (method as Method).invoke(null, l, l2, l3) as Char

                    // Advances the decode state.
                    var advance = cache[-1783908807]
                    if (advance == null) {
                        val c = Drawable.resolveOpacity(0, 0).toChar()
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = ReflectionCache.loadClass(
                            c,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 55,
                            2028 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val b1 = 0.toByte()
                        val b2 = b1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b1.toShort(), b2.toShort(), (b2 - 1).toByte().toShort(), name)
                        advance = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1783908807] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) throw cause else throw th
                }
            }
            objArr[0] = String(stringFog2, 4, stringFog2.size - 4)
        }

        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            var value = 102 - first * 4
            var pos = third + 4
            val size = second * 2 + 1
            val source = encodedBytes
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                value += size
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value += source!![pos]
                index = next
            }
        }
    }
}
