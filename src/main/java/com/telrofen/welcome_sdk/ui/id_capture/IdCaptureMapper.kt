package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.DecodeState4
import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.commons.utils.Side
import com.telrofen.welcome_sdk.data.DocumentType
import loader.ReflectionCache
import java.lang.reflect.Method

private val keyBytes: ByteArray? = byteArrayOf()

private val encodedChars: CharArray = charArrayOf()

private const val DECODE_KEY: Long = 2331172745950243709L

// Expands a short key used for the runtime method lookups below.
private fun readKey(count: Int, start: Short, base: Int): String {
    var position = start + 4
    var value = 99 - base
    val source = keyBytes
    val last = count * 2
    val bytes = ByteArray(last + 1)
    var index = -1
    if (source == null) {
        value = position + last
        index = -1
    }
    while (true) {
        index++
        position++
        bytes[index] = value.toByte()
        if (index == last) {
            return java.lang.String(bytes, 0).toString()
        }
        value += source!![position]
    }
}

// Decodes an obfuscated string and stores it in out[0].
private fun decodeChars(i: Int, i1: Int, c: Char, os: Array<Any?>) {
    val state = DecodeState4()
    val longs = LongArray(i)
    state.index = 0

    while (state.index < i) {
        val d = state.index
        val ch = encodedChars[i1 + d]
        val l: Long = try {
            var method = ReflectionCache.getCached(841871394)
            if (method == null) {
                method = ReflectionCache.resolve(
                    (Process.myPid() shr 22).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 855,
                    TextUtils.indexOf("", '0') + 20,
                    -210800563,
                    readKey(0, (-1).toShort(), 1),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                )
            }
            (method as Method).invoke(null, ch.code) as Long
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
        val l1 = d.toLong()
        val e1 = DECODE_KEY
        val value: Long = try {
            var method = ReflectionCache.getCached(-2031050098)
            if (method == null) {
                method = ReflectionCache.resolve(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    1542 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                    java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 19,
                    1202856673,
                    readKey(0, (-1).toShort(), 0),
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                    ),
                )
            }
            (method as Method).invoke(null, l, l1, e1, c.code) as Long
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
        longs[d] = value
        try {
            var method = ReflectionCache.getCached(1609046058)
            if (method == null) {
                method = ReflectionCache.resolve(
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    329 - TextUtils.getTrimmedLength(""),
                    19 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    -1632987067,
                    readKey(0, (-1).toShort(), 2),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
    }
    val chars = CharArray(i)
    state.index = 0

    while (state.index < i) {
        chars[state.index] = longs[state.index].toInt().toChar()
        try {
            var method = ReflectionCache.getCached(1609046058)
            if (method == null) {
                method = ReflectionCache.resolve(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    328 - ImageFormat.getBitsPerPixel(0),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 19,
                    -1632987067,
                    readKey(0, (-1).toShort(), 2),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                )
            }
            (method as Method).invoke(null, state, state)
        } catch (exception: Throwable) {
            throw exception.cause ?: exception
        }
    }

    os[0] = String(chars)
}

private fun mapDocumentType(idType: String?, side: Side?): DocumentType {
    return if (idType == "") {
        when (side) {
            Side.FRONT -> DocumentType.FRONT_ID
            Side.BACK -> DocumentType.BACK_ID
            else -> DocumentType.NONE
        }
    } else {
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(
            ExpandableListView.getPackedPositionGroup(0L) + 8,
            ViewConfiguration.getMinimumFlingVelocity() shr 16,
            TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
            decoded,
        )
        if (idType == (decoded[0] as String).intern()) DocumentType.PASSPORT else DocumentType.NONE
    }
}

val CaptureInfo.documentType: DocumentType
    get() = mapDocumentType(idType, side)

val DocumentAnalysisEvent.IdTypeExtracted.documentType: DocumentType
    get() = mapDocumentType(idType, side)
