package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.DynamicLoader
import com.telrofen.welcome_sdk.ShiftCipherState

import pattern.PatternMatcher

import java.lang.reflect.Method

public object ValidationUtils {

    private var nameTable: ByteArray? = null
    private var nameTableSeed: Int = 0
    private var firstHalfKey: Char = '\u0000'
    private var secondHalfKey: Char = '\u0000'
    private var secondHalfMix: Char = '\u0000'
    private var shiftKey: Int = 0
    private var firstHalfMix: Char = '\u0000'
    private var decoderCounter: Int = 0
    private var decoderParity: Int = 0
    private var callCounter: Int = 0
    private var callParity: Int = 0

    private val firstPattern: PatternMatcher
    private val secondPattern: PatternMatcher
    private val thirdPattern: PatternMatcher
    private val fourthPattern: PatternMatcher
    private val fifthPattern: PatternMatcher
    private val sixthPattern: PatternMatcher
    private val seventhPattern: PatternMatcher
    private val eighthPattern: PatternMatcher
    private val ninthPattern: PatternMatcher
    private val tenthPattern: PatternMatcher

    init {
        initNameTable()
        decoderCounter = 0
        decoderParity = 1
        callCounter = 0
        callParity = 1
        initChars()

        val firstLength = TextUtils.lastIndexOf("", '0', 0) + 79
        val firstOut = arrayOfNulls<Any>(1)
        decryptBlocks("", firstLength, firstOut)
        firstPattern = PatternMatcher((firstOut[0] as String).intern())

        val secondLength = View.getDefaultSize(0, 0) + 193
        val secondOut = arrayOfNulls<Any>(1)
        decryptBlocks("", secondLength, secondOut)
        secondPattern = PatternMatcher((secondOut[0] as String).intern())

        val thirdLength = 83 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val thirdOut = arrayOfNulls<Any>(1)
        decryptBlocks("", thirdLength, thirdOut)
        thirdPattern = PatternMatcher((thirdOut[0] as String).intern())

        val fourthLength = (ViewConfiguration.getScrollBarSize() shr 8) + 17
        val fourthOffset = 127 - TextUtils.lastIndexOf("", '0')
        val complexToFloat = TypedValue.complexToFloat(0)
        val fourthRotation = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 13
        val fourthOut = arrayOfNulls<Any>(1)
        decryptShifted("", fourthLength, fourthOffset, fourthRotation, false, fourthOut)
        fourthPattern = PatternMatcher((fourthOut[0] as String).intern())

        val fifthLength = 15 - View.resolveSizeAndState(0, 0, 0)
        val fifthOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 147
        val fifthRotation = 11 - ExpandableListView.getPackedPositionType(0L)
        val fifthOut = arrayOfNulls<Any>(1)
        decryptShifted("", fifthLength, fifthOffset, fifthRotation, false, fifthOut)
        fifthPattern = PatternMatcher((fifthOut[0] as String).intern())

        val sixthLength = TextUtils.indexOf("", "", 0) + 10
        val sixthOut = arrayOfNulls<Any>(1)
        decryptBlocks("", sixthLength, sixthOut)
        sixthPattern = PatternMatcher((sixthOut[0] as String).intern())

        val seventhLength = 15 - KeyEvent.normalizeMetaState(0)
        val seventhOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 147
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val seventhRotation = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3
        val seventhOut = arrayOfNulls<Any>(1)
        decryptShifted("", seventhLength, seventhOffset, seventhRotation, false, seventhOut)
        seventhPattern = PatternMatcher((seventhOut[0] as String).intern())

        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val eighthLength = 26 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val eighthOffset = 145 - TextUtils.indexOf("", '0', 0)
        val eighthRotation = (KeyEvent.getMaxKeyCode() shr 16) + 26
        val eighthOut = arrayOfNulls<Any>(1)
        decryptShifted("", eighthLength, eighthOffset, eighthRotation, true, eighthOut)
        eighthPattern = PatternMatcher((eighthOut[0] as String).intern())

        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val ninthLength = 32 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
        val ninthOffset = TextUtils.indexOf("", '0') + 149
        val ninthRotation = 29 - android.os.Process.getGidForName("")
        val ninthOut = arrayOfNulls<Any>(1)
        decryptShifted("", ninthLength, ninthOffset, ninthRotation, true, ninthOut)
        ninthPattern = PatternMatcher((ninthOut[0] as String).intern())

        val tenthLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2
        val tenthOut = arrayOfNulls<Any>(1)
        decryptBlocks("", tenthLength, tenthOut)
        tenthPattern = PatternMatcher((tenthOut[0] as String).intern())

        val tail = callCounter + 35
        callParity = tail % 128
        if (tail % 2 == 0) {
            7 / 0
        }
    }

