package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

/**
 * Exception thrown when the microphone permission has been denied
 */
@Keep
class MicrophonePermissionDeniedException : PermissionsDeniedException(
    buildMessage()
) {

    companion object {

        private var seed = 0

        private var useCharMap = false

        private var useByteMap = false

        private var charTable: CharArray? = null

        private var keyBytes: ByteArray? = null

        private var keySeed = 0

        private var stateIndex = 0

        private var tempIndex = 0

        private var nextIndex = 0

        private var stateCounter = 1

        init {
            initKeyData()
        }

        init {
            stateIndex = 0
            stateCounter = 1
            tempIndex = 0
            nextIndex = 1
            initFlags()
            val next = tempIndex + 61
            nextIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun buildMessage(): kotlin.String {

            run {
                val array = arrayOfNulls<Any>(1)
                decodeString("", null, null, 127 + View.getDefaultSize(0, 0), array)
                return (array[0] as kotlin.String).intern()
            }

        }

        private fun initFlags() {
            seed = -22083942
            useCharMap = true
            useByteMap = true
            charTable = CharArray(0)
        }

        private fun decodeString(
            encodedString: String?,
            order: IntArray?,
            rawData: String?,
            mask: Int,
            output: Array<Any?>
        ) {

            var targetData: CharArray? = null
            val branch = stateCounter + 125
            stateIndex = branch % 128
            if (branch % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 90 / 0
                if (rawData != null) {
                    stateIndex = (stateCounter + 31) % 128
                    targetData = rawData.toCharArray()
                }
            } else {
                if (rawData != null) {
                    stateIndex = (stateCounter + 31) % 128
                    targetData = rawData.toCharArray()
                }
            }
            var encodedData: ByteArray? = null
            if (encodedString != null) {
                encodedData = encodedString.toByteArray(Charsets.ISO_8859_1)
                stateCounter = (stateIndex + 11) % 128
            }

            val traceStack = DecodeState()
            var rawArray = charTable

            // Maps every character of the table through a reflectively resolved method
            if (rawArray != null) {
                val step = stateIndex + 89
                stateCounter = step % 128
                val length: Int
                val result: CharArray
                if (step % 2 == 0) {
                    length = rawArray.size
                    result = CharArray(length)
                } else {
                    length = rawArray.size
                    result = CharArray(length)
                }
                for (i in 0 until length) {
                    val currentChar = rawArray[i]
                    val decodedChar = try {
                        val arguments = arrayOf<Any?>(currentChar.code)
                        val methodCache = ReflectionCache.methods
                        var method = methodCache[461323083]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (View.resolveSizeAndState(0, 0, 0) + 57513).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 38,
                                114 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            methodCache[461323083] = method
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    result[i] = decodedChar
                }
                rawArray = result
            }

            val secondCount = seed
            val keyValue = try {
                val arguments = arrayOf<Any?>(secondCount)
                val methodCache = ReflectionCache.methods
                var method = methodCache[38424787]
                if (method == null) {
                    val reflClass = ReflectionCache.loadClass(
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12184).toChar(),
                        54 - View.MeasureSpec.getSize(0),
                        1328 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>
                    val zeroByte: Byte = 0
                    val keyOutput = arrayOfNulls<Any>(1)
                    decodeKey(zeroByte, zeroByte, zeroByte.toInt(), keyOutput)
                    method = reflClass.getMethod(keyOutput[0] as String, Integer.TYPE)
                    methodCache[38424787] = method
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

            if (!useByteMap) {
                if (useCharMap) {
                    traceStack.length = targetData!!.size
                    val result = CharArray(traceStack.length)
                    traceStack.index = 0
                    while (true) {
                        val i = traceStack.index
                        val count = traceStack.length
                        if (i >= count) {
                            val text = String(result)
                            val step = stateIndex + 49
                            stateCounter = step % 128
                            if (step % 2 == 0) {
                                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                                val trap = 32 / 0
                                output[0] = text
                                return
                            }
                            output[0] = text
                            return
                        }
                        stateCounter = (stateIndex + 121) % 128
                        result[i] = (rawArray!![targetData[count - 1 - i].code - mask].code - keyValue).toChar()
                        // Reflective call on the decode state
                        try {
                            val arguments = arrayOf<Any?>(traceStack, traceStack)
                            val methodCache = ReflectionCache.methods
                            var method = methodCache[1520494808]
                            if (method == null) {
                                val reflClass = ReflectionCache.loadClass(
                                    (ImageFormat.getBitsPerPixel(0) + 49967).toChar(),
                                    48 - TextUtils.indexOf("", '0', 0),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1251
                                ) as Class<*>
                                val zeroByte: Byte = 0
                                val keyOutput = arrayOfNulls<Any>(1)
                                decodeKey(zeroByte, zeroByte, (zeroByte + 1).toByte().toInt(), keyOutput)
                                method = reflClass.getMethod(keyOutput[0] as String, Any::class.java, Any::class.java)
                                methodCache[1520494808] = method
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                }

                traceStack.length = order!!.size
                val result = CharArray(traceStack.length)
                traceStack.index = 0
                while (true) {
                    val i = traceStack.index
                    val count = traceStack.length
                    if (i >= count) {
                        break
                    }
                    result[i] = (rawArray!![order[count - 1 - i] - mask].code - keyValue).toChar()
                    traceStack.index = i + 1
                }
                output[0] = String(result)
                return
            }

            traceStack.length = encodedData!!.size
            val result = CharArray(traceStack.length)
            traceStack.index = 0
            while (true) {
                val i = traceStack.index
                val count = traceStack.length
                if (i >= count) {
                    output[0] = String(result)
                    return
                }
                val step = stateIndex + 65
                stateCounter = step % 128
                if (step % 2 == 0) {
                    result[i] = (rawArray!![encodedData[(count + 1) / i].toInt() ushr mask].code * keyValue).toChar()
                    try {
                        val arguments = arrayOf<Any?>(traceStack, traceStack)
                        val methodCache = ReflectionCache.methods
                        var method = methodCache[1520494808]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val floatSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                            val firstChar = (floatSign + 49966).toChar()
                            val secondValue = KeyEvent.keyCodeFromString("") + 49
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val nanosSign = if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1
                            val reflClass = ReflectionCache.loadClass(
                                firstChar,
                                secondValue,
                                1252 - nanosSign
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val keyOutput = arrayOfNulls<Any>(1)
                            decodeKey(zeroByte, zeroByte, (zeroByte + 1).toByte().toInt(), keyOutput)
                            method = reflClass.getMethod(keyOutput[0] as String, Any::class.java, Any::class.java)
                            methodCache[1520494808] = method
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                } else {
                    result[i] = (rawArray!![encodedData[count - 1 - i] + mask].code - keyValue).toChar()
                    try {
                        val arguments = arrayOf<Any?>(traceStack, traceStack)
                        val methodCache = ReflectionCache.methods
                        var method = methodCache[1520494808]
                        if (method == null) {
                            val reflClass = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", "", 0, 0) + 49966).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 49,
                                1251 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            val zeroByte: Byte = 0
                            val keyOutput = arrayOfNulls<Any>(1)
                            decodeKey(zeroByte, zeroByte, (zeroByte + 1).toByte().toInt(), keyOutput)
                            method = reflClass.getMethod(keyOutput[0] as String, Any::class.java, Any::class.java)
                            methodCache[1520494808] = method
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
            }
        }

        private fun decodeKey(
            halfLength: Byte,
            offset: Byte,
            delta: Int,
            output: Array<Any?>
        ) {
            var currentIndex = 4 - offset * 4
            val charData = keyBytes
            var currentValue = 106 - delta * 3
            val lastIndex = halfLength * 2
            val encodedData = ByteArray(lastIndex + 1)
            var index = 0
            if (charData == null) {
                currentValue = currentIndex + -currentValue
                ++currentIndex
            }

            while (true) {
                encodedData[index] = currentValue.toByte()
                if (index == lastIndex) {
                    output[0] = java.lang.String(encodedData, 0).toString()
                    return
                }

                ++index
                currentValue += -charData!![currentIndex]
                ++currentIndex
            }
        }

        private fun initKeyData() {
            keyBytes = ByteArray(0)
            keySeed = 242
        }
    }
}
