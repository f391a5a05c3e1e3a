package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.BlockCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StreamCursor
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class ResponseDocumentUploadUrl(
    private val preSignedUrl: String,
    private val referenceId: String
) {
    fun getPreSignedUrl(): String {
        val counter = stateB + 43
        stateA = counter % 128
        val value = preSignedUrl
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    override fun equals(other: Any?): Boolean {
        val counter = stateB
        stateA = (counter + 7) % 128
        if (this === other) return true
        if (other !is ResponseDocumentUploadUrl) {
            stateA = (counter + 113) % 128
            return false
        }
        if (preSignedUrl != other.preSignedUrl) {
            stateA = (stateB + 1) % 128
            return false
        }
        return referenceId == other.referenceId
    }

    override fun hashCode(): Int {
        val counter = stateA + 5
        stateB = counter % 128
        return (if (counter % 2 == 0) {
            preSignedUrl.hashCode() % 21
        } else {
            preSignedUrl.hashCode() * 31
        }) + referenceId.hashCode()
    }

    override fun toString(): String {
        val url = preSignedUrl
        val reference = referenceId
        val builder = StringBuilder(86)
        val prefixLength = ExpandableListView.getPackedPositionGroup(0L) + 39
        val prefix = arrayOfNulls<Any>(1)
        decryptString("", prefixLength, prefix)
        builder.append((prefix[0] as String).intern()).append(url)
        val separatorLength = TextUtils.getOffsetBefore("", 0) + 14
        val separator = arrayOfNulls<Any>(1)
        decryptString("", separatorLength, separator)
        builder.append((separator[0] as String).intern()).append(reference)
        val suffixLength = KeyEvent.keyCodeFromString("") + 1
        val suffix = arrayOfNulls<Any>(1)
        decryptString("", suffixLength, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val counter = stateB + 11
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    companion object : ResponseMapper<ResponseDocumentUploadUrl> {
        private var blockKeyBytes: ByteArray? = null

        private var blockKeySeed = 0

        private var tempAI = 0

        private var tempBI = 1

        private var stateA = 0

        private var stateB = 1

        private var roundKey0 = '\u0000'

        private var roundKey1 = '\u0000'

        private var roundKey2 = '\u0000'

        private var roundKey3 = '\u0000'

        private var keyBytes: ByteArray? = null

        private var keySeed = 0

        private var tempA = 0

        private var tempB = 1

        private var stateC = 0

        private var stateD = 1

        private var seedL = -7750594063111686030L

        private var keyI = 1040662152

        private var keyC = '\u3e88'

        init {
            initBlockKeyBytes()
            initRoundKeys()
            initKeyBytes()
            val counter = stateB + 41
            stateA = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun initBlockKeyBytes() {
            blockKeyBytes = byteArrayOf()
            blockKeySeed = 243
        }

        private fun initRoundKeys() {
            roundKey2 = '\u603f'
            roundKey1 = '\u0198'
            roundKey0 = '\ueaf4'
            roundKey3 = '\u29d9'
        }

        private fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keySeed = 178
        }

        override fun map(body: ResponseBody): ResponseDocumentUploadUrl {
            val counter = stateC + 125
            stateD = counter % 128
            if (counter % 2 == 0) {
                decodeAccount(body)
                throw NullPointerException()
            }
            val url = decodeAccount(body)
            val next = stateC + 41
            stateD = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return url
        }

        // Character pairs go through 16 mixing rounds; the mixing functions are resolved reflectively and cached.
        private fun decryptString(content: String?, length: Int, result: Array<Any?>) {
            val data: CharArray?
            if (content != null) {
                val counter = tempAI + 105
                tempBI = counter % 128
                if (counter % 2 == 0) {
                    content.toCharArray()
                    throw NullPointerException()
                }
                data = content.toCharArray()
            } else {
                data = null
            }
            val cursor = BlockCursor()
            val buffer = CharArray(data!!.size)
            cursor.position = 0
            val chunk = CharArray(2)
            while (cursor.position < data.size) {
                val idx = cursor.position
                chunk[0] = data[idx]
                chunk[1] = data[idx + 1]
                var mask = 58224
                for (step in 0 until 16) {
                    tempBI = (tempAI + 105) % 128
                    val upper = chunk[1]
                    val lower = chunk[0]
                    val lowerMix = (lower.code + mask) xor
                        ((lower.code shl 4) + (roundKey0.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val lowerShift = lower.code ushr 5
                    val upperKey = roundKey2
                    val mixedUpper = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(-1236719285)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (20017 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                37 - View.resolveSize(0, 0),
                                668 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (-second).toByte(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(-1236719285, method)
                        }
                        (method as Method).invoke(null, upper.code, lowerMix, lowerShift, upperKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[1] = mixedUpper
                    val lowerAgain = chunk[0]
                    val upperMix = (mixedUpper.code + mask) xor
                        ((mixedUpper.code shl 4) + (roundKey1.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val upperShift = mixedUpper.code ushr 5
                    val lowerKey = roundKey3
                    val mixedLower = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(-1236719285)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 20017).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37,
                                Gravity.getAbsoluteGravity(0, 0) + 668
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, (-second).toByte(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(-1236719285, method)
                        }
                        (method as Method).invoke(null, lowerAgain.code, upperMix, upperShift, lowerKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[0] = mixedLower
                    mask -= 40503
                }

                val outIdx = cursor.position
                buffer[outIdx] = chunk[0]
                buffer[outIdx + 1] = chunk[1]

                // Advances the cursor to the next pair
                try {
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(-2138556925)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            30 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2233
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-2138556925, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(buffer, 0, length)
        }

        private fun decodeName(first: Byte, second: Byte, third: Byte, result: Array<Any?>) {
            val source = blockKeyBytes
            var value = second + 118
            val doubled = first * 2
            var index = third + 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (source == null) {
                value += -index
                position = -1
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // High byte 0: every byte maps to one Latin-1 char
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
            }
        }

        private fun decryptPair(
            table: String?,
            key: String?,
            shift: Int,
            salt: Char,
            content: String?,
            result: Array<Any?>
        ) {
            val data = content?.toCharArray()
            val keyChars = key?.toCharArray()
            val tableChars: CharArray?
            if (table != null) {
                tableChars = table.toCharArray()
                tempB = (tempA + 65) % 128
            } else {
                tableChars = null
            }
            val cursor = StreamCursor()
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor salt.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data!!.size
            val output = CharArray(dataLength)
            cursor.position = 0
            while (cursor.position < dataLength) {
                tempA = (tempB + 61) % 128

                val firstCursor: Int
                val secondCursor: Int
                try {
                    val cache = ReflectionCache.methodCache
                    var firstMethod = cache.get(-458354015)
                    if (firstMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.blue(0).toChar(),
                            78 - TextUtils.indexOf("", "", 0),
                            ImageFormat.getBitsPerPixel(0) + 449
                        ) as Class<*>
                        val first = (keySeed and 0xf).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(first.toInt(), second, second.toInt(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        cache.put(-458354015, firstMethod)
                    }
                    firstCursor = (firstMethod as Method).invoke(null, cursor) as Int

                    var secondMethod = cache.get(-1753980120)
                    if (secondMethod == null) {
                        val classKey = TextUtils.getOffsetAfter("", 0).toChar()
                        val classIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            classKey,
                            classIndex,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1412
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(first.toInt(), second, second.toInt(), name)
                        secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                        cache.put(-1753980120, secondMethod)
                    }
                    secondCursor = (secondMethod as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val primary = keyCopy[cursor.position % 4].code * 32718
                val primaryChar = tableCopy[firstCursor]
                try {
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(559439918)
                    if (method == null) {
                        val classKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20579).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(
                            classKey,
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 54,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 355
                        ) as Class<*>
                        method = owner.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(559439918, method)
                    }
                    (method as Method).invoke(null, cursor, primary, primaryChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val secondary = keyCopy[secondCursor].code * 32718
                val secondaryChar = tableCopy[firstCursor]
                val mixed = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(848767075)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (7822 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            30 - TextUtils.indexOf("", '0', 0),
                            2943 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(first.toInt(), second, second.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(848767075, method)
                    }
                    (method as Method).invoke(null, secondary, secondaryChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                tableCopy[secondCursor] = mixed
                keyCopy[secondCursor] = cursor.current
                val keyChar = keyCopy[secondCursor]
                val position = cursor.position
                output[position] = (((keyChar.code xor data[position].code).toLong()
                        xor (seedL xor 0xe2c7dbf53e073e88uL.toLong())
                        xor (keyI.toLong() xor 0xe2c7dbf53e073e88uL.toLong()).toInt().toLong()
                        xor (keyC.code.toLong() xor 0xe2c7dbf53e073e88uL.toLong()).toInt().toChar().code.toLong())
                    .toInt()).toChar()
                cursor.position = position + 1
                tempA = (tempB + 77) % 128
            }
            result[0] = String(output)
        }

        private fun decodeKeyName(seed: Int, count: Byte, offset: Int, result: Array<Any?>) {
            val tripled = count * 3
            val source = keyBytes
            var value = seed * 2 + 112
            var index = 4 - offset * 4
            val bytes = ByteArray(1 - tripled)
            val last = 0 - tripled
            var position = -1
            if (source == null) {
                index++
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // High byte 0: every byte maps to one Latin-1 char
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                index++
                value = -next + value
            }
        }

        private fun decodeAccount(body: ResponseBody): ResponseDocumentUploadUrl {
            val raw = body.string()
            val parsed = JSONObject(raw)
            val complexValue = TypedValue.complexToFloat(0)
            val urlShift = if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1
            val urlSalt = Color.green(0).toChar()
            val urlKey = arrayOfNulls<Any>(1)
            decryptPair("", "", urlShift, urlSalt, "", urlKey)
            val preSigned = parsed.optString((urlKey[0] as String).intern())
            val referenceShift = -1865817577 + Color.red(0)
            val referenceSalt = Color.blue(0).toChar()
            val referenceKey = arrayOfNulls<Any>(1)
            decryptPair("", "", referenceShift, referenceSalt, "", referenceKey)
            val reference = parsed.optString((referenceKey[0] as String).intern())
            val url = ResponseDocumentUploadUrl(preSigned, reference)
            stateD = (stateC + 81) % 128
            return url
        }
    }
}
