package com.telrofen.welcome_sdk.data.remote.errors

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionRegistry
import java.lang.reflect.Method

class ScanFacesNotFoundServerError private constructor(private val messageText: String, errorCode: Int) : Throwable() {
    // The stored code is always 2, whatever value is passed in.
    private val code: Int = 2

    private constructor(marker: Byte) : this(initialMessage(), 2)

    constructor() : this(0.toByte())

    override val message: String
        get() {
            val observable = observableIndex
            val messageText = this.messageText
            drawableState = (observable + 107) % 128
            return messageText
        }

    val errorCode: Int
        get() {
            val counter = (observableIndex + 61) % 128
            drawableState = counter
            val code = this.code
            observableIndex = (counter + 11) % 128
            return code
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            observableIndex = (drawableState + 39) % 128
            return true
        }
        if (other !is ScanFacesNotFoundServerError) {
            drawableState = (observableIndex + 65) % 128
            return false
        }
        if (message != other.message) {
            drawableState = (observableIndex + 85) % 128
            return false
        }
        if (code != other.code) {
            observableIndex = (drawableState + 63) % 128
            return false
        }
        drawableState = (observableIndex + 23) % 128
        return true
    }

    override fun hashCode(): Int {
        return computeHash(arrayOf<Any?>(this), 1520371565, -1520371565, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        val text = this.message
        val code = this.code
        val builder = StringBuilder(77)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val prefixLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 36
        val prefix = arrayOfNulls<Any>(1)
        decipher("", prefixLength, prefix)
        val withMessage = builder.append((prefix[0] as String).intern()).append(text)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val separatorLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 13
        val separator = arrayOfNulls<Any>(1)
        decipher("", separatorLength, separator)
        val withCode = withMessage.append((separator[0] as String).intern()).append(code)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val suffixLength = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
        val suffix = arrayOfNulls<Any>(1)
        decipher("", suffixLength, suffix)
        val result = withCode.append((suffix[0] as String).intern()).toString()
        val counter = observableIndex + 91
        drawableState = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var keyBytes: ByteArray? = null
        private var keyLength: Int = 0
        private var callIndex: Int
        private var nextCallIndex: Int
        private var drawableState: Int
        private var observableIndex: Int
        private var charKeyA: Char
        private var charKeyB: Char
        private var charKeyC: Char
        private var charKeyD: Char

        init {
            initKeyBytes()
            callIndex = 0
            nextCallIndex = 1
            drawableState = 0
            observableIndex = 1
            charKeyA = '\ub72d'
            charKeyB = '\ucd70'
            charKeyC = '\u0eb9'
            charKeyD = '\u7618'
        }

        private fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyLength = 8
        }

        private fun initialMessage(): String {
            val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15
            val out = arrayOfNulls<Any>(1)
            decipher("", length, out)
            return (out[0] as String).intern()
        }

        // Deciphers the input two chars at a time with 16 rounds per pair; round functions are looked up reflectively.
        private fun decipher(input: String?, length: Int, out: Array<Any?>) {
            nextCallIndex = (callIndex + 7) % 128
            val charArray = input?.toCharArray()
            val enabled = DecodeCursor()
            val outBuffer = CharArray(charArray!!.size)
            enabled.position = 0
            val chars = CharArray(2)
            while (enabled.position < charArray.size) {
                val position = enabled.position
                chars[0] = charArray[position]
                chars[1] = charArray[position + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    nextCallIndex = (callIndex + 13) % 128
                    val next = chars[1]
                    val first = chars[0]
                    val mixed = (first.code + sum) xor
                        ((first.code shl 4) + (charKeyC.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val shifted = first.code ushr 5
                    val keyA = charKeyA
                    val firstResult: Char
                    try {
                        val args = arrayOf<Any?>(next.code, mixed, shifted, keyA.code)
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[-1236719285]
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass(
                                (TextUtils.indexOf("", "") + 20017).toChar(),
                                (android.os.Process.myTid() shr 22) + 37,
                                TextUtils.getTrimmedLength("") + 668
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), b1.toShort(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache[-1236719285] = method
                        }
                        firstResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[1] = firstResult
                    val firstChar = chars[0]
                    val mixed2 = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (charKeyB.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val shifted2 = firstResult.code ushr 5
                    val keyD = charKeyD
                    val secondResult: Char
                    try {
                        val args = arrayOf<Any?>(firstChar.code, mixed2, shifted2, keyD.code)
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[-1236719285]
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 20017).toChar(),
                                KeyEvent.normalizeMetaState(0) + 37,
                                TextUtils.getOffsetAfter("", 0) + 668
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), b1.toShort(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(name, intType, intType, intType, intType)
                            cache[-1236719285] = method
                        }
                        secondResult = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chars[0] = secondResult
                    sum -= 40503
                }
                val off = enabled.position
                outBuffer[off] = chars[0]
                outBuffer[off + 1] = chars[1]
                // Advances the cursor to the next pair.
                try {
                    val args = arrayOf<Any?>(enabled, enabled)
                    val cache = ReflectionRegistry.methodCache
                    var method = cache[-2138556925]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionRegistry.resolveClass(
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 30,
                            2233 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toShort(), b1.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-2138556925] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(outBuffer, 0, length)
        }

        // Builds a method name from the key bytes.
        private fun decodeName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            var index = 3 - s1 * 4
            val bytes = keyBytes
            val length = s * 4
            var value = 119 - b
            val result = ByteArray(length + 1)
            val pos0: Int
            if (bytes == null) {
                value = -value + length
                pos0 = 0
            } else {
                pos0 = 0
            }
            var pos = pos0
            while (true) {
                index++
                result[pos] = value.toByte()
                if (pos == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                value = -bytes!![index] + value
            }
        }

        @JvmStatic
        fun computeHash(args: Array<Any?>, key: Int, negatedKey: Int, identityHash: Int): Any {
            val error = args[0] as ScanFacesNotFoundServerError
            val counter = observableIndex + 9
            drawableState = counter % 128
            return if (counter % 2 != 0) {
                (error.message.hashCode() + 99) % error.code
            } else {
                error.message.hashCode() * 31 + error.code
            }
        }
    }
}
