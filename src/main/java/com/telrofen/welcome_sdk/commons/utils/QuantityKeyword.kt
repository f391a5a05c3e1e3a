package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.selvarel.aes.DecodeState3
import dev.b3nedikt.restring.PluralKeyword
import java.lang.reflect.Field
import java.lang.reflect.Method
import mixing.SeedMixer
import reflection.ReflectionCache

/**
 * Plural quantity keywords, convertible to Restring's [PluralKeyword].
 */
@Keep
enum class QuantityKeyword {
    ZERO,
    ONE,
    TWO,
    FEW,
    MANY,
    OTHER;

    companion object {
        /** Mask applied to the key tables and key values (0xb220023a888ceb6e). */
        private const val XOR_KEY = -0x4ddffdc577731492L

        /** Decodes a name from [tableA] into `outputText[0]`. */
        private fun decodeIntoArray(
            length: Int,
            base: Int,
            start: Short,
            outputText: Array<Any?>
        ) {
            var value = 101 - base
            val last = length * 2
            var position = start * 3 + 4
            val table = tableA
            val bytes = ByteArray(last + 1)
            var count = 0
            if (table == null) {
                value += -position
                position++
            }
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    outputText[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                count++
                val next = table!![position]
                position++
                value += -next
            }
        }

        /** Decodes a name from [keyBytes] or [shortTable] into `result[0]`. */
        private fun resolveReflectively(
            xorMask: Byte,
            startValue: Int,
            tableOffset: Int,
            shift: Short,
            lengthKey: Int,
            result: Array<Any?>
        ) {
            val state = DecodeState3()
            val builder = java.lang.StringBuilder()
            val startKey = keyA
            val intType = Int::class.javaPrimitiveType
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = startKey
                args[0] = lengthKey
                var method = ReflectionCache.lookup(-747696276)
                if (method == null) {
                    method = ReflectionCache.resolve(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        514 - KeyEvent.getDeadChar(0, 0),
                        17 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        304975619,
                        buildLookupString(0, 5, 0),
                        arrayOf<Class<*>?>(intType, intType)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = keyBytes
                if (bytes != null) {
                    rotor = (rotorNext + 111) % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val value = bytes[position]
                        decoded[position] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.lookup(-1731043976)
                            if (method == null) {
                                val marker = View.MeasureSpec.getMode(0).toChar()
                                val base = 514 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val span = 17 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                val tableLength = tableC!!.size.toByte()
                                method = ReflectionCache.resolve(
                                    marker,
                                    base,
                                    span,
                                    1502666007,
                                    buildLookupString(0, tableLength, (tableLength - 4).toByte()),
                                    arrayOf<Class<*>?>(intType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    rotorNext = (rotor + 7) % 128
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = keyBytes
                    val tableKey = keyB
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableKey
                        args[0] = tableOffset
                        var method = ReflectionCache.lookup(-747696276)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val friction = ViewConfiguration.getScrollFriction()
                            method = ReflectionCache.resolve(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                515 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                ExpandableListView.getPackedPositionGroup(0L) + 17,
                                304975619,
                                buildLookupString(0, 5, 0),
                                arrayOf<Class<*>?>(intType, intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![position].toLong() xor XOR_KEY).toInt().toByte() +
                            (keyA.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![tableOffset + (keyB.toLong() xor XOR_KEY).toInt()].toLong()
                            xor XOR_KEY).toInt().toShort() +
                            (keyA.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val start = tableOffset + length - 2 + (keyB.toLong() xor XOR_KEY).toInt()
                val alignment: Int
                if (fromTable != 0) {
                    val step = rotor + 81
                    rotorNext = step % 128
                    alignment = if (step % 2 != 0) 1 else 0
                } else {
                    alignment = 0
                }
                state.index = start + alignment
                val charKey = keyC
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKey
                    args[1] = startValue
                    args[0] = state
                    var method = ReflectionCache.lookup(1013361532)
                    if (method == null) {
                        val marker = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val base = TextUtils.indexOf("", "", 0) + 797
                        val friction = ViewConfiguration.getScrollFriction()
                        method = ReflectionCache.resolve(
                            marker,
                            base,
                            20 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                            -47961325,
                            buildLookupString(0, 0, 0),
                            arrayOf<Class<*>?>(Any::class.java, intType, intType, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as java.lang.StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        rotorNext = (rotor + 9) % 128
                        decoded[position] = (bytes[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (keyBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            result[0] = builder.toString()
        }

        /** Decodes a name from [tableD] into `outputBuffer[0]`. */
        private fun decodeName(
            entryIndex: Short,
            endOffset: Short,
            startOffset: Short,
            outputBuffer: Array<Any?>
        ) {
            val last = startOffset * 44
            var value = entryIndex * 2 + 97
            var position = endOffset * 44 + 4
            val table = tableD
            val bytes = ByteArray(last + 1)
            var count = 0
            if (table == null) {
                position++
                value = last + value + 5
            }
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    outputBuffer[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = table!![position]
                count++
                position++
                value = value + next + 5
            }
        }

        /** Decodes a name from [tableC]. */
        private fun buildLookupString(
            offset: Int,
            extractStart: Byte,
            extractEnd: Byte
        ): String {
            var position = 4 - extractEnd * 4
            var value = 105 - extractStart
            val size = offset * 3 + 1
            val table = tableC
            val bytes = ByteArray(size)
            var count = 0
            if (table == null) {
                value += -position
                position++
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table!![position]
                position++
                count = next
            }
        }


        private val tableA: ByteArray? = ByteArray(0)
        private val offsetB: Int = 158
        private val tableC: ByteArray? = ByteArray(0)
        private val tableD: ByteArray? = ByteArray(0)
        private val offsetE: Int = 103
        private val offsetF: Int = 187
        private var shortTable: ShortArray? = null
        private var rotor: Int = 0
        private var rotorNext: Int = 1
        private var seqA: Int = 0
        private var seqB: Int = 1
        private var keyB: Int = -1011009548
        private var keyA: Int = -2004030620
        private var keyC: Int = 856200799
        private var keyBytes: ByteArray? = ByteArray(0)

        /**
         * Maps the [QuantityKeyword] entries of each value to the matching [PluralKeyword].
         * Beforehand the stored state is checked against a reflectively read value and
         * reloaded when they differ.
         */
        fun mapPluralKeywords(keywordMap: Map<String, Map<QuantityKeyword, CharSequence>?>?):
                Map<String, Map<PluralKeyword, CharSequence>> {
            val map: MutableMap<String, Map<PluralKeyword, CharSequence>> = mutableMapOf()
            var shiftedField = ReflectionCache.lookup(569075494)
            var index = 0
            if (shiftedField == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val marker = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                val base = TextUtils.indexOf("", '0') + 798
                val span = (ViewConfiguration.getJumpTapTimeout() shr 16) + 19
                val fieldName = arrayOfNulls<Any>(1)
                decodeIntoArray(0, 3, 0, fieldName)
                shiftedField = ReflectionCache.resolve(marker, base, span, -525736119, fieldName[0] as String, null)
            }
            val storedValue = (shiftedField as Field).getLong(null)
            val sourceClassName = arrayOfNulls<Any>(1)
            resolveReflectively(
                (28 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1148945200,
                -1261558938 - Color.blue(0),
                TextUtils.getOffsetAfter("", 0).toShort(),
                Gravity.getAbsoluteGravity(0, 0) + 12,
                sourceClassName
            )
            val sourceClass = Class.forName(sourceClassName[0] as String)
            val pointLength = PointF.length(0.0f, 0.0f)
            val sourceStart = (46 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toByte()
            val sourceValue = View.MeasureSpec.getSize(0) + 1148945204
            val sourceOffset = -1261558917 - TextUtils.getOffsetBefore("", 0)
            val pointLength1 = PointF.length(0.0f, 0.0f)
            val sourceShift = (if (pointLength1 > 0.0f) 1 else if (pointLength1 == 0.0f) 0 else -1).toShort()
            val sourceLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
            val sourceMethodName = arrayOfNulls<Any>(1)
            resolveReflectively(sourceStart, sourceValue, sourceOffset, sourceShift, sourceLength, sourceMethodName)
            val currentValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
            var rawField = ReflectionCache.lookup(571846057)
            if (rawField == null) {
                val marker = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val base = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 798
                val span = KeyEvent.keyCodeFromString("") + 19
                val fieldName = arrayOfNulls<Any>(1)
                decodeIntoArray(0, 0, 0, fieldName)
                rawField = ReflectionCache.resolve(marker, base, span, -480825914, fieldName[0] as String, null)
            }
            val state: Array<Any?>
            if (storedValue == ((currentValue - (((rawField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
                seqA = (seqB + 19) % 128
                var stateField = ReflectionCache.lookup(569999015)
                if (stateField == null) {
                    val marker = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val base = 797 - TextUtils.getCapsMode("", 0, 0)
                    val span = 19 - KeyEvent.keyCodeFromString("")
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeIntoArray(0, 2, 0, fieldName)
                    stateField = ReflectionCache.resolve(marker, base, span, -524550456, fieldName[0] as String, null)
                }
                val savedState = (stateField as Field).get(null) as Array<Any?>
                state = arrayOfNulls(4)
                state[0] = IntArray(1)
                val second = IntArray(1)
                state[2] = second
                val third = IntArray(1)
                state[3] = third
                val thirdValue = (savedState[3] as IntArray)[0]
                val secondValue = (savedState[2] as IntArray)[0]
                val names = savedState[1] as Array<String>?
                third[0] = thirdValue
                second[0] = secondValue
                state[1] = names
                val uptime = SystemClock.uptimeMillis().toInt()
                val inverted = uptime.inv()
                val maskedInverse = (0x26bb7e17 or inverted).inv()
                val mixed = SeedMixer.mix(
                    (inverted or 0xf1368f4e.toInt()).inv() or 0x84000a0 or maskedInverse,
                    594,
                    ((uptime or 0xf1368f4e.toInt()).inv() or 0x20320e06 or maskedInverse) * 594 +
                            (((0xec970b1 or inverted).inv() or 0x20320e06) * -1188 + 1975552706),
                    905491122
                )
                // xorshift step on the mixed seed
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (state[0] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                val contextClassName = arrayOfNulls<Any>(1)
                resolveReflectively(
                    (16 - View.getDefaultSize(0, 0)).toByte(),
                    ExpandableListView.getPackedPositionType(0L) + 1148945200,
                    -1261558903 - (KeyEvent.getMaxKeyCode() shr 16),
                    TextUtils.getOffsetAfter("", 0).toShort(),
                    16 - Color.alpha(0),
                    contextClassName
                )
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextStart = (Color.red(0) + 3).toByte()
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val contextValue = 1148945201 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                val contextOffset = TextUtils.indexOf("", "") - 1261558878
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val contextShift = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toShort()
                val contextLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 8
                val contextMethodName = arrayOfNulls<Any>(1)
                resolveReflectively(
                    contextStart, contextValue, contextOffset, contextShift, contextLength, contextMethodName
                )
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val step = seqA + 85
                    seqB = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    context = if (context is ContextWrapper && context.baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                }
                val valueClassName = arrayOfNulls<Any>(1)
                resolveReflectively(
                    (KeyEvent.getModifierMetaStateMask().toByte() - 64).toByte(),
                    1148945209 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    -1261558861 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    View.MeasureSpec.getMode(0).toShort(),
                    6 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    valueClassName
                )
                val valueClass = Class.forName(valueClassName[0] as String)
                val friction = ViewConfiguration.getScrollFriction()
                val valueStart = (-66 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toByte()
                val valueValue = 1148945208 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val valueOffset = -1261558846 - (android.os.Process.myTid() shr 22)
                val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val valueShift = (if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1).toShort()
                val valueLength = TextUtils.indexOf("", '0', 0) + 7
                val valueMethodName = arrayOfNulls<Any>(1)
                resolveReflectively(valueStart, valueValue, valueOffset, valueShift, valueLength, valueMethodName)
                val instanceValue =
                    valueClass.getMethod(valueMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                state = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 905491122
                    args[2] = 0
                    args[1] = instanceValue
                    args[0] = context
                    val flag = (offsetE and 1).toByte()
                    val table = tableD
                    val classStart = table!![8]
                    val loaderClassName = arrayOfNulls<Any>(1)
                    decodeName(
                        flag.toShort(), classStart.toShort(), (classStart + 1).toByte().toShort(), loaderClassName
                    )
                    val loaderClass = Class.forName(loaderClassName[0] as String)
                    val methodStart = table[8]
                    val loaderMethodName = arrayOfNulls<Any>(1)
                    decodeName(
                        methodStart.toShort(), (methodStart + 1).toByte().toShort(), methodStart.toShort(),
                        loaderMethodName
                    )
                    val intType = Int::class.javaPrimitiveType
                    loaderClass.getMethod(
                        loaderMethodName[0] as String, Context::class.java, intType, intType, intType
                    ).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (context != null) {
                    var stateField = ReflectionCache.lookup(569999015)
                    if (stateField == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val marker = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                        val base = 797 - Color.red(0)
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val span = 18 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeIntoArray(0, 2, 0, fieldName)
                        stateField =
                            ReflectionCache.resolve(marker, base, span, -524550456, fieldName[0] as String, null)
                    }
                    (stateField as Field).set(null, state)
                    val refreshedValue = try {
                        val floatValue = TypedValue.complexToFloat(0)
                        val refreshClassName = arrayOfNulls<Any>(1)
                        resolveReflectively(
                            ((if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 28).toByte(),
                            (android.os.Process.myTid() shr 22) + 1148945200,
                            TextUtils.lastIndexOf("", '0', 0) - 1261558937,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
                            TextUtils.lastIndexOf("", '0', 0) + 13,
                            refreshClassName
                        )
                        val refreshClass = Class.forName(refreshClassName[0] as String)
                        val refreshMethodName = arrayOfNulls<Any>(1)
                        resolveReflectively(
                            (45 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                            1148945204 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            Color.rgb(0, 0, 0) - 1244781701,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
                            -16777211 - Color.rgb(0, 0, 0),
                            refreshMethodName
                        )
                        refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    var storedRawField = ReflectionCache.lookup(571846057)
                    if (storedRawField == null) {
                        val marker = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val base = android.os.Process.getGidForName("") + 798
                        val span = TextUtils.indexOf("", '0', 0, 0) + 20
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeIntoArray(0, 0, 0, fieldName)
                        storedRawField =
                            ReflectionCache.resolve(marker, base, span, -480825914, fieldName[0] as String, null)
                    }
                    (storedRawField as Field).set(null, refreshedValue)
                    val shiftedValue = refreshedValue shr 12
                    var storedShiftedField = ReflectionCache.lookup(569075494)
                    if (storedShiftedField == null) {
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val marker =
                            (-1 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)).toChar()
                        val floatValue = TypedValue.complexToFloat(0)
                        val base = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 797
                        val span = 19 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeIntoArray(0, 3, 0, fieldName)
                        storedShiftedField =
                            ReflectionCache.resolve(marker, base, span, -525736119, fieldName[0] as String, null)
                    }
                    (storedShiftedField as Field).set(null, shiftedValue)
                }
            }
            val expected = (state[2] as IntArray)[0]
            if ((state[3] as IntArray)[0] == expected) {
                val nextState = arrayOfNulls<Any>(4)
                nextState[0] = IntArray(1)
                val second = IntArray(1)
                nextState[2] = second
                val third = IntArray(1)
                nextState[3] = third
                val previousSeed = (state[0] as IntArray)[0]
                val thirdValue = (state[3] as IntArray)[0]
                val secondValue = (state[2] as IntArray)[0]
                val names = state[1] as Array<String>?
                third[0] = thirdValue
                second[0] = secondValue
                nextState[1] = names
                val uptime = SystemClock.uptimeMillis().toInt()
                val inverted = uptime.inv()
                val mixed = SeedMixer.mix(
                    (uptime or 0x34f4ddfc).inv() or
                            ((inverted or 0xefdfbaff.toInt()).inv() or (0xff6fef33.toInt() or uptime).inv()),
                    192,
                    ((0xef4faa33.toInt() or inverted).inv() or 0x9010cc) * -384 +
                            ((0x24448830 or inverted) * -192 + 1496843464),
                    previousSeed
                )
                // xorshift step on the mixed seed
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (nextState[0] as IntArray)[0] = folded xor (folded shl 5)
                seqB = (seqA + 81) % 128
                if (keywordMap != null) {
                    seqA = (seqB + 93) % 128
                    val entries = keywordMap.entries.iterator()
                    seqB = (seqA + 111) % 128
                    while (entries.hasNext()) {
                        val entry = entries.next()
                        val pluralMap = LinkedHashMap<PluralKeyword, CharSequence>()
                        // Opaque arithmetic on the seed; the result is not used.
                        val seed = (nextState[0] as IntArray)[0]
                        val squared = seed * seed - (-(663279597 * seed)).inv() - 1
                        val scaled = -(seed * 1417793059)
                        val combined = ((squared or scaled) shl 1) - (scaled xor squared)
                        val masked = (combined and 0x393e3040) + (0x393e3040 or combined)
                        val high25 = masked shr 25
                        val adjusted = masked -
                                ((((high25 or 0xffffff01.toInt()) shl 1) - (high25 xor 0xffffff01.toInt())) / 128 + 1)
                                    .inv() - 1
                        val high29 = masked shr 29
                        val quotient =
                            (((high29 or 0xfffffff1.toInt()) shl 1) - (high29 xor 0xfffffff1.toInt())) / 8
                        val negated = -(adjusted xor (((quotient or 1) shl 1) - (quotient xor 1)))
                        val spread = (negated xor 2) + ((negated and 2) shl 1)
                        val high27 = spread shr 27
                        val bucket = ((high27 xor 0xffffffc1.toInt()) + ((high27 and 0x3e.inv()) shl 1)) / 32
                        val check = 0 / ((-((bucket xor 1) + ((bucket and 1) shl 1) + 1) and spread) * 1836)
                        val value = entry.value
                        if (value != null) {
                            val quantities = value.entries.iterator()
                            while (quantities.hasNext()) {
                                val step = seqB + 69
                                seqA = step % 128
                                if (step % 2 != 0) {
                                    quantities.next().key.ordinal
                                    throw NullPointerException()
                                }
                                val quantity = quantities.next()
                                when (quantity.key) {
                                    QuantityKeyword.ZERO -> {
                                        pluralMap[PluralKeyword.ZERO] = quantity.value
                                        map[entry.key] = pluralMap
                                    }
                                    QuantityKeyword.ONE -> {
                                        pluralMap[PluralKeyword.ONE] = quantity.value
                                        map[entry.key] = pluralMap
                                    }
                                    QuantityKeyword.TWO -> {
                                        pluralMap[PluralKeyword.TWO] = quantity.value
                                        map[entry.key] = pluralMap
                                    }
                                    QuantityKeyword.FEW -> {
                                        pluralMap[PluralKeyword.FEW] = quantity.value
                                        map[entry.key] = pluralMap
                                    }
                                    QuantityKeyword.MANY -> {
                                        pluralMap[PluralKeyword.MANY] = quantity.value
                                        map[entry.key] = pluralMap
                                    }
                                    QuantityKeyword.OTHER -> {
                                        pluralMap[PluralKeyword.OTHER] = quantity.value
                                        map[entry.key] = pluralMap
                                    }
                                }
                            }
                            seqA = (seqB + 27) % 128
                        }
                    }
                }
                return map
            }
            val list = ArrayList<String>()
            val names = state[1] as Array<String>?
            if (names != null) {
                while (index < names.size) {
                    val step = seqB + 109
                    seqA = step % 128
                    if (step % 2 != 0) {
                        list.add(names[index])
                        index += 30
                        continue
                    }
                    list.add(names[index])
                    index++
                }
            }
            throw NullPointerException()
        }
    }
}
