package com.telrofen.welcome_sdk.commons

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.saveLayer
import java.lang.reflect.Method
import timber.log.Timber

internal object AwaitUploadStartErrorHandler : (Throwable) -> Unit {
    private var xorKeyC: Char = '\u0000'
    private var xorKeyA: Long = 0x0L
    private var xorKeyB: Int = 0x0
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var stateD: Int = 1
    private var stateC: Int = 0
    private var encodedBytes: ByteArray? = null
    private var initialOffset: Int = 0x0

    init {
        initEncodedBytes()
        stateA = 0
        stateB = 1
        stateC = 0
        stateD = 1
        initXorKeys()
        val next = stateC + 21
        stateD = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Builds a method name from the seed bytes, one byte per step.
    private fun decodeLookupName(key1: Short, key2: Short, length: Short, destination: Array<Any?>) {
        var lookupValue = key2 * 2 + 112
        val size = 1 - length * 3
        val source = encodedBytes
        var sourceIndex = 4 - key1 * 3
        val bytes = ByteArray(size)
        var position = 0
        if (source == null) {
            lookupValue += size
            sourceIndex++
        }
        while (true) {
            bytes[position] = lookupValue.toByte()
            if (++position == size) {
                destination[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            lookupValue += source!![sourceIndex]
            sourceIndex++
        }
    }

    // Decodes a string with a key stream produced by reflectively resolved helpers, cached by key.
    private fun decodeString(encryptedString: String?, keyInts: String?, keyLen: Int, initialXor: Char, operationKey: String?, destination: Array<Any?>) {
        val keySeed = if (operationKey != null) {
            stateB = (stateA + 53) % 128
            operationKey.toCharArray()
        } else {
            null
        }
        val key = if (keyInts != null) {
            stateA = (stateB + 37) % 128
            val chars = keyInts.toCharArray()
            stateB = (stateA + 97) % 128
            chars
        } else {
            null
        }
        val encrypted = if (encryptedString != null) {
            val next = stateA + 57
            stateB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            encryptedString.toCharArray()
        } else {
            null
        }

        val dataBlock = Approval()
        val array4 = key!!
        val obfuscatedKey = CharArray(array4.size)
        val array2 = encrypted!!
        val keyString = CharArray(array2.size)
        System.arraycopy(array4, 0, obfuscatedKey, 0, array4.size)
        System.arraycopy(array2, 0, keyString, 0, array2.size)
        obfuscatedKey[0] = (obfuscatedKey[0].code xor initialXor.code).toChar()
        keyString[2] = (keyString[2].code + keyLen).toChar()
        val operation = keySeed!!
        val dataOutput = CharArray(operation.size)

        dataBlock.CipherOutputStream = 0
        while (dataBlock.CipherOutputStream < dataOutput.size) {
            stateA = (stateB + 63) % 128
            try {
                val methodCache = saveLayer.methodCache
                var firstIndexMethod = methodCache.get(-458354015)
                if (firstIndexMethod == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val lookupClass = saveLayer.getDateOfExpiryCheckDigit(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        78 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        447 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(0, 2, 0, name)
                    firstIndexMethod = lookupClass.getMethod(name[0] as String, Any::class.java)
                    methodCache.put(-458354015, firstIndexMethod)
                }
                val firstIndex = (firstIndexMethod as Method).invoke(null, dataBlock) as Int

                var secondIndexMethod = methodCache.get(-1753980120)
                if (secondIndexMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val lookupChar = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                    val lookupOffset = 45 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val lookupClass = saveLayer.getDateOfExpiryCheckDigit(
                        lookupChar,
                        lookupOffset,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1412
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(0, 1, 0, name)
                    secondIndexMethod = lookupClass.getMethod(name[0] as String, Any::class.java)
                    methodCache.put(-1753980120, secondIndexMethod)
                }
                val secondIndex = (secondIndexMethod as Method).invoke(null, dataBlock) as Int

                val hashVal1 = obfuscatedKey[dataBlock.CipherOutputStream % 4].code * 32718
                val index2 = keyString[firstIndex]
                var stepMethod = methodCache.get(559439918)
                if (stepMethod == null) {
                    val lookupChar = (20579 - View.resolveSize(0, 0)).toChar()
                    val lookupOffset = 54 - KeyEvent.getModifierMetaStateMask().toByte()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val lookupClass = saveLayer.getDateOfExpiryCheckDigit(
                        lookupChar,
                        lookupOffset,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 354
                    ) as Class<*>
                    val parameterTypes = arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    stepMethod = lookupClass.getMethod("", *parameterTypes)
                    methodCache.put(559439918, stepMethod)
                }
                (stepMethod as Method).invoke(null, dataBlock, hashVal1, index2.code)

                val hashVal2 = obfuscatedKey[secondIndex].code * 32718
                val index1 = keyString[firstIndex]
                var mixMethod = methodCache.get(848767075)
                if (mixMethod == null) {
                    val lookupChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 7822).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val lookupClass = saveLayer.getDateOfExpiryCheckDigit(
                        lookupChar,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31,
                        2943 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(0, 0, 0, name)
                    val parameterTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    mixMethod = lookupClass.getMethod(name[0] as String, *parameterTypes)
                    methodCache.put(848767075, mixMethod)
                }
                val mixedChar = (mixMethod as Method).invoke(null, hashVal2, index1.code) as Char

                keyString[secondIndex] = mixedChar
                val keyChar = dataBlock.OverlayImagePainter
                obfuscatedKey[secondIndex] = keyChar
                val position = dataBlock.CipherOutputStream
                dataOutput[position] = ((keyChar.code xor operation[position].code).toLong()
                        xor (xorKeyA xor 0xe2c7dbf53e073e88u.toLong())
                        xor (xorKeyB.toLong() xor 0xe2c7dbf53e073e88u.toLong()).toInt().toLong()
                        xor (xorKeyC.code.toLong() xor 0xe2c7dbf53e073e88u.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                dataBlock.CipherOutputStream = position + 1
            } catch (e: Throwable) {
                // Reflective calls wrap the real failure; rethrow the underlying cause.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        destination[0] = String(dataOutput)
    }

    private fun initEncodedBytes() {
        encodedBytes = byteArrayOf()
        initialOffset = 0x86
    }

    private fun initXorKeys() {
        xorKeyA = 222618091415577821L
        xorKeyB = 1040662152
        xorKeyC = '\u3e88'
    }

    override fun invoke(p1: Throwable) {
        stateD = (stateC + 25) % 128
        cancel(p1)
        val next = stateC + 63
        stateD = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun cancel(p1: Throwable) {
        val branch = stateC + 13
        stateD = branch % 128
        if (branch % 2 == 0) {
            val logger = Timber.Forest
            val negativeShift = (ViewConfiguration.getTouchSlop() shl 8) * 707898275
            val key = (29533 / TextUtils.lastIndexOf("", '\u000c')).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString("", "", negativeShift, key, "", result)
            val key2 = (result[0] as String).intern()
            logger.e(p1, key2)
        } else {
            val logger = Timber.Forest
            val negativeShift = 707898275 - (ViewConfiguration.getTouchSlop() shr 8)
            val key = (9440 - TextUtils.lastIndexOf("", '0')).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString("", "", negativeShift, key, "", result)
            val key2 = (result[0] as String).intern()
            logger.e(p1, key2)
        }
        val next = stateD + 9
        stateC = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

}
