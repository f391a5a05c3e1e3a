package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.ShiftCipherState
import com.telrofen.welcome_sdk.XorCipherState
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

class ResponseSignDocument constructor(
    private val success: Boolean
) {
    companion object : ResponseMapper {
        private var shiftMethodNameBytes: ByteArray? = null
        private var shiftMethodNameSeed = 0
        private var shiftDecodeCounter = 0
        private var shiftDecodeParity = 1
        private var instanceCounter = 0
        private var instanceParity = 1
        private var shiftKey = 0
        private var xorMethodNameBytes: ByteArray? = null
        private var xorDecodeCounter = 0
        private var xorDecodeParity = 1
        private var mapCounter = 0
        private var mapParity = 1
        private val xorKey = 8976479691553529289L

        init {
            initShiftMethodNames()
            initXorMethodNames()
            initShiftKey()
            instanceCounter = (instanceParity + 111) % 128
        }

        private fun initShiftKey() {
            shiftKey = 24995467
        }

        private fun initShiftMethodNames() {
            shiftMethodNameBytes = byteArrayOf()
            shiftMethodNameSeed = 1
        }

        private fun initXorMethodNames() {
            xorMethodNameBytes = byteArrayOf()
        }

        /** Decodes an obfuscated string by shifting, rotating and optionally reversing its characters. */
        private fun decodeRotatedString(
            reverse: Boolean,
            shift: Int,
            rotation: Int,
            length: Int,
            encoded: String?,
            out: Array<Any?>
        ) {
            val parityCheck = shiftDecodeCounter + 109
            shiftDecodeParity = parityCheck % 128
            if (parityCheck % 2 == 0) {
                throw NullPointerException()
            }
            val chars = encoded?.toCharArray()
            val state = ShiftCipherState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = chars!![index].code
                val shifted = (shift + state.current).toChar()
                decoded[index] = shifted
                try {
                    val cache = ReflectionRegistry.methodCache
                    var charMethod = cache[-876616931]
                    if (charMethod == null) {
                        val type = ReflectionRegistry.loadClass(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            Color.green(0) + 42,
                            View.getDefaultSize(0, 0) + 1927
                        ) as Class<*>
                        val nameSeed = (shiftMethodNameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeShiftMethodName(nameSeed.toInt(), nameSeed, nameSeed.toShort(), name)
                        val intType = Int::class.javaPrimitiveType
                        charMethod = type.getMethod(name[0] as String, intType, intType)
                        cache[-876616931] = charMethod
                    }
                    decoded[index] = (charMethod as Method).invoke(null, shifted.code, shiftKey) as Char
                    var advanceMethod = cache[1478894]
                    if (advanceMethod == null) {
                        val type = ReflectionRegistry.loadClass(
                            (20017 - KeyEvent.keyCodeFromString("")).toChar(),
                            37 - KeyEvent.normalizeMetaState(0),
                            668 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val nameSeed = shiftMethodNameSeed.toByte()
                        val nameLength = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeShiftMethodName(nameSeed.toInt(), nameLength, nameLength.toShort(), name)
                        advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1478894] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val toCharArray3 = CharArray(length)
                System.arraycopy(decoded, 0, toCharArray3, 0, length)
                System.arraycopy(
                    toCharArray3, 0, decoded,
                    length - state.rotation, state.rotation
                )
                System.arraycopy(
                    toCharArray3, state.rotation, decoded, 0, length - state.rotation
                )
            }
            if (reverse) {
                val toCharArray4 = CharArray(length)
                state.index = 0
                shiftDecodeCounter = (shiftDecodeParity + 105) % 128
                while (state.index < length) {
                    val index = state.index
                    toCharArray4[index] = decoded[length - index - 1]
                    try {
                        val cache = ReflectionRegistry.methodCache
                        var advanceMethod = cache[1478894]
                        if (advanceMethod == null) {
                            val type = ReflectionRegistry.loadClass(
                                (ExpandableListView.getPackedPositionChild(0L) + 20018).toChar(),
                                37 - (ViewConfiguration.getEdgeSlop() shr 16),
                                Color.red(0) + 668
                            ) as Class<*>
                            val nameSeed = shiftMethodNameSeed.toByte()
                            val nameLength = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeShiftMethodName(nameSeed.toInt(), nameLength, nameLength.toShort(), name)
                            advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1478894] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = toCharArray4
            }
            out[0] = String(decoded)
        }

        /** Builds a reflective method name from the embedded byte table. */
        private fun decodeShiftMethodName(seed: Int, length: Byte, offset: Short, out: Array<Any?>) {
            var index = 4 - offset * 2
            val last = length * 3
            val data = shiftMethodNameBytes
            var value = seed * 57 + 65
            val bytes = ByteArray(last + 1)
            var position = 0
            if (data == null) {
                value = -value + index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = data!![index]
                index++
                value = -next + value
            }
        }

        /** Decodes an obfuscated string by XOR-ing its characters through a reflective key stream. */
        private fun decodeString(encoded: String?, variant: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                val parityCheck = xorDecodeParity + 97
                xorDecodeCounter = parityCheck % 128
                if (parityCheck % 2 != 0) {
                    chars = encoded.toCharArray()
                    val failure = 56 / 0
                } else {
                    chars = encoded.toCharArray()
                }
            } else {
                chars = null
            }
            val state = XorCipherState()
            val decoded = XorCipherState.prepare(xorKey xor 0xEC5EF1EE8A8567B6uL.toLong(), chars, variant)
            state.index = 4
            while (state.index < decoded.size) {
                val index = state.index
                val offset = index - 4
                state.offset = offset
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                try {
                    val cache = ReflectionRegistry.methodCache
                    var charMethod = cache[1383799024]
                    if (charMethod == null) {
                        val type = ReflectionRegistry.loadClass(
                            (TextUtils.indexOf("", "", 0) + 20579).toChar(),
                            AndroidCharacter.getMirror('0').code + 7,
                            355 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        charMethod = type.getMethod("", longType, longType, longType)
                        cache[1383799024] = charMethod
                    }
                    decoded[index] = (charMethod as Method).invoke(null, mixed, offset.toLong(), xorKey) as Char
                    var advanceMethod = cache[-1783908807]
                    if (advanceMethod == null) {
                        val classKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionRegistry.loadClass(
                            classKey,
                            56 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            2028 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameStart = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeXorMethodName(nameSeed.toShort(), nameStart, (nameStart + 1).toByte().toShort(), name)
                        advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1783908807] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(decoded, 4, decoded.size - 4)
            val parityCheck = xorDecodeCounter + 63
            xorDecodeParity = parityCheck % 128
            if (parityCheck % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        /** Builds a reflective method name from the embedded byte table. */
        private fun decodeXorMethodName(seedOffset: Short, start: Byte, valueOffset: Short, out: Array<Any?>) {
            val data = xorMethodNameBytes
            val doubled = seedOffset * 2
            var value = 102 - valueOffset * 3
            var index = start + 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            if (data == null) {
                value += last
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += data!![index]
            }
        }

        override fun map(body: ResponseBody): Any {
            mapCounter = (mapParity + 41) % 128
            val map = parseDocument(body)
            val parityCheck = mapParity + 73
            mapCounter = parityCheck % 128
            if (parityCheck % 2 != 0) {
                throw NullPointerException()
            }
            return map
        }

        private fun parseDocument(body: ResponseBody): ResponseSignDocument {
            val jSONObject = JSONObject(body.string())
            val variant = (android.os.Process.myPid() shr 22) + 1
            val key = arrayOfNulls<Any>(1)
            decodeString("", variant, key)
            val booleanF = jSONObject.getBoolean((key[0] as String).intern())
            val document = ResponseSignDocument(booleanF)
            mapParity = (mapCounter + 21) % 128
            return document
        }
    }

    fun isSuccess(): Boolean {
        val i = instanceCounter
        val z = success
        instanceParity = (i + 53) % 128
        return z
    }

    override fun toString(): String {
        val z = success
        val sb = StringBuilder(35)
        val shift = View.MeasureSpec.makeMeasureSpec(0, 0) + 253
        val rotation = TextUtils.indexOf("", '0', 0) + 27
        val length = 29 - (android.os.Process.myTid() shr 22)
        val strArr: Array<Any?> = arrayOfNulls(1)
        decodeRotatedString(false, shift, rotation, length, "", strArr)
        val withValue = sb.append((strArr[0] as String).intern()).append(z)
        val minVolume = AudioTrack.getMinVolume()
        val suffixShift = 193 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val suffixRotation = Gravity.getAbsoluteGravity(0, 0) + 1
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val suffixLength = -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val strArr2: Array<Any?> = arrayOfNulls(1)
        decodeRotatedString(true, suffixShift, suffixRotation, suffixLength, "", strArr2)
        val text = withValue.append((strArr2[0] as String).intern()).toString()
        val parityCheck = instanceParity + 3
        instanceCounter = parityCheck % 128
        if (parityCheck % 2 != 0) {
            val failure = 0 / 0
        }
        return text
    }

}
