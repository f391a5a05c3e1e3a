package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.ReflectionRegistry
import java.lang.reflect.Method

@Keep
public class CameraPermissionDeniedException() :
    PermissionsDeniedException(run {
        val encoded = intArrayOf()
        val length = TextUtils.indexOf("", "") + 39
        val methodArray = arrayOfNulls<Any>(1)
        decryptIntArray(encoded, length, methodArray)
        (methodArray[0] as String).intern()
    }) {
    private companion object {
        private var encodedStrings: ByteArray? = null

        private var keySeed: Int = 0

        private var encodedInts: IntArray? = null

        private var previousState: Int = 0

        private var currentState: Int = 0

        private var stateSeed: Int = 0

        private var nextState: Int = 0

        init {
            initKeys()

            previousState = 0
            currentState = 1
            stateSeed = 0
            nextState = 1
            initEncodedInts()
            stateSeed = (nextState + 67) % 128
        }

        private fun initEncodedInts() {
            encodedInts = intArrayOf()
        }

        private fun initKeys() {
            encodedStrings = byteArrayOf()
            keySeed = 248
        }

        // Builds a method name from [encodedStrings] by adding successive bytes.
        private fun decodeMethodName(i: Short, b: Byte, command: Int, methodArray: Array<Any?>) {
            val bytes = encodedStrings
            var value = 121 - b
            val length = 1 - i * 4
            var index = 4 - command * 3
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value += index
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == length) {
                    methodArray[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = bytes!![index] + value
                index++
            }
        }

        // Decrypts [isIn] two ints at a time in 16 reflective rounds; the first [i] chars form the result.
        private fun decryptIntArray(isIn: IntArray, i: Int, methodArray: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val result = CharArray(isIn.size * 2)
            var key = encodedInts
            if (key != null) {
                val keyLength = key.size
                val transformed = IntArray(keyLength)
                previousState = (currentState + 69) % 128
                for (index in 0 until keyLength) {
                    val value = key[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(value)
                        val cache = ReflectionRegistry.methodCache
                        var method: Any? = cache.get(367204428)
                        if (method == null) {
                            val loadedClass = ReflectionRegistry.loadClass(
                                (-16716441 - Color.rgb(0, 0, 0)).toChar(),
                                28 - TextUtils.lastIndexOf("", '0', 0),
                                2586 - (ViewConfiguration.getTouchSlop() shr 8),
                            ) as Class<*>
                            val offset: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(offset.toShort(), offset, offset.toInt(), nameHolder)
                            method = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            cache.put(367204428, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = decoded
                }
                key = transformed
            }
            val length = key!!.size
            val roundKeys = IntArray(length)
            var sourceKey = encodedInts
            if (sourceKey != null) {
                previousState = (currentState + 1) % 128
                val sourceLength = sourceKey.size
                val transformed = IntArray(sourceLength)
                for (index in 0 until sourceLength) {
                    previousState = (currentState + 101) % 128
                    val value = sourceKey[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(value)
                        val cache = ReflectionRegistry.methodCache
                        var method: Any? = cache.get(367204428)
                        if (method == null) {
                            val loadedClass = ReflectionRegistry.loadClass(
                                (60775 - (android.os.Process.myPid() shr 22)).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 29,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 2586,
                            ) as Class<*>
                            val offset: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(offset.toShort(), offset, offset.toInt(), nameHolder)
                            method = loadedClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            cache.put(367204428, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = decoded
                }
                sourceKey = transformed
            }
            System.arraycopy(sourceKey, 0, roundKeys, 0, length)
            state.position = 0
            while (state.position < isIn.size) {
                val position = state.position
                currentState = (previousState + 5) % 128
                val first = isIn[position]
                val high1 = (first shr 16).toChar()
                block[0] = high1
                val low1 = first.toChar()
                block[1] = low1
                val high2 = (isIn[position + 1] shr 16).toChar()
                block[2] = high2
                val low2 = isIn[position + 1].toChar()
                block[3] = low2
                state.left = (high1.code shl 16) + low1.code
                state.right = (high2.code shl 16) + low2.code
                BlockCipherState.transformKey(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val decoded = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache = ReflectionRegistry.methodCache
                        var method: Any? = cache.get(-1929425715)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val loadedClass = ReflectionRegistry.loadClass(
                                (41736 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                36 - TextUtils.getOffsetAfter("", 0),
                                779 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            ) as Class<*>
                            val offset: Byte = 0
                            val shift = (offset + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeMethodName(offset.toShort(), shift, (shift - 1).toByte().toInt(), nameHolder)
                            method = loadedClass.getMethod(
                                nameHolder[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            cache.put(-1929425715, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = decoded
                }
                val left = state.left
                val right = state.right
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.transformKey(roundKeys)
                val outPosition = state.position
                result[outPosition * 2] = block[0]
                result[outPosition * 2 + 1] = block[1]
                result[outPosition * 2 + 2] = block[2]
                result[outPosition * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionRegistry.methodCache
                    var method: Any? = cache.get(-1154138890)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionRegistry.loadClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 38,
                            409 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(-1154138890, method)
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
