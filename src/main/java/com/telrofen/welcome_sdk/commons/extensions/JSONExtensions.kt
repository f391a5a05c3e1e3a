package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherBlock
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

private val decodeSeed = 165
private var decodeBytes: ByteArray? = byteArrayOf()
private var decodeTable: IntArray? = intArrayOf()

/**
 * Decodes an obfuscated string of [length] chars from [source] and stores it in output[0].
 */
private fun decryptString(source: IntArray, length: Int, output: Array<Any?>) {
    val cipher = CipherBlock()
    val parts = CharArray(4)
    val blocks = CharArray(source.size * 2)
    var table = decodeTable
    if (table != null) {
        val converted = IntArray(table.size)
        for (idx in converted.indices) {
            converted[idx] = try {
                var method = ReflectionCache.cache[367204428]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.findClass(
                        (60775 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 29,
                        2587 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(-1, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[367204428] = method
                }
                (method as Method).invoke(null, table[idx]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        table = converted
    }
    val out0 = IntArray(table!!.size)
    var key0 = decodeTable
    if (key0 != null) {
        val keyCopy = IntArray(key0.size)
        for (idx in keyCopy.indices) {
            keyCopy[idx] = try {
                var method = ReflectionCache.cache[367204428]
                if (method == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionCache.findClass(
                        (60775 - Color.red(0)).toChar(),
                        29 - Color.alpha(0),
                        (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 2585
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(-1, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[367204428] = method
                }
                (method as Method).invoke(null, key0[idx]) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        key0 = keyCopy
    }
    System.arraycopy(key0, 0, out0, 0, out0.size)

    cipher.position = 0
    while (cipher.position < source.size) {
        val index = cipher.position
        val block = source[index]
        parts[0] = (block shr 16).toChar()
        parts[1] = block.toChar()
        parts[2] = (source[index + 1] shr 16).toChar()
        parts[3] = source[index + 1].toChar()

        cipher.left = (parts[0].code shl 16) + parts[1].code
        cipher.right = (parts[2].code shl 16) + parts[3].code

        CipherBlock.mixKeys(out0)

        for (round in 0 until 16) {
            cipher.left = cipher.left xor out0[round]
            val roundInput = CipherBlock.roundValue(cipher.left)
            val next = try {
                var method = ReflectionCache.cache[-1929425715]
                if (method == null) {
                    val owner = ReflectionCache.findClass(
                        (TextUtils.indexOf("", "", 0) + 41735).toChar(),
                        35 - ImageFormat.getBitsPerPixel(0),
                        View.MeasureSpec.getSize(0) + 779
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(-1, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.cache[-1929425715] = method
                }
                (method as Method).invoke(
                    null,
                    cipher,
                    roundInput,
                    cipher,
                    cipher
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            cipher.left = cipher.right
            cipher.right = next
        }

        val leftValue = cipher.left
        val rightValue = cipher.right
        val newRight = leftValue xor out0[16]
        cipher.right = newRight
        val newLeft = rightValue xor out0[17]
        cipher.left = newLeft

        parts[0] = (newLeft ushr 16).toChar()
        parts[1] = newLeft.toChar()
        parts[2] = (newRight ushr 16).toChar()
        parts[3] = newRight.toChar()

        CipherBlock.mixKeys(out0)
        val offset = cipher.position
        blocks[offset * 2] = parts[0]
        blocks[offset * 2 + 1] = parts[1]
        blocks[offset * 2 + 2] = parts[2]
        blocks[offset * 2 + 3] = parts[3]
        // Advances the cipher position to the next block.
        try {
            var method = ReflectionCache.cache[-1154138890]
            if (method == null) {
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.findClass(
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    38 - TextUtils.indexOf("", ""),
                    (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 409
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache[-1154138890] = method
            }
            (method as Method).invoke(null, cipher, cipher)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    output[0] = String(blocks, 0, length)
}

// JSONArray.map → List<R>, skipping JSONObject.NULL entries
inline fun <T, R> JSONArray.mapJsonArray(transform: (T) -> R): List<R> {
    val result = mutableListOf<R>()
    for (i in 0 until length()) {
        val item = get(i)
        if (item != JSONObject.NULL) {
            @Suppress("UNCHECKED_CAST")
            result.add(transform(item as T))
        }
    }
    return result
}

// JSONArray under key if present, otherwise empty JSONArray
fun JSONObject.getJsonArray(key: String): JSONArray {
    return optJSONArray(key) ?: JSONArray()
}

// JSONObject.toRequestBody → RequestBody
fun JSONObject.toRequestBody(): RequestBody {
    val content = toString()
    val mediaTypeName = arrayOfNulls<Any>(1)
    decryptString(intArrayOf(), ExpandableListView.getPackedPositionType(0L) + 16, mediaTypeName)
    return content.toRequestBody((mediaTypeName[0] as String).intern().toMediaType())
}

/**
 * Decodes an obfuscated name from [decodeBytes] and stores it in dest[0].
 */
private fun decodeString(start: Int, length: Short, seed: Short, dest: Array<Any?>) {
    val src = decodeBytes
    var value = seed + 120
    var step = start + 4
    val scaled = length * 3
    val buffer = ByteArray(1 - scaled)
    val bound = 0 - scaled
    var index = -1
    if (src == null) {
        value = -value + bound
        index = -1
    }
    while (true) {
        index++
        buffer[index] = value.toByte()
        if (index == bound) {
            // Each byte becomes one char with a zero high byte.
            dest[0] = String(buffer, Charsets.ISO_8859_1)
            return
        }
        step++
        value = -src!![step] + value
    }
}
