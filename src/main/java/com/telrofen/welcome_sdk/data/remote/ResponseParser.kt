package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.runtime.internal.StabilityInferred

import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.LongDecoderState
import com.telrofen.welcome_sdk.XorDecoderState
import com.telrofen.welcome_sdk.data.TemplateModel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class ResponseParser private constructor() {

    companion object {

        private var rotorA: Int = 0
        private var rotorB: Int = 0
        private var rotorC: Int = 0
        private var rotorD: Int = 0
        private var xorKey: Long = 0
        private var longKey: Long = 0
        private var keyBytes: ByteArray? = null
        private var keyOffset: Int = 0

        init {
            initKeys()
            rotorA = 0
            rotorB = 1
            rotorC = 0
            rotorD = 1
            initCipherKeys()
            ResponseParser()
            rotorD = (rotorC + 9) % 128
        }

        @JvmStatic
        fun parseInitFaceAuth(body: ResponseBody): ResponseInitFaceAuth {
            val jsonObject = JSONObject(body.string())
            val serialKey = arrayOfNulls<Any>(1)
            decodeStringXor("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1, serialKey)
            val serial = jsonObject.optString((serialKey[0] as String).intern())
            val identifierKey = arrayOfNulls<Any>(1)
            decodeStringLong("", (ViewConfiguration.getTouchSlop() shr 8) + 18617, identifierKey)
            val uniqueIdenitifer = jsonObject.optBoolean(
                (identifierKey[0] as String).intern(),
                false
            )
            val changeTokenKey = arrayOfNulls<Any>(1)
            decodeStringLong("", TextUtils.indexOf("", '0') + 59834, changeTokenKey)
            val changeToken = jsonObject.optString((changeTokenKey[0] as String).intern())
            val templateTagOut = arrayOfNulls<Any>(1)
            decodeStringXor("", (ViewConfiguration.getEdgeSlop() shr 16) + 1, templateTagOut)
            val templateTag = (templateTagOut[0] as String).intern()
            val templateKey = arrayOfNulls<Any>(1)
            decodeStringXor("", Drawable.resolveOpacity(0, 0) + 1, templateKey)
            val template = jsonObject.optString((templateKey[0] as String).intern())
            val enrollmentTemplate = TemplateModel(
                templateTag,
                template
            )
            val appTokenKey = arrayOfNulls<Any>(1)
            decodeStringXor("", -ExpandableListView.getPackedPositionChild(0L), appTokenKey)
            val appToken = jsonObject.optString((appTokenKey[0] as String).intern())
            val auth = ResponseInitFaceAuth(
                serial,
                uniqueIdenitifer,
                changeToken,
                enrollmentTemplate,
                appToken
            )
            val i6 = rotorD + 43
            rotorC = i6 % 128
            if (i6 % 2 != 0) {
                throw NullPointerException()
            }
            return auth
        }

        @JvmStatic
        fun parseStringMap(body: ResponseBody): Map<String, Any> {
            val jsonObject = JSONObject(body.string())
            val claimsKey = arrayOfNulls<Any>(1)
            decodeStringLong("", TextUtils.indexOf("", "", 0, 0) + 39857, claimsKey)
            val claimsObject = jsonObject.getJSONObject((claimsKey[0] as String).intern())
            val map = HashMap<String, Any>()
            val iterator = claimsObject.keys()
            while (iterator.hasNext()) {
                val i1 = rotorD + 39
                rotorC = i1 % 128
                if (i1 % 2 == 0) {
                    val key = iterator.next()
                    map[key] = claimsObject.getString(key)
                    rotorC = (rotorD + 63) % 128
                    continue
                }
                val key = iterator.next()
                map[key] = claimsObject.getString(key)
                throw NullPointerException()
            }
            return map
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseFaceLogin(body: ResponseBody): ResponseFaceLogin {
            val jsonObject = JSONObject(body.string())
            val hasKey = arrayOfNulls<Any>(1)
            decodeStringXor("", (ViewConfiguration.getLongPressTimeout() shr 16) + 1, hasKey)
            var enrollment: Boolean? = null
            if (jsonObject.has((hasKey[0] as String).intern())) {
                rotorD = (rotorC + 67) % 128
                val enrollmentKey = arrayOfNulls<Any>(1)
                decodeStringXor("", -TextUtils.lastIndexOf("", '0', 0, 0), enrollmentKey)
                enrollment = jsonObject.getBoolean((enrollmentKey[0] as String).intern())
                rotorC = (rotorD + 115) % 128
            }
            val length = PointF.length(0.0f, 0.0f)
            val changeTokenKey = arrayOfNulls<Any>(1)
            decodeStringLong(
                "",
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 49481,
                changeTokenKey
            )
            val changeToken = jsonObject.optString((changeTokenKey[0] as String).intern())
            val templateKey = arrayOfNulls<Any>(1)
            decodeStringXor("", 1 - TextUtils.getTrimmedLength(""), templateKey)
            val template = jsonObject.optString((templateKey[0] as String).intern())
            val tokenKey = arrayOfNulls<Any>(1)
            decodeStringXor("", TextUtils.indexOf("", "", 0, 0) + 1, tokenKey)
            val token = jsonObject.optString((tokenKey[0] as String).intern())
            val attachedKey = arrayOfNulls<Any>(1)
            decodeStringLong("", TextUtils.indexOf("", '0', 0, 0) + 12144, attachedKey)
            val attached = jsonObject.optString((attachedKey[0] as String).intern())
            val registeredKey = arrayOfNulls<Any>(1)
            decodeStringLong("", (ViewConfiguration.getFadingEdgeLength() shr 16) + 8731, registeredKey)
            val registered = jsonObject.optString((registeredKey[0] as String).intern())
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val identifierKey = arrayOfNulls<Any>(1)
            decodeStringLong(
                "",
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 42577,
                identifierKey
            )
            val uniqueAuthenticationIdentifier = jsonObject.optBoolean(
                (identifierKey[0] as String).intern()
            )
            val webTokenKey = arrayOfNulls<Any>(1)
            decodeStringLong("", 35899 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), webTokenKey)
            val webToken = jsonObject.optBoolean((webTokenKey[0] as String).intern())
            val overlapKey = arrayOfNulls<Any>(1)
            decodeStringXor("", 1 - (ViewConfiguration.getLongPressTimeout() shr 16), overlapKey)
            val segmentsOverlapOffset = jsonObject.optBoolean((overlapKey[0] as String).intern())
            return ResponseFaceLogin(
                changeToken,
                template,
                token,
                attached,
                registered,
                uniqueAuthenticationIdentifier,
                webToken,
                segmentsOverlapOffset,
                enrollment
            )
        }

        private fun initCipherKeys() {
            xorKey = -5567161263394008095L
            longKey = -4002879905061324107L
        }

        // Builds the name of a reflectively looked-up cipher method from the key bytes.
        private fun buildMethodName(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
            var i1 = b + 4
            val length = 1 - b1 * 4
            val bytes = keyBytes
            var i3 = i + 66
            val buf = ByteArray(length)
            var i4 = 0
            if (bytes == null) {
                i3 = i1 + length
            }
            while (true) {
                val i5 = i4 + 1
                buf[i4] = i3.toByte()
                if (i5 == length) {
                    out[0] = java.lang.String(buf, 0)
                    return
                }
                i1++
                i3 += bytes!![i1]
                i4 = i5
            }
        }

        // Decodes a key string with the long-key cipher; the cipher steps are invoked reflectively
        // and the looked-up methods are cached by id.
        private fun decodeStringLong(encoded: String?, i: Int, out: Array<Any?>) {
            val i1 = rotorB + 99
            rotorA = i1 % 128
            val bits: CharArray?
            if (i1 % 2 != 0) {
                val i2 = 54 / 0
                bits = encoded?.toCharArray()
            } else {
                bits = encoded?.toCharArray()
            }
            val state = LongDecoderState()
            state.seed = i
            val length = bits!!.size
            val longArray = LongArray(length)
            state.index = 0
            while (true) {
                val i2 = state.index
                if (i2 >= bits.size) {
                    break
                }
                val i3 = rotorB + 51
                rotorA = i3 % 128
                val c = bits[i2]
                val cache = ClassResolver.methodCache
                if (i3 % 2 != 0) {
                    val longValue = try {
                        var method = cache[480026441]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c1 = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                            val i4 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 42
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = ClassResolver.resolveClass(
                                c1,
                                i4,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 984
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (-b).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(b, b1.toInt(), (b1 - 1).toByte(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[480026441] = method
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    longArray[i2] = longValue and (longKey / 4746214820136862707L)
                    try {
                        var method = cache[-1938132290]
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ClassResolver.resolveClass(
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                30 - KeyEvent.keyCodeFromString(""),
                                1998 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(b, b1.toInt(), b1, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-1938132290] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val longValue = try {
                        var method = cache[480026441]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ClassResolver.resolveClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                42 - View.combineMeasuredStates(0, 0),
                                984 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (-b).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(b, b1.toInt(), (b1 - 1).toByte(), nameOut)
                            method = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[480026441] = method
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    longArray[i2] = longValue xor (longKey xor 0x41ddf13b7df3c3f3L)
                    try {
                        var method = cache[-1938132290]
                        if (method == null) {
                            val cls = ClassResolver.resolveClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                30 - Color.red(0),
                                1997 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(b, b1.toInt(), b1, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-1938132290] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            val charArray = CharArray(length)
            state.index = 0
            while (true) {
                val i3 = state.index
                if (i3 >= bits.size) {
                    break
                }
                rotorA = (rotorB + 105) % 128
                charArray[i3] = longArray[i3].toInt().toChar()
                try {
                    val cache = ClassResolver.methodCache
                    var method = cache[-1938132290]
                    if (method == null) {
                        val c = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val i4 = 30 - TextUtils.getOffsetAfter("", 0)
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ClassResolver.resolveClass(
                            c,
                            i4,
                            1999 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(b, b1.toInt(), b1, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1938132290] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val decoded = String(charArray)
            rotorB = (rotorA + 41) % 128
            out[0] = decoded
        }

        // Decodes a key string with the XOR cipher; the first four chars of the prepared
        // buffer act as the key and are cut from the result.
        private fun decodeStringXor(encoded: String?, i: Int, out: Array<Any?>) {
            val bits: CharArray?
            if (encoded != null) {
                rotorB = (rotorA + 107) % 128
                bits = encoded.toCharArray()
            } else {
                bits = null
            }
            val state = XorDecoderState()
            val charArray = XorDecoderState.prepare(xorKey xor 0xec5ef1ee8a8567b6uL.toLong(), bits, i)
            state.index = 4
            rotorA = (rotorB + 69) % 128
            while (true) {
                val i1 = state.index
                if (i1 >= charArray.size) {
                    break
                }
                val i2 = i1 - 4
                state.offset = i2
                val l = (charArray[i1].code xor charArray[i1 % 4].code).toLong()
                val l1 = i2.toLong()
                val key = xorKey
                val cache = ClassResolver.methodCache
                val charValue = try {
                    var method = cache[1383799024]
                    if (method == null) {
                        val cls = ClassResolver.resolveClass(
                            (20579 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            54 - TextUtils.indexOf("", '0', 0, 0),
                            AndroidCharacter.getMirror('0').code + 307
                        ) as Class<*>
                        method = cls.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        cache[1383799024] = method
                    }
                    (method as Method).invoke(null, l, l1, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                charArray[i1] = charValue
                try {
                    var method = cache[-1783908807]
                    if (method == null) {
                        val cls = ClassResolver.resolveClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            Color.green(0) + 55,
                            2028 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val b: Byte = -1
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(b, b.toInt() and 0x24, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1783908807] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            out[0] = String(
                charArray, 4, charArray.size - 4)
        }

        private fun initKeys() {
            keyBytes = byteArrayOf()
            keyOffset = 40
        }
    }
}
