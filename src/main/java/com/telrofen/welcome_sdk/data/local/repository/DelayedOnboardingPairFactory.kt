package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.KeyStreamState
import com.telrofen.welcome_sdk.RuntimeClasses
import java.lang.reflect.Method
import kotlin.jvm.internal.u_2
import tuples.Pair2

/**
 * Function reference that pairs two delayed onboarding values.
 */
internal class DelayedOnboardingPairFactory internal constructor() : u_2(
    2,
    Pair2::class.java,
    decodeName("", View.MeasureSpec.getMode(0)),
    decodeName("", KeyEvent.getModifierMetaStateMask().toByte() + 1),
    0
), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Pair2<Long?, Long?> {
        val next = counter + 113
        previousCounter = next % 128
        val first = p1 as Long?
        val second = p2 as Long?
        if (next % 2 == 0) {
            createPair(first, second)
            throw NullPointerException()
        }
        return createPair(first, second)
    }

    companion object {
        private var decodedBytes: ByteArray? = null
        private var byteSeed = 0
        private var streamKey = 0L

        private var stringCounter = 0
        private var stringCounterNext = 0
        private var counter = 0
        private var previousCounter = 0

        @JvmField
        val INSTANCE: DelayedOnboardingPairFactory

        init {
            initBytes()
            stringCounter = 0
            stringCounterNext = 1
            counter = 0
            previousCounter = 1
            initKey()
            INSTANCE = DelayedOnboardingPairFactory()
            previousCounter = (counter + 57) % 128
        }

        internal fun initKey() {
            streamKey = -7174135667081538228L
        }

        internal fun initBytes() {
            decodedBytes = byteArrayOf()
            byteSeed = 68
        }

        private fun createPair(first: Long?, second: Long?): Pair2<Long?, Long?> {
            val pair = Pair2(first, second)
            counter = (previousCounter + 53) % 128
            return pair
        }

        private fun decodeName(encoded: String, length: Int): String {
            val output = arrayOfNulls<Any>(1)
            decodeString(encoded, length, output)
            return (output[0] as String).intern()
        }

        private fun decodeString(xorKey: String?, length: Int, output: Array<Any?>) {
            var next = (stringCounterNext + 37) % 128
            stringCounter = next
            val input: CharArray?
            if (xorKey != null) {
                next += 57
                stringCounterNext = next % 128
                input = xorKey.toCharArray()
            } else {
                input = null
            }
            val state = KeyStreamState()
            // 0xec5ef1ee8a8567b6
            val result = KeyStreamState.prepareChars(streamKey xor -0x13a10e11757a984aL, input, length)
            // The first four chars only seed the key stream; the advance method moves state.position on
            state.position = 4
            while (true) {
                val position = state.position
                if (position >= result.size) {
                    break
                }
                stringCounterNext = (stringCounter + 29) % 128
                val index = position - 4
                state.index = index
                val mixed = (result[position].code xor result[position % 4].code).toLong()
                val offset = index.toLong()
                val key = streamKey
                val cache = RuntimeClasses.methodCache
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var decoder = cache[1383799024]
                    if (decoder == null) {
                        val ownerKey = (20579 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = RuntimeClasses.loadClass(
                            ownerKey,
                            55 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1),
                            Color.argb(0, 0, 0, 0) + 355
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        decoder = owner.getMethod("", longType, longType, longType)
                        cache[1383799024] = decoder
                    }
                    (decoder as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance = cache[-1783908807]
                    if (advance == null) {
                        val ownerKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        val ownerLength = 55 - Gravity.getAbsoluteGravity(0, 0)
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = RuntimeClasses.loadClass(
                            ownerKey,
                            ownerLength,
                            (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 2029
                        ) as Class<*>
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, -1, nameOutput)
                        advance = owner.getMethod(nameOutput[0] as String, Any::class.java, Any::class.java)
                        cache[-1783908807] = advance
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            output[0] = String(result, 4, result.size - 4)
        }

        private fun decodeChunk(size: Int, startIndex: Short, offset: Short, output: Array<Any?>) {
            var sourceIndex = offset + 4
            var previousByte = 102 - startIndex * 2
            val bytes = decodedBytes
            val doubled = size * 2
            val resultArray = ByteArray(1 - doubled)
            val lastIndex = 0 - doubled
            var index = -1
            if (bytes == null) {
                previousByte = -previousByte + lastIndex
                index = -1
            }
            while (true) {
                sourceIndex++
                index++
                resultArray[index] = previousByte.toByte()
                if (index == lastIndex) {
                    // Each byte becomes the char with the same low byte and a zero high byte
                    output[0] = String(CharArray(resultArray.size) { (resultArray[it].toInt() and 0xff).toChar() })
                    return
                }
                previousByte = -bytes!![sourceIndex] + previousByte
            }
        }
    }
}
