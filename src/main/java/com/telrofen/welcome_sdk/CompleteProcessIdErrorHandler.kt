package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import common.VoidResult
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object CompleteProcessIdErrorHandler : Lambda<VoidResult>(1), (Throwable) -> VoidResult {
    private var nameBytes: ByteArray? = byteArrayOf()
    private var nameSeed = 93
    private var decodeTick = 0
    private var decodeBase = 1

    // Rolling counters: evenCounter always stays even and oddCounter odd,
    // so the parity-guarded throws below are never reached.
    private var evenCounter = 0
    private var oddCounter = 1

    private var charKey = -22083642
    private var decodeFromChars = true
    private var decodeFromBytes = true
    private var charTable: CharArray? = charArrayOf()

    init {
        oddCounter = (evenCounter + 99) % 128
    }

    /**
     * Rebuilds a string from the character table, reading the indices from
     * [encodedBytes], [encodedChars] or [encodedIndices] in reverse order.
     */
    private fun decode(
        encodedBytes: String?,
        encodedIndices: IntArray?,
        encodedChars: String?,
        shift: Int,
        out: Array<Any?>
    ) {
        val chars = encodedChars?.toCharArray()
        val bytes = encodedBytes?.toByteArray(Charsets.ISO_8859_1)
        val cursor = DecodeCursor()
        var table = charTable
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            var index = 0
            while (index < length) {
                val source = table[index]
                val value = try {
                    val cache = ReflectionRegistry.methodCache
                    var method = cache[461323083]
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            (TextUtils.indexOf("", '0') + 57514).toChar(),
                            38 - TextUtils.indexOf("", "", 0),
                            View.MeasureSpec.getSize(0) + 114
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[461323083] = method
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = value
                index++
                decodeTick = (decodeBase + 13) % 128
            }
            table = mapped
        }

        val keyValue = try {
            val cache = ReflectionRegistry.methodCache
            var method = cache[38424787]
            if (method == null) {
                val keyClass = ReflectionRegistry.resolveClass(
                    (12232 - AndroidCharacter.getMirror('0').code).toChar(),
                    53 - KeyEvent.getModifierMetaStateMask().toByte(),
                    Color.green(0) + 1329
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, nameOut)
                method = keyClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                cache[38424787] = method
            }
            (method as Method).invoke(null, charKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (decodeFromBytes) {
            cursor.length = bytes!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                val position = cursor.position
                val length = cursor.length
                if (position >= length) {
                    out[0] = String(decoded)
                    return
                }
                decoded[position] = (table!![bytes[length - 1 - position] + shift].code - keyValue).toChar()
                try {
                    val cache = ReflectionRegistry.methodCache
                    var method = cache[1520494808]
                    if (method == null) {
                        val cursorClass = ReflectionRegistry.resolveClass(
                            (49966 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            49 - Color.blue(0),
                            View.MeasureSpec.getMode(0) + 1251
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameOut)
                        method = cursorClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[1520494808] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        if (decodeFromChars) {
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                val position = cursor.position
                val length = cursor.length
                if (position >= length) {
                    out[0] = String(decoded)
                    return
                }
                decodeTick = (decodeBase + 81) % 128
                decoded[position] = (table!![chars[length - 1 - position].code - shift].code - keyValue).toChar()
                try {
                    val cache = ReflectionRegistry.methodCache
                    var method = cache[1520494808]
                    if (method == null) {
                        val cursorClass = ReflectionRegistry.resolveClass(
                            (49966 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            49 - (Process.myPid() shr 22),
                            1251 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameOut)
                        method = cursorClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[1520494808] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        cursor.length = encodedIndices!!.size
        val decoded = CharArray(cursor.length)
        cursor.position = 0
        decodeTick = (decodeBase + 79) % 128
        while (true) {
            val position = cursor.position
            val length = cursor.length
            if (position >= length) {
                break
            }
            decodeTick = (decodeBase + 15) % 128
            decoded[position] = (table!![encodedIndices[length - 1 - position] - shift].code - keyValue).toChar()
            cursor.position = position + 1
        }
        val result = String(decoded)
        decodeTick = (decodeBase + 95) % 128
        out[0] = result
    }

    /**
     * Builds a reflective method name from [nameBytes].
     */
    private fun decodeName(start: Short, base: Byte, length: Byte, out: Array<Any?>) {
        var index = 4 - start * 4
        val size = length * 4 + 1
        val source = nameBytes
        var value = 106 - base * 3
        val output = ByteArray(size)
        var written: Int
        if (source == null) {
            val next = index + 1
            written = 0
            value = -index + value
            index = next
        } else {
            written = 0
        }
        while (true) {
            val count = written + 1
            output[written] = value.toByte()
            if (count == size) {
                out[0] = String(output, Charsets.ISO_8859_1)
                return
            }
            val current = source!![index]
            index++
            written = count
            value = -current + value
        }
    }

    private fun logError(throwable: Throwable) {
        oddCounter = (evenCounter + 29) % 128
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val shift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127
        val out = arrayOfNulls<Any>(1)
        decode("", null, null, shift, out)
        Timber.e(throwable, (out[0] as String).intern())
        val next = evenCounter + 99
        oddCounter = next % 128
        if (next % 2 == 0) {
            val unused = 96 / 0
        }
    }

    override fun invoke(p1: Throwable): VoidResult {
        val next = oddCounter + 101
        evenCounter = next % 128
        val parity = next % 2
        logError(p1)
        val result = VoidResult.INSTANCE
        if (parity != 0) {
            throw NullPointerException()
        }
        evenCounter = (oddCounter + 57) % 128
        return result
    }
}
