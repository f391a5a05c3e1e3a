package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.RuntimeClasses
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import java.lang.reflect.Method
import kotlin.jvm.internal.u_2
import tuples.Pair2

/**
 * Function reference that pairs a flow configuration with its session configuration.
 */
internal class ConfigurationPairFactory internal constructor() : u_2(
    2,
    Pair2::class.java,
    decodeName((Color.argb(0, 0, 0, 0) + 14).toByte(), "", KeyEvent.normalizeMetaState(0) + 6),
    decodeName(
        (123 - TextUtils.indexOf("", "", 0, 0)).toByte(), "",
        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 45
    ),
    0
), Function2<Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Pair2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> {
        val next = counter + 95
        previousCounter = next % 128
        val flowConfig = p1 as FlowConfigAndDelayedOnboarding
        val sessionConfig = p2 as SessionConfigAndDelayedOnboarding
        if (next % 2 == 0) {
            createPair(flowConfig, sessionConfig)
            throw NullPointerException()
        }
        return createPair(flowConfig, sessionConfig)
    }

    companion object {
        private var decodedBytes: ByteArray? = null
        private var byteSeed = 0
        private var tableKey = '\u0000'
        private var substitutionTable: CharArray? = null

        private var stringCounter = 0
        private var stringCounterNext = 0
        private var counter = 0
        private var previousCounter = 0

        @JvmField
        val INSTANCE: ConfigurationPairFactory

        init {
            initBytes()
            stringCounter = 0
            stringCounterNext = 1
            counter = 0
            previousCounter = 1
            initTable()
            INSTANCE = ConfigurationPairFactory()
            previousCounter = (counter + 123) % 128
        }

        internal fun initTable() {
            tableKey = '\u7bd5'
            substitutionTable = charArrayOf()
        }

        internal fun initBytes() {
            decodedBytes = byteArrayOf()
            byteSeed = 49
        }

        private fun createPair(
            flowConfig: FlowConfigAndDelayedOnboarding,
            sessionConfig: SessionConfigAndDelayedOnboarding
        ): Pair2<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> {
            val pair = Pair2(flowConfig, sessionConfig)
            counter = (previousCounter + 57) % 128
            return pair
        }

        private fun decodeName(mask: Byte, encoded: String, length: Int): String {
            val output = arrayOfNulls<Any>(1)
            decodeString(mask, encoded, length, output)
            return (output[0] as String).intern()
        }

        private fun decodeString(mask: Byte, xorKey: String?, length: Int, output: Array<Any?>) {
            val next = stringCounter + 125
            stringCounterNext = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val input = xorKey?.toCharArray()
            val state = DecoderState()
            var table = substitutionTable
            // Every table entry is passed through a runtime-loaded char mapper
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        val cache = RuntimeClasses.methodCache
                        var mapper = cache[1128448988]
                        if (mapper == null) {
                            val ownerKey = (55568 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = RuntimeClasses.loadClass(
                                ownerKey,
                                31 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                3066 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>
                            val nameOutput = arrayOfNulls<Any>(1)
                            decodeChunk(0, 7, -1, nameOutput)
                            mapper = owner.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType)
                            cache[1128448988] = mapper
                        }
                        (mapper as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            val key: Char = try {
                val args = arrayOf<Any?>(tableKey.code)
                val cache = RuntimeClasses.methodCache
                var mapper = cache[1128448988]
                if (mapper == null) {
                    val owner = RuntimeClasses.loadClass(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 55568).toChar(),
                        31 - KeyEvent.normalizeMetaState(0),
                        3114 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>
                    val nameOutput = arrayOfNulls<Any>(1)
                    decodeChunk(0, 7, -1, nameOutput)
                    mapper = owner.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType)
                    cache[1128448988] = mapper
                }
                (mapper as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (input!![pairedLength].code - mask).toChar()
            } else {
                pairedLength = length
            }
            // Characters are decoded two at a time over a key-wide grid
            if (pairedLength > 1) {
                state.position = 0
                while (true) {
                    var position = state.position
                    if (position >= pairedLength) {
                        break
                    }
                    var tick = stringCounter
                    stringCounterNext = (tick + 57) % 128
                    val current = input!![position]
                    state.firstChar = current
                    val next2 = input[position + 1]
                    state.secondChar = next2
                    if (current == next2) {
                        tick += 3
                        stringCounterNext = tick % 128
                        if (tick % 2 == 0) {
                            result[position] = (current.code + mask).toChar()
                            result[position % 1] = (next2.code ushr mask.toInt()).toChar()
                        } else {
                            result[position] = (current.code - mask).toChar()
                            position++
                            result[position] = (next2.code - mask).toChar()
                        }
                    } else {
                        val cache = RuntimeClasses.methodCache
                        val lookupColumn = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state, state, key.code,
                                state
                            )
                            var resolver = cache[-857745388]
                            if (resolver == null) {
                                val ownerKey = (44453 - View.MeasureSpec.getMode(0)).toChar()
                                val ownerLength = TextUtils.indexOf("", "", 0, 0) + 56
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = RuntimeClasses.loadClass(
                                    ownerKey,
                                    ownerLength,
                                    2264 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val nameOutput = arrayOfNulls<Any>(1)
                                decodeChunk(0, 0, -1, nameOutput)
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                resolver = owner.getMethod(
                                    nameOutput[0] as String,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType, objectType, intType,
                                    objectType
                                )
                                cache[-857745388] = resolver
                            }
                            (resolver as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (lookupColumn == secondColumn) {
                            val lookupIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code,
                                    state, state, key.code, key.code,
                                    state, key.code, state
                                )
                                var resolver = cache[-1048743413]
                                if (resolver == null) {
                                    val owner = RuntimeClasses.loadClass(
                                        (49725 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                        29 - TextUtils.indexOf("", "", 0, 0),
                                        Color.red(0) + 2175
                                    ) as Class<*>
                                    val nameOutput = arrayOfNulls<Any>(1)
                                    decodeChunk(0, 2, -1, nameOutput)
                                    val intType = Int::class.javaPrimitiveType
                                    val objectType = Any::class.java
                                    resolver = owner.getMethod(
                                        nameOutput[0] as String,
                                        objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType,
                                        objectType, intType, objectType
                                    )
                                    cache[-1048743413] = resolver
                                }
                                (resolver as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            val target = state.position
                            result[target] = table!![lookupIndex]
                            result[target + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                val shiftedFirst = (state.firstColumn + key.code - 1) % key.code
                                state.firstColumn = shiftedFirst
                                val shiftedSecond = (secondColumn + key.code - 1) % key.code
                                state.secondColumn = shiftedSecond
                                val target = state.position
                                result[target] = table!![firstRow * key.code + shiftedFirst]
                                result[target + 1] = table[secondRow * key.code + shiftedSecond]
                            } else {
                                val secondIndex = secondRow * key.code + state.firstColumn
                                val target = state.position
                                result[target] = table!![firstRow * key.code + secondColumn]
                                result[target + 1] = table[secondIndex]
                                stringCounter = (stringCounterNext + 93) % 128
                            }
                        }
                    }
                    state.position += 2
                }
            }
            for (j in 0 until length) {
                result[j] = (result[j].code xor 0x359a).toChar()
            }
            val decoded = String(result)
            stringCounterNext = (stringCounter + 109) % 128
            output[0] = decoded
        }

        private fun decodeChunk(size: Int, startIndex: Short, offset: Int, output: Array<Any?>) {
            var sourceIndex = offset + 4
            var previousByte = 111 - startIndex
            val lastIndex = size * 2
            val bytes = decodedBytes
            val resultArray = ByteArray(lastIndex + 1)
            var index: Int
            if (bytes == null) {
                previousByte += -lastIndex
                index = 0
            } else {
                index = 0
            }
            while (true) {
                resultArray[index] = previousByte.toByte()
                val nextIndex = index + 1
                if (index == lastIndex) {
                    // Each byte becomes the char with the same low byte and a zero high byte
                    output[0] = String(CharArray(resultArray.size) { (resultArray[it].toInt() and 0xff).toChar() })
                    return
                }
                sourceIndex++
                previousByte += -bytes!![sourceIndex]
                index = nextIndex
            }
        }
    }
}
