package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.ChunkState
import com.telrofen.welcome_sdk.DecryptCache
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

@Keep
class IncodeSelfieFaceDetector @Inject constructor(
    recogManager: RecogManager
) : IFaceDetector {

    companion object {
        @Keep
        const val INCODE_FACE_DETECTOR_THRESHOLD: Float = 0.95f

        private var nameBytes: ByteArray? = byteArrayOf()
        private var firstMixKey: Char = '\u7c67'
        private var secondShiftKey: Char = '\u5197'
        private var firstShiftKey: Char = '\uc105'
        private var secondMixKey: Char = '\u23e4'

        // Decodes an obfuscated string two chars at a time; the per-round mixing and the
        // index advance are done by helpers that are looked up reflectively and cached.
        private fun decrypt(encoded: String, length: Int): String {
            val chars = encoded.toCharArray()
            val state = ChunkState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                val start = state.index
                pair[0] = chars[start]
                pair[1] = chars[start + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    pair[1] = mix(
                        high.code,
                        (low.code + sum) xor ((low.code shl 4) +
                            (firstShiftKey.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code),
                        low.code ushr 5,
                        firstMixKey.code
                    )
                    val mixedHigh = pair[1]
                    val keptLow = pair[0]
                    pair[0] = mix(
                        keptLow.code,
                        (mixedHigh.code + sum) xor ((mixedHigh.code shl 4) +
                            (secondShiftKey.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code),
                        mixedHigh.code ushr 5,
                        secondMixKey.code
                    )
                    sum -= 40503
                }
                val index = state.index
                result[index] = pair[0]
                result[index + 1] = pair[1]
                advance(state)
            }
            return String(result, 0, length)
        }

        private fun mix(value: Int, sum: Int, shifted: Int, key: Int): Char {
            try {
                val cache = DecryptCache.methodCache
                var method = cache[-1236719285]
                if (method == null) {
                    val owner = DecryptCache.loadClass(
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 20017).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 37,
                        668 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>
                    val name = methodName(0, 1, 0)
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(name, intType, intType, intType, intType)
                    cache[-1236719285] = method
                }
                return (method as Method).invoke(null, value, sum, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: ChunkState) {
            try {
                val cache = DecryptCache.methodCache
                var method = cache[-2138556925]
                if (method == null) {
                    val capsMode = TextUtils.getCapsMode("", 0, 0).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = DecryptCache.loadClass(
                        capsMode,
                        30 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        2233 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>
                    val name = methodName(0, 0, 0)
                    method = owner.getMethod(name, Any::class.java, Any::class.java)
                    cache[-2138556925] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the running sum of nameBytes.
        private fun methodName(offset: Int, seed: Short, step: Byte): String {
            var index = step * 2 + 4
            var value = seed + 118
            val negOffset = offset * 3
            val table = nameBytes
            val out = ByteArray(1 - negOffset)
            val last = 0 - negOffset
            var pos = -1
            if (table == null) {
                value = index + value
                index++
                pos = -1
            }
            while (true) {
                pos++
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += table!![index]
                index++
            }
        }
    }

    init {
        Timber.d(decrypt("", TextUtils.indexOf("", '0', 0) + 34).intern())
    }

    private val selfieFaceDetectorKit: SelfieFaceDetectorKit? = recogManager.getSelfieFaceDetectorKit()

    override fun isOperational(): Boolean {
        return selfieFaceDetectorKit != null
    }

    override fun detect(frame: Bitmap): ArrayList<Face> {
        val t0 = System.currentTimeMillis()
        var faces: ArrayList<Face> = ArrayList()
        try {
            faces = selfieFaceDetectorKit!!.detect(frame, INCODE_FACE_DETECTOR_THRESHOLD)
        } catch (e: RecogKitInvalidInputException) {
            Timber.e(e)
        } catch (e: RecogKitProcessException) {
            Timber.e(e)
        }
        val t1 = System.currentTimeMillis()
        Timber.d(decrypt("", 43 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), t1 - t0, faces.size)
        if (faces.size > 0) {
            Timber.d(decrypt("", (Process.myTid() shr 22) + 14).intern(), faces[0])
        }
        return faces
    }
}
