package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.media.MediaCodecList
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.saveLayer
import com.telrofen.welcome_sdk.setRecordSession
import java.lang.reflect.Method
import pn.m_2

private var encodedBytes: ByteArray? = byteArrayOf()

private val initSeed = 0x2C
private var nextStateA = 0
private var nextStateB = 1
private var nextStateC = 0
private var nextStateD = 1

private var keyChar = 0x7BD5.toChar()
private var table: CharArray? = CharArray(0)

// Decodes an obfuscated string into result[0]; reflective lookups are cached in saveLayer.methodCache.
private fun decodeString(seedParam: Byte, text: String?, visible: Int, result: Array<Any?>) {
    val input = text?.toCharArray()
    val local = setRecordSession()
    var scratch = table

    if (scratch != null) {
        val tmp = scratch
        val step = nextStateA + 117
        nextStateB = step % 128

        val working: CharArray
        val total: Int
        var baseIndex: Int

        if (step % 2 == 0) {
            total = tmp.size
            working = CharArray(total)
            baseIndex = 1
        } else {
            total = tmp.size
            working = CharArray(total)
            baseIndex = 0
        }

        while (baseIndex < total) {
            val src = tmp[baseIndex]
            val mapped = try {
                val cache = saveLayer.methodCache
                var method = cache.get(1128448988)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val holder = saveLayer.getDateOfExpiryCheckDigit(
                        (55567 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 32,
                        3066 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    startDateOfExpiryCameraScan(0, 7, 0, name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1128448988, method)
                }
                (method as Method).invoke(null, src.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            working[baseIndex] = mapped

            baseIndex++
        }

        scratch = working
    }

    val converted = try {
        val cache = saveLayer.methodCache
        var method = cache.get(1128448988)
        if (method == null) {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val holder = saveLayer.getDateOfExpiryCheckDigit(
                (55568 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 32,
                (ViewConfiguration.getTapTimeout() shr 16) + 3066
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            startDateOfExpiryCameraScan(0, 7, 0, name)
            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            cache.put(1128448988, method)
        }
        ((method as Method).invoke(null, keyChar.code) as Char).code
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    val out = CharArray(visible)
    val limit =
        if (visible % 2 != 0) {
            val tail = visible - 1
            out[tail] = (input!![tail].code - seedParam).toChar()
            tail
        } else {
            visible
        }

    if (limit > 1) {
        local.OverlayImagePainter = 0
        nextStateB = (nextStateA + 59) % 128

        while (local.OverlayImagePainter < limit) {
            var step = (nextStateA + 51) % 128
            nextStateB = step

            val firstIndex = local.OverlayImagePainter
            local.CipherOutputStream = input!![firstIndex]
            local.cancel = input[firstIndex + 1]

            if (local.CipherOutputStream == local.cancel) {
                step += 77
                nextStateA = step % 128
                if (step % 2 != 0) {
                    out[local.OverlayImagePainter] = (local.CipherOutputStream.code * seedParam).toChar()
                    out[local.OverlayImagePainter] = (local.cancel.code ushr seedParam.toInt()).toChar()
                } else {
                    out[local.OverlayImagePainter] = (local.CipherOutputStream.code - seedParam).toChar()
                    out[local.OverlayImagePainter + 1] = (local.cancel.code - seedParam).toChar()
                }
            } else {
                val final = try {
                    val cache = saveLayer.methodCache
                    var method = cache.get(-857745388)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val holder = saveLayer.getDateOfExpiryCheckDigit(
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 44452).toChar(),
                            MotionEvent.axisFromString("") + 57,
                            2263 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        startDateOfExpiryCameraScan(0, 0, 0, name)
                        val intType = Int::class.javaPrimitiveType
                        method = holder.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Any::class.java,
                            intType,
                            Any::class.java,
                            Any::class.java,
                            intType,
                            Any::class.java,
                            Any::class.java,
                            intType,
                            Any::class.java,
                            Any::class.java,
                            intType,
                            Any::class.java
                        )
                        cache.put(-857745388, method)
                    }
                    (method as Method).invoke(
                        null,
                        local,
                        local,
                        converted,
                        local,
                        local,
                        converted,
                        local,
                        local,
                        converted,
                        local,
                        local,
                        converted,
                        local
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val base = local.indexOfChild
                if (final == base) {
                    nextStateB = (nextStateA + 85) % 128
                    val secondFinal = try {
                        val cache = saveLayer.methodCache
                        var method = cache.get(-1048743413)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val holder = saveLayer.getDateOfExpiryCheckDigit(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 49725).toChar(),
                                28 - ImageFormat.getBitsPerPixel(0),
                                2175 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            startDateOfExpiryCameraScan(0, 2, 0, name)
                            val intType = Int::class.javaPrimitiveType
                            method = holder.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Any::class.java,
                                intType,
                                intType,
                                Any::class.java,
                                Any::class.java,
                                intType,
                                intType,
                                Any::class.java,
                                intType,
                                Any::class.java
                            )
                            cache.put(-1048743413, method)
                        }
                        (method as Method).invoke(
                            null,
                            local,
                            local,
                            converted,
                            converted,
                            local,
                            local,
                            converted,
                            converted,
                            local,
                            converted,
                            local
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val rIndex =
                        local.getDateOfExpiryCheckDigit * converted + local.indexOfChild
                    out[local.OverlayImagePainter] = scratch!![secondFinal]
                    out[local.OverlayImagePainter + 1] = scratch[rIndex]
                } else {
                    if (local.dispatchDisplayHint == local.getDateOfExpiryCheckDigit) {
                        local.skipCurrentValidationPhase =
                            (local.skipCurrentValidationPhase + converted - 1) % converted

                        val aIndex = local.skipCurrentValidationPhase
                        local.indexOfChild = (base + converted - 1) % converted

                        val rIndex =
                            local.getDateOfExpiryCheckDigit * converted + local.indexOfChild
                        out[local.OverlayImagePainter] = scratch!![local.dispatchDisplayHint * converted + aIndex]
                        out[local.OverlayImagePainter + 1] = scratch[rIndex]
                    } else {
                        val rIndex =
                            local.getDateOfExpiryCheckDigit * converted + local.skipCurrentValidationPhase
                        out[local.OverlayImagePainter] = scratch!![local.dispatchDisplayHint * converted + base]
                        out[local.OverlayImagePainter + 1] = scratch[rIndex]
                    }
                }
            }

            local.OverlayImagePainter += 2
        }
    }

    nextStateA = (nextStateB + 125) % 128

    var k = 0
    while (k < visible) {
        val value = out[k].code xor 0x359A
        out[k] = value.toChar()
        k += 1
    }

    result[0] = String(out)
}

// Builds a reflective method name from encodedBytes into result[0].
private fun startDateOfExpiryCameraScan(
    description: Byte,
    requiredSecond: Int,
    modifiers: Short,
    result: Array<Any?>
) {

    var data = 0x6F - requiredSecond
    var size = (description * 2) + 4

    val prefix = encodedBytes
    val alloc = ByteArray((1 - (modifiers * 2)))
    val s = -(modifiers * 2)
    var k = 0
    if (prefix == null) {
        val next = size + 1
        data = size + -data
        size = next
    }

    while (true) {
        alloc[k] = data.toByte()
        if (k == s) break
        k++
        val target = prefix!![size]
        size++
        data += -target
    }

    // Each byte maps to the char with the same low byte and a zero high byte.
    result[0] = String(alloc, Charsets.ISO_8859_1)
}

// Returns one decoded value if an installed codec matches, another otherwise.
fun HBRecorder.cancel(): String {
    val list = MediaCodecList(MediaCodecList.ALL_CODECS)
    val codecInfos = list.codecInfos
    val size = codecInfos.size

    for (i in 0..<size) {
        nextStateC = (nextStateD + 117) % 128

        val name = codecInfos[i].name

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val maxVolume = AudioTrack.getMaxVolume()
        val result = arrayOfNulls<Any>(1)
        decodeString(
            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 117)
                .toByte(), "", 14 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), result
        )

        if (m_2.U(name, (result[0] as String).intern(), true)) {
            nextStateC = (nextStateD + 35) % 128

            val targetResult = arrayOfNulls<Any>(1)
            decodeString(
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 51)
                    .toByte(),
                "",
                3 - TextUtils.indexOf("", '0', 0, 0),
                targetResult
            )

            val target = (targetResult[0] as String).intern()

            return target
        }
    }

    val scrollFriction = ViewConfiguration.getScrollFriction()
    val result = arrayOfNulls<Any>(1)
    decodeString(
        (32 - TextUtils.indexOf(
            "",
            "",
        )).toByte(), "", (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 6, result
    )

    val res = (result[0] as String).intern()

    nextStateC = (nextStateD + 69) % 128
    if (nextStateC % 2 != 0)
        throw NullPointerException()

    return res
}