    /** Routes to one of the private handlers depending on the mixed arguments. */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
        val notSecond = second.inv()
        val notSeed = seed.inv()
        return if (first * 677 + second * -675 + (first or seed or notSecond) * -676 +
            ((notSecond or first).inv() or (notSeed or first).inv()) * 676 +
            ((first or second or seed).inv() or ((first.inv() or notSecond).inv() or (notSecond or notSeed).inv())) * 676 != 1
        ) matchNinthPattern(args) else loadFourthPattern(args)
    }

    private fun loadFourthPattern(args: Array<Any?>): Any {
        val counter = callCounter
        val pattern = fourthPattern
        val next = counter + 5
        callParity = next % 128
        if (next % 2 == 0) {
            36 / 0
        }
        return pattern
    }

    /** Decrypts a string that is stored as two-character blocks. */
    private fun decryptBlocks(source: String?, length: Int, out: Array<Any?>) {
        val chars = source?.toCharArray()
        val state = BlockCipherState()
        val result = CharArray(chars!!.size)
        state.index = 0
        val block = CharArray(2)
        decoderCounter = (decoderParity + 33) % 128
        while (state.index < chars.size) {
            val index = state.index
            block[0] = chars[index]
            block[1] = chars[index + 1]
            decoderParity = (decoderCounter + 15) % 128
            var sum = 58224
            for (round in 0 until 16) {
                decoderParity = (decoderCounter + 53) % 128
                val right = block[1]
                val left = block[0]
                val leftMixed = (left.code + sum) xor
                        ((left.code shl 4) + (firstHalfMix.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                val leftShifted = left.code ushr 5
                val firstKey = firstHalfKey
                val methodCache = DynamicLoader.methodCache
                val newRight = try {
                    val args = arrayOf<Any?>(right.code, leftMixed, leftShifted, firstKey.code)
                    var method = methodCache[-1236719285]
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20017).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 37,
                            KeyEvent.keyCodeFromString("") + 668
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero.toInt() or 0x36).toByte().toInt(), zero, nameOut)
                        val intType = Int::class.javaPrimitiveType
                        method = loaded.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                        methodCache[-1236719285] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[1] = newRight
                val currentLeft = block[0]
                val rightMixed = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondHalfMix.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                val rightShifted = newRight.code ushr 5
                val secondKey = secondHalfKey
                val newLeft = try {
                    val args = arrayOf<Any?>(currentLeft.code, rightMixed, rightShifted, secondKey.code)
                    var method = methodCache[-1236719285]
                    if (method == null) {
                        val loaded = DynamicLoader.loadClass(
                            (-16757199 - Color.rgb(0, 0, 0)).toChar(),
                            TextUtils.getTrimmedLength("") + 37,
                            668 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero.toInt() or 0x36).toByte().toInt(), zero, nameOut)
                        val intType = Int::class.javaPrimitiveType
                        method = loaded.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                        methodCache[-1236719285] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
                decoderParity = (decoderCounter + 69) % 128
            }
            val writeIndex = state.index
            result[writeIndex] = block[0]
            result[writeIndex + 1] = block[1]
            try {
                val args = arrayOf<Any?>(state, state)
                val methodCache = DynamicLoader.methodCache
                var method = methodCache[-2138556925]
                if (method == null) {
                    val loaded = DynamicLoader.loadClass(
                        View.resolveSize(0, 0).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30,
                        android.os.Process.getGidForName("") + 2234
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), (zero.toInt() or 0x35).toByte().toInt(), zero, nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    methodCache[-2138556925] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result, 0, length)
    }

    /** Decrypts a string by shifting each character, then optionally rotating and reversing it. */
    private fun decryptShifted(source: String?, length: Int, offset: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
        val chars: CharArray?
        if (source != null) {
            val parity = decoderParity + 53
            decoderCounter = parity % 128
            if (parity % 2 != 0) {
                source.toCharArray()
                throw NullPointerException()
            }
            chars = source.toCharArray()
        } else {
            chars = null
        }
        val state = ShiftCipherState()
        var result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val index = state.index
            state.current = chars!![index]
            val shifted = (offset + state.current.code).toChar()
            result[index] = shifted
            val key = shiftKey
            val methodCache = DynamicLoader.methodCache
            val decoded = try {
                val args = arrayOf<Any?>(shifted.code, key)
                var method = methodCache[-876616931]
                if (method == null) {
                    val loaded = DynamicLoader.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        -16777174 - Color.rgb(0, 0, 0),
                        TextUtils.getOffsetAfter("", 0) + 1927
                    ) as Class<*>
                    val zero: Byte = 0
                    val sameZero: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), sameZero.toInt(), sameZero, nameOut)
                    val intType = Int::class.javaPrimitiveType
                    method = loaded.getMethod(nameOut[0] as String, intType, intType)
                    methodCache[-876616931] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[index] = decoded
            try {
                val args = arrayOf<Any?>(state, state)
                var method = methodCache[1478894]
                if (method == null) {
                    val loaded = DynamicLoader.loadClass(
                        (ExpandableListView.getPackedPositionGroup(0L) + 20017).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 37,
                        TextUtils.indexOf("", '0', 0) + 669
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), (zero.toInt() or 0x39).toByte().toInt(), zero, nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    methodCache[1478894] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        if (rotation > 0) {
            decoderCounter = (decoderParity + 111) % 128
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val tailLength = state.rotation
            System.arraycopy(copy, 0, result, length - tailLength, tailLength)
            val headStart = state.rotation
            System.arraycopy(copy, headStart, result, 0, length - headStart)
        }
        if (reverse) {
            val parity = decoderParity
            decoderCounter = (parity + 81) % 128
            val reversed = CharArray(length)
            state.index = 0
            decoderCounter = (parity + 29) % 128
            while (true) {
                val index = state.index
                if (index >= length) {
                    result = reversed
                    break
                }
                reversed[index] = result[length - index - 1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val methodCache = DynamicLoader.methodCache
                    var method = methodCache[1478894]
                    if (method == null) {
                        val classSeed = (20016 - TextUtils.lastIndexOf("", '0')).toChar()
                        val nameLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 37
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = DynamicLoader.loadClass(
                            classSeed,
                            nameLength,
                            668 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero.toInt() or 0x39).toByte().toInt(), zero, nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methodCache[1478894] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        out[0] = String(result)
    }

    /** Builds a short method name from the name table. */
    private fun decodeName(lengthSeed: Short, base: Int, indexSeed: Byte, out: Array<Any?>) {
        var value = base + 65
        val table = nameTable
        val length = lengthSeed * 3 + 1
        var tableIndex = indexSeed * 4 + 4
        val bytes = ByteArray(length)
        var written: Int
        if (table == null) {
            var next = tableIndex
            next++
            written = 0
            value = tableIndex + length
            tableIndex = next
        } else {
            written = 0
        }
        while (true) {
            val next = written + 1
            bytes[written] = value.toByte()
            if (next == length) {
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val step = table!![tableIndex]
            tableIndex++
            written = next
            value += step
        }
    }

    @JvmStatic
    fun matchesFifthPattern(sequence: CharSequence): Boolean {
        callCounter = (callParity + 81) % 128
        val matches = fifthPattern.matches(sequence)
        callParity = (callCounter + 65) % 128
        return matches
    }

    @JvmStatic
    fun matchesThirdPattern(sequence: CharSequence): Boolean {
        val next = callCounter + 3
        callParity = next % 128
        if (next % 2 == 0) {
            thirdPattern.matches(sequence)
            throw NullPointerException()
        }
        return thirdPattern.matches(sequence)
    }

    @JvmStatic
    fun getFourthPattern(): PatternMatcher {
        return dispatch(arrayOfNulls(0), 653411232, -653411231, System.currentTimeMillis().toInt()) as PatternMatcher
    }

    @JvmStatic
    fun matchesEighthPattern(sequence: CharSequence): Boolean {
        callCounter = (callParity + 23) % 128
        val matches = eighthPattern.matches(sequence)
        val next = callCounter + 113
        callParity = next % 128
        if (next % 2 == 0) {
            89 / 0
        }
        return matches
    }

    @JvmStatic
    fun matchesSixthPattern(sequence: CharSequence): Boolean {
        callCounter = (callParity + 89) % 128
        val matches = sixthPattern.matches(sequence)
        callParity = (callCounter + 27) % 128
        return matches
    }

    @JvmStatic
    fun matchesSeventhPattern(sequence: CharSequence): Boolean {
        val next = callParity + 95
        callCounter = next % 128
        if (next % 2 != 0) {
            seventhPattern.matches(sequence)
            throw NullPointerException()
        }
        val matches = seventhPattern.matches(sequence)
        val after = callCounter + 49
        callParity = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return matches
    }

    internal fun initNameTable() {
        nameTable = byteArrayOf()
        nameTableSeed = 171
    }

    @JvmStatic
    fun containsTenthPattern(sequence: CharSequence): Boolean {
        val next = callParity + 81
        callCounter = next % 128
        if (next % 2 != 0) {
            tenthPattern.containsMatchIn(sequence)
            throw NullPointerException()
        }
        val contains = tenthPattern.containsMatchIn(sequence)
        callParity = (callCounter + 67) % 128
        return contains
    }

    @JvmStatic
    fun matchesNinthPattern(sequence: CharSequence): Boolean {
        return dispatch(arrayOf<Any?>(sequence), 1644155172, -1644155172, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun matchesFirstPattern(sequence: CharSequence): Boolean {
        callCounter = (callParity + 41) % 128
        val matches = firstPattern.matches(sequence)
        val next = callParity + 117
        callCounter = next % 128
        if (next % 2 != 0) {
            85 / 0
        }
        return matches
    }

    @JvmStatic
    fun matchesFourthPattern(sequence: CharSequence): Boolean {
        val next = callCounter + 3
        callParity = next % 128
        val matches: Boolean
        if (next % 2 == 0) {
            matches = fourthPattern.matches(sequence)
            71 / 0
        } else {
            matches = fourthPattern.matches(sequence)
        }
        return matches
    }

    @JvmStatic
    fun matchesSecondPattern(sequence: CharSequence): Boolean {
        val next = callCounter + 13
        callParity = next % 128
        val matches: Boolean
        if (next % 2 == 0) {
            matches = secondPattern.matches(sequence)
            14 / 0
        } else {
            matches = secondPattern.matches(sequence)
        }
        callCounter = (callParity + 63) % 128
        return matches
    }

    private fun matchNinthPattern(args: Array<Any?>): Any {
        val sequence = args[0] as CharSequence
        callParity = (callCounter + 97) % 128
        val matches = ninthPattern.matches(sequence)
        val next = callCounter + 7
        callParity = next % 128
        if (next % 2 == 0) {
            70 / 0
            return matches
        }
        return matches
    }

    internal fun initChars() {
        firstHalfKey = '\ue748'
        secondHalfMix = '\ue92b'
        firstHalfMix = '\u8c3f'
        secondHalfKey = '\ufc7d'
        shiftKey = 24995371
    }
}
