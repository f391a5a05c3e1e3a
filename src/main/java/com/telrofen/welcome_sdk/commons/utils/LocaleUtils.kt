package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionRegistry
import java.lang.reflect.Method
import java.util.Locale

object LocaleUtils {
    private var encodedChars = charArrayOf()
    private var stringBytes: ByteArray? = null
    private var stringSeed: Int = 0
    private var seedLong: Long = 0

    @JvmStatic
    fun resolveCountryCode(context: Context): String {
        val serviceName = arrayOfNulls<Any>(1)
        fillDecodedChars(
            5 - View.resolveSizeAndState(0, 0, 0),
            ViewConfiguration.getLongPressTimeout() shr 16,
            ((-1) - Process.getGidForName("")).toChar(),
            serviceName
        )
        val tm = context.getSystemService((serviceName[0] as String).intern()) as TelephonyManager
        var simCountryIso = tm.simCountryIso
        simCountryIso = simCountryIso.uppercase(Locale.getDefault())
        if (simCountryIso.isEmpty()) {
            val configuration: Configuration =
                context.getResources().getConfiguration()
            if (Build.VERSION.SDK_INT >= 24) {
                simCountryIso = configuration.getLocales()
                    .get(0).getCountry()
            } else {
                simCountryIso = configuration.locale.country
            }
        }
        return simCountryIso
    }

    private fun decodeString(first: Short, second: Short, third: Byte, out: Array<Any?>) {
        var value: Int = 101 - (first * 2)
        var index: Int = 3 - (second * 2)
        val size: Int = 1 - (third * 4)
        val bytes = ByteArray(size)
        if (stringBytes == null) {
            value += size
        }
        var position = 0
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == size) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value += stringBytes!![index]
            position = next
        }
    }

    // Decodes a string by running each encoded char through reflectively resolved helpers.
    private fun fillDecodedChars(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        try {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + position]
                val methods = ReflectionRegistry.methodCache
                var convertMethod = methods[1144225600]
                if (convertMethod == null) {
                    val owner = ReflectionRegistry.resolveClass(
                        (29131 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                        TextUtils.indexOf("", "") + 30,
                        2837 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(2, 0, 0, name)
                    convertMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methods[1144225600] = convertMethod
                }
                val converted = (convertMethod as Method).invoke(null, encoded.code) as Long

                var mixMethod = methods[917724913]
                if (mixMethod == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val charArg = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    val intArg = ((Process.getThreadPriority(0) + 20) shr 6) + 30
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val owner = ReflectionRegistry.resolveClass(
                        charArg,
                        intArg,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 2233
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(1, 0, 0, name)
                    val longType = Long::class.javaPrimitiveType
                    mixMethod = owner.getMethod(
                        name[0] as String,
                        longType,
                        longType,
                        longType,
                        Int::class.javaPrimitiveType
                    )
                    methods[917724913] = mixMethod
                }
                values[position] = (mixMethod as Method).invoke(
                    null,
                    converted,
                    cursor.index.toLong(),
                    seedLong,
                    key.code
                ) as Long

                var advanceMethod = methods[-1688965096]
                if (advanceMethod == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val owner = ReflectionRegistry.resolveClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        View.MeasureSpec.getMode(0) + 37,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 704
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methods[-1688965096] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }

            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                chars[position] = values[position].toInt().toChar()
                val methods = ReflectionRegistry.methodCache
                var advanceMethod = methods[-1688965096]
                if (advanceMethod == null) {
                    val complexValue = TypedValue.complexToFloat(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = ReflectionRegistry.resolveClass(
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar(),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 36,
                        705 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methods[-1688965096] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }
            out[0] = String(chars)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }

    private fun initChars() {
        encodedChars = charArrayOf()
        seedLong = -8704745140102677496L
    }

    init {
        initStringBytes()
        initChars()
    }

    private fun initStringBytes() {
        stringBytes = ByteArray(0)
        stringSeed = 172
    }
}
