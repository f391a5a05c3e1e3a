package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal class DelayedOnboardingHandlerCreateDelayedOnboardingEntry2(reportError: Any?) :
    FunctionReferenceImpl(1, reportError, Timber.Forest::class.java, label1(),
        label2(), 0
    ),
    Function1<Any?, Unit> {
    private fun reportError(innerGetMessage: Throwable) {
        val parity = invokeCounter + 89
        invokeState = parity % 128
        if (parity % 2 == 0) {
            (receiver as Timber.Forest).e(innerGetMessage)
            throw NullPointerException()
        }
        (receiver as Timber.Forest).e(innerGetMessage)
    }

    override fun invoke(p1: Any?) {
        invokeCounter = (invokeState + 81) % 128
        reportError(p1 as Throwable)
        val result = Unit
        invokeCounter = (invokeState + 121) % 128
        return result
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0
        private var decryptCounter = 0
        private var decryptState = 1
        private var invokeCounter = 0
        private var invokeState = 1
        private var roundOneShiftKey: Char = '\uEEBA'
        private var roundTwoAddKey: Char = '\uF3B9'
        private var roundOneAddKey: Char = '\u7749'
        private var roundTwoShiftKey: Char = '\uE5A8'

        init {
            initDecodeTable()
        }

        internal fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeSeed = 68
        }

        private fun label1(): String {
            val length = 1 - View.getDefaultSize(0, 0)
            val out = arrayOfNulls<Any>(1)
            decryptString("", length, out)
            return (out[0] as String).intern()
        }

        private fun label2(): String {
            val length = (Process.myPid() shr 22) + 25
            val out = arrayOfNulls<Any>(1)
            decryptString("", length, out)
            return (out[0] as String).intern()
        }

        /**
         * Decrypts [text] two chars at a time in 16 rounds; each round step runs through a
         * reflectively loaded method, and the block position is advanced the same way.
         */
        private fun decryptString(text: String, length: Int, out: Array<Any?>) {
            val parity = decryptCounter + 37
            decryptState = parity % 128
            if (parity % 2 == 0) {
                throw NullPointerException()
            }
            val source = text.toCharArray()
            val position = CipherPosition()
            val result = CharArray(source.size)
            position.index = 0
            val block = CharArray(2)
            while (true) {
                val start = position.index
                if (start >= source.size) {
                    break
                }
                block[0] = source[start]
                block[1] = source[start + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decryptState = (decryptCounter + 23) % 128
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + sum) xor ((left.code shl 4) +
                            (roundOneAddKey.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val shiftKey = roundOneShiftKey
                    val methodCache = ReflectionCache.methodCache
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = shiftKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        var method = methodCache[-1236719285]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (Process.getGidForName("") + 20018).toChar(),
                                TextUtils.indexOf("", '0', 0) + 38,
                                668 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), second.toShort(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = cls.getMethod(name, intType, intType, intType, intType)
                            methodCache[-1236719285] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftAgain = block[0]
                    val mixedAgain = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (roundTwoAddKey.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val shiftedAgain = newRight.code ushr 5
                    val shiftKeyAgain = roundTwoShiftKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = shiftKeyAgain.code
                        args[2] = shiftedAgain
                        args[1] = mixedAgain
                        args[0] = leftAgain.code
                        var method = methodCache[-1236719285]
                        if (method == null) {
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = ReflectionCache.loadClass(
                                (20018 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar(),
                                View.MeasureSpec.getSize(0) + 37,
                                668 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), second.toShort(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = cls.getMethod(name, intType, intType, intType, intType)
                            methodCache[-1236719285] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                val current = position.index
                result[current] = block[0]
                result[current + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(position, position)
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache[-2138556925]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            30 - Color.green(0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 2233
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), (second + 1).toByte().toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methodCache[-2138556925] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        /** Builds a name by summing successive entries of [decodeTable]. */
        private fun decodeName(offset: Byte, count: Short, base: Short, out: Array<Any?>) {
            var value = 119 - base
            val table = decodeTable
            val last = count * 2
            var index = offset + 4
            val bytes = ByteArray(last + 1)
            var pos = -1
            if (table == null) {
                value = index + value
            }
            while (true) {
                pos++
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
            }
        }
    }
}
