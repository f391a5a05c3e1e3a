package com.telrofen.welcome_sdk.commons.config

import android.content.SharedPreferences
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.selvarel.aes.CharDecoder
import com.telrofen.model_face_recognition.R
import com.telrofen.recogkit.RecogKit
import reflection.ReflectionCache
import java.io.File
import java.lang.reflect.Method

/**
 * Wrapper for the RecogKit library
 */
class RecogKitWrapper private constructor(
    private val useGpu: Boolean = false
) : KitLoader<RecogKitWrapper, RecogKit> {
    constructor() : this(false)

    private lateinit var kit: RecogKit

    /**
     * Decodes [s] and puts the resulting string into the first slot of [result]
     */
    private fun decryptInto(int: Int, s: String?, result: Array<Any?>) {
        val chars: CharArray? = s?.toCharArray()
        val de = CharDecoder()
        val decoded = CharDecoder.decode(longKey xor 0x9c8e503307b4cc36uL.toLong(), chars, int)
        de.position = 4
        while (de.position < decoded.size) {
            val position = de.position
            val offset = position - 4
            de.offset = offset
            val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
            try {
                var method = ReflectionCache.find(1016088439)
                if (method == null) {
                    val lead = (nameBytes[0] - 1).toByte()
                    method = ReflectionCache.load(
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        778 - TextUtils.indexOf("", "", 0),
                        KeyEvent.keyCodeFromString("") + 19,
                        -36518120,
                        decodeName(lead.toInt(), lead.toShort(), lead.toShort()),
                        arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    )
                }
                decoded[position] = (method as Method).invoke(null, mixed, offset.toLong(), longKey) as Char

                var step = ReflectionCache.find(1728042339)
                if (step == null) {
                    val first = nameBytes[0]
                    val lead = (first - 1).toByte()
                    step = ReflectionCache.load(
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 694,
                        19 - (ViewConfiguration.getTouchSlop() shr 8),
                        -1480764148,
                        decodeName(lead.toInt(), lead.toShort(), first.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                // advances the decoder to the next position
                (step as Method).invoke(null, de, de)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        result[0] = String(decoded, 4, decoded.size - 4)
    }

    override fun getKit(): RecogKit {
        return kit
    }

    override fun getKey(): String {
        return ""
    }

    override fun init(key: String): KitLoader<RecogKitWrapper, RecogKit> {
        val result = createKit(key)
        return result
    }

    override fun withThreads(threads: Int): KitLoader<RecogKitWrapper, RecogKit> {
        return setThreads(threads, 0)
    }

    private fun createKit(s: String): RecogKitWrapper {
        kit = RecogKit(s, useGpu)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val sign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        val result = arrayOfNulls<Any>(1)
        decryptInto(sign, "", result)
        createTemplates((result[0] as String).intern(), 50000)
        val r = arrayOfNulls<Any>(1)
        decryptInto(Color.blue(0), "", r)
        createTemplates((r[0] as String).intern(), 5000)
        val third = arrayOfNulls<Any>(1)
        decryptInto(ViewConfiguration.getMaximumFlingVelocity() shr 16, "", third)
        createTemplates((third[0] as String).intern(), 5000)
        return this
    }

    private fun createTemplates(s: String, int: Int): RecogKitWrapper {
        try {
            kit.createTemplateSet(s, int)
        } catch (e: Exception) {
            kit.clear(s)
        }
        return this
    }

    private fun setThreads(threads: Int, unused: Int): RecogKitWrapper {
        kit.setNumThreads(threads, 0)
        return this
    }

    override fun getModelFiles(): List<String> {
        return listOf(
            "incode_resnet29_elu.caffemodel",
            "incode_resnet15_elu.caffemodel",
            "incode_resnet15_elu.encnnmodel",
            "incode_resnet15_elu_v2.encnnmodel",
            ""
        )
    }

    override fun getResId(): Int {
        return R.raw.incode_fr_v2
    }

    override fun load(
        sharedPreferences: android.content.SharedPreferences,
        source: File
    ): KitLoader<RecogKitWrapper, RecogKit> {
        return KitLoader.KitCacheCleaner.clearCache(this, sharedPreferences, source)
    }

    override fun getPrefsKey(): String {
        return "prefsFrModelVersion"
    }

    override fun getDirectory(): String {
        return ""
    }

    companion object {
        private var nameBytes: ByteArray = byteArrayOf()
        private var longKey = 0L

        init {
            initLongKey()
        }

        private fun initLongKey() {
            longKey = -3071625030901881160L
        }

        /**
         * Builds a reflected method name from [nameBytes]
         */
        private fun decodeName(start: Int, length: Short, seed: Short): String {
            val source = nameBytes
            val span = length * 3
            var value = 120 - seed * 3
            var index = 4 - start * 4
            val out = ByteArray(1 - span)
            val last = 0 - span
            var pos = 0
            while (true) {
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                pos++
                value += source[index]
                index++
            }
        }
    }
}
