package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import java.util.Arrays

class EncryptedExchange(private val encryptedKey: ByteArray,
                        private val encryptedIv: ByteArray) {

    val key: ByteArray
        get() {
            val i = counterB + 45
            counterA = i % 128
            if (i % 2 != 0) {
                val unused = 8 / 0
            }
            return encryptedKey
        }

    val iv: ByteArray
        get() {
            val i = (counterA + 5) % 128
            counterB = i
            val i2 = i + 87
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return encryptedIv
        }

    override fun equals(other: Any?): Boolean {
        return invokeEquals(arrayOf(this, other), 1973619661, -1973619661, System.identityHashCode(this)) as Boolean
    }

    override fun hashCode(): Int {
        counterB = (counterA + 105) % 128
        val result = Arrays.hashCode(encryptedKey) * 31 + Arrays.hashCode(encryptedIv)
        val i = counterA + 57
        counterB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        val hexKey = Arrays.toString(encryptedKey)
        val hexIv = Arrays.toString(encryptedIv)
        val sb = StringBuilder(78)
        val length = 31 - View.resolveSize(0, 0)
        val out = arrayOfNulls<Any>(1)
        decryptString("", length, out)
        val sb1 = sb.append((out[0] as String).intern()).append(hexKey)
        val length2 = -16777202 - Color.rgb(0, 0, 0)
        val out2 = arrayOfNulls<Any>(1)
        decryptString("", length2, out2)
        val sb2 = sb1.append((out2[0] as String).intern()).append(hexIv)
        val length3 = (ViewConfiguration.getPressedStateDuration() shr 16) + 1
        val out3 = arrayOfNulls<Any>(1)
        decryptString("", length3, out3)
        val sbToString = sb2.append((out3[0] as String).intern()).toString()
        counterA = (counterB + 49) % 128
        return sbToString
    }

    companion object {

        private val nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 0

        // Counters driving the parity checks
        private var decryptCounterA = 0
        private var decryptCounterB = 1
        private var counterA = 0
        private var counterB = 1

        private var roundKeyC = '\u041b'
        private var roundKeyB = '\u8e09'
        private var roundKeyA = '\u753e'
        private var roundKeyD = '\u8573'

        init {
            nameSeed = 249
        }

        private fun equalsImpl(args: Array<Any?>): Any {
            val exchange = args[0] as EncryptedExchange
            val o = args[1]
            val i = counterB + 61
            var i1 = i % 128
            counterA = i1
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            if (exchange === o) {
                i1 += 105
                counterB = i1 % 128
                return true
            }
            if (exchange.javaClass != o?.javaClass) {
                return false
            }
            val other = o as EncryptedExchange
            if (!Arrays.equals(exchange.encryptedKey, other.encryptedKey)) {
                val i2 = counterA + 77
                counterB = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (!Arrays.equals(exchange.encryptedIv, other.encryptedIv)) {
                val i2 = counterA + 115
                counterB = i2 % 128
                if (i2 % 2 == 0) {
                    return true
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun invokeEquals(
            args: Array<Any?>,
            i: Int,
            i2: Int,
            i3: Int
        ): Any {
            return equalsImpl(args)
        }

        // Decrypts the string in two-char blocks over 16 rounds; the round functions are looked up by reflection.
        private fun decryptString(
            s: String?,
            i: Int,
            objArr: Array<Any?>
        ) {
            val cArr: CharArray?
            if (s != null) {
                val i3 = decryptCounterA + 105
                decryptCounterB = i3 % 128
                if (i3 % 2 == 0) {
                    s.toCharArray()
                    throw NullPointerException()
                }
                cArr = s.toCharArray()
            } else {
                cArr = null
            }
            val cursor = CharCursor()
            val cArr2 = CharArray(cArr!!.size)
            cursor.index = 0
            val cArr3 = CharArray(2)
            while (true) {
                val index = cursor.index
                if (index >= cArr.size) {
                    break
                }
                cArr3[0] = cArr[index]
                cArr3[1] = cArr[index + 1]
                var i4 = 58224
                var i5 = 0
                while (i5 < 16) {
                    decryptCounterB = (decryptCounterA + 97) % 128
                    val c = cArr3[1]
                    val c1 = cArr3[0]
                    val mixed = (c1.code + i4) xor
                            ((c1.code shl 4) + (roundKeyA.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val shifted = c1.code ushr 5
                    val charValue: Char
                    try {
                        val callArgs = arrayOf<Any?>(c.code, mixed, shifted, roundKeyC.code)
                        var method = ReflectionCache.methodCache.get(-1236719285)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val loaded = ReflectionCache.loadClass(
                                (java.lang.Long.signum(packedPositionForGroup) + 20017).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37,
                                668 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1, (b1 - 1).toByte().toInt(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(name, intType, intType, intType, intType)
                            ReflectionCache.methodCache.put(-1236719285, method)
                        }
                        charValue = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cArr3[1] = charValue
                    val c2 = cArr3[0]
                    val mixed2 = (charValue.code + i4) xor
                            ((charValue.code shl 4) + (roundKeyB.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val shifted2 = charValue.code ushr 5
                    val charValue1: Char
                    try {
                        val callArgs = arrayOf<Any?>(c2.code, mixed2, shifted2, roundKeyD.code)
                        var method = ReflectionCache.methodCache.get(-1236719285)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val c3 = (java.lang.Long.signum(elapsedCpuTime) + 20016).toChar()
                            val i7 = 37 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val loaded = ReflectionCache.loadClass(
                                c3, i7,
                                669 - java.lang.Long.signum(zoomControlsTimeout)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1, (b1 - 1).toByte().toInt(), nameOut)
                            val name = nameOut[0] as String
                            val intType = Int::class.javaPrimitiveType
                            method = loaded.getMethod(name, intType, intType, intType, intType)
                            ReflectionCache.methodCache.put(-1236719285, method)
                        }
                        charValue1 = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cArr3[0] = charValue1
                    i4 -= 40503
                    i5++
                }
                val index1 = cursor.index
                cArr2[index1] = cArr3[0]
                cArr2[index1 + 1] = cArr3[1]
                try {
                    val callArgs = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache.get(-2138556925)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2233
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(b.toShort(), b1, b1.toInt(), nameOut)
                        method = loaded.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2138556925, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decryptCounterA = (decryptCounterB + 99) % 128
            }
            objArr[0] = String(cArr2, 0, i)
        }

        // Builds a method name from the name bytes, one char per byte.
        private fun decodeString(
            s: Short,
            b: Byte,
            i: Int,
            objArr: Array<Any?>
        ) {
            var i1 = b + 118
            var i2 = 3 - s * 3
            val bArr = nameBytes
            val i3 = i * 4
            val bArr2 = ByteArray(i3 + 1)
            var i4: Int
            if (bArr == null) {
                i4 = 0
                i1 = i3 + i1
            } else {
                i4 = 0
            }
            while (true) {
                bArr2[i4] = i1.toByte()
                if (i4 == i3) {
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                i2++
                i4++
                i1 += bArr!![i2]
            }
        }
    }
}
