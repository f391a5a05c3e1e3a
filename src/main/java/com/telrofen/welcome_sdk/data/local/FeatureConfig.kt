package com.telrofen.welcome_sdk.data.local

import com.selvarel.aes.BlockCipher
import com.telrofen.camera.CameraUtils
import hashing.HashHelper
import mixing.IntMixer
import reflection.ReflectionCache
import text.FactoryHelper

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Field
import java.lang.reflect.Method

class FeatureConfig(
    private val featureId: Long,
    private val featureName: String,
    private val enabled: Boolean
) {

    fun isEnabled(): Boolean {
        val counter = number27
        val enabled = this.enabled
        val next = counter + 81
        number26 = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

    fun getFeatureId(): Long {
        val counter = number26
        val featureId = this.featureId
        number27 = (counter + 107) % 128
        return featureId
    }

    fun getFeatureName(): String {
        val next = number26 + 99
        var remainder = next % 128
        number27 = remainder
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val featureName: String = this.featureName
        remainder += 89
        number26 = remainder % 128
        return featureName
    }

    override fun equals(featureConfig: Any?): Boolean {
        if (this === featureConfig) {
            return true
        }
        if (featureConfig !is FeatureConfig) {
            number26 = (number27 + 107) % 128
            return false
        }
        if (this.featureId != featureConfig.featureId) {
            number26 = (number27 + 101) % 128
            val next = number26 + 9
            number27 = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (this.featureName != featureConfig.featureName) {
            return false
        }
        return this.enabled == featureConfig.enabled
    }

    override fun hashCode(): Int {
        val next = number27 + 35
        number26 = next % 128
        val remainder = next % 2
        val falseHash = 1237
        val id: Long = this.featureId
        val hash: Int = if (remainder == 0) {
            ((id xor (id ushr 32)).toInt() * 36 % featureName.hashCode() / 92) shl
                (if (enabled) 1231 else falseHash)
        } else {
            HashHelper.combine((id xor (id ushr 32)).toInt() * 31, 31, featureName) +
                (if (enabled) 1231 else falseHash)
        }
        val after = number26 + 31
        number27 = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun toString(): String {
        var shiftedField = ReflectionCache.lookup(569075494)
        var position = 0
        if (shiftedField == null) {
            val keyChar = TextUtils.getOffsetAfter("", 0).toChar()
            val start = (ViewConfiguration.getTouchSlop() shr 8) + 797
            val length = 19 - Drawable.resolveOpacity(0, 0)
            val seed: Byte = 0
            val shift = (seed - 1).toByte()
            shiftedField = ReflectionCache.load(
                keyChar, start, length, -525736119,
                decodeStringA(seed.toInt(), shift, (shift + 1).toByte()), null
            )
        }
        val storedValue = (shiftedField as Field).getLong(null)
        val valueClassLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 22
        val valueClass = Class.forName(decryptStringFromInts(valueClassLength, intArrayOf()))
        val threadTime = SystemClock.currentThreadTimeMillis()
        val valueMethodLength = 16 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val currentValue = valueClass.getDeclaredMethod(decryptStringFromInts(valueMethodLength, intArrayOf()))
            .invoke(null) as Long
        var fullField = ReflectionCache.lookup(571846057)
        if (fullField == null) {
            val timeout = ViewConfiguration.getZoomControlsTimeout()
            val keyChar = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar()
            val start = 797 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val length = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
            val seed: Byte = 3
            val shift = (seed - 4).toByte()
            fullField = ReflectionCache.load(
                keyChar, start, length, -480825914,
                decodeStringA(seed.toInt(), shift, (shift + 1).toByte()), null
            )
        }
        val state: Array<Any?>
        if (storedValue == ((currentValue - (((fullField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            var stateField = ReflectionCache.lookup(569999015)
            if (stateField == null) {
                val complexValue = TypedValue.complexToFloat(0)
                val keyChar = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
                val start = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 797
                val length = 19 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val seed: Byte = 1
                val shift = (-seed).toByte()
                stateField = ReflectionCache.load(
                    keyChar, start, length, -524550456,
                    decodeStringA(seed.toInt(), shift, (shift + 1).toByte()), null
                )
            }
            val saved = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            state[0] = IntArray(1)
            val secondSlot = IntArray(1)
            state[2] = secondSlot
            val thirdSlot = IntArray(1)
            state[3] = thirdSlot
            val savedThird = (saved[3] as IntArray)[0]
            val savedSecond = (saved[2] as IntArray)[0]
            val names = saved[1] as Array<String>?
            thirdSlot[0] = savedThird
            secondSlot[0] = savedSecond
            state[1] = names
            val memory = Runtime.getRuntime().totalMemory().toInt()
            val inverted = memory.inv()
            val mixed = IntMixer.mix(
                (memory or 0x3e814ae).inv() or 0x3014ca10 or (inverted or 0xfd9ffb5b.toInt()).inv(),
                369,
                ((0xfc17eb51.toInt() or inverted).inv() or 0x319cda1a) * -369 +
                    ((0x33fcdebe or inverted) * -369 + 1512119568),
                -1631785557
            )
            val firstStep = mixed xor (mixed shl 13)
            val secondStep = firstStep xor (firstStep ushr 17)
            (state[0] as IntArray)[0] = secondStep xor (secondStep shl 5)
        } else {
            val contextClassLength = 25 - android.os.Process.getGidForName("")
            val contextClass = Class.forName(decryptStringFromInts(contextClassLength, intArrayOf()))
            val contextMethodLength = 18 - KeyEvent.normalizeMetaState(0)
            var context = contextClass.getMethod(decryptStringFromInts(contextMethodLength, intArrayOf()))
                .invoke(null) as Context?
            if (context != null) {
                val next = number26 + 39
                number27 = next % 128
                val isWrapper: Boolean
                if (next % 2 != 0) {
                    isWrapper = context is ContextWrapper
                    val unreachable = 19 / 0
                } else {
                    isWrapper = context is ContextWrapper
                }
                if (!isWrapper) {
                    context = context.applicationContext
                    number27 = (number26 + 99) % 128
                } else if ((context as ContextWrapper).baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                    number27 = (number26 + 99) % 128
                }
            }
            val lookupClassLength = View.getDefaultSize(0, 0) + 16
            val lookupClass = Class.forName(decryptStringFromInts(lookupClassLength, intArrayOf()))
            val lookupMethodLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16
            val objectValue = lookupClass.getMethod(decryptStringFromInts(lookupMethodLength, intArrayOf()), Any::class.java)
                .invoke(null, this) as Int
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1631785557
                args[2] = 0
                args[1] = objectValue
                args[0] = context
                val table = bytesTableD!!
                val first = table[41]
                val second = table[34]
                val checkClass = Class.forName(decodeStringD(first.toShort(), first, second))
                val third = table[34]
                val fourth = table[41]
                val methodName = decodeStringD(third.toShort(), third, fourth)
                val intType: Class<Int> = Int::class.javaPrimitiveType!!
                val types = arrayOf<Class<*>>(Context::class.java, intType, intType, intType)
                checkClass.getMethod(methodName, *types).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (context != null) {
                var stateField = ReflectionCache.lookup(569999015)
                if (stateField == null) {
                    val friction = ViewConfiguration.getScrollFriction()
                    val keyChar = (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()
                    val start = TextUtils.lastIndexOf("", '0') + 798
                    val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19
                    val seed: Byte = 1
                    val shift = (-seed).toByte()
                    stateField = ReflectionCache.load(
                        keyChar, start, length, -524550456,
                        decodeStringA(seed.toInt(), shift, (shift + 1).toByte()), null
                    )
                }
                (stateField as Field).set(null, state)
                val freshValue: Long
                try {
                    val freshClassLength = 22 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val freshClass = Class.forName(decryptStringFromInts(freshClassLength, intArrayOf()))
                    val freshThreadTime = SystemClock.currentThreadTimeMillis()
                    val freshMethodLength =
                        16 - (if (freshThreadTime < -1L) -1 else if (freshThreadTime == -1L) 0 else 1)
                    freshValue = freshClass.getDeclaredMethod(decryptStringFromInts(freshMethodLength, intArrayOf()))
                        .invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val boxedValue: Long = freshValue
                var freshFullField = ReflectionCache.lookup(571846057)
                if (freshFullField == null) {
                    val freshThreadTime = SystemClock.currentThreadTimeMillis()
                    val keyChar = (1 - (if (freshThreadTime < -1L) -1 else if (freshThreadTime == -1L) 0 else 1)).toChar()
                    val uptime = SystemClock.uptimeMillis()
                    val start = 798 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    val length = 19 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val seed: Byte = 3
                    val shift = (seed - 4).toByte()
                    freshFullField = ReflectionCache.load(
                        keyChar, start, length, -480825914,
                        decodeStringA(seed.toInt(), shift, (shift + 1).toByte()), null
                    )
                }
                (freshFullField as Field).set(null, boxedValue)
                val shiftedValue: Long = freshValue shr 12
                var freshShiftedField = ReflectionCache.lookup(569075494)
                if (freshShiftedField == null) {
                    val keyChar = TextUtils.getTrimmedLength("").toChar()
                    val start = 797 - (ViewConfiguration.getTouchSlop() shr 8)
                    val length = KeyEvent.normalizeMetaState(0) + 19
                    val seed: Byte = 0
                    val shift = (seed - 1).toByte()
                    freshShiftedField = ReflectionCache.load(
                        keyChar, start, length, -525736119,
                        decodeStringA(seed.toInt(), shift, (shift + 1).toByte()), null
                    )
                }
                (freshShiftedField as Field).set(null, shiftedValue)
            }
        }
        val expected = (state[2] as IntArray)[0]
        if ((state[3] as IntArray)[0] == expected) {
            number27 = (number26 + 27) % 128
            val refreshed = arrayOfNulls<Any>(4)
            refreshed[0] = IntArray(1)
            val secondSlot = IntArray(1)
            refreshed[2] = secondSlot
            val thirdSlot = IntArray(1)
            refreshed[3] = thirdSlot
            val seedValue = (state[0] as IntArray)[0]
            val thirdValue = (state[3] as IntArray)[0]
            val secondValue = (state[2] as IntArray)[0]
            val names = state[1] as Array<String>?
            thirdSlot[0] = thirdValue
            secondSlot[0] = secondValue
            refreshed[1] = names
            val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
            val inverted = cpuTime.inv()
            val mixed = CameraUtils.mix(
                (cpuTime or 0xe581f62a.toInt()).inv() or (inverted or 0xe4f91b0c.toInt()).inv() or 0xe4811208.toInt(),
                -370,
                ((0xe581f62a.toInt() or inverted).inv() or (0xe4f91b0c.toInt() or cpuTime).inv()) * -370 - 1884943400,
                1116475280,
                seedValue
            )
            val firstStep = mixed xor (mixed shl 13)
            val secondStep = firstStep xor (firstStep ushr 17)
            (refreshed[0] as IntArray)[0] = secondStep xor (secondStep shl 5)
            val next = number27 + 69
            number26 = next % 128
            if (next % 2 == 0) {
                val id = this.featureId
                val feature = this.featureName
                val enabled = this.enabled
                val result = FactoryHelper.startBuilder(id, "FeatureConfig(id=", ", feature=", feature)
                    .append(", enabled=").append(enabled)
                    .append(")").toString()
                val unreachable = 81 / 0
                return result
            }
            val id = this.featureId
            val feature = this.featureName
            val enabled = this.enabled
            return FactoryHelper.startBuilder(id, "FeatureConfig(id=", ", feature=", feature)
                .append(", enabled=").append(enabled).append(")")
                .toString()
        }
        val list = ArrayList<String>()
        val names = state[1] as Array<String>?
        if (names != null) {
            while (position < names.size) {
                list.add(names[position])
                position++
            }
        }
        throw NullPointerException()
    }

    companion object {
        private var bytesTableA: ByteArray? = null
        private var keyB = 0
        private var bytesTableC: ByteArray? = null
        private var bytesTableD: ByteArray? = null
        private var keyE = 0
        private var keyF = 0
        private var decodeCounter = 0
        private var decodeCounterNext = 0
        private var number27 = 0
        private var number26 = 0
        private var keyTable: IntArray? = null

        init {
            initBytesAndKeyF()
            decodeCounter = 0
            decodeCounterNext = 1
            initBytesAndKeyE()
            initBytesAndKeyB()
            number27 = 0
            number26 = 1
            keyTable = intArrayOf()
        }

        private fun decodeStringC(s: Short, b: Byte, s1: Short): String {
            var value = b + 66
            var offset = s1 + 4
            val last = s * 4
            val table = bytesTableC
            val output = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                output[position] = value.toByte()
                offset++
                if (position == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                val next = table!![offset]
                position++
                value += next
            }
        }

        private fun decodeStringA(seed: Int, b: Byte, b1: Byte): String {
            var value = seed + 98
            val table = bytesTableA
            var offset = b + 4
            val last = b1 * 4
            val output = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                value = offset + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                output[position] = value.toByte()
                offset++
                val nextPosition = position + 1
                if (position == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                value += table!![offset]
                position = nextPosition
            }
        }

        private fun decodeStringD(s: Short, b: Byte, b1: Byte): String {
            val shift = b * 69
            var offset = s * 69 + 4
            val table = bytesTableD
            var value = b1 + 98
            val output = ByteArray(70 - shift)
            val last = 69 - shift
            var foldState = -1
            if (table == null) {
                var nextOffset = offset
                nextOffset++
                value = value + -offset - 3
                offset = nextOffset
                foldState = -1
            }
            while (true) {
                foldState++
                output[foldState] = value.toByte()
                if (foldState == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                val next = table!![offset]
                offset++
                value = value + -next - 3
            }
        }

        fun initBytesAndKeyB() {
            bytesTableA = byteArrayOf()
            keyB = 190 + 0
        }

        fun initBytesAndKeyE() {
            bytesTableD = byteArrayOf()
            keyE = 119 + 3
        }

        fun initBytesAndKeyF() {
            bytesTableC = byteArrayOf()
            keyF = 176
        }

        private fun decryptStringFromInts(length: Int, data: IntArray): String {
            val cipher = BlockCipher()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            var keys = keyTable
            val intType: Class<Int> = Int::class.javaPrimitiveType!!
            if (keys != null) {
                decodeCounterNext = (decodeCounter + 113) % 128
                val count = keys.size
                val mapped = IntArray(count)
                var index = 0
                while (index < count) {
                    val key = keys[index]
                    val mappedValue: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.lookup(1515015552)
                        if (method == null) {
                            val keyChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val start = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 693
                            val nameLength = 18 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val seed: Byte = 0
                            method = ReflectionCache.load(
                                keyChar, start, nameLength, -1693463057,
                                decodeStringC(seed.toShort(), (seed.toInt() or 0x35).toByte(), (-1).toShort()),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        mappedValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedValue
                    index++
                    decodeCounterNext = (decodeCounter + 75) % 128
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val subkeys = IntArray(keyCount)
            var source = keyTable
            if (source != null) {
                decodeCounter = (decodeCounterNext + 87) % 128
                val count = source.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val key = source[index]
                    val mappedValue: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.lookup(1515015552)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val keyChar = ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar()
                            val start = (ViewConfiguration.getTouchSlop() shr 8) + 694
                            val nameLength = 19 - (KeyEvent.getMaxKeyCode() shr 16)
                            val seed: Byte = 0
                            method = ReflectionCache.load(
                                keyChar, start, nameLength, -1693463057,
                                decodeStringC(seed.toShort(), (seed.toInt() or 0x35).toByte(), (-1).toShort()),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        mappedValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedValue
                }
                source = mapped
            }
            System.arraycopy(source, 0, subkeys, 0, keyCount)
            cipher.index = 0
            while (cipher.index < data.size) {
                var blockIndex = cipher.index
                val high = data[blockIndex]
                block[0] = (high shr 16).toChar()
                val c1 = block[0]
                block[1] = high.toChar()
                val c2 = block[1]
                blockIndex++
                val low = data[blockIndex]
                block[2] = (low shr 16).toChar()
                val c3 = block[2]
                block[3] = low.toChar()
                val c4 = block[3]
                cipher.left = (c1.code shl 16) + c2.code
                cipher.right = (c3.code shl 16) + c4.code
                BlockCipher.flipKeys(subkeys)
                var round = 0
                while (round < 16) {
                    cipher.left = cipher.left xor subkeys[round]
                    val roundValue = BlockCipher.round(cipher.left)
                    val nextRight: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipher
                        args[2] = cipher
                        args[1] = roundValue
                        args[0] = cipher
                        var method = ReflectionCache.lookup(-1415904190)
                        if (method == null) {
                            val keyChar = ((ViewConfiguration.getTapTimeout() shr 16) + 10643).toChar()
                            val start = 1236 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val nameLength = TextUtils.indexOf("", '0', 0) + 21
                            val seed: Byte = 0
                            method = ReflectionCache.load(
                                keyChar, start, nameLength, 1792640045,
                                decodeStringC(seed.toShort(), (seed.toInt() or 0x38).toByte(), (-1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, intType, Any::class.java, Any::class.java)
                            )
                        }
                        nextRight = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = nextRight
                    round++
                    decodeCounter = (decodeCounterNext + 33) % 128
                }
                val previousLeft = cipher.left
                cipher.left = cipher.right
                val previousRight = cipher.left
                cipher.right = previousLeft
                val finalRight = previousLeft xor subkeys[16]
                cipher.right = finalRight
                val finalLeft = previousRight xor subkeys[17]
                cipher.left = finalLeft
                block[0] = (finalLeft ushr 16).toChar()
                block[1] = finalLeft.toChar()
                block[2] = (finalRight ushr 16).toChar()
                block[3] = finalRight.toChar()
                BlockCipher.flipKeys(subkeys)
                val outputIndex = cipher.index * 2
                output[outputIndex] = block[0]
                output[outputIndex + 1] = block[1]
                output[outputIndex + 2] = block[2]
                output[outputIndex + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cipher
                    args[0] = cipher
                    var method = ReflectionCache.lookup(359204296)
                    if (method == null) {
                        val keyChar = TextUtils.indexOf("", "", 0).toChar()
                        val start = TextUtils.lastIndexOf("", '0', 0, 0) + 1337
                        val nameLength = TextUtils.lastIndexOf("", '0') + 21
                        val seed: Byte = 0
                        val sameSeed: Byte = seed
                        method = ReflectionCache.load(
                            keyChar, start, nameLength, -735345241,
                            decodeStringC(seed.toShort(), sameSeed, (sameSeed - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(output, 0, length)
            decodeCounterNext = (decodeCounter + 87) % 128
            return result
        }
    }
}
