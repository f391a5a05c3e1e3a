package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.BlockState
import com.telrofen.welcome_sdk.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class ResponseExternalScreenGenerateUploadUrl(private val url: String) {

    fun getUploadUrl(): String {
        val next = Statics.guardA + 73
        Statics.guardB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return url
    }

    override fun equals(other: Any?): Boolean {
        return dispatch(arrayOf<Any?>(this, other), -320186023, 320186023, System.identityHashCode(this)) as Boolean
    }

    override fun hashCode(): Int {
        Statics.guardB = (Statics.guardA + 45) % 128
        val result = url.hashCode()
        Statics.guardA = (Statics.guardB + 57) % 128
        return result
    }

    override fun toString(): String {
        val value = this.url
        val builder = StringBuilder(61)
        val prefixShift = -16777216 - Color.rgb(0, 0, 0)
        val prefixMask = (1430 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val prefix = arrayOfNulls<Any>(1)
        Statics.decryptString("\u0000\u0000\u0000\u0000", "", prefixShift, prefixMask, "", prefix)
        val withValue = builder.append((prefix[0] as String).intern()).append(value)
        val suffixShift = -1203004653 - KeyEvent.getDeadChar(0, 0)
        val suffixMask = (15917 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        val suffix = arrayOfNulls<Any>(1)
        Statics.decryptString("\u0000\u0000\u0000\u0000", "", suffixShift, suffixMask, "", suffix)
        val text = withValue.append((suffix[0] as String).intern()).toString()
        val next = Statics.guardA + 99
        Statics.guardB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    private object Statics {
        const val KEY_MASK = -0x1d38240ac1f8c178L
        var encodedBytes: ByteArray? = null
        var byteBase: Int = 0
        var charKey: Char = '\u0000'
        var intKey: Int = 0
        var longKey: Long = 0L
        var stateA: Int = 0
        var stateB: Int = 0
        var guardA: Int = 0
        var guardB: Int = 0

        init {
            byteBase = 0
            initEncodedBytes()
            stateA = 0
            stateB = 1
            guardA = 0
            guardB = 1
            initKeys()
            val next = guardA + 9
            guardB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            byteBase = 4
        }

        fun initKeys() {
            longKey = -2105472454418284920L
            intKey = 827303570
            charKey = '\u3e88'
        }

        fun isEqual(args: Array<Any?>): Any {
            val flag = false
            val first = args[0] as ResponseExternalScreenGenerateUploadUrl
            val other = args[1]
            var guard = guardA
            var next = (guard + 5) % 128
            guardB = next
            if (first === other) {
                guard += 105
                guardB = guard % 128
                return if (guard % 2 != 0) true else flag
            }
            if (other !is ResponseExternalScreenGenerateUploadUrl) {
                next += 59
                guardA = next % 128
                val check = guardA + 47
                guardB = check % 128
                if (check % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (first.url != other.url) {
                return false
            }
            return true
        }

        // Decodes an obfuscated string into out[0] using reflectively loaded helpers.
        fun decryptString(
            tableText: String?,
            keyText: String?,
            shift: Int,
            mask: Char,
            data: String?,
            out: Array<Any?>
        ) {
            val input = data?.toCharArray()
            val key: CharArray?
            if (keyText != null) {
                key = keyText.toCharArray()
                stateA = (stateB + 5) % 128
            } else {
                key = null
            }
            val table: CharArray?
            if (tableText != null) {
                stateB = (stateA + 9) % 128
                table = tableText.toCharArray()
            } else {
                table = null
            }
            val state = Approval()
            val keyCopy = CharArray(key!!.size)
            val tableCopy = CharArray(table!!.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + shift.toChar().code
            val output = CharArray(input!!.size)
            state.index = 0
            while (state.index < input.size) {
                val first = try {
                    val methods = ReflectionCache.methods
                    var firstMethod: Any? = methods[-458354015]
                    if (firstMethod == null) {
                        val classKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cls = ReflectionCache.loadClass(
                            classKey,
                            79 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            448 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val base = (byteBase - 5).toByte()
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackString(base.toShort(), next.toInt(), (next + 2).toByte(), name)
                        firstMethod = cls.getMethod(name[0] as String, Any::class.java)
                        methods[-458354015] = firstMethod
                    }
                    (firstMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    val methods = ReflectionCache.methods
                    var secondMethod: Any? = methods[-1753980120]
                    if (secondMethod == null) {
                        val cls = ReflectionCache.loadClass(
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            46 - (Process.myPid() shr 22),
                            KeyEvent.getDeadChar(0, 0) + 1413
                        ) as Class<*>
                        val base = (byteBase - 5).toByte()
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackString(base.toShort(), next.toInt(), (next + 1).toByte(), name)
                        secondMethod = cls.getMethod(name[0] as String, Any::class.java)
                        methods[-1753980120] = secondMethod
                    }
                    (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scrambled = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = tableChar.code
                    arguments[1] = scrambled
                    arguments[0] = state
                    val methods = ReflectionCache.methods
                    var stepMethod: Any? = methods[559439918]
                    if (stepMethod == null) {
                        val cls = ReflectionCache.loadClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20579).toChar(),
                            TextUtils.lastIndexOf("", '0') + 56,
                            Color.red(0) + 355
                        ) as Class<*>
                        stepMethod = cls.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[559439918] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedIndex = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val charValue = try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = tableChar2.code
                    arguments[0] = mixedIndex
                    val methods = ReflectionCache.methods
                    var mixMethod: Any? = methods[848767075]
                    if (mixMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            (7822 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            KeyEvent.keyCodeFromString("") + 31,
                            Color.alpha(0) + 2943
                        ) as Class<*>
                        val base = (byteBase - 5).toByte()
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackString(base.toShort(), next.toInt(), next, name)
                        mixMethod = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[848767075] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = charValue
                val produced = state.output
                keyCopy[second] = produced
                val position = state.index
                output[position] = ((produced.code xor input[position].code).toLong() xor
                        (longKey xor KEY_MASK) xor
                        (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                        (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = position + 1
            }
            out[0] = String(output)
        }

        fun unpackString(seed: Short, length: Int, offset: Byte, out: Array<Any?>) {
            var value = offset * 2 + 112
            val size = 1 - length * 4
            val bytes = encodedBytes
            var position = seed + 4
            val result = ByteArray(size)
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + size
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val current = bytes!![position]
                index = next
                value += current
            }
        }
    }

    companion object {
        private var blockBytes: ByteArray? = null
        private var blockByteBase: Int = 0
        private var blockStateA: Int = 0
        private var blockStateB: Int = 0
        private var parseGuardA: Int = 0
        private var parseGuardB: Int = 0
        private var blockKey: IntArray? = null

        init {
            initBlockBytes()
            blockStateA = 0
            blockStateB = 1
            parseGuardA = 0
            parseGuardB = 1
            blockKey = intArrayOf()
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            return Statics.isEqual(args)
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ResponseExternalScreenGenerateUploadUrl {
            Statics.guardA = (Statics.guardB + 19) % 128
            val result = parse(body)
            val next = Statics.guardA + 109
            Statics.guardB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseExternalScreenGenerateUploadUrl {
            val text = body.string()
            val json = JSONObject(text)
            val encoded = intArrayOf(-265194761, -51899887)
            val length = AndroidCharacter.getMirror('0').code - 45
            val name = arrayOfNulls<Any>(1)
            decryptBlocks(encoded, length, name)
            val value = json.optString((name[0] as String).intern())
            val result = ResponseExternalScreenGenerateUploadUrl(value)
            parseGuardB = (parseGuardA + 11) % 128
            return result
        }

        private fun initBlockBytes() {
            blockBytes = byteArrayOf()
            blockByteBase = 206
        }

        // Decodes pairs of ints as 16-round Feistel blocks into out[0], truncated to length chars.
        private fun decryptBlocks(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockState()
            val chars = CharArray(4)
            val result = CharArray(data.size * 2)
            var key = blockKey
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                for (i in 0 until size) {
                    val value = key[i]
                    val converted = try {
                        val methods = ReflectionCache.methods
                        var method: Any? = methods[367204428]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.loadClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 60774).toChar(),
                                29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                2586 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val base: Byte = 0
                            val next = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackBytes(base, next.toInt(), (-next).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methods[367204428] = method
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = converted
                }
                key = transformed
            }
            val size = key!!.size
            val keyCopy = IntArray(size)
            var source = blockKey
            if (source != null) {
                val sourceSize = source.size
                val transformed = IntArray(sourceSize)
                for (i in 0 until sourceSize) {
                    val value = source[i]
                    val converted = try {
                        val methods = ReflectionCache.methods
                        var method: Any? = methods[367204428]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ExpandableListView.getPackedPositionChild(0L) + 60776).toChar(),
                                Color.alpha(0) + 29,
                                MotionEvent.axisFromString("") + 2587
                            ) as Class<*>
                            val base: Byte = 0
                            val next = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackBytes(base, next.toInt(), (-next).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methods[367204428] = method
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = converted
                }
                source = transformed
            }
            System.arraycopy(source, 0, keyCopy, 0, size)
            state.index = 0
            blockStateA = (blockStateB + 57) % 128
            while (state.index < data.size) {
                val position = state.index
                blockStateA = (blockStateB + 9) % 128
                val word = data[position]
                val c0 = (word shr 16).toChar()
                chars[0] = c0
                val c1 = word.toChar()
                chars[1] = c1
                val c2 = (data[position + 1] shr 16).toChar()
                chars[2] = c2
                val c3 = data[position + 1].toChar()
                chars[3] = c3
                state.left = (c0.code shl 16) + c1.code
                state.right = (c2.code shl 16) + c3.code
                BlockState.flipKey(keyCopy)
                for (round in 0 until 16) {
                    blockStateB = (blockStateA + 77) % 128
                    state.left = state.left xor keyCopy[round]
                    val mixed = BlockState.mix(state.left)
                    val next = try {
                        val arguments = arrayOfNulls<Any>(4)
                        arguments[3] = state
                        arguments[2] = state
                        arguments[1] = mixed
                        arguments[0] = state
                        val methods = ReflectionCache.methods
                        var method: Any? = methods[-1929425715]
                        if (method == null) {
                            val classKey = (41734 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val classIndex = AndroidCharacter.getMirror('0').code - 12
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionCache.loadClass(
                                classKey,
                                classIndex,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 778
                            ) as Class<*>
                            val base: Byte = 0
                            val nextByte = (base - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            unpackBytes(base, nextByte.toInt(), (nextByte + 1).toByte(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            methods[-1929425715] = method
                        }
                        (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                val newRight = left xor keyCopy[16]
                state.right = newRight
                val newLeft = right xor keyCopy[17]
                state.left = newLeft
                chars[0] = (newLeft ushr 16).toChar()
                chars[1] = newLeft.toChar()
                chars[2] = (newRight ushr 16).toChar()
                chars[3] = newRight.toChar()
                BlockState.flipKey(keyCopy)
                val index = state.index
                result[index * 2] = chars[0]
                result[index * 2 + 1] = chars[1]
                result[index * 2 + 2] = chars[2]
                result[index * 2 + 3] = chars[3]
                try {
                    val methods = ReflectionCache.methods
                    var method: Any? = methods[-1154138890]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 39,
                            410 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methods[-1154138890] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        private fun unpackBytes(seed: Byte, offset: Int, start: Byte, out: Array<Any?>) {
            var value = start + 120
            var position = offset + 4
            val bytes = blockBytes
            val size = seed * 3 + 1
            val result = ByteArray(size)
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -bytes!![position]
            }
        }
    }
}
