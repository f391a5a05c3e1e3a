package com.telrofen.welcome_sdk

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import timber.log.Timber

internal object DocumentScanErrorLogger : Lambda<Unit>(1), Function1<Throwable, Unit> {
    private var decodeTable: ByteArray? = null
    private var nextCursor: Int = 1
    private var keyMask: Long = -6830628476156773788L
    private var decodeKey: Int = 41
    // Control-flow counters
    private var invokeCounter: Int = 1
    private var logCounter: Int = 0
    private var cursor: Int = 0

    init {
        decodeTable = byteArrayOf()
        decodeKey = 41
        cursor = 0
        nextCursor = 1
        logCounter = 0
        invokeCounter = 1
        keyMask = -6830628476156773788L
        val i = logCounter + 97
        invokeCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun logFailure(e: Throwable) {
        logCounter = (invokeCounter + 21) % 128
        val forest = Timber.Forest
        val i = 12809 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val os = arrayOfNulls<Any>(1)
        decodeString("", i, os)
        forest.e(e, (os[0] as String).intern())
        val i1 = invokeCounter + 43
        logCounter = i1 % 128
        if (i1 % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    // Decodes a string by passing each character through reflectively resolved, cached methods.
    private fun decodeString(s: String?, i: Int, os: Array<Any?>) {
        val i1 = cursor
        nextCursor = (i1 + 91) % 128
        val cArr: CharArray?
        if (s != null) {
            nextCursor = (i1 + 3) % 128
            cArr = s.toCharArray()
        } else {
            cArr = null
        }
        val state = DecodeState()
        state.seed = i
        val length = cArr!!.size
        val jArr = LongArray(length)
        state.index = 0
        while (state.index < cArr.size) {
            val i2 = state.index
            val c = cArr[i2]
            val longValue: Long = try {
                val objArr = arrayOfNulls<Any>(3)
                objArr[2] = state
                objArr[1] = state
                objArr[0] = c.code
                val methods = MethodCache.methods
                var method = methods.get(480026441)
                if (method == null) {
                    val c1 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = MethodCache.resolveClass(
                        c1,
                        41 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                        984 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2, (b2 + 1).toByte().toShort(), nameHolder)
                    method = cls.getMethod(
                        nameHolder[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    methods.put(480026441, method)
                }
                (method as Method).invoke(null, *objArr) as Long
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            jArr[i2] = longValue xor (keyMask xor 0x41ddf13b7df3c3f3L)
            try {
                val objArr = arrayOf<Any?>(state, state)
                val methods = MethodCache.methods
                var method = methods.get(-1938132290)
                if (method == null) {
                    val cls = MethodCache.resolveClass(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        30 - Color.blue(0),
                        View.resolveSize(0, 0) + 1998
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2, b2.toShort(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    methods.put(-1938132290, method)
                }
                (method as Method).invoke(null, *objArr)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        val cArr2 = CharArray(length)
        state.index = 0
        while (state.index < cArr.size) {
            val i3 = state.index
            cArr2[i3] = jArr[i3].toInt().toChar()
            try {
                val objArr = arrayOf<Any?>(state, state)
                val methods = MethodCache.methods
                var method = methods.get(-1938132290)
                if (method == null) {
                    val cls = MethodCache.resolveClass(
                        Color.green(0).toChar(),
                        View.MeasureSpec.getMode(0) + 30,
                        TextUtils.indexOf("", "") + 1998
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2, b2.toShort(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    methods.put(-1938132290, method)
                }
                (method as Method).invoke(null, *objArr)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        val s1 = String(cArr2)
        val i4 = cursor + 7
        nextCursor = i4 % 128
        if (i4 % 2 == 0) {
            34 / 0
        }
        os[0] = s1
    }

    private fun decodeName(s: Short, b: Byte, s2: Short, objArr: Array<Any?>) {
        var i = s2 + 66
        val i2 = s * 3
        val bArr = decodeTable
        var i3 = b * 2 + 4
        val bArr2 = ByteArray(1 - i2)
        val i4 = 0 - i2
        var i5 = -1
        if (bArr == null) {
            var i6 = i3
            i6++
            i5 = -1
            i = i3 + i4
            i3 = i6
        }
        while (true) {
            i5++
            bArr2[i5] = i.toByte()
            if (i5 == i4) {
                // Each byte becomes the char with the same low eight bits
                objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                return
            }
            val b2 = bArr!![i3]
            i3++
            i = b2 + i
        }
    }

    override fun invoke(
        p1: Throwable
    ) {
        invokeCounter = (logCounter + 23) % 128
        logFailure(p1)
        val i = logCounter + 9
        invokeCounter = i % 128
        if (i % 2 == 0) {
            47 / 0
        }
    }
}
