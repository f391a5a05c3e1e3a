package com.telrofen.welcome_sdk.modules

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.annotation.Keep
import com.selvarel.aes.CharCursor
import com.selvarel.aes.LongCursor
import com.telrofen.camera.CameraUtils
import eg.ReflectionCache
import app.util2.BitMixer
import okhttp3.OkHttpClient
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

// Same as java.lang.String(bytes, 0): every byte becomes the low half of a char.
private fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

@Keep
class MachineLearningConsent private constructor(private val consentType: ConsentType) : BaseModule(Modules.ML_CONSENT) {

    fun getConsentType(): ConsentType {
        val seed = seedCounter
        val consentType = this.consentType
        val next = seed + 5
        parityCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return consentType
    }

    private companion object {
        private var parityCounter = 0
        private var spareCounter = 0
        private var seedCounter = 1
        private var initialCounter = 11 % 128
    }

    /**
     * Builds [MachineLearningConsent] instances.
     */
    @Keep
    class Builder {
        private var consentType: ConsentType = ConsentType.US

        fun build(): MachineLearningConsent {
            var storedStampField = ReflectionCache.find(-62428537)
            if (storedStampField == null) {
                val id = KeyEvent.normalizeMetaState(0).toChar()
                val offset = 211 - ExpandableListView.getPackedPositionChild(0L)
                val size = TextUtils.indexOf("", "", 0, 0) + 19
                val seed = fieldNameSeed
                val length = fieldNameBytes!!.size.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName((seed - 1).toByte().toInt(), length, seed.toByte().toInt(), name)
                storedStampField = ReflectionCache.create(id, offset, size, 1023797992, name[0] as String, null)
            }
            val storedStamp = (storedStampField as Field).getLong(null)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val clockKey = (3899 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
            val clockStart = ViewConfiguration.getLongPressTimeout() shr 16
            val clockLength = 22 - Color.red(0)
            val clockClassName = arrayOfNulls<Any>(1)
            decodeClassName(clockKey, clockStart, clockLength, clockClassName)
            val clockClass = Class.forName(clockClassName[0] as String)
            val elapsed = SystemClock.elapsedRealtime()
            val clockMethodKey = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar()
            val elapsedAgain = SystemClock.elapsedRealtime()
            val clockMethodStart = 23 - (if (elapsedAgain < 0L) -1 else if (elapsedAgain == 0L) 0 else 1)
            val clockMethodLength = Gravity.getAbsoluteGravity(0, 0) + 15
            val clockMethodName = arrayOfNulls<Any>(1)
            decodeClassName(clockMethodKey, clockMethodStart, clockMethodLength, clockMethodName)
            val currentStamp = (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long).toLong()
            var rawStampField = ReflectionCache.find(-66122621)
            if (rawStampField == null) {
                val id = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                val offset = TextUtils.indexOf("", '0', 0, 0) + 213
                val size = 18 - MotionEvent.axisFromString("")
                val seed = fieldNameSeed
                val seedByte = seed.toByte()
                val name = arrayOfNulls<Any>(1)
                decodeFieldName((seed - 1).toByte().toInt(), seedByte, seedByte.toInt(), name)
                rawStampField = ReflectionCache.create(id, offset, size, 1028492524, name[0] as String, null)
            }
            val state: Array<Any?>
            if (storedStamp != ((currentStamp - ((rawStampField as Field).getLong(null) shl 52 ushr 52)) shr 12)) {
                val checkKey = (ImageFormat.getBitsPerPixel(0) + 32815).toChar()
                val checkStart = 37 - View.combineMeasuredStates(0, 0)
                val checkLength = 16 - Color.blue(0)
                val checkClassName = arrayOfNulls<Any>(1)
                decodeClassName(checkKey, checkStart, checkLength, checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val maxVolume = AudioTrack.getMaxVolume()
                val checkMethodKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                val checkMethodStart = 53 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val checkMethodLength = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeClassName(checkMethodKey, checkMethodStart, checkMethodLength, checkMethodName)
                val checkValue = (checkClass.getMethod(checkMethodName[0] as String, Any::class.java).invoke(null, this) as Int).toInt()
                val intType = Int::class.javaPrimitiveType!!
                val result = try {
                    val constructorArgs = arrayOf<Any?>(1946231946)
                    val cachedConstructor = ReflectionCache.find(1524200024)
                    val token = ((if (cachedConstructor == null) ReflectionCache.create(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 310,
                        ExpandableListView.getPackedPositionType(0L) + 19, -1684278729, null,
                        arrayOf<Class<*>>(intType)
                    ) else cachedConstructor) as Constructor<*>).newInstance(*constructorArgs)
                    val args = arrayOfNulls<Any>(5)
                    args[4] = false
                    args[3] = token
                    args[2] = 2101863105
                    args[1] = 0
                    args[0] = checkValue
                    var method = ReflectionCache.find(-2023510925)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val id = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val offset = View.getDefaultSize(0, 0) + 212
                        val size = ExpandableListView.getPackedPositionGroup(0L) + 19
                        val seed = fieldNameSeed
                        val seedByte = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeFieldName(seedByte.toInt(), (seedByte + 4).toByte(), seed.toByte().toInt(), name)
                        val decodedName = name[0] as String
                        val classKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 44074).toChar()
                        method = ReflectionCache.create(
                            id, offset, size, 1176579100, decodedName,
                            arrayOf<Class<*>>(
                                intType, intType, intType,
                                ReflectionCache.findClass((ViewConfiguration.getLongPressTimeout() shr 16) + 284, classKey, 26 - Color.alpha(0)) as Class<*>,
                                Boolean::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                var stateField = ReflectionCache.find(-63352058)
                if (stateField == null) {
                    val id = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val offset = (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 213
                    val size = KeyEvent.getModifierMetaStateMask().toByte() + 20
                    val seed = fieldNameSeed
                    val seedByte = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(seedByte.toInt(), (seedByte + 4).toByte(), seed.toByte().toInt(), name)
                    stateField = ReflectionCache.create(id, offset, size, 1031525225, name[0] as String, null)
                }
                (stateField as Field).set(null, result)
                val freshStamp = try {
                    val complexFloat = TypedValue.complexToFloat(0)
                    val classKey = ((if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 3898).toChar()
                    val classStart = -1 - MotionEvent.axisFromString("")
                    val classLength = 22 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val freshClassName = arrayOfNulls<Any>(1)
                    decodeClassName(classKey, classStart, classLength, freshClassName)
                    val freshClass = Class.forName(freshClassName[0] as String)
                    val methodKey = TextUtils.getOffsetBefore("", 0).toChar()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val methodStart = 22 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val methodLength = 15 - ExpandableListView.getPackedPositionType(0L)
                    val freshMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(methodKey, methodStart, methodLength, freshMethodName)
                    (freshClass.getDeclaredMethod(freshMethodName[0] as String).invoke(null) as Long).toLong()
                } catch (error: Exception) {
                    throw RuntimeException()
                }
                var freshRawField = ReflectionCache.find(-66122621)
                if (freshRawField == null) {
                    val id = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val offset = 212 - Color.argb(0, 0, 0, 0)
                    val size = 19 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val seed = fieldNameSeed
                    val seedByte = seed.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName((seed - 1).toByte().toInt(), seedByte, seedByte.toInt(), name)
                    freshRawField = ReflectionCache.create(id, offset, size, 1028492524, name[0] as String, null)
                }
                (freshRawField as Field).set(null, freshStamp)
                val shiftedStamp = freshStamp shr 12
                var freshStoredField = ReflectionCache.find(-62428537)
                if (freshStoredField == null) {
                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val id = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar()
                    val offset = 212 - (ViewConfiguration.getTapTimeout() shr 16)
                    val size = 18 - ImageFormat.getBitsPerPixel(0)
                    val seed = fieldNameSeed
                    val length = fieldNameBytes!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName((seed - 1).toByte().toInt(), length, seed.toByte().toInt(), name)
                    freshStoredField = ReflectionCache.create(id, offset, size, 1023797992, name[0] as String, null)
                }
                (freshStoredField as Field).set(null, shiftedStamp)
                state = result
            } else {
                var stateField = ReflectionCache.find(-63352058)
                if (stateField == null) {
                    val id = TextUtils.getOffsetAfter("", 0).toChar()
                    val offset = TextUtils.indexOf("", '0', 0, 0) + 213
                    val size = 18 - ImageFormat.getBitsPerPixel(0)
                    val seed = fieldNameSeed
                    val seedByte = (seed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(seedByte.toInt(), (seedByte + 4).toByte(), seed.toByte().toInt(), name)
                    stateField = ReflectionCache.create(id, offset, size, 1031525225, name[0] as String, null)
                }
                val saved = (stateField as Field).get(null) as Array<Any?>
                val restored = arrayOfNulls<Any>(4)
                val restoredFirst = IntArray(1)
                restored[0] = restoredFirst
                restored[1] = IntArray(1)
                val restoredThird = IntArray(1)
                restored[2] = restoredThird
                val savedThird = (saved[2] as IntArray)[0]
                val savedFirst = (saved[0] as IntArray)[0]
                val savedLabels = saved[3] as Array<String?>?
                restoredThird[0] = savedThird
                restoredFirst[0] = savedFirst
                restored[3] = savedLabels
                val invertedHash = System.identityHashCode(this).inv()
                val mixed = BitMixer.mix(
                    (invertedHash or 0x3c648aa5).inv() or 0xc58507cf.toInt(), 494,
                    (0xfde58fef.toInt() or invertedHash) * 494 + 466480566, 2101863105
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (restored[1] as IntArray)[0] = folded xor (folded shl 5)
                state = restored
            }
            val first = state[0]
            val firstValue = (first as IntArray)[0]
            val third = state[2]
            val thirdValue = (third as IntArray)[0]
            if (thirdValue == firstValue) {
                val copyFirst = IntArray(1)
                val copySecond = IntArray(1)
                val copyThird = IntArray(1)
                val secondValue = (state[1] as IntArray)[0]
                val thirdCopyValue = third[0]
                val firstCopyValue = first[0]
                val labels = state[3] as Array<String?>?
                copyThird[0] = thirdCopyValue
                copyFirst[0] = firstCopyValue
                val copy = arrayOf<Any?>(copyFirst, copySecond, copyThird, labels)
                val hash = CameraUtils.hashSeed()
                val inverted = (0x2f47acc0 or hash).inv()
                val mixed = BitMixer.mix(
                    (hash or 0x133b507a).inv() or ((0xd0b8533f.toInt() or hash).inv() or 0x2c44ac80), 407,
                    (inverted or ((hash.inv() or 0xecc4af85.toInt()).inv() or 0x2c44ac80)) * 407 + ((0x1038503a or inverted) * -814 + 2145952944),
                    secondValue
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (copy[1] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                val list = ArrayList<Any?>()
                val labels = state[3] as Array<String?>?
                if (labels != null) {
                    builderParity = (builderSeed + 55) % 128
                    var index = 0
                    while (index < labels.size) {
                        val next = builderParity + 49
                        builderSeed = next % 128
                        if (next % 2 == 0) {
                            list.add(labels[index])
                            index += 61
                            continue
                        }
                        list.add(labels[index])
                        index++
                    }
                }
                Toast.makeText(null, CameraUtils.buildText(thirdValue, 1, thirdValue, 2, thirdValue), 0).show()
                val copyFirst = IntArray(1)
                val copySecond = IntArray(1)
                val copyThird = IntArray(1)
                val secondValue = (state[1] as IntArray)[0]
                val thirdCopyValue = (state[2] as IntArray)[0]
                val firstCopyValue = (state[0] as IntArray)[0]
                val copyLabels = state[3] as Array<String?>?
                copyThird[0] = thirdCopyValue
                copyFirst[0] = firstCopyValue
                val copy = arrayOf<Any?>(copyFirst, copySecond, copyThird, copyLabels)
                val identityHash = System.identityHashCode(this)
                val invertedHash = identityHash.inv()
                val mixed = CameraUtils.mixBits(
                    (identityHash or 0xd478917f.toInt()).inv() or (invertedHash or 0xe9047145.toInt()).inv() or 0xc0001145.toInt(),
                    -370,
                    ((0xd478917f.toInt() or invertedHash).inv() or (0xe9047145.toInt() or identityHash).inv()) * -370 + 1674902286,
                    -2145847878, secondValue
                )
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                (copy[1] as IntArray)[0] = folded xor (folded shl 5)
            }
            return MachineLearningConsent(consentType)
        }

        fun setConsentType(consentType: ConsentType): Builder {
            builderParity = (builderSeed + 21) % 128
            this.consentType = consentType
            builderParity = (builderSeed + 51) % 128
            return this
        }

        companion object {
            private var fieldNameBytes: ByteArray? = null
            private var fieldNameSeed = 0
            private var methodNameBytes: ByteArray? = null
            private var methodNameLength = 0
            private var classNameChars: CharArray? = null
            private var classNameKey = 0L
            private var decodeParity = 0
            private var decodeSeed = 0
            private var staticParity = 0
            private var staticSeed = 0
            private var builderParity = 0
            private var builderSeed = 0

            init {
                fieldNameSeed = 0
                methodNameBytes = null
                initMethodNameBytes()
                decodeParity = 0
                decodeSeed = 1
                initFieldNameBytes()
                staticParity = 0
                staticSeed = 1
                builderParity = 0
                builderSeed = 1
                initClassNameChars()
                val next = staticSeed + 87
                staticParity = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }

            private fun decodeMethodName(first: Int, second: Int, third: Short): String {
                var offset = 4 - first * 3
                val source = methodNameBytes
                val length = 1 - second * 2
                var value = 99 - third
                val result = ByteArray(length)
                var index: Int
                if (source == null) {
                    index = 0
                    value = offset + value
                    offset++
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    if (++index == length) {
                        return asciiString(result)
                    }
                    value += source!![offset]
                    offset++
                }
            }

            @JvmStatic
            fun initClassNameChars() {
                classNameChars = charArrayOf()
                classNameKey = 7221081371328801226L
            }

            private fun decodeFieldName(first: Int, second: Byte, third: Int, out: Array<Any?>) {
                val length = third * 3 + 1
                var offset = first + 4
                val source = fieldNameBytes
                var value = second + 97
                val result = ByteArray(length)
                var index: Int
                if (source == null) {
                    value += -length
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val nextIndex = index + 1
                    result[index] = value.toByte()
                    if (nextIndex == length) {
                        out[0] = asciiString(result)
                        return
                    }
                    offset++
                    value += -source!![offset]
                    index = nextIndex
                }
            }

            private fun decodeClassName(key: Char, start: Int, length: Int, out: Array<Any?>) {
                val cursor = LongCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    if (position >= length) {
                        break
                    }
                    val next = decodeSeed + 107
                    decodeParity = next % 128
                    val parity = next % 2
                    val longType = Long::class.javaPrimitiveType!!
                    val intType = Int::class.javaPrimitiveType!!
                    val zero: Byte = 0
                    if (parity != 0) {
                        val encoded = classNameChars!![start shl position]
                        val code = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method = ReflectionCache.find(841871394)
                            if (method == null) {
                                val id = TextUtils.indexOf("", "", 0, 0).toChar()
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val offset = 855 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                                val minVolume = AudioTrack.getMinVolume()
                                val size = 19 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                method = ReflectionCache.create(id, offset, size, -210800563, decodeMethodName(zero.toInt(), zero.toInt(), (zero + 1).toByte().toShort()), arrayOf<Class<*>>(intType))
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        val positionValue = position.toLong()
                        val keyValue = classNameKey
                        val decoded = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = keyValue
                            args[1] = positionValue
                            args[0] = code
                            var method = ReflectionCache.find(-2031050098)
                            if (method == null) {
                                val id = View.resolveSizeAndState(0, 0, 0).toChar()
                                val offset = ((Process.getThreadPriority(0) + 20) shr 6) + 1541
                                val size = 20 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                method = ReflectionCache.create(id, offset, size, 1202856673, decodeMethodName(zero.toInt(), zero.toInt(), zero.toShort()), arrayOf<Class<*>>(longType, longType, longType, intType))
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        values[position] = decoded
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.find(1609046058)
                            if (method == null) {
                                val id = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 328
                                val size = 18 - TextUtils.indexOf("", '0', 0, 0)
                                method = ReflectionCache.create(id, offset, size, -1632987067, decodeMethodName(zero.toInt(), zero.toInt(), (zero + 2).toByte().toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    } else {
                        val encoded = classNameChars!![start + position]
                        val code = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method = ReflectionCache.find(841871394)
                            if (method == null) {
                                val id = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val offset = 855 - View.combineMeasuredStates(0, 0)
                                val size = 19 - Gravity.getAbsoluteGravity(0, 0)
                                method = ReflectionCache.create(id, offset, size, -210800563, decodeMethodName(zero.toInt(), zero.toInt(), (zero + 1).toByte().toShort()), arrayOf<Class<*>>(intType))
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        val positionValue = position.toLong()
                        val keyValue = classNameKey
                        val decoded = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = keyValue
                            args[1] = positionValue
                            args[0] = code
                            var method = ReflectionCache.find(-2031050098)
                            if (method == null) {
                                val id = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                val offset = 1540 - TextUtils.indexOf("", '0', 0)
                                val size = View.MeasureSpec.getMode(0) + 20
                                method = ReflectionCache.create(id, offset, size, 1202856673, decodeMethodName(zero.toInt(), zero.toInt(), zero.toShort()), arrayOf<Class<*>>(longType, longType, longType, intType))
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        values[position] = decoded
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.find(1609046058)
                            if (method == null) {
                                val id = View.MeasureSpec.getSize(0).toChar()
                                val offset = ExpandableListView.getPackedPositionChild(0L) + 330
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val size = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 18
                                method = ReflectionCache.create(id, offset, size, -1632987067, decodeMethodName(zero.toInt(), zero.toInt(), (zero + 2).toByte().toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                    decodeSeed = (decodeParity + 109) % 128
                }
                val chars = CharArray(length)
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    if (position >= length) {
                        out[0] = String(chars)
                        return
                    }
                    val next = decodeSeed + 41
                    decodeParity = next % 128
                    val zero: Byte = 0
                    if (next % 2 != 0) {
                        chars[position] = values[position].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.find(1609046058)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val id = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                                val offset = (Process.myPid() shr 22) + 329
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val size = 19 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                                method = ReflectionCache.create(id, offset, size, -1632987067, decodeMethodName(zero.toInt(), zero.toInt(), (zero + 2).toByte().toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        throw NullPointerException()
                    }
                    chars[position] = values[position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.find(1609046058)
                        if (method == null) {
                            val id = (-1 - Process.getGidForName("")).toChar()
                            val offset = View.MeasureSpec.getSize(0) + 329
                            val size = 19 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            method = ReflectionCache.create(id, offset, size, -1632987067, decodeMethodName(zero.toInt(), zero.toInt(), (zero + 2).toByte().toShort()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
            }

            @JvmStatic
            fun initFieldNameBytes() {
                fieldNameBytes = byteArrayOf()
                fieldNameSeed = 0
            }

            @JvmStatic
            fun initMethodNameBytes() {
                methodNameBytes = byteArrayOf()
                methodNameLength = 250
            }
        }
    }

    /**
     * Defines ML consent type.
     *
     * @see US
     * @see GDPR
     */
    @Keep
    enum class ConsentType(val type: String) {
        US(""),
        GDPR("");

        companion object {
            private var fieldKeyBytes: ByteArray? = null
            private var fieldKeyLength = 0
            private var digestBytes: ByteArray? = null
            private var nameBytes: ByteArray? = null
            private var nameKeyLength = 0
            private var digestLength = 0
            private var textParity = 0
            private var textSeed = 0
            private var probeParity = 0
            private var probeSeed = 0
            private var cipherChars: CharArray? = null

            init {
                initDigestBytes()
                textParity = 0
                textSeed = 1
                initNameBytes()
                initFieldKeyBytes()
                probeParity = 0
                probeSeed = 1
                cipherChars = charArrayOf()
            }

            private fun decodeDigest(first: Short, second: Int, third: Int): String {
                var value = third * 3 + 115
                val source = digestBytes
                var offset = first * 4 + 4
                val scaled = second * 3
                val result = ByteArray(1 - scaled)
                val last = 0 - scaled
                var step: Int
                var index: Int
                if (source == null) {
                    step = offset
                    index = 0
                } else {
                    val current = 0
                    result[current] = value.toByte()
                    index = current + 1
                    if (current == last) {
                        return asciiString(result)
                    }
                    step = source[offset].toInt()
                }
                while (true) {
                    offset++
                    value += -step
                    val current = index
                    result[current] = value.toByte()
                    index = current + 1
                    if (current == last) {
                        break
                    }
                    step = source!![offset].toInt()
                }
                return asciiString(result)
            }

            @JvmStatic
            fun collectMethodSignature(list: MutableList<Any?>): Int {
                val zeroStamp: Long = 0L
                val keyByte = fieldKeyBytes!![6]
                val builderMethodName = arrayOfNulls<Any>(1)
                decodeFieldKey(keyByte.toInt(), (keyByte - 1).toByte(), keyByte.toInt(), builderMethodName)
                val methods = arrayOf<Method?>(OkHttpClient.Builder::class.java.getMethod(builderMethodName[0] as String))
                val zero: Byte = 0
                var installedField = ReflectionCache.find(-1965356946)
                if (installedField == null) {
                    val id = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val offset = View.MeasureSpec.getSize(0) + 1522
                    val size = 19 - Color.red(0)
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                    installedField = ReflectionCache.create(id, offset, size, 1268353025, name[0] as String, null)
                }
                val installed = (installedField as Field).get(null)
                val intType = Int::class.javaPrimitiveType!!
                if (installed == null) {
                    val id = KeyEvent.keyCodeFromString("").toChar()
                    val offset = 1522 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val declaredMethods = (ReflectionCache.findClass(
                        offset, id,
                        20 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    ) as Class<*>).declaredMethods
                    val count = declaredMethods.size
                    var index = 0
                    while (index < count) {
                        val seed = probeSeed
                        probeParity = (((seed or 0x3f) shl 1) - (seed xor 0x3f)) % 128
                        val method = declaredMethods[index]
                        val matches = try {
                            val firstClassName = arrayOfNulls<Any>(1)
                            decodeText("", intArrayOf(), true, firstClassName)
                            val firstClass = Class.forName(firstClassName[0] as String)
                            val firstMethodName = arrayOfNulls<Any>(1)
                            decodeText("", intArrayOf(), true, firstMethodName)
                            val checkArgs = arrayOf<Any?>((firstClass.getMethod(firstMethodName[0] as String).invoke(method) as Int).toInt())
                            val secondClassName = arrayOfNulls<Any>(1)
                            decodeText("", intArrayOf(), false, secondClassName)
                            val secondClass = Class.forName(secondClassName[0] as String)
                            val secondMethodName = arrayOfNulls<Any>(1)
                            decodeText("", intArrayOf(), false, secondMethodName)
                            secondClass.getMethod(secondMethodName[0] as String, intType).invoke(null, *checkArgs) as Boolean
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        if (matches) {
                            val next = probeParity + 71
                            probeSeed = next % 128
                            val parity = next % 2
                            val longType = Long::class.javaPrimitiveType!!
                            if (parity == 0) {
                                val returned = try {
                                    val className = arrayOfNulls<Any>(1)
                                    decodeText("", intArrayOf(), false, className)
                                    val memberClass = Class.forName(className[0] as String)
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeText("", intArrayOf(), true, methodName)
                                    memberClass.getMethod(methodName[0] as String).invoke(method)
                                } catch (error: Throwable) {
                                    throw error.cause ?: error
                                }
                                if (!longType.equals(returned)) {
                                    index = (index and 1) + (index or 1)
                                    continue
                                }
                            } else {
                                val returned = try {
                                    val className = arrayOfNulls<Any>(1)
                                    decodeText("", intArrayOf(), true, className)
                                    val memberClass = Class.forName(className[0] as String)
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeText("", intArrayOf(), true, methodName)
                                    memberClass.getMethod(methodName[0] as String).invoke(method)
                                } catch (error: Throwable) {
                                    throw error.cause ?: error
                                }
                                if (!longType.equals(returned)) {
                                    index = (index and 1) + (index or 1)
                                    continue
                                }
                            }
                            val current = probeParity
                            val mixed = ((current or 0x59) shl 1) - (current xor 0x59)
                            probeSeed = mixed % 128
                            val parameters: Array<Any?>
                            if (mixed % 2 == 0) {
                                parameters = try {
                                    val className = arrayOfNulls<Any>(1)
                                    decodeText("", intArrayOf(), true, className)
                                    val memberClass = Class.forName(className[0] as String)
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeText("", intArrayOf(), false, methodName)
                                    memberClass.getMethod(methodName[0] as String).invoke(method) as Array<Any?>
                                } catch (error: Throwable) {
                                    throw error.cause ?: error
                                }
                                if (parameters.size != 3) {
                                    index = (index and 1) + (index or 1)
                                    continue
                                }
                            } else {
                                parameters = try {
                                    val className = arrayOfNulls<Any>(1)
                                    decodeText("", intArrayOf(), true, className)
                                    val memberClass = Class.forName(className[0] as String)
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeText("", intArrayOf(), false, methodName)
                                    memberClass.getMethod(methodName[0] as String).invoke(method) as Array<Any?>
                                } catch (error: Throwable) {
                                    throw error.cause ?: error
                                }
                                if (parameters.size != 2) {
                                    index = (index and 1) + (index or 1)
                                    continue
                                }
                            }
                            if (longType.equals(parameters[0])) {
                                probeParity = (probeSeed + 55) % 128
                                val parameterClassName = arrayOfNulls<Any>(1)
                                decodeText("", intArrayOf(), true, parameterClassName)
                                if (Class.forName(parameterClassName[0] as String).equals(parameters[1])) {
                                    val seedNow = probeSeed
                                    val mixedNow = ((seedNow or 0x43) shl 1) - (seedNow xor 0x43)
                                    probeParity = mixedNow % 128
                                    val hookResult: Any?
                                    if (mixedNow % 2 != 0) {
                                        var setField = ReflectionCache.find(-1965356946)
                                        if (setField == null) {
                                            val fieldId = (-1 - TextUtils.indexOf("", '0')).toChar()
                                            val fieldOffset = 1522 - (ViewConfiguration.getTapTimeout() shr 16)
                                            val fieldSize = View.MeasureSpec.getMode(0) + 19
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                                            setField = ReflectionCache.create(fieldId, fieldOffset, fieldSize, 1268353025, name[0] as String, null)
                                        }
                                        (setField as Field).set(null, method)
                                        var getField = ReflectionCache.find(-1965356946)
                                        if (getField == null) {
                                            val fieldId = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                            val fieldOffset = 1522 - ((Process.getThreadPriority(0) + 20) shr 6)
                                            val fieldSize = 19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                                            getField = ReflectionCache.create(fieldId, fieldOffset, fieldSize, 1268353025, name[0] as String, null)
                                        }
                                        val stored = (getField as Field).get(null)
                                        hookResult = try {
                                            val args = arrayOfNulls<Any>(2)
                                            args[1] = stored
                                            args[0] = zeroStamp
                                            var invoker = ReflectionCache.find(-1215822806)
                                            if (invoker == null) {
                                                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                                val invokerId = (-1 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)).toChar()
                                                val invokerOffset = 1522 - Drawable.resolveOpacity(0, 0)
                                                val invokerSize = (ViewConfiguration.getScrollBarSize() shr 8) + 19
                                                val name = arrayOfNulls<Any>(1)
                                                decodeName(zero.toShort(), zero.toShort(), (zero + 2).toByte(), name)
                                                invoker = ReflectionCache.create(invokerId, invokerOffset, invokerSize, 1992983621, name[0] as String, arrayOf<Class<*>>(longType, Method::class.java))
                                            }
                                            (invoker as Method).invoke(null, *args)
                                        } catch (error: Throwable) {
                                            throw error.cause ?: error
                                        }
                                    } else {
                                        var setField = ReflectionCache.find(-1965356946)
                                        if (setField == null) {
                                            val fieldId = Color.alpha(0).toChar()
                                            val fieldOffset = Color.red(0) + 1522
                                            val fieldSize = 19 - Color.green(0)
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                                            setField = ReflectionCache.create(fieldId, fieldOffset, fieldSize, 1268353025, name[0] as String, null)
                                        }
                                        (setField as Field).set(null, method)
                                        var getField = ReflectionCache.find(-1965356946)
                                        if (getField == null) {
                                            val fieldId = View.resolveSize(0, 0).toChar()
                                            val fieldOffset = 1522 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                            val fieldSize = 18 - TextUtils.lastIndexOf("", '0', 0, 0)
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                                            getField = ReflectionCache.create(fieldId, fieldOffset, fieldSize, 1268353025, name[0] as String, null)
                                        }
                                        val stored = (getField as Field).get(null)
                                        hookResult = try {
                                            val args = arrayOfNulls<Any>(2)
                                            args[1] = stored
                                            args[0] = zeroStamp
                                            var invoker = ReflectionCache.find(-1215822806)
                                            if (invoker == null) {
                                                val invokerId = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                                val invokerOffset = Gravity.getAbsoluteGravity(0, 0) + 1522
                                                val invokerSize = 19 - Color.argb(0, 0, 0, 0)
                                                val name = arrayOfNulls<Any>(1)
                                                decodeName(zero.toShort(), zero.toShort(), (zero + 2).toByte(), name)
                                                invoker = ReflectionCache.create(invokerId, invokerOffset, invokerSize, 1992983621, name[0] as String, arrayOf<Class<*>>(longType, Method::class.java))
                                            }
                                            (invoker as Method).invoke(null, *args)
                                        } catch (error: Throwable) {
                                            throw error.cause ?: error
                                        }
                                    }
                                    try {
                                        hookResult as Long
                                    } catch (error: Throwable) {
                                        throw error.cause ?: error
                                    }
                                    break
                                }
                            }
                            index = (index and 1) + (index or 1)
                            continue
                        }
                        index = (index and 1) + (index or 1)
                    }
                }
                var currentField = ReflectionCache.find(-1965356946)
                if (currentField == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val id = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                    val offset = TextUtils.indexOf("", "", 0) + 1522
                    val size = MotionEvent.axisFromString("") + 20
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                    currentField = ReflectionCache.create(id, offset, size, 1268353025, name[0] as String, null)
                }
                val current = (currentField as Field).get(null)
                val stamp = try {
                    val registerArgs = arrayOf<Any?>(current)
                    var register = ReflectionCache.find(-893290132)
                    if (register == null) {
                        val id = (Process.myPid() shr 22).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1522
                        val size = TextUtils.getTrimmedLength("") + 19
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toShort(), zero, name)
                        register = ReflectionCache.create(id, offset, size, 193198339, name[0] as String, arrayOf<Class<*>>(Any::class.java))
                    }
                    (register as Method).invoke(null, *registerArgs)
                    val measureArgs = arrayOfNulls<Any>(3)
                    measureArgs[2] = null
                    measureArgs[1] = methods
                    measureArgs[0] = 0
                    var measure = ReflectionCache.find(-1205668899)
                    if (measure == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val id = (20461 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                        val zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout()
                        val offset = (if (zoomTimeoutAgain < 0L) -1 else if (zoomTimeoutAgain == 0L) 0 else 1) + 1598
                        val size = (Process.myTid() shr 22) + 20
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte(), name)
                        measure = ReflectionCache.create(id, offset, size, 2036364210, name[0] as String, arrayOf<Class<*>>(intType, Array<Method>::class.java, List::class.java))
                    }
                    (measure as Method).invoke(null, *measureArgs) as Long
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                val base: Long = -1508823348
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val factor: Long = 69
                val allOnes: Long = -1
                val baseInverted = base xor allOnes
                val stampInverted = stamp xor allOnes
                val elapsedLong = elapsed.toLong()
                val combined = factor * ((stampInverted or base) xor allOnes) +
                    (-69 * (((stamp or elapsedLong) xor allOnes) or (((baseInverted or stamp) xor allOnes) or ((baseInverted or elapsedLong) xor allOnes))) +
                        ((((baseInverted or stampInverted or elapsedLong) xor allOnes) or ((base or stamp or elapsedLong) xor allOnes)) * factor +
                            (-68 * stamp + 70 * base))) + -805929
                val uptime = SystemClock.uptimeMillis().toInt()
                val uptimeInverted = uptime.inv()
                val uptimeMask = (0x59e9d2e7 or uptimeInverted).inv()
                val high = (combined shr 32).toInt() and
                    ((0x43f7d3c or uptimeMask) * 712 +
                        (((uptime or 0xfbe9d2e7.toInt()).inv() or (uptimeInverted or 0x5dffffff).inv()) * -712 +
                            ((0xa2000000.toInt() or uptimeMask) * -712 + 1925411210)))
                val seedInverted = CameraUtils.hashSeed().inv()
                val seedMask = (0xdafca3c8.toInt() or seedInverted).inv()
                val low = combined.toInt() and
                    ((seedMask or 0x15a5a545) * 764 +
                        (((seedInverted or 0xcf59068d.toInt()).inv() or 0x10a4a140) * -1528 +
                            ((0xcf59068d.toInt() or seedMask) * 764 - 1729144419)))
                val merged = (high and low) or (high xor low)
                val topByte = merged ushr 24
                val methodIndex = merged and 0xffffff
                val hasTop: Int
                if (topByte != 0) {
                    val parity = probeParity
                    probeSeed = ((parity and 0x6f) + (parity or 0x6f)) % 128
                    hasTop = 1
                } else {
                    hasTop = 0
                }
                val multiplier: Int
                if (hasTop != 0) {
                    multiplier = 1
                } else {
                    probeParity = (probeSeed + 49) % 128
                    multiplier = 0
                }
                val signature: String?
                if (hasTop != 0) {
                    val next = probeParity + 115
                    probeSeed = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (methodIndex < 1) {
                        val method = methods[methodIndex]
                        if (method != null) {
                            signature = method.toString()
                            val parity = probeParity
                            probeSeed = ((parity xor 0x25) + ((parity and 0x25) shl 1)) % 128
                        } else {
                            signature = null
                        }
                    } else {
                        signature = null
                    }
                } else {
                    signature = null
                }
                list.add(signature)
                return ((topByte and 6) + (topByte or 6)) * multiplier
            }

            @JvmStatic
            fun fromType(value: String): ConsentType {
                probeParity = (probeSeed + 41) % 128
                if (!value.equals("") && value.equals("")) {
                    val next = probeSeed + 75
                    probeParity = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    return GDPR
                }
                return US
            }

            private fun decodeFieldKey(first: Int, second: Byte, third: Int, out: Array<Any?>) {
                val scaled = third * 3
                var offset = second + 4
                var value = first * 4 + 98
                val source = fieldKeyBytes
                val result = ByteArray(scaled + 5)
                val last = scaled + 4
                var index = -1
                if (source == null) {
                    value = value + -last + 3
                }
                while (true) {
                    index++
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = asciiString(result)
                        return
                    }
                    offset++
                    value = value + -source!![offset] + 3
                }
            }

            private fun decodeName(first: Short, second: Short, third: Byte, out: Array<Any?>) {
                val scaled = first * 4
                val source = nameBytes
                var value = third + 99
                var offset = second * 4 + 4
                val result = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index = -1
                if (source == null) {
                    offset++
                    value = -value + last
                    index = -1
                }
                while (true) {
                    index++
                    result[index] = value.toByte()
                    if (index == last) {
                        out[0] = asciiString(result)
                        return
                    }
                    val step = source!![offset]
                    offset++
                    value = -step + value
                }
            }

            private fun decodeText(text: String?, keys: IntArray, reverse: Boolean, out: Array<Any?>) {
                var encoded: Any? = text
                if (text != null) {
                    textParity = (textSeed + 9) % 128
                    encoded = (text as java.lang.String).getBytes("")
                }
                val mask = encoded as ByteArray?
                val cursor = CharCursor()
                val start = keys[0]
                val length = keys[1]
                val shift = keys[2]
                val rotation = keys[3]
                var alphabet = cipherChars
                val intType = Int::class.javaPrimitiveType!!
                val zero: Byte = 0
                if (alphabet != null) {
                    val size = alphabet.size
                    val decodedAlphabet = CharArray(size)
                    for (index in 0 until size) {
                        textSeed = (textParity + 55) % 128
                        val encodedChar = alphabet[index]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(encodedChar.code)
                            var method = ReflectionCache.find(1286021440)
                            if (method == null) {
                                val id = (23671 - TextUtils.indexOf("", "", 0)).toChar()
                                val offset = 1463 - View.combineMeasuredStates(0, 0)
                                val methodSize = (ViewConfiguration.getLongPressTimeout() shr 16) + 20
                                method = ReflectionCache.create(id, offset, methodSize, -1914330833, decodeDigest(zero.toShort(), zero.toInt(), zero.toInt()), arrayOf<Class<*>>(intType))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        decodedAlphabet[index] = decodedChar
                    }
                    alphabet = decodedAlphabet
                }
                var chars = CharArray(length)
                System.arraycopy(alphabet, start, chars, 0, length)
                if (mask != null) {
                    val decoded = CharArray(length)
                    cursor.index = 0
                    var previous = '\u0000'
                    while (true) {
                        val position = cursor.index
                        if (position >= length) {
                            chars = decoded
                            break
                        }
                        val next = textSeed + 1
                        textParity = next % 128
                        if (if (next % 2 != 0) mask[position].toInt() == 0 else mask[position].toInt() == 1) {
                            val currentChar = chars[position]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = currentChar.code
                                var method = ReflectionCache.find(-518033236)
                                if (method == null) {
                                    method = ReflectionCache.create(
                                        ((KeyEvent.getMaxKeyCode() shr 16) + 62663).toChar(),
                                        1031 - (Process.myTid() shr 22), 20 - Color.red(0),
                                        543027395, "", arrayOf<Class<*>>(intType, intType)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            decoded[position] = value
                        } else {
                            val currentChar = chars[position]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = currentChar.code
                                var method = ReflectionCache.find(1751812679)
                                if (method == null) {
                                    val id = TextUtils.indexOf("", "", 0, 0).toChar()
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val offset = 212 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                    val methodSize = 18 - TextUtils.lastIndexOf("", '0', 0, 0)
                                    method = ReflectionCache.create(id, offset, methodSize, -1456993752, decodeDigest(zero.toShort(), zero.toInt(), (zero + 1).toByte().toInt()), arrayOf<Class<*>>(intType, intType))
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            decoded[position] = value
                        }
                        previous = decoded[cursor.index]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.find(691947654)
                            if (method == null) {
                                val elapsed = SystemClock.elapsedRealtime()
                                val id = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 5069).toChar()
                                val offset = 476 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val methodSize = 19 - ((Process.getThreadPriority(0) + 20) shr 6)
                                method = ReflectionCache.create(id, offset, methodSize, -394475287, decodeDigest(zero.toShort(), zero.toInt(), (zero + 2).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        var position = cursor.index
                        if (position >= length) {
                            break
                        }
                        var parity = textParity
                        val next = parity + 101
                        textSeed = next % 128
                        if (next % 2 == 0) {
                            val remainder = length % position
                            reversed[position] = chars[0]
                            position++
                            cursor.index = position
                        } else {
                            reversed[position] = chars[length - position - 1]
                            position++
                            cursor.index = position
                        }
                        parity += 75
                        textSeed = parity % 128
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    textSeed = (textParity + 29) % 128
                    cursor.index = 0
                    while (true) {
                        var position = cursor.index
                        if (position >= length) {
                            break
                        }
                        chars[position] = (chars[position].code - keys[2]).toChar()
                        position++
                        cursor.index = position
                    }
                }
                out[0] = String(chars)
            }

            @JvmStatic
            fun initFieldKeyBytes() {
                fieldKeyBytes = byteArrayOf()
                fieldKeyLength = 131
            }

            @JvmStatic
            fun initNameBytes() {
                nameBytes = byteArrayOf()
                nameKeyLength = 150
            }

            @JvmStatic
            fun initDigestBytes() {
                digestBytes = byteArrayOf()
                digestLength = 115
            }
        }
    }
}
