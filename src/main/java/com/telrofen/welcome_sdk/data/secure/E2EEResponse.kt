package com.telrofen.welcome_sdk.data.secure

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectionRegistry
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import org.json.JSONException
import org.json.JSONObject

class E2EEResponse(publicKey: PublicKey, sessionId: String) {

    private val publicKeyValue: PublicKey = publicKey
    private val sessionIdValue: String = sessionId

    val publicKey: PublicKey
        get() {
            val i = accessIndex + 55
            accessCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return publicKeyValue
        }

    val sessionId: String
        get() {
            val counter = accessCounter
            val s = sessionIdValue
            accessIndex = (counter + 81) % 128
            return s
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            accessIndex = (accessCounter + 59) % 128
            return true
        }
        if (other !is E2EEResponse) {
            accessCounter = (accessIndex + 19) % 128
            return false
        }
        if (this.publicKeyValue != other.publicKeyValue) {
            accessCounter = (accessIndex + 117) % 128
            return false
        }
        if (this.sessionIdValue != other.sessionIdValue) {
            val i = accessIndex + 1
            accessCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        accessCounter = (accessIndex + 59) % 128
        var result = publicKeyValue.hashCode()
        result = 31 * result + sessionIdValue.hashCode()
        val i = accessIndex + 53
        accessCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed: Int = 0
        private var tableChars: CharArray? = null
        private var tableWidthCode: Char = '\u0000'
        private var textCounter: Int = 0
        private var textIndex: Int = 0
        private var accessCounter: Int = 0
        private var accessIndex: Int = 0

        private var lookupNameBytes: ByteArray? = null
        private var lookupNameSeed: Int = 0
        private var valueCounter: Int = 0
        private var valueIndex: Int = 0
        private var valueShiftCode: Int = 0
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        private var valueTable: CharArray? = null

        init {
            initMethodNames()
            textCounter = 0
            textIndex = 1
            accessCounter = 0
            accessIndex = 1
            initTable()
            accessIndex = (accessCounter + 31) % 128
            initLookupNames()
            valueCounter = 0
            valueIndex = 1
            valueShiftCode = -22083945
            useCharInput = true
            useByteInput = true
            valueTable = charArrayOf()
        }

        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, JSONException::class)
        fun fromJson(res: String): E2EEResponse {
            var s1 = ""
            val responseJson = JSONObject(res)
            val keyName = arrayOfNulls<Any>(1)
            decodeValue("", null, null, Color.argb(0, 0, 0, 0) + 127, keyName)
            val spec = X509EncodedKeySpec(Base64.decode(responseJson.optString((keyName[0] as String).intern()), Base64.DEFAULT))
            val algorithmName = arrayOfNulls<Any>(1)
            decodeValue("", null, null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, algorithmName)
            val kf = KeyFactory.getInstance((algorithmName[0] as String).intern())
            val oPub = kf.generatePublic(spec)
            val sessionName = arrayOfNulls<Any>(1)
            decodeValue("", null, null, Drawable.resolveOpacity(0, 0) + 127, sessionName)
            val s = responseJson.optString((sessionName[0] as String).intern())
            if (s != null) {
                s1 = s
            }
            return E2EEResponse(oPub, s1)
        }

