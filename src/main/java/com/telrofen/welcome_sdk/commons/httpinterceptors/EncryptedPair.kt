package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.DecodeState3
import reflection.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Holds a key and an IV byte array, compared by content.
 */
class EncryptedPair(val key: ByteArray, val iv: ByteArray) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }

            javaClass != other?.javaClass -> {
                false
            }

            else -> {
                other as EncryptedPair
                when {
                    !key.contentEquals(other.key) -> {
                        false
                    }

                    !iv.contentEquals(other.iv) -> {
                        false
                    }

                    else -> {
                        true
                    }
                }
            }
        }
    }

    override fun hashCode(): Int {
        var result = key.contentHashCode()
        result = 31 * result + iv.contentHashCode()

        return result
    }

    override fun toString(): String {
        val encKey = key.contentToString()
        val encIv = iv.contentToString()
        return StringBuilder(78).apply {
            val keyLabel = arrayOfNulls<Any>(1)
            decodeInto(
                (ViewConfiguration.getScrollBarSize() shr 8) + 1794756796,
                -1004688222 - AndroidCharacter.getMirror('0').code,
                (104 - TextUtils.indexOf("", '0', 0)).toShort(),
                View.resolveSizeAndState(0, 0, 0) - 57,
                (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                keyLabel,
            )
            append((keyLabel[0] as String).intern()).append(encKey)
            val ivLabel = arrayOfNulls<Any>(1)
            decodeInto(
                1794756770 - TextUtils.lastIndexOf("", '0', 0, 0),
                (ViewConfiguration.getWindowTouchSlop() shr 8) - 1004688239,
                (4 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort(),
                Color.blue(0) - 57,
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                ivLabel,
            )
            append((ivLabel[0] as String).intern()).append(encIv)
            val suffix = arrayOfNulls<Any>(1)
            decodeInto(
                1794756768 - TextUtils.getTrimmedLength(""),
                ImageFormat.getBitsPerPixel(0) - 1004688224,
                (ExpandableListView.getPackedPositionForChild(0, 0).sign + 95).toShort(),
                (Process.myPid() shr 22) - 57,
                (Process.myPid() shr 22).toByte(),
                suffix,
            )
            append((suffix[0] as String).intern())
        }.toString()
    }

    companion object {
        private const val MASK = -0x4ddffdc577731492L

        private var decodeTable: ByteArray? = null

        private var byteTable: ByteArray? = null

        private var shortTable: ShortArray? = null

        private var keyA = 0
        private var keyD = 0
        private var keyE = 0

        init {
            initDecodeTable()
            initKeys()
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
        }

        @JvmStatic
        fun initKeys() {
            keyA = -1284589344
            keyD = -2004030634
            keyE = 495633639

            byteTable = byteArrayOf()
        }

        // Builds a short lookup name from decodeTable.
        private fun decodeString(count: Byte, start: Int, base: Byte): String {
            val last = count * 2
            var value = 105 - base
            var position = 3 - start * 4
            val table = decodeTable
            val bytes = ByteArray(last + 1)
            if (table == null) {
                value = -position + value
            }
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table!![position]
                index++
                value = -step + value
            }
        }

        // Decodes an obfuscated label into out[0].
        private fun decodeInto(
            seed: Int,
            start: Int,
            addend: Short,
            lengthSeed: Int,
            xorKey: Byte,
            out: Array<Any?>,
        ) {
            val state = DecodeState3()
            val builder = StringBuilder()
            val intType = Int::class.javaPrimitiveType!!

            var length = try {
                val method = ReflectionCache.lookup(-747696276) ?: ReflectionCache.resolve(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    514 - (Process.myTid() shr 22),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 17,
                    304975619,
                    decodeString(0, 0, 5),
                    arrayOf<Class<*>>(intType, intType),
                )
                (method as Method).invoke(null, lengthSeed, keyD) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        decoded[index] = try {
                            val method = ReflectionCache.lookup(-1731043976) ?: ReflectionCache.resolve(
                                KeyEvent.keyCodeFromString("").toChar(),
                                514 - TextUtils.getCapsMode("", 0, 0),
                                17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                1502666007,
                                decodeString(0, 0, decodeTable!!.size.toByte()),
                                arrayOf<Class<*>>(intType),
                            )
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    table = decoded
                }
                if (table != null) {
                    val index = try {
                        val method = ReflectionCache.lookup(-747696276) ?: ReflectionCache.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 515,
                            TextUtils.indexOf("", "", 0, 0) + 17,
                            304975619,
                            decodeString(0, 0, 5),
                            arrayOf<Class<*>>(intType, intType),
                        )
                        (method as Method).invoke(null, start, keyA) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    length = ((byteTable!![index].toLong() xor MASK).toInt().toByte() +
                        (keyD.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (keyA.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (keyD.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                state.position = start + length - 2 + (keyA.toLong() xor MASK).toInt() +
                    (if (fromTable) 1 else 0)
                val appended = try {
                    val method = ReflectionCache.lookup(1013361532) ?: run {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                        ReflectionCache.resolve(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            volumeSign + 796,
                            18 - ImageFormat.getBitsPerPixel(0),
                            -47961325,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, intType, intType, Any::class.java),
                        )
                    }
                    (method as Method).invoke(null, state, seed, keyE, builder)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                var table = byteTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (index in table.indices) {
                        decoded[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val fromBytes = table != null

                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (byteTable!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code +
                            ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code +
                            ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            out[0] = builder.toString()
        }
    }
}
