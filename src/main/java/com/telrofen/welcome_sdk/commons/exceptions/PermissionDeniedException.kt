package com.telrofen.welcome_sdk.commons.exceptions

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.DecryptionCursor
import com.telrofen.welcome_sdk.ReflectionRegistry
import java.lang.reflect.Method

@Keep
public class PermissionDeniedException() :
    Exception(run {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val length = 52 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val methodArray = arrayOfNulls<Any>(1)
        decryptString("", length, methodArray)
        (methodArray[0] as String).intern()
    }) {
    private companion object {
        private var encodedStrings: ByteArray? = null

        private var keySeed: Int = 0

        private var firstRoundChar: Char = '\u0000'

        private var overlayChar: Char = '\u0000'

        private var dateCheckChar: Char = '\u0000'

        private var cipherChar: Char = '\u0000'

        private var previousState: Int = 0

        private var currentState: Int = 0

        private var nextState: Int = 0

        private var stateSeed: Int = 0

        init {
            initKeys()

            previousState = 0
            currentState = 1
            nextState = 0
            stateSeed = 1
            initChars()
            val temp = stateSeed + 93
            nextState = temp % 128
            if (temp % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initChars() {
            firstRoundChar = '\ufefb'
            overlayChar = '\u8ea2'
            dateCheckChar = '\u0fce'
            cipherChar = '\ub0d0'
        }

        private fun initKeys() {
            encodedStrings = byteArrayOf()
            keySeed = 164
        }

        // Builds a method name from [encodedStrings] by subtracting successive bytes.
        private fun decodeMethodName(i: Int, b: Byte, command: Int, methodArray: Array<Any?>) {
            val bytes = encodedStrings
            val lengthOffset = command * 3
            var index = 3 - b * 2
            var value = 119 - i
            val result = ByteArray(1 - lengthOffset)
            val last = 0 - lengthOffset
            var position = 0
            if (bytes == null) {
                value = -value + index
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    methodArray[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -bytes!![index] + value
                position = next
            }
        }

        // Decrypts [s] two chars at a time in 16 reflective rounds; the first [i] chars form the result.
        private fun decryptString(s: String?, i: Int, methodArray: Array<Any?>) {
            var step = (currentState + 35) % 128
            previousState = step
            val chars: CharArray? = if (s != null) {
                step += 91
                currentState = step % 128
                s.toCharArray()
            } else {
                null
            }
            val cursor = DecryptionCursor()
            val result = CharArray(chars!!.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                val position = cursor.position
                val blockStep = currentState + 37
                previousState = blockStep % 128
                var sum = 58224
                var round: Int
                if (blockStep % 2 != 0) {
                    block[1] = chars[position]
                    block[1] = chars[position]
                    round = 1
                } else {
                    block[0] = chars[position]
                    block[1] = chars[position + 1]
                    round = 0
                }
                while (round < 16) {
                    previousState = (currentState + 37) % 128
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (dateCheckChar.code.toLong() xor 0x0B2B95382FF42ABFL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val roundChar = firstRoundChar
                    val decoded = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundChar.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        val cache = ReflectionRegistry.methodCache
                        var method: Any? = cache.get(-1236719285)
                        if (method == null) {
                            val loadedClass = ReflectionRegistry.loadClass(
                                (20017 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 37,
                                668 - (android.os.Process.myPid() shr 22),
                            ) as Class<*>
                            val offset = encodedStrings!![3]
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(offset.toInt(), offset, offset.toInt(), nameHolder)
                            val intType = Int::class.javaPrimitiveType
                            method = loadedClass.getMethod(nameHolder[0] as String, intType, intType, intType, intType)
                            cache.put(-1236719285, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = decoded
                    val left2 = block[0]
                    val mixed2 = (decoded.code + sum) xor
                        ((decoded.code shl 4) + (overlayChar.code.toLong() xor 0x0B2B95382FF42ABFL).toInt().toChar().code)
                    val shifted2 = decoded.code ushr 5
                    val roundChar2 = cipherChar
                    val decoded2 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundChar2.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = left2.code
                        val cache = ReflectionRegistry.methodCache
                        var method: Any? = cache.get(-1236719285)
                        if (method == null) {
                            val loadedClass = ReflectionRegistry.loadClass(
                                ((ViewConfiguration.getTouchSlop() shr 8) + 20017).toChar(),
                                KeyEvent.normalizeMetaState(0) + 37,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 668,
                            ) as Class<*>
                            val offset = encodedStrings!![3]
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(offset.toInt(), offset, offset.toInt(), nameHolder)
                            val intType = Int::class.javaPrimitiveType
                            method = loadedClass.getMethod(nameHolder[0] as String, intType, intType, intType, intType)
                            cache.put(-1236719285, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = decoded2
                    sum -= 40503
                    round++
                }
                val outPosition = cursor.position
                result[outPosition] = block[0]
                result[outPosition + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = ReflectionRegistry.methodCache
                    var method: Any? = cache.get(-2138556925)
                    if (method == null) {
                        val loadedClass = ReflectionRegistry.loadClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30,
                            TextUtils.indexOf("", '0') + 2234,
                        ) as Class<*>
                        val offset = encodedStrings!![3]
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName((offset + 1).toByte().toInt(), offset, offset.toInt(), nameHolder)
                        method = loadedClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        cache.put(-2138556925, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            methodArray[0] = String(result, 0, i)
        }
    }
}