        private fun initMethodNames() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 132
        }

        private fun initTable() {
            tableWidthCode = '\u7bd5'
            tableChars = charArrayOf()
        }

        private fun initLookupNames() {
            lookupNameBytes = byteArrayOf()
            lookupNameSeed = 94
        }

        // Decodes an obfuscated string by pairwise substitution over the character table.
        private fun decodeText(shift: Byte, encoded: String?, length: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                chars = encoded.toCharArray()
                textIndex = (textCounter + 51) % 128
            } else {
                chars = null
            }
            val state = PairCipherState()
            var table = tableChars
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[1128448988]
                        if (method == null) {
                            val target = ReflectionRegistry.loadClass(
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 55568).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 31,
                                3066 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1128448988] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val widthCode = tableWidthCode
            val width: Char = try {
                val args = arrayOf<Any?>(widthCode.code)
                val cache = ReflectionRegistry.methodCache
                var method = cache[1128448988]
                if (method == null) {
                    val target = ReflectionRegistry.loadClass(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 55568).toChar(),
                        30 - TextUtils.indexOf("", '0', 0),
                        ExpandableListView.getPackedPositionChild(0L) + 3067
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1128448988] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val w = width.code
            val result = CharArray(length)
            val evenLength: Int
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (chars!![evenLength].code - shift).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.position = 0
                while (true) {
                    var pos = state.position
                    if (pos >= evenLength) {
                        break
                    }
                    val first = chars!![pos]
                    state.first = first
                    val second = chars[pos + 1]
                    state.second = second
                    if (first == second) {
                        textIndex = (textCounter + 9) % 128
                        result[pos] = (first.code - shift).toChar()
                        pos++
                        result[pos] = (second.code - shift).toChar()
                    } else {
                        val cache = ReflectionRegistry.methodCache
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, w, state, state, w, state, state, w, state, state, w, state
                            )
                            var method = cache[-857745388]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val target = ReflectionRegistry.loadClass(
                                    (44454 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                    56 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    Color.alpha(0) + 2263
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, methodNameBytes!![0].toInt(), name)
                                val intType = Int::class.javaPrimitiveType
                                method = target.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                cache[-857745388] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (column == secondColumn) {
                            val row: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, w, w, state, state, w, w, state, w, state
                                )
                                var method = cache[-1048743413]
                                if (method == null) {
                                    val target = ReflectionRegistry.loadClass(
                                        (49725 - (android.os.Process.myTid() shr 22)).toChar(),
                                        29 - TextUtils.getOffsetBefore("", 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2175
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 5, name)
                                    val intType = Int::class.javaPrimitiveType
                                    method = target.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    cache[-1048743413] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * w + state.secondColumn
                            val target = state.position
                            result[target] = table!![row]
                            result[target + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                textIndex = (textCounter + 117) % 128
                                state.firstColumn = (state.firstColumn + w - 1) % w
                                val firstColumn = state.firstColumn
                                state.secondColumn = (secondColumn + w - 1) % w
                                val shiftedSecondColumn = state.secondColumn
                                val target = state.position
                                result[target] = table!![firstRow * w + firstColumn]
                                result[target + 1] = table[secondRow * w + shiftedSecondColumn]
                            } else {
                                val secondIndex = secondRow * w + state.firstColumn
                                val target = state.position
                                result[target] = table!![firstRow * w + secondColumn]
                                result[target + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.position += 2
                }
            }
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(lengthKey: Short, offsetKey: Int, valueKey: Int, out: Array<Any?>) {
            var value = valueKey + 104
            val length = 1 - lengthKey * 3
            var index = 3 - offsetKey * 4
            val source = methodNameBytes
            val bytes = ByteArray(length)
            var written = 0
            if (source == null) {
                value = index + length
            }
            while (true) {
                index++
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![index]
                written = next
                value += step
            }
        }

        // Decodes an obfuscated value from bytes, chars or ints through the lookup table.
        private fun decodeValue(encodedBytes: String?, encodedInts: IntArray?, encodedChars: String?, offset: Int, out: Array<Any?>) {
            val chars: CharArray? = encodedChars?.toCharArray()
            val bytes: ByteArray? = if (encodedBytes != null) java.lang.String(encodedBytes).getBytes("") else null
            val cursor = DecodeCursor()
            var table = valueTable
            if (table != null) {
                val counter = valueIndex + 29
                valueCounter = counter % 128
                val size: Int
                val mapped: CharArray
                if (counter % 2 != 0) {
                    size = table.size
                    mapped = CharArray(size)
                } else {
                    size = table.size
                    mapped = CharArray(size)
                }
                for (index in 0 until size) {
                    val c = table[index]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[461323083]
                        if (method == null) {
                            val first = (View.resolveSize(0, 0) + 57513).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val complex = TypedValue.complexToFloat(0)
                            method = (ReflectionRegistry.loadClass(
                                first,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38,
                                114 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[461323083] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                valueCounter = (valueIndex + 97) % 128
                table = mapped
            }
            val shiftCode = valueShiftCode
            val shift: Int = try {
                val args = arrayOf<Any?>(shiftCode)
                val cache = ReflectionRegistry.methodCache
                var method = cache[38424787]
                if (method == null) {
                    val target = ReflectionRegistry.loadClass(
                        (ExpandableListView.getPackedPositionGroup(0L) + 12184).toChar(),
                        54 - Color.blue(0),
                        1329 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(0, 0, 0, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[38424787] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    val pos = cursor.position
                    val len = cursor.length
                    if (pos >= len) {
                        out[0] = String(result)
                        return
                    }
                    result[pos] = (table!![bytes[len - 1 - pos] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[1520494808]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val complex = TypedValue.complexToFloat(0)
                            val target = ReflectionRegistry.loadClass(
                                (49966 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 49,
                                1250 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(0, 1, 0, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1520494808] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (useCharInput) {
                valueCounter = (valueIndex + 49) % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    val pos = cursor.position
                    val len = cursor.length
                    if (pos >= len) {
                        out[0] = String(result)
                        return
                    }
                    valueIndex = (valueCounter + 49) % 128
                    result[pos] = (table!![chars[len - 1 - pos].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[1520494808]
                        if (method == null) {
                            val target = ReflectionRegistry.loadClass(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 49966).toChar(),
                                -16777167 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 1251
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(0, 1, 0, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1520494808] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            cursor.length = encodedInts!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            valueIndex = (valueCounter + 9) % 128
            while (true) {
                val pos = cursor.position
                val len = cursor.length
                if (pos >= len) {
                    break
                }
                result[pos] = (table!![encodedInts[len - 1 - pos] - offset].code - shift).toChar()
                cursor.position = pos + 1
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the lookup byte table.
        private fun decodeLookupName(offsetKey: Short, valueKey: Byte, lengthKey: Byte, out: Array<Any?>) {
            val source = lookupNameBytes
            var value = 106 - valueKey * 3
            var index = 3 - offsetKey * 4
            val last = lengthKey * 2
            val bytes = ByteArray(last + 1)
            var written = 0
            if (source == null) {
                value = -index + value
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                written++
                value = -source!![index] + value
            }
        }
    }

    override fun toString(): String {
        val key = publicKeyValue
        val id = sessionIdValue
        val builder = StringBuilder(68)
        val firstShift = (ImageFormat.getBitsPerPixel(0) + 102).toByte()
        val firstLength = 23 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val firstPart = arrayOfNulls<Any>(1)
        decodeText(firstShift, "", firstLength, firstPart)
        builder.append((firstPart[0] as String).intern()).append(key)
        val secondShift = (TextUtils.indexOf("", '0') + 71).toByte()
        val secondLength = TextUtils.indexOf("", '0') + 13
        val secondPart = arrayOfNulls<Any>(1)
        decodeText(secondShift, "", secondLength, secondPart)
        builder.append((secondPart[0] as String).intern()).append(id)
        val thirdShift = (56 - TextUtils.getOffsetBefore("", 0)).toByte()
        val thirdLength = 1 - (android.os.Process.myPid() shr 22)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeText(thirdShift, "", thirdLength, thirdPart)
        val result = builder.append((thirdPart[0] as String).intern()).toString()
        accessIndex = (accessCounter + 9) % 128
        return result
    }
}
