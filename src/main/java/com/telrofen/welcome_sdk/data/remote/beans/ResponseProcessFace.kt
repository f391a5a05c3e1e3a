package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.LongCipherState
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.lang.reflect.Method

class ResponseProcessFace(
    private val confidence: Double,
    private val nfcSelfieConfidence: Double,
    private val nfcIdConfidence: Double,
    private val isExistingUser: Boolean,
    private val existingInterviewId: String,
    private val isNameMatched: Boolean
) {

    fun getExistingInterviewId(): String {
        return existingInterviewId
    }

    fun nfcSelfieConfidence(): Double {
        return nfcSelfieConfidence
    }

    fun nfcIdConfidence(): Double {
        return nfcIdConfidence
    }

    fun isExistingUser(): Boolean {
        return isExistingUser
    }

    fun isNameMatched(): Boolean {
        return isNameMatched
    }

    fun getConfidence(): Double {
        return confidence
    }

    fun matchResult(
        idCategories: List<IdCategory>,
        matchType: FaceMatch.MatchType,
        confidenceThreshold: Double? = null
    ): FaceMatchResult {
        return FaceMatchResult(
            ResultCode.SUCCESS,
            error = null,
            confidence = calculateConfidence(idCategories),
            confidenceThreshold = confidenceThreshold?.toDouble() ?: 0.0,
            nfcSelfieConfidence = nfcSelfieConfidence,
            nfcIdConfidence = nfcIdConfidence,
            isFaceMatchSuccessful = isSuccessConfidence(
                idCategories,
                matchType,
                confidenceThreshold
            ),
            idCategories = idCategories,
            isExistingUser = isExistingUser,
            existingInterviewId = existingInterviewId,
            isNameMatched = isNameMatched
        )
    }

    private fun calculateConfidence(idCategories: List<IdCategory>): Double {
        return if (idCategories.contains(IdCategory.FIRST)) confidence else 0.0
    }

    private fun isSuccessConfidence(
        idCategories: List<IdCategory>,
        matchType: FaceMatch.MatchType,
        confidenceThreshold: Double?
    ): Boolean {
        return when (idCategories) {
            listOf(IdCategory.FIRST) -> when (matchType) {
                FaceMatch.MatchType.ID_SELFIE -> confidence >= 0.6f
                FaceMatch.MatchType.NFC_SELFIE -> nfcSelfieConfidence >= 0.6f
                FaceMatch.MatchType.NFC_3_WAY -> confidence >= 0.6f && nfcSelfieConfidence >= 0.6f && nfcIdConfidence >= 0.6f
            }

            listOf(IdCategory.SECOND) -> when (matchType) {
                FaceMatch.MatchType.ID_SELFIE -> confidence >= 0.6f
                FaceMatch.MatchType.NFC_SELFIE, FaceMatch.MatchType.NFC_3_WAY -> {
                    Timber.e(
                        "${decodeWords(intArrayOf(), 49 - ExpandableListView.getPackedPositionChild(0L)).intern()}" +
                            "${IdCategory.SECOND}" +
                            "${decodeWords(intArrayOf(1853904311, -2116195712), 1 - Color.blue(0)).intern()}" +
                            "${matchType.toString()}" +
                            decodeWords(intArrayOf(1586249467, -1416927375), -MotionEvent.axisFromString("")).intern()
                    )
                    false
                }
            }

            listOf(IdCategory.FIRST, IdCategory.SECOND) -> when (matchType) {
                FaceMatch.MatchType.ID_SELFIE -> confidence >= 0.6f && (confidenceThreshold
                    ?: 0.0) >= 0.6f

                FaceMatch.MatchType.NFC_SELFIE -> nfcSelfieConfidence >= 0.6f
                FaceMatch.MatchType.NFC_3_WAY -> confidence >= 0.6f && nfcSelfieConfidence >= 0.6f && nfcIdConfidence >= 0.6f
            }

            else -> false
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseProcessFace) {
            return false
        }
        if (confidence.compareTo(other.confidence) != 0) {
            return false
        }
        if (nfcSelfieConfidence.compareTo(other.nfcSelfieConfidence) != 0) {
            return false
        }
        if (nfcIdConfidence.compareTo(other.nfcIdConfidence) != 0) {
            return false
        }
        if (isExistingUser != other.isExistingUser) {
            return false
        }
        if (existingInterviewId != other.existingInterviewId) {
            return false
        }
        return isNameMatched == other.isNameMatched
    }

    override fun hashCode(): Int {
        var result = confidence.hashCode()
        result = result * 31 + nfcSelfieConfidence.hashCode()
        result = result * 31 + nfcIdConfidence.hashCode()
        result = result * 31 + (if (isExistingUser) 1 else 0)
        result = result * 31 + existingInterviewId.hashCode()
        result = result * 31 + (if (isNameMatched) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder(222)
        builder.append(
            decodeTable(
                "",
                ((ViewConfiguration.getEdgeSlop() shr 16) + 12).toByte(),
                View.combineMeasuredStates(0, 0) + 31
            ).intern()
        ).append(confidence)
        builder.append(
            decodeTable(
                "",
                (KeyEvent.getDeadChar(0, 0) + 17).toByte(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22
            ).intern()
        ).append(nfcSelfieConfidence)
        builder.append(decodeWords(intArrayOf(), 18 - KeyEvent.getDeadChar(0, 0)).intern())
            .append(nfcIdConfidence)
        builder.append(decodeWords(intArrayOf(), 17 - TextUtils.getOffsetAfter("", 0)).intern())
            .append(isExistingUser)
        builder.append(decodeWords(intArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 22).intern())
            .append(existingInterviewId)
        builder.append(decodeWords(intArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16).intern())
            .append(isNameMatched)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        builder.append(decodeWords(intArrayOf(1722434522, 2065625424), frictionSign).intern())
        return builder.toString()
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val wordKeys = intArrayOf()
        private const val ENCODED_WIDTH = '\u7bd5'
        private val charTable = charArrayOf()
        private val lookupBytes = byteArrayOf()
        private const val LOOKUP_SEED = 79
        private val longChars = charArrayOf()
        private const val LONG_KEY = 7332090780414450066L

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(responseBody: ResponseBody): ResponseProcessFace {
            val jsonObject = JSONObject(responseBody.string())
            return ResponseProcessFace(
                confidence = jsonObject.optDouble(
                    decodeLongs(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 10,
                        Color.red(0),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    ).intern(),
                    0.0
                ),
                nfcSelfieConfidence = jsonObject.optDouble(
                    decodeLongs(
                        TextUtils.getCapsMode("", 0, 0) + 19,
                        10 - View.resolveSize(0, 0),
                        (ExpandableListView.getPackedPositionForChild(0, 0)
                            .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 16943).toChar()
                    ).intern(),
                    0.0
                ),
                nfcIdConfidence = jsonObject.optDouble(
                    decodeLongs(
                        PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 15,
                        CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 29,
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    ).intern(),
                    0.0
                ),
                isExistingUser = jsonObject.optBoolean(
                    decodeLongs(
                        12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        44 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (62629 - SystemClock.elapsedRealtimeNanos()
                            .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar()
                    ).intern()
                ),
                existingInterviewId = jsonObject.optString(
                    decodeLongs(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 56,
                        (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    ).intern(),
                    ""
                ),
                isNameMatched = jsonObject.optBoolean(
                    decodeLongs(
                        View.resolveSizeAndState(0, 0, 0) + 11,
                        View.resolveSize(0, 0) + 75,
                        (62751 - Color.argb(0, 0, 0, 0)).toChar()
                    ).intern()
                )
            )
        }

        // Looks up a reflective method in the shared cache, resolving it on first use,
        // and rethrows the underlying cause of any failure.
        private fun invokeCached(key: Int, vararg args: Any?, resolve: () -> Method): Any? {
            try {
                val methods = MethodCache.methods
                var method = methods[key]
                if (method == null) {
                    method = resolve()
                    methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(start: Int, offset: Int, count: Int): String {
            var value = 121 - offset
            var position = 4 - start * 4
            val last = 0 - count * 4
            val bytes = ByteArray(1 - count * 4)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = nameBytes[position]
                position++
                index++
                value = next + value
            }
        }

        private fun decodeLookupName(first: Int, count: Int, start: Int): String {
            var position = 3 - start * 4
            var value = 101 - first * 2
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += lookupBytes[position]
                index++
            }
        }

        private fun transformWordKey(key: Int, firstPass: Boolean): Int {
            return invokeCached(367204428, key) {
                val cipherClass = if (firstPass) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    MethodCache.resolveClass(
                        (60775 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 29,
                        2586 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    ) as Class<*>
                } else {
                    MethodCache.resolveClass(
                        (60774 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 29,
                        2585 - TextUtils.indexOf("", '0')
                    ) as Class<*>
                }
                cipherClass.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
            } as Int
        }

        // Decodes text packed into pairs of 32-bit words with a 16-round Feistel network keyed by wordKeys.
        private fun decodeWords(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            val firstPass = IntArray(wordKeys.size)
            for (i in wordKeys.indices) {
                firstPass[i] = transformWordKey(wordKeys[i], true)
            }
            val keyCount = firstPass.size
            val keys = IntArray(keyCount)
            val secondPass = IntArray(wordKeys.size)
            for (i in wordKeys.indices) {
                secondPass[i] = transformWordKey(wordKeys[i], false)
            }
            System.arraycopy(secondPass, 0, keys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.reverseKeys(keys)
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = invokeCached(-1929425715, state, mixed, state, state) {
                        (MethodCache.resolveClass(
                            (41783 - AndroidCharacter.getMirror('0').code).toChar(),
                            35 - TextUtils.lastIndexOf("", '0', 0),
                            Process.getGidForName("") + 780
                        ) as Class<*>).getMethod(
                            decodeMethodName(0, 1, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                val right = state.right
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = keys[17] xor right
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.reverseKeys(keys)
                val outIndex = state.index
                out[outIndex * 2] = block[0]
                out[outIndex * 2 + 1] = block[1]
                out[outIndex * 2 + 2] = block[2]
                out[outIndex * 2 + 3] = block[3]
                invokeCached(-1154138890, state, state) {
                    (MethodCache.resolveClass(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 38,
                        410 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(out, 0, length)
        }

        // Decodes text with a digraph substitution over charTable, followed by a fixed XOR.
        private fun decodeTable(text: String, shift: Byte, length: Int): String {
            val chars = text.toCharArray()
            val state = PairCipherState()
            val table = CharArray(charTable.size)
            for (i in charTable.indices) {
                table[i] = invokeCached(1128448988, charTable[i].code) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    (MethodCache.resolveClass(
                        (Color.green(0) + 55568).toChar(),
                        31 - KeyEvent.keyCodeFromString(""),
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 3065
                    ) as Class<*>).getMethod(decodeMethodName(0, 0x11, 0), Int::class.javaPrimitiveType)
                } as Char
            }
            val width = (invokeCached(1128448988, ENCODED_WIDTH.code) {
                (MethodCache.resolveClass(
                    (55568 - TextUtils.indexOf("", "", 0)).toChar(),
                    30 - ImageFormat.getBitsPerPixel(0),
                    3066 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>).getMethod(decodeMethodName(0, 0x11, 0), Int::class.javaPrimitiveType)
            } as Char).code
            val shiftValue = shift.toInt()
            val out = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                out[pairEnd] = (chars[pairEnd].code - shiftValue).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    val index = state.index
                    state.first = chars[index]
                    state.second = chars[index + 1]
                    if (state.first == state.second) {
                        out[index] = (state.first.code - shiftValue).toChar()
                        out[index + 1] = (state.second.code - shiftValue).toChar()
                    } else {
                        val firstColumn = invokeCached(
                            -857745388,
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) {
                            val intType = Int::class.javaPrimitiveType
                            (MethodCache.resolveClass(
                                (44453 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                56 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                Color.blue(0) + 2263
                            ) as Class<*>).getMethod(
                                decodeMethodName(0, 0xa, 0),
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java
                            )
                        } as Int
                        val secondColumn = state.secondColumn
                        if (firstColumn == secondColumn) {
                            val firstPosition = invokeCached(
                                -1048743413,
                                state, state, width, width, state, state, width, width, state, width, state
                            ) {
                                val intType = Int::class.javaPrimitiveType
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                (MethodCache.resolveClass(
                                    (49725 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 29,
                                    2175 - View.MeasureSpec.getMode(0)
                                ) as Class<*>).getMethod(
                                    decodeMethodName(0, 0xc, 0),
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, intType, Any::class.java
                                )
                            } as Int
                            val secondPosition = state.secondRow * width + state.secondColumn
                            val outIndex = state.index
                            out[outIndex] = table[firstPosition]
                            out[outIndex + 1] = table[secondPosition]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (secondColumn + width - 1) % width
                                val outIndex = state.index
                                out[outIndex] = table[firstRow * width + state.firstColumn]
                                out[outIndex + 1] = table[secondRow * width + state.secondColumn]
                            } else {
                                val secondPosition = secondRow * width + state.firstColumn
                                val outIndex = state.index
                                out[outIndex] = table[firstRow * width + secondColumn]
                                out[outIndex + 1] = table[secondPosition]
                            }
                        }
                    }
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Decodes text from longChars through reflective per-character transforms.
        private fun decodeLongs(length: Int, offset: Int, key: Char): String {
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encoded = longChars[offset + index]
                val seed = invokeCached(1144225600, encoded.code) {
                    val first = (LOOKUP_SEED and 2).toByte()
                    val second = (first - 2).toByte()
                    (MethodCache.resolveClass(
                        (29131 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        TextUtils.indexOf("", "", 0) + 30,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2837
                    ) as Class<*>).getMethod(
                        decodeLookupName(first.toInt(), second.toInt(), second.toInt()),
                        Int::class.javaPrimitiveType
                    )
                } as Long
                val position = state.index.toLong()
                values[index] = invokeCached(917724913, seed, position, LONG_KEY, key.code) {
                    val longType = Long::class.javaPrimitiveType
                    val first = (LOOKUP_SEED and 1).toByte()
                    val second = (first - 1).toByte()
                    val typeChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val maxVolume = AudioTrack.getMaxVolume()
                    (MethodCache.resolveClass(
                        typeChar,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 30,
                        2234 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod(
                        decodeLookupName(first.toInt(), second.toInt(), second.toInt()),
                        longType,
                        longType,
                        longType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                invokeCached(-1688965096, state, state) {
                    (MethodCache.resolveClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        37 - Color.blue(0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 705
                    ) as Class<*>).getMethod(decodeLookupName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                chars[index] = values[index].toInt().toChar()
                invokeCached(-1688965096, state, state) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    (MethodCache.resolveClass(
                        (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 38,
                        705 - (Process.myPid() shr 22)
                    ) as Class<*>).getMethod(decodeLookupName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }
    }
}
