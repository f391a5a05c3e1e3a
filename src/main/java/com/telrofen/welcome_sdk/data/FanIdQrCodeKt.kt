package com.telrofen.welcome_sdk.data

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

private var s: ByteArray? = ByteArray(0)
private val `fun`: Int = 6
private var coil: Int = 0
private var `val`: Int = 1
private var used: Int = 0
private var that: Int = 1
private var logLevel: Long = 962651999532607788L

// Builds a reflection method name from the byte table s.
private fun contactDuplicates(kind: Short, b: Int, argID: Byte, mLevel: Array<Any?>) {
    var arg = 4 - argID * 2
    val arg4 = kind * 4
    val bArr = s
    var i6: Int = b * 2 + 102
    val bArr2: ByteArray = ByteArray(arg4 + 1)
    var i5: Int = 0
    if (bArr == null) {
        i6 = arg4 + i6
        arg++
    }

    while (true) {
        bArr2[i5] = i6.toByte()
        if (i5 == arg4) {
            // Each byte becomes the char with the same low eight bits.
            mLevel[0] = String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
            return
        }
        i5++
        i6 += bArr!![arg]
        arg++
    }
}

// Decodes an obfuscated string and stores the result in mLevel[0].
private fun decodeString(kind: String?, i: Int, mLevel: Array<Any?>) {
    val input: CharArray?
    if (kind != null) {
        val counter = `val` + 31
        coil = counter % 128
        if (counter % 2 != 0) {
            kind.toCharArray()
            throw NullPointerException()
        }
        input = kind.toCharArray()
    } else {
        input = null
    }
    val previewView: PreviewView = PreviewView()
    val decoded = PreviewView.decrypt(logLevel xor 0xec5ef1ee8a8567b6uL.toLong(), input, i)
    previewView.index = 4
    `val` = (coil + 97) % 128
    while (previewView.index < decoded.size) {
        val position = previewView.index
        previewView.offset = position - 4
        val obj: Long = (decoded[position].code xor decoded[position % 4].code).toLong()
        val offset: Long = (position - 4).toLong()
        val key = logLevel
        val charValue: Char = try {
            val args = arrayOf<Any?>(obj, offset, key)
            val cache = ReflectionCache.methodCache
            var method: Any? = cache[1383799024]
            if (method == null) {
                val decoderClass = ReflectionCache.loadClass(
                    (20579 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 55,
                    354 - Process.getGidForName("")
                ) as Class<*>
                val longType: Class<*> = java.lang.Long.TYPE
                method = decoderClass.getMethod("", longType, longType, longType)
                cache[1383799024] = method
            }
            (method as Method).invoke(null, *args) as Char
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        decoded[position] = charValue
        try {
            val args = arrayOf<Any?>(previewView, previewView)
            val cache = ReflectionCache.methodCache
            var method: Any? = cache[-1783908807]
            if (method == null) {
                val length = PointF.length(0.0f, 0.0f)
                val stepClass = ReflectionCache.loadClass(
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                    55 - ((Process.getThreadPriority(0) + 20) shr 6),
                    2028 - View.MeasureSpec.makeMeasureSpec(0, 0)
                ) as Class<*>
                val zero: Byte = 0
                val nameHolder = arrayOfNulls<Any>(1)
                contactDuplicates(zero.toShort(), zero.toInt(), zero, nameHolder)
                method = stepClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                cache[-1783908807] = method
            }
            (method as Method).invoke(null, *args)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }
    mLevel[0] = String(decoded, 4, decoded.size - 4)
}

fun FanIdQrCode.toMap(): Map<String, String> {
    that = (used + 103) % 128
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val templateKey = arrayOfNulls<Any>(1)
    decodeString("", if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1, templateKey)
    val templatePair = (templateKey[0] as String).intern() to this.template
    val customerIdKey = arrayOfNulls<Any>(1)
    decodeString("", -1 - TextUtils.lastIndexOf("", '0', 0, 0), customerIdKey)
    val customerIdPair = (customerIdKey[0] as String).intern() to this.customerId
    val nameKey = arrayOfNulls<Any>(1)
    decodeString("", (Process.getThreadPriority(0) + 20) shr 6, nameKey)
    val namePair = (nameKey[0] as String).intern() to this.name
    val elapsedCpuTime = Process.getElapsedCpuTime()
    val dateOfBirthKey = arrayOfNulls<Any>(1)
    decodeString("", 1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), dateOfBirthKey)
    val dateOfBirthPair = (dateOfBirthKey[0] as String).intern() to this.dateOfBirth
    val clientIdKey = arrayOfNulls<Any>(1)
    decodeString("", ViewConfiguration.getKeyRepeatTimeout() shr 16, clientIdKey)
    val clientIdPair = (clientIdKey[0] as String).intern() to this.clientID
    val ticketNumberKey = arrayOfNulls<Any>(1)
    decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() shr 24, ticketNumberKey)
    val ticketNumberPair = (ticketNumberKey[0] as String).intern() to this.ticketNumber
    val sectionKey = arrayOfNulls<Any>(1)
    decodeString("", -1 - Process.getGidForName(""), sectionKey)
    val map: Map<String, String> = mapOf(
        templatePair,
        customerIdPair,
        namePair,
        dateOfBirthPair,
        clientIdPair,
        ticketNumberPair,
        (sectionKey[0] as String).intern() to this.section
    )
    val that_Size: Int = that + 99
    used = that_Size % 128
    if (that_Size % 2 != 0) {
        throw NullPointerException()
    }
    return map
}
