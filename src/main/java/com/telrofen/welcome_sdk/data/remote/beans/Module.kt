package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.modules.Modules
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

class Module(
    private val key: String,
    private val configuration: ModuleConfiguration
) {

    fun getConfiguration(): ModuleConfiguration {
        index = (phase + 79) % 128
        val result = configuration
        phase = (index + 47) % 128
        return result
    }

    fun keyName(): String =
        dispatch(arrayOf<Any?>(this), -748913818, 748913818, System.identityHashCode(this)) as String

    override fun equals(other: Any?): Boolean = when {
        this === other -> {
            phase = (index + 37) % 128
            true
        }
        other is Module -> {
            key == other.key && configuration == other.configuration
        }
        else -> {
            index = (phase + 5) % 128
            phase % 2 == 0
        }
    }

    override fun hashCode(): Int {
        phase = (index + 53) % 128
        val result = 31 * key.hashCode() + configuration.hashCode()
        phase = (index + 121) % 128
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(60)
        val first = arrayOfNulls<Any>(1)
        decodeString("", null, null, View.combineMeasuredStates(0, 0) + 127, first)
        builder.append((first[0] as String).intern()).append(key)
        val second = arrayOfNulls<Any>(1)
        decodeString("", null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), second)
        builder.append((second[0] as String).intern()).append(configuration)
        val third = arrayOfNulls<Any>(1)
        decodeString("", null, null, 127 - (android.os.Process.myTid() shr 22), third)
        val text = builder.append((third[0] as String).intern()).toString()
        val round = index + 57
        phase = round % 128
        if (round % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    companion object {

        private var nameBytes: ByteArray? = null

        private var nameSeed: Int = 0

        private var cipherShift: Int = 0

        private var cipherTable: CharArray? = null

        private var useCharInput: Boolean = false

        private var useByteInput: Boolean = false

        private var decodeRoundA: Int = 0

        private var decodeRoundB: Int = 0

        private var index: Int = 0

        private var phase: Int = 0

        private var keyNameBytes: ByteArray? = null

        private var keyNameSeed: Int = 0

        private var keyRoundA: Int = 0

        private var keyRoundB: Int = 0

        private var phaseA: Int = 0

        private var phaseB: Int = 0

        private var keyShift: Int = 0

        private var keyUseCharInput: Boolean = false

        private var keyUseByteInput: Boolean = false

        private var keyTable: CharArray? = null

        init {
            initNames()
            decodeRoundA = 0
            decodeRoundB = 1
            index = 0
            phase = 1
            initCipher()
            initKeyNames()
            keyRoundA = 0
            keyRoundB = 1
            phaseA = 0
            phaseB = 1
            keyShift = -22083824
            keyUseCharInput = true
            keyUseByteInput = true
            keyTable = charArrayOf()
            val round = index + 125
            phase = round % 128
            if (round % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun initNames() {
            nameBytes = byteArrayOf()
            nameSeed = 24
        }

        private fun initCipher() {
            cipherShift = -22083663
            useCharInput = true
            useByteInput = true
            cipherTable = charArrayOf()
        }

        private fun initKeyNames() {
            keyNameBytes = byteArrayOf()
            keyNameSeed = 77
        }

        // Reads the module key from args[0]; the remaining arguments are unused.
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, methodKey: Int, identity: Int): Any? = readKey(args)

        private fun readKey(args: Array<Any?>): Any? {
            val module = args[0] as Module
            val round = phase + 93
            index = round % 128
            val odd = round % 2
            val key = module.key
            if (odd != 0) {
                throw NullPointerException()
            }
            return key
        }

        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): Module? {
            phaseB = (phaseA + 85) % 128
            val typeKey = arrayOfNulls<Any>(1)
            decodeKey("", null, null, -16777089 - Color.rgb(0, 0, 0), typeKey)
            val type = json.optString((typeKey[0] as String).intern())
            var module: Modules? = null
            for (candidate in Modules.values()) {
                if (candidate.name != type) {
                    phaseA = (phaseB + 77) % 128
                    continue
                }
                val round = phaseA + 79
                phaseB = round % 128
                if (round % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                module = candidate
                break
            }
            val configKey = arrayOfNulls<Any>(1)
            decodeKey("", null, null, View.MeasureSpec.getSize(0) + 127, configKey)
            val configuration = json.optJSONObject((configKey[0] as String).intern()) ?: JSONObject()
            return if (module != null) {
                Module(type, ModuleConfiguration.fromJson(module, configuration))
            } else null
        }

        // Decodes a string kept encoded in the binary, using the cipher table and reflective helpers.
        private fun decodeString(input: String?, codes: IntArray?, chars: String?, offset: Int, out: Array<Any?>) {
            val entry = decodeRoundA + 25
            decodeRoundB = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            val charInput = chars?.toCharArray()
            var byteInput: ByteArray? = null
            if (input != null) {
                byteInput = input.toByteArray(Charsets.ISO_8859_1)
                decodeRoundA = (decodeRoundB + 3) % 128
            }
            val cursor = DecodeCursor()
            var table = cipherTable
            if (table != null) {
                decodeRoundB = (decodeRoundA + 57) % 128
                val length = table.size
                val decoded = CharArray(length)
                for (n in 0 until length) {
                    decodeRoundA = (decodeRoundB + 17) % 128
                    val c = table[n]
                    val charValue: Char
                    try {
                        val methodArgs = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.methods
                        var method = cache[461323083]
                        if (method == null) {
                            val typeChar = ((ViewConfiguration.getLongPressTimeout() shr 16) + 57513).toChar()
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                typeChar,
                                39 - elapsed.compareTo(0L),
                                TextUtils.lastIndexOf("", '0', 0) + 115
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(461323083, method)
                        }
                        charValue = (method as Method).invoke(null, *methodArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[n] = charValue
                }
                table = decoded
            }
            val seed = cipherShift
            val shift: Int
            try {
                val methodArgs = arrayOf<Any?>(seed)
                val cache = ReflectionCache.methods
                var method = cache[38424787]
                if (method == null) {
                    val typeChar = (12184 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val holder = ReflectionCache.loadClass(
                        typeChar,
                        55 - cpuTime.compareTo(0L),
                        1330 - elapsed.compareTo(0L)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(38424787, method)
                }
                shift = (method as Method).invoke(null, *methodArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val round = decodeRoundA + 109
                decodeRoundB = round % 128
                val bytes = byteInput!!
                cursor.length = bytes.size
                val decoded = CharArray(cursor.length)
                cursor.position = if (round % 2 == 0) 1 else 0
                while (true) {
                    val position = cursor.position
                    val length = cursor.length
                    if (position >= length) {
                        out[0] = String(decoded)
                        return
                    }
                    decoded[position] = (table!![bytes[length - 1 - position] + offset].code - shift).toChar()
                    try {
                        val methodArgs = arrayOf<Any?>(cursor, cursor)
                        val cache = ReflectionCache.methods
                        var method = cache[1520494808]
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0') + 49967).toChar(),
                                49 - Color.green(0),
                                1251 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1520494808, method)
                        }
                        (method as Method).invoke(null, *methodArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (useCharInput) {
                decodeRoundA = (decodeRoundB + 107) % 128
                val letters = charInput!!
                cursor.length = letters.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    val position = cursor.position
                    val length = cursor.length
                    if (position >= length) {
                        out[0] = String(decoded)
                        return
                    }
                    decodeRoundA = (decodeRoundB + 71) % 128
                    decoded[position] = (table!![letters[length - 1 - position].code - offset].code - shift).toChar()
                    try {
                        val methodArgs = arrayOf<Any?>(cursor, cursor)
                        val cache = ReflectionCache.methods
                        var method = cache[1520494808]
                        if (method == null) {
                            val typeChar = (Color.blue(0) + 49966).toChar()
                            val friction = ViewConfiguration.getScrollFriction()
                            val frictionSign = if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
                            val holder = ReflectionCache.loadClass(
                                typeChar,
                                50 - frictionSign,
                                1251 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, 0, 0, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1520494808, method)
                        }
                        (method as Method).invoke(null, *methodArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val values = codes!!
            cursor.length = values.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                val position = cursor.position
                val length = cursor.length
                if (position >= length) {
                    break
                }
                decoded[position] = (table!![values[length - 1 - position] - offset].code - shift).toChar()
                cursor.position = position + 1
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the encoded name bytes.
        private fun decodeName(base: Short, count: Short, skip: Short, out: Array<Any?>) {
            val last = count * 2
            var value = 106 - base * 3
            val source = nameBytes
            var position = 4 - skip * 3
            val result = ByteArray(last + 1)
            var n = 0
            if (source == null) {
                value = position - last
                position++
            }
            while (true) {
                result[n] = value.toByte()
                if (n == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source!![position]
                n++
                position++
                value -= b
            }
        }

        // Decodes a JSON key kept encoded in the binary, using the key table and reflective helpers.
        private fun decodeKey(input: String?, codes: IntArray?, chars: String?, offset: Int, out: Array<Any?>) {
            val entry = keyRoundB + 117
            keyRoundA = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val charInput = chars?.toCharArray()
            val byteInput = input?.toByteArray(Charsets.ISO_8859_1)
            val cursor = DecodeCursor()
            var table = keyTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (n in 0 until length) {
                    val c = table[n]
                    val charValue: Char
                    try {
                        val methodArgs = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.methods
                        var method = cache[461323083]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 57514).toChar(),
                                38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                Color.blue(0) + 114
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache.put(461323083, method)
                        }
                        charValue = (method as Method).invoke(null, *methodArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[n] = charValue
                }
                table = decoded
            }
            val seed = keyShift
            val shift: Int
            try {
                val methodArgs = arrayOf<Any?>(seed)
                val cache = ReflectionCache.methods
                var method = cache[38424787]
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        (View.resolveSize(0, 0) + 12184).toChar(),
                        53 - MotionEvent.axisFromString(""),
                        1329 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyName(-1, 0, 0, name)
                    method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(38424787, method)
                }
                shift = (method as Method).invoke(null, *methodArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!keyUseByteInput) {
                if (keyUseCharInput) {
                    val letters = charInput!!
                    cursor.length = letters.size
                    val decoded = CharArray(cursor.length)
                    cursor.position = 0
                    while (true) {
                        val position = cursor.position
                        val length = cursor.length
                        if (position >= length) {
                            out[0] = String(decoded)
                            return
                        }
                        decoded[position] = (table!![letters[length - 1 - position].code - offset].code - shift).toChar()
                        try {
                            val methodArgs = arrayOf<Any?>(cursor, cursor)
                            val cache = ReflectionCache.methods
                            var method = cache[1520494808]
                            if (method == null) {
                                val holder = ReflectionCache.loadClass(
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 49966).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 49,
                                    1251 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyName(-1, 1, 0, name)
                                method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache.put(1520494808, method)
                            }
                            (method as Method).invoke(null, *methodArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                val values = codes!!
                cursor.length = values.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    val position = cursor.position
                    val length = cursor.length
                    if (position >= length) {
                        break
                    }
                    val round = keyRoundB + 53
                    keyRoundA = round % 128
                    if (round % 2 != 0) {
                        decoded[position] = (table!![values[(length shr 1) + position] ushr offset].code * shift).toChar()
                    } else {
                        decoded[position] = (table!![values[length - 1 - position] - offset].code - shift).toChar()
                    }
                    cursor.position = position + 1
                }
                out[0] = String(decoded)
                return
            }
            keyRoundA = (keyRoundB + 71) % 128
            val bytes = byteInput!!
            cursor.length = bytes.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                val position = cursor.position
                val length = cursor.length
                if (position >= length) {
                    out[0] = String(decoded)
                    return
                }
                val round = keyRoundA + 71
                keyRoundB = round % 128
                if (round % 2 == 0) {
                    decoded[position] = (table!![bytes[(length - 1) ushr position].toInt() ushr offset].code + shift).toChar()
                    try {
                        val methodArgs = arrayOf<Any?>(cursor, cursor)
                        val cache = ReflectionCache.methods
                        var method = cache[1520494808]
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                (49966 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49,
                                1251 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyName(-1, 1, 0, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1520494808, method)
                        }
                        (method as Method).invoke(null, *methodArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    decoded[position] = (table!![bytes[length - 1 - position] + offset].code - shift).toChar()
                    try {
                        val methodArgs = arrayOf<Any?>(cursor, cursor)
                        val cache = ReflectionCache.methods
                        var method = cache[1520494808]
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                (KeyEvent.normalizeMetaState(0) + 49966).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 49,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1251
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyName(-1, 1, 0, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(1520494808, method)
                        }
                        (method as Method).invoke(null, *methodArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a reflective method name from the encoded key name bytes.
        private fun decodeKeyName(start: Int, seed: Byte, width: Int, out: Array<Any?>) {
            var value = 106 - seed * 3
            var position = start + 4
            val span = width * 3
            val source = keyNameBytes
            val result = ByteArray(1 - span)
            val last = 0 - span
            var n = -1
            if (source == null) {
                value = -value + last
                n = -1
            }
            while (true) {
                position++
                n++
                result[n] = value.toByte()
                if (n == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -source!![position] + value
            }
        }
    }
}
