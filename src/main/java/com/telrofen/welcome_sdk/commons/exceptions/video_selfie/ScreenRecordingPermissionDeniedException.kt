package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionRegistry
import java.lang.reflect.Method

@Keep
class ScreenRecordingPermissionDeniedException : PermissionsDeniedException(
    decrypt(intArrayOf(), run {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 48
    }).intern()
) {

    companion object {
        // Seed bytes from which reflective method names are rebuilt
        private val nameBytes = byteArrayOf()

        // Key material of the message cipher
        private val cipherKey = intArrayOf()

        // Failures of reflective calls surface with their original cause
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun unmaskKey(): IntArray {
            val source = cipherKey
            val result = IntArray(source.size)
            for (i in source.indices) {
                result[i] = unwrapping {
                    val cache = ReflectionRegistry.methodCache
                    var method = cache.get(367204428)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionRegistry.loadClass(
                            (TextUtils.indexOf("", '0') + 60776).toChar(),
                            28 - Process.getGidForName(""),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2586
                        ) as Class<*>
                        method = type.getMethod(decodeName(1, -1, 0), Int::class.java)
                        cache.put(367204428, method)
                    }
                    (method as Method).invoke(null, source[i]) as Int
                }
            }
            return result
        }

        private fun decrypt(input: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            val keyLength = unmaskKey().size
            val key = IntArray(keyLength)
            System.arraycopy(unmaskKey(), 0, key, 0, keyLength)
            state.position = 0
            while (state.position < input.size) {
                val position = state.position
                val first = input[position]
                val second = input[position + 1]
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (second shr 16).toChar()
                block[3] = second.toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKey(key)
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.roundValue(state.left)
                    val next = unwrapping {
                        val cache = ReflectionRegistry.methodCache
                        var method = cache.get(-1929425715)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                            val type = ReflectionRegistry.loadClass(
                                (41735 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)).toChar(),
                                Color.red(0) + 36,
                                KeyEvent.getModifierMetaStateMask().toByte() + 780
                            ) as Class<*>
                            method = type.getMethod(
                                decodeName(0, -1, 0),
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            cache.put(-1929425715, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                val newRight = left xor key[16]
                state.right = newRight
                val newLeft = right xor key[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.prepareKey(key)
                val offset = state.position * 2
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                // Moves the cipher state on to the next block
                unwrapping {
                    val cache = ReflectionRegistry.methodCache
                    var method = cache.get(-1154138890)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val type = ReflectionRegistry.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 37,
                            410 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        method = type.getMethod("", Any::class.java, Any::class.java)
                        cache.put(-1154138890, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(output, 0, length)
        }

        private fun decodeName(start: Int, offset: Int, count: Int): String {
            val source = nameBytes
            val last = count * 4
            var index = offset + 4
            var value = start + 120
            val result = ByteArray(last + 1)
            var i = 0
            while (true) {
                index++
                result[i] = value.toByte()
                if (i == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                i++
                value += source[index]
            }
        }
    }
}
