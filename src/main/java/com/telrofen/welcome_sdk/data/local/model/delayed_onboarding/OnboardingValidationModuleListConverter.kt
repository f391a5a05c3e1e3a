package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.OnboardingValidationModule
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

object OnboardingValidationModuleListConverter {
    private var encodedBytes: ByteArray? = null
    private var keyOffset: Int = 0
    private var tickA: Int = 0
    private var tickB: Int = 1
    private var hintState: Int = 0
    private var expiryState: Int = 1
    private fun initEncodedBytes() {
        encodedBytes = ByteArray(0)
        keyOffset = 56
    }

    init {
        initEncodedBytes()
        tickA = 0
        tickB = 1
        hintState = 0
        expiryState = 1
    }
    private var keyLong: Long = -2105472454418284920L
    private var keyInt: Int = -2013483268
    private var keyChar: Char = '\u3e88'

    // Builds a reflective method name from encodedBytes and stores it in dest[0].
    private fun decodeName(length: Int, offset: Int, base: Int, dest: Array<Any?>) {
        var cipherPos = 116 - (base * 2)
        var srcPos = 4 + (offset * 3)
        val keyBytes = encodedBytes
        val total = (length * 2) + 1
        val outBuf = ByteArray(total)
        var i = 0
        if (keyBytes == null) {
            cipherPos += srcPos
            srcPos++
        }
        while (true) {
            outBuf[i] = cipherPos.toByte()
            i++
            if (i == total) {
                break
            }
            val delta = keyBytes!![srcPos]
            srcPos++
            cipherPos += delta
        }
        dest[0] = String(outBuf, Charsets.ISO_8859_1)
    }

    // Deciphers cipherText with the given key material and stores the result in dest[0].
    private fun decodeChars(stateText: String, keyText: String, seedInt: Int, seedChar: Char, cipherText: String, dest: Array<Any?>) {
        val dataMode = tickA + 67
        tickB = dataMode % 128
        val cipherChars = cipherText.toCharArray()
        if (dataMode % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val keyChars = keyText.toCharArray()
        tickB = (tickA + 51) % 128
        val stateChars = stateText.toCharArray()
        val approval = Approval()
        val keyCopy = CharArray(keyChars.size)
        val stateCopy = CharArray(stateChars.size)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
        System.arraycopy(stateChars, 0, stateCopy, 0, stateChars.size)
        keyCopy[0] = (keyCopy[0].code xor seedChar.code).toChar()
        stateCopy[2] = (stateCopy[2].code + seedInt).toChar()
        val result = CharArray(cipherChars.size)
        approval.position = 0
        tickB = (tickA + 113) % 128
        try {
            while (approval.position < result.size) {
                tickB = (tickA + 47) % 128
                val cache = ReflectionCache.methodCache
                var indexMethod = cache[-458354015]
                if (indexMethod == null) {
                    val owner = ReflectionCache.resolveClass(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        78 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 448
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    indexMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                    cache[-458354015] = indexMethod
                }
                val stateIndex = (indexMethod as Method).invoke(null, approval) as Int
                var nextIndexMethod = cache[-1753980120]
                if (nextIndexMethod == null) {
                    val owner = ReflectionCache.resolveClass(
                        View.getDefaultSize(0, 0).toChar(),
                        45 - KeyEvent.getModifierMetaStateMask().toByte(),
                        1412 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, nameOut)
                    nextIndexMethod = owner.getMethod(nameOut[0] as String, Any::class.java)
                    cache[-1753980120] = nextIndexMethod
                }
                val nextIndex = (nextIndexMethod as Method).invoke(null, approval) as Int
                val mixed = keyCopy[approval.position % 4].code * 32718
                val stateChar = stateCopy[stateIndex]
                var stepMethod = cache[559439918]
                if (stepMethod == null) {
                    val owner = ReflectionCache.resolveClass(
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 20579).toChar(),
                        View.resolveSize(0, 0) + 55,
                        355 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>
                    stepMethod = owner.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[559439918] = stepMethod
                }
                (stepMethod as Method).invoke(null, approval, mixed, stateChar.code)
                val mixedNext = keyCopy[nextIndex].code * 32718
                val stateCharNext = stateCopy[stateIndex]
                var swapMethod = cache[848767075]
                if (swapMethod == null) {
                    val classChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 7822).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = ReflectionCache.resolveClass(
                        classChar,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 30,
                        TextUtils.getOffsetAfter("", 0) + 2943
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 2, nameOut)
                    swapMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[848767075] = swapMethod
                }
                val swapVal = (swapMethod as Method).invoke(null, mixedNext, stateCharNext.code) as Char
                stateCopy[nextIndex] = swapVal
                keyCopy[nextIndex] = approval.currentChar
                val currentChar = keyCopy[nextIndex]
                val pos = approval.position
                result[pos] = ((currentChar.code xor cipherChars[pos].code).toLong() xor
                        (keyLong xor 0xe2c7dbf53e073e88uL.toLong()) xor
                        (keyInt.toLong() xor 0xe2c7dbf53e073e88uL.toLong()).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0xe2c7dbf53e073e88uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                approval.position = pos + 1
            }
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        dest[0] = String(result)
    }

    @TypeConverter
    @JvmStatic
    fun fromOnboardingValidationModuleList(onboardingValidationModuleList: List<OnboardingValidationModule>?): String? {
        val state = expiryState
        val check = state + 37
        hintState = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        if (!(onboardingValidationModuleList != null)) {
            hintState = (state + 35) % 128
            return null
        }
        val gActKeyTout = android.view.ViewConfiguration.getGlobalActionKeyTimeout()
        val gActKeyToutInt = when {
            gActKeyTout < 0L -> -1
            gActKeyTout == 0L -> 0
            else -> 1
        }
        var str2: String
        val o1 = arrayOfNulls<Any>(1)
        decodeChars("\u0000\u0000\u0000\u0000", "", -1881304860 - gActKeyToutInt, (2078 - TextUtils.getTrimmedLength("")).toChar(), "", o1)
        str2 = o1[0] as String
        val joinedTransform: (OnboardingValidationModule) -> CharSequence = { it.name }
        return onboardingValidationModuleList.joinToString(str2.intern(), transform = joinedTransform)
    }

    @TypeConverter
    @JvmStatic
    fun toOnboardingValidationModuleList(string: String?): List<OnboardingValidationModule>? {
        val check = hintState + 11
        expiryState = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        if (string != null) {
            val m = (-1881304861 - (android.view.ViewConfiguration.getTouchSlop() shr 8))
            val delimiterCode = (android.view.KeyEvent.getDeadChar(0, 0) + 2078).toChar()
            var str2: String
            val o1 = arrayOfNulls<Any>(1)
            decodeChars("\u0000\u0000\u0000\u0000", "", m, delimiterCode, "", o1)
            str2 = o1[0] as String
            val splitResult: List<String> = string.split(str2.intern())
            return splitResult.map {
                expiryState = (hintState + 99) % 128
                OnboardingValidationModule.valueOf(it)
            }
        }
        return null
    }
}
