package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.ReflectionLoader
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object CleanupThrowableLogger : Lambda<Unit>(1), (Throwable) -> Unit {

    // Cache keys of the reflectively loaded cipher methods
    private const val ROUND_METHOD_KEY = -1236719285
    private const val ADVANCE_METHOD_KEY = -2138556925

    // Table from which the cipher method names are decoded
    private val nameTable: ByteArray = byteArrayOf()

    private val firstKey = '\u3650'
    private val secondKey = '\u58b5'
    private val thirdKey = '\u6715'
    private val fourthKey = '\ue1d9'

    /**
     * Logs the throwable passed to the cleanup callback.
     */
    override fun invoke(p1: Throwable) {
        logError(p1)
    }

    /**
     * Logs the supplied throwable with timber.
     */
    private fun logError(e: Throwable) {
        val conversion = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val length = (if (conversion > 0.0) 1 else if (conversion == 0.0) 0 else -1) + 24
        Timber.e(e, decrypt("", length).intern())
    }

    /**
     * Decrypts [encrypted] two characters at a time and returns the first [length] characters.
     */
    private fun decrypt(encrypted: String, length: Int): String {
        val source = encrypted.toCharArray()
        val cursor = CipherCursor()
        val result = CharArray(source.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < source.size) {
            val position = cursor.position
            block[0] = source[position]
            block[1] = source[position + 1]
            var sum = 58224
            for (round in 0 until 16) {
                val right = block[1]
                val left = block[0]
                val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstKey.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val newRight = try {
                    val roundMethod = cachedMethod(ROUND_METHOD_KEY) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionLoader.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 20018).toChar(),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 36,
                            668 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        val intClass = Int::class.javaPrimitiveType
                        owner.getMethod(decodeName(0, 0, 0), intClass, intClass, intClass, intClass)
                    }
                    roundMethod.invoke(null, right.code, leftMix, leftShift, secondKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[1] = newRight
                val oldLeft = block[0]
                val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (thirdKey.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                val rightShift = newRight.code ushr 5
                val newLeft = try {
                    val roundMethod = cachedMethod(ROUND_METHOD_KEY) {
                        val owner = ReflectionLoader.loadClass(
                            (Color.argb(0, 0, 0, 0) + 20017).toChar(),
                            36 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 668
                        ) as Class<*>
                        val intClass = Int::class.javaPrimitiveType
                        owner.getMethod(decodeName(0, 0, 0), intClass, intClass, intClass, intClass)
                    }
                    roundMethod.invoke(null, oldLeft.code, rightMix, rightShift, fourthKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
            }
            val written = cursor.position
            result[written] = block[0]
            result[written + 1] = block[1]
            // moves the cursor to the next block
            try {
                val advanceMethod = cachedMethod(ADVANCE_METHOD_KEY) {
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = ReflectionLoader.loadClass(
                        ((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 1).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 30,
                        2233 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>
                    owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                }
                advanceMethod.invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(result, 0, length)
    }

    /**
     * Returns the method cached under [key], looking it up and caching it first if needed.
     */
    private fun cachedMethod(key: Int, lookup: () -> Method): Method {
        val cache = ReflectionLoader.methodCache
        var method = cache[key]
        if (method == null) {
            method = lookup()
            cache[key] = method
        }
        return method as Method
    }

    /**
     * Decodes a method name from [nameTable].
     */
    private fun decodeName(offset: Int, seed: Int, count: Int): String {
        var value = 119 - seed
        var index = offset * 2 + 4
        val bytes = ByteArray(1 - count * 4)
        val last = 0 - count * 4
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                break
            }
            position++
            val delta = nameTable[index]
            index++
            value -= delta
        }
        // each byte becomes one character with a zero high byte
        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
