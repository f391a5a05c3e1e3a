package com.telrofen.welcome_sdk.data.remote.beans

import common.Pair2
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.saveLayer
import com.telrofen.welcome_sdk.setMaxEms
import java.lang.reflect.Method

class WrappedResponseDocumentScan private constructor(
    documentScanPair: Pair2<out ResponseSuccess, out IResponseDocumentScan>?,
    error: Throwable?
) {
    @Suppress("UNCHECKED_CAST")
    private val documentScanPair: Pair2<ResponseSuccess, IResponseDocumentScan>? =
        documentScanPair as Pair2<ResponseSuccess, IResponseDocumentScan>?
    private val error: Throwable? = error

    // Bit 1 of the mask drops the pair, bit 2 drops the error.
    constructor(
        documentScanPair: Pair2<out ResponseSuccess, out IResponseDocumentScan>?,
        error: Throwable?,
        mask: Int
    ) : this(
        if ((mask and 1) != 0) null else documentScanPair,
        if ((mask and 2) != 0) null else error
    )

    constructor() : this(null, null, 3)

    @Suppress("UNCHECKED_CAST")
    val dateOfExpiryCheckDigit: Pair2<ResponseSuccess, IResponseDocumentScan>?
        get() = getDateOfExpiryCheckDigit(
            arrayOf<Any?>(this),
            -531853887,
            531853887,
            System.identityHashCode(this)
        ) as Pair2<ResponseSuccess, IResponseDocumentScan>?

    fun cancel(): Throwable? {
        val counter = phaseC
        val error = this.error
        val step = counter + 79
        phaseD = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return error
    }

    override fun equals(other: Any?): Boolean {
        val counter = phaseC
        val step = counter + 121
        var next = step % 128
        phaseD = next
        if (step % 2 == 0) {
            // Always throws ArithmeticException.
            val unreachable = 44 / 0
        }
        if (this === other) {
            next += 21
            phaseC = next % 128
            return next % 2 == 0
        }
        if (other !is WrappedResponseDocumentScan) {
            val shifted = counter + 79
            phaseD = shifted % 128
            return shifted % 2 == 0
        }
        if (documentScanPair != other.documentScanPair) {
            return false
        }
        if (error != other.error) {
            val errorStep = phaseD + 119
            phaseC = errorStep % 128
            if (errorStep % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val pair = documentScanPair
        var errorHash = 0
        val pairHash: Int
        if (pair == null) {
            phaseD = (phaseC + 95) % 128
            pairHash = 0
        } else {
            pairHash = pair.hashCode()
            phaseD = (phaseC + 21) % 128
        }
        val result = pairHash * 31
        val error = this.error
        if (error == null) {
            val step = phaseC + 3
            phaseD = step % 128
            if (step % 2 == 0) {
                errorHash = 1
            }
        } else {
            errorHash = error.hashCode()
        }
        return result + errorHash
    }

    override fun toString(): String {
        val pair = documentScanPair
        val error = this.error
        val builder = StringBuilder(86)
        val prefixParams = intArrayOf()
        val prefix = arrayOfNulls<Any>(1)
        decode(true, prefixParams, "", prefix)
        val withPair = builder.append((prefix[0] as String).intern()).append(pair)
        val separatorParams = intArrayOf()
        val separator = arrayOfNulls<Any>(1)
        decode(false, separatorParams, "", separator)
        val withError = withPair.append((separator[0] as String).intern()).append(error)
        val suffixParams = intArrayOf()
        val suffix = arrayOfNulls<Any>(1)
        decode(false, suffixParams, "", suffix)
        val result = withError.append((suffix[0] as String).intern()).toString()
        phaseC = (phaseD + 29) % 128
        return result
    }

    companion object {
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0
        private var decodedChars: CharArray? = null
        private var phaseA: Int = 0
        private var phaseB: Int = 0
        private var phaseC: Int = 0
        private var phaseD: Int = 1

        private fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyOffset = 248
        }

        private fun initDecodedChars() {
            decodedChars = charArrayOf()
        }

        init {
            initKeyBytes()
            phaseA = 0
            phaseB = 1
            phaseC = 0
            phaseD = 1
            initDecodedChars()
            phaseC = (phaseD + 65) % 128
        }

        @JvmStatic
        fun getDateOfExpiryCheckDigit(args: Array<Any?>, selector: Int, check: Int, identityHash: Int): Any? {
            val scan = args[0] as WrappedResponseDocumentScan
            val counter = phaseD
            phaseC = (counter + 81) % 128
            val pair = scan.documentScanPair
            phaseC = (counter + 95) % 128
            return pair
        }

        private fun decodeName(lengthSeed: Short, startSeed: Int, valueSeed: Int, out: Array<Any?>) {
            val source = keyBytes
            var sourceIndex = 3 - startSeed * 2
            var value = 113 - valueSeed
            val doubled = lengthSeed * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            if (source == null) {
                value += -last
            }

            while (true) {
                bytes[position] = value.toByte()
                sourceIndex++
                if (position == last) {
                    out[0] = String(CharArray(bytes.size) { index -> bytes[index].toInt().and(255).toChar() })
                    return
                }
                val current = source!![sourceIndex]
                position++
                value += -current
            }
        }

        // Characters are transformed through reflectively loaded helpers, cached by key.
        private fun decode(reverse: Boolean, params: IntArray, mask: String?, out: Array<Any?>) {
            phaseB = (phaseA + 87) % 128
            val maskBytes = mask?.toByteArray(charset(""))
            val cursor = setMaxEms()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = decodedChars
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    phaseB = (phaseA + 119) % 128
                    val current = table[index]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        val cache = saveLayer.methodCache
                        var method = cache[1627848504]
                        if (method == null) {
                            method = (saveLayer.getDateOfExpiryCheckDigit(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                58 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                ViewConfiguration.getScrollBarFadeDuration() shr 16
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[1627848504] = method
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = value
                }
                table = converted
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (maskBytes != null) {
                val decoded = CharArray(length)
                cursor.getDateOfExpiryCheckDigit = 0
                var previous = '\u0000'
                while (true) {
                    val position = cursor.getDateOfExpiryCheckDigit
                    if (position >= length) {
                        chars = decoded
                        break
                    }
                    if (maskBytes[position] == 1.toByte()) {
                        val current = chars[position]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = saveLayer.methodCache
                            var method = cache[470050379]
                            if (method == null) {
                                val helperClass = saveLayer.getDateOfExpiryCheckDigit(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    78 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 448
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero.toInt(), (zero + 3).toByte().toInt(), nameHolder)
                                val name = nameHolder[0] as String
                                method = helperClass.getMethod(
                                    name,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[470050379] = method
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val current = chars[position]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = saveLayer.methodCache
                            var method = cache[450699026]
                            if (method == null) {
                                val helperClass = saveLayer.getDateOfExpiryCheckDigit(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 47,
                                    1413 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero.toInt(), (zero + 5).toByte().toInt(), nameHolder)
                                val name = nameHolder[0] as String
                                method = helperClass.getMethod(
                                    name,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[450699026] = method
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    previous = decoded[cursor.getDateOfExpiryCheckDigit]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = saveLayer.methodCache
                        var method = cache[1328369003]
                        if (method == null) {
                            val helperClass = saveLayer.getDateOfExpiryCheckDigit(
                                (25814 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 27,
                                526 - Color.green(0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), zero.toInt(), nameHolder)
                            method = helperClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            cache[1328369003] = method
                        }
                        // Advances the cursor position.
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.getDateOfExpiryCheckDigit = 0
                phaseA = (phaseB + 17) % 128
                while (true) {
                    val position = cursor.getDateOfExpiryCheckDigit
                    if (position >= length) {
                        break
                    }
                    reversed[position] = chars[length - position - 1]
                    cursor.getDateOfExpiryCheckDigit = position + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                var next = 0
                while (true) {
                    cursor.getDateOfExpiryCheckDigit = next
                    val position = cursor.getDateOfExpiryCheckDigit
                    if (position >= length) {
                        break
                    }
                    phaseB = (phaseA + 111) % 128
                    chars[position] -= params[2]
                    next = position + 1
                }
            }
            out[0] = String(chars)
        }
    }
}
