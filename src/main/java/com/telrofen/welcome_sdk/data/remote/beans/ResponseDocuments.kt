package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.FeistelState
import com.telrofen.welcome_sdk.ReflectionCache

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

private var encodedBytes: ByteArray? = ByteArray(0)
private var stringKey: Int = 37
private var counterA: Int = 0
private var counterB: Int = 1
private var stateB: Int = 1
private var keyInts: IntArray? = IntArray(0)
private var stateA: Int = (stateB + 63) % 128

// Decodes a string from packed ints with a 16-round Feistel network whose round keys come from keyInts.
private fun decodeInts(input: IntArray, length: Int, out: Array<Any?>) {
    val state = FeistelState()
    val block = CharArray(4)
    val output = CharArray(input.size * 2)
    var keys = keyInts
    if (keys != null) {
        val seed = counterB + 69
        counterA = seed % 128
        val decrypted: IntArray
        if (seed % 2 != 0) {
            decrypted = IntArray(keys.size)
        } else {
            decrypted = IntArray(keys.size)
        }
        for (i in keys.indices) {
            val args = arrayOf<Any?>(keys[i])
            decrypted[i] = try {
                val cache = ReflectionCache.methods
                var method = cache[367204428]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cls = ReflectionCache.loadClass(
                        (60775 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 29,
                        2586 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    ) as Class<*>
                    val nameOffset = (stringKey and 3).toByte()
                    val nameIndex = (nameOffset - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyBytes(nameOffset.toShort(), nameIndex.toShort(), nameIndex.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[367204428] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        keys = decrypted
    }
    val keyCount = keys!!.size
    val roundKeys = IntArray(keyCount)
    var source = keyInts
    if (source != null) {
        val seed = counterB + 65
        counterA = seed % 128
        val decrypted: IntArray
        if (seed % 2 != 0) {
            decrypted = IntArray(source.size)
        } else {
            decrypted = IntArray(source.size)
        }
        for (i in source.indices) {
            val args = arrayOf<Any?>(source[i])
            decrypted[i] = try {
                val cache = ReflectionCache.methods
                var method = cache[367204428]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (60775 - Color.argb(0, 0, 0, 0)).toChar(),
                        29 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        TextUtils.getOffsetAfter("", 0) + 2586
                    ) as Class<*>
                    val nameOffset = (stringKey and 3).toByte()
                    val nameIndex = (nameOffset - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyBytes(nameOffset.toShort(), nameIndex.toShort(), nameIndex.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[367204428] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        source = decrypted
    }
    System.arraycopy(source, 0, roundKeys, 0, keyCount)
    state.index = 0
    while (true) {
        val index = state.index
        if (index >= input.size) {
            break
        }
        val word = input[index]
        val c0 = (word shr 16).toChar()
        block[0] = c0
        val c1 = word.toChar()
        block[1] = c1
        val c2 = (input[index + 1] shr 16).toChar()
        block[2] = c2
        val c3 = input[index + 1].toChar()
        block[3] = c3
        state.left = (c0.code shl 16) + c1.code
        state.right = (c2.code shl 16) + c3.code
        FeistelState.permuteKeys(roundKeys)
        for (round in 0 until 16) {
            state.left = state.left xor roundKeys[round]
            val mixed = FeistelState.roundFunction(state.left)
            val args = arrayOf<Any?>(state, mixed, state, state)
            val next = try {
                val cache = ReflectionCache.methods
                var method = cache[-1929425715]
                if (method == null) {
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val first = (41734 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                    val second = 36 - Color.green(0)
                    val elapsed = SystemClock.elapsedRealtime()
                    val cls = ReflectionCache.loadClass(
                        first,
                        second,
                        (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 778
                    ) as Class<*>
                    val nameKey: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyBytes(nameKey.toShort(), nameKey.toShort(), nameKey.toShort(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    cache[-1929425715] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            state.left = state.right
            state.right = next
        }
        val left = state.left
        val right = state.right
        val newRight = left xor roundKeys[16]
        state.right = newRight
        val newLeft = right xor roundKeys[17]
        state.left = newLeft
        block[0] = (newLeft ushr 16).toChar()
        block[1] = newLeft.toChar()
        block[2] = (newRight ushr 16).toChar()
        block[3] = newRight.toChar()
        FeistelState.permuteKeys(roundKeys)
        val position = state.index
        output[position * 2] = block[0]
        output[position * 2 + 1] = block[1]
        output[position * 2 + 2] = block[2]
        output[position * 2 + 3] = block[3]
        try {
            val args = arrayOf<Any?>(state, state)
            val cache = ReflectionCache.methods
            var method = cache[-1154138890]
            if (method == null) {
                val first = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val second = View.MeasureSpec.getMode(0) + 38
                val nanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(
                    first,
                    second,
                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 409
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                cache[-1154138890] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(output, 0, length)
}

// Decodes a reflective method name from encodedBytes.
private fun decodeKeyBytes(offset: Short, index: Short, count: Short, out: Array<Any?>) {
    val size = count * 4 + 1
    val source = encodedBytes
    var value = offset + 120
    var position = index * 4 + 4
    val bytes = ByteArray(size)
    var step = 0
    var written = 0
    var done = false
    if (source == null) {
        step = position
    } else {
        bytes[written++] = value.toByte()
        if (written == size) {
            done = true
        } else {
            step = source[position].toInt()
        }
    }
    if (!done) {
        while (true) {
            position++
            value += -step
            bytes[written++] = value.toByte()
            if (written == size) {
                break
            }
            step = source!![position].toInt()
        }
    }
    out[0] = String(bytes, Charsets.ISO_8859_1)
}

class ResponseDocuments(documents: List<Document>) {
    private val documentList: List<Document> = documents

    val documents: List<Document>
        get() {
            val seed = stateA + 121
            stateB = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
            return documentList
        }

    override fun toString(): String {
        val list = documentList
        val builder = StringBuilder(45)
        val prefixData = intArrayOf()
        val prefixLength = Color.green(0) + 28
        val prefix = arrayOfNulls<Any>(1)
        decodeInts(prefixData, prefixLength, prefix)
        val withDocuments = builder.append((prefix[0] as String).intern()).append(list)
        val suffixData = intArrayOf()
        val suffixLength = -TextUtils.lastIndexOf("", '0', 0, 0)
        val suffix = arrayOfNulls<Any>(1)
        decodeInts(suffixData, suffixLength, suffix)
        val result = withDocuments.append((suffix[0] as String).intern()).toString()
        val seed = stateB + 81
        stateA = seed % 128
        if (seed % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object : ResponseMapper<ResponseDocuments> {
        private var encodedBytes: ByteArray? = ByteArray(0)
        private var stringKey: Int = 122
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateC: Int = 0
        private var stateD: Int = 1
        private var longKey: Long = 2734772618078648895L

        private fun decodeString(input: String?, length: Int, out: Array<Any?>) {
            val seed = counterA + 117
            counterB = seed % 128
            val chars: CharArray?
            if (seed % 2 == 0) {
                76 / 0
                chars = input?.toCharArray()
            } else {
                chars = input?.toCharArray()
            }
            val state = CharCipherState()
            val decoded = CharCipherState.decrypt(longKey xor 0xec5ef1ee8a8567b6uL.toLong(), chars, length)
            state.position = 4
            while (true) {
                val position = state.position
                if (position >= decoded.size) {
                    break
                }
                counterA = (counterB + 25) % 128
                state.index = position - 4
                val index = state.index
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val cache = ReflectionCache.methods
                try {
                    val args = arrayOf<Any?>(mixed, index.toLong(), longKey)
                    var method = cache[1383799024]
                    if (method == null) {
                        val first = (20579 - View.MeasureSpec.getMode(0)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            first,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 55,
                            355 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod("", longType, longType, longType)
                        cache[1383799024] = method
                    }
                    decoded[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = cache[-1783908807]
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 1).toChar(),
                            Color.red(0) + 55,
                            TextUtils.indexOf("", "", 0, 0) + 2028
                        ) as Class<*>
                        val nameOffset: Byte = -1
                        val nameIndex = (nameOffset + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameOffset.toInt(), nameIndex.toShort(), nameIndex, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1783908807] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun decodeBytes(offset: Int, start: Short, count: Byte, out: Array<Any?>) {
            var position = offset + 4
            var value = start * 2 + 102
            val size = count * 4 + 1
            val source = encodedBytes
            val bytes = ByteArray(size)
            var written: Int
            if (source == null) {
                value += size
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source!![position]
                written = next
            }
        }

        @Throws(IOException::class, JSONException::class)
        private fun parseDocuments(body: ResponseBody): ResponseDocuments {
            val json = body.string()
            val root = JSONObject(json)
            val arrayKey = arrayOfNulls<Any>(1)
            decodeString("", 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), arrayKey)
            val jsonArray: JSONArray = root.getJSONArray((arrayKey[0] as String).intern())
            val length = jsonArray.length()
            val list = ArrayList<Document>(length)
            stateC = (stateD + 27) % 128
            var i = 0
            while (i < length) {
                val item = jsonArray.getJSONObject(i)
                val firstKey = arrayOfNulls<Any>(1)
                decodeString("", 1 - (ViewConfiguration.getPressedStateDuration() shr 16), firstKey)
                val firstValue: String = item.getString((firstKey[0] as String).intern())
                val secondKey = arrayOfNulls<Any>(1)
                decodeString("", View.getDefaultSize(0, 0) + 1, secondKey)
                val secondValue: String = item.getString((secondKey[0] as String).intern())
                list.add(Document(firstValue, secondValue))
                i++
                stateC = (stateD + 71) % 128
            }
            return ResponseDocuments(list)
        }

        override fun map(body: ResponseBody): ResponseDocuments {
            val seed = stateC + 31
            stateD = seed % 128
            if (seed % 2 == 0) {
                parseDocuments(body)
                throw NullPointerException()
            }
            val documents = parseDocuments(body)
            stateC = (stateD + 5) % 128
            return documents
        }
    }
}
