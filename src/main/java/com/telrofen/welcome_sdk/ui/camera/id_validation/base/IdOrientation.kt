package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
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
import androidx.annotation.Keep
import com.selvarel.aes.CharDecoder
import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureModuleScreenSampler
import reflection.ReflectionCache
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

@Keep
enum class IdOrientation {
    HORIZONTAL, VERTICAL;

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var shortNameBytes: ByteArray? = null
        private var shortNameSeed = 0
        private var decodeCounter = 0
        private var decodeStep = 0
        private var primaryCounter = 0
        private var secondaryCounter = 0
        private var decodeKey = 0L

        init {
            nameSeed = 0
            shortNameBytes = null
            initShortNameTable()
            decodeCounter = 0
            decodeStep = 1
            initNameTable()
            primaryCounter = 0
            secondaryCounter = 1
            decodeKey = 8476366657904686521L
        }

        // Builds a name from the short name table, starting at the given offset.
        private fun decodeShortName(length: Int, start: Int, base: Byte): String {
            val table = shortNameBytes
            val size = length * 2 + 1
            var index = 3 - start * 2
            var value = 120 - base * 3
            val result = ByteArray(size)
            var position = 0
            if (table == null) {
                value = -value + size
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value = -table!![index] + value
                position = next
            }
        }

        // Decodes the encoded text with the given seed and stores the result in out[0].
        private fun decodeString(seed: Int, encoded: String?, out: Array<Any?>) {
            var step = (decodeStep + 103) % 128
            decodeCounter = step
            val source: CharArray?
            if (encoded != null) {
                step += 111
                decodeStep = step % 128
                source = encoded.toCharArray()
            } else {
                source = null
            }
            val decoder = CharDecoder()
            val chars = CharDecoder.decode(decodeKey xor 0x9c8e503307b4cc36uL.toLong(), source, seed)
            decoder.index = 4
            while (true) {
                val position = decoder.index
                if (position >= chars.size) {
                    break
                }
                val offset = position - 4
                decoder.offset = offset
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val offsetValue = offset.toLong()
                val key = decodeKey
                val decodedChar = try {
                    var charMethod = ReflectionCache.lookup(1016088439)
                    if (charMethod == null) {
                        val id = TextUtils.getCapsMode("", 0, 0).toChar()
                        val start = 778 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val length = View.resolveSize(0, 0) + 19
                        val methodName = decodeShortName(0, 0, 0)
                        val longType = Long::class.javaPrimitiveType
                        charMethod = ReflectionCache.resolve(id, start, length, -36518120, methodName,
                                arrayOf<Class<*>?>(longType, longType, longType))
                    }
                    (charMethod as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                chars[position] = decodedChar
                try {
                    var advanceMethod = ReflectionCache.lookup(1728042339)
                    if (advanceMethod == null) {
                        val id = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val start = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 693
                        val length = View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                        advanceMethod = ReflectionCache.resolve(id, start, length, -1480764148, decodeShortName(0, 0, 1),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (advanceMethod as Method).invoke(null, decoder, decoder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                decodeCounter = (decodeStep + 33) % 128
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Finds and caches a matching static method, then appends the description of the selected constructor to list.
        fun addConstructorDescription(list: MutableList<String?>): Int {
            val start = primaryCounter
            val turn = (start xor 0x6f) + ((start and 0x6f) shl 1)
            secondaryCounter = turn % 128
            val parity = turn % 2
            val intType = Int::class.javaPrimitiveType
            val byteArrayType = ByteArray::class.java
            val constructors: Array<Constructor<*>?>
            val cached: Boolean
            if (parity == 0) {
                val candidates = arrayOfNulls<Constructor<*>>(0)
                View.MeasureSpec.makeMeasureSpec(1, 1)
                val className = arrayOfNulls<Any>(1)
                decodeString(0, "", className)
                val ownerClass = Class.forName(className[0] as String)
                val parameterTypes = arrayOfNulls<Class<*>>(4)
                parameterTypes[1] = byteArrayType
                parameterTypes[0] = String::class.java
                candidates[1] = ownerClass.getDeclaredConstructor(*parameterTypes)
                constructors = candidates
                var methodField = ReflectionCache.lookup(-1965356946)
                if (methodField == null) {
                    val id = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val offset = 1522 - TextUtils.getOffsetBefore("", 0)
                    val length = Gravity.getAbsoluteGravity(0, 0) + 19
                    val nameLength = (nameSeed - 4).toByte()
                    val nameShift = (nameLength + 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeName(nameLength.toInt(), nameShift.toShort(), (nameShift - 1).toByte().toInt(), fieldName)
                    methodField = ReflectionCache.resolve(id, offset, length, 1268353025, fieldName[0] as String, null)
                }
                cached = (methodField as Field).get(null) != null
            } else {
                val candidates = arrayOfNulls<Constructor<*>>(1)
                val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                val className = arrayOfNulls<Any>(1)
                decodeString((measureSpec xor 1) + ((measureSpec and 1) shl 1), "", className)
                candidates[0] = Class.forName(className[0] as String).getDeclaredConstructor(byteArrayType, String::class.java)
                constructors = candidates
                var methodField = ReflectionCache.lookup(-1965356946)
                if (methodField == null) {
                    val id = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val offset = TextUtils.indexOf("", '0') + 1523
                    val length = 19 - View.resolveSizeAndState(0, 0, 0)
                    val nameLength = (nameSeed - 4).toByte()
                    val nameShift = (nameLength + 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeName(nameLength.toInt(), nameShift.toShort(), (nameShift - 1).toByte().toInt(), fieldName)
                    methodField = ReflectionCache.resolve(id, offset, length, 1268353025, fieldName[0] as String, null)
                }
                cached = (methodField as Field).get(null) != null
            }
            if (!cached) {
                val classId = Color.argb(0, 0, 0, 0).toChar()
                val declaredMethods = (ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 1522, classId,
                        19 - View.getDefaultSize(0, 0)) as Class<*>).declaredMethods
                val count = declaredMethods.size
                val scanStart = primaryCounter
                secondaryCounter = (((scanStart or 0x7d) shl 1) - (scanStart xor 0x7d)) % 128
                var index = 0
                while (index < count) {
                    val current = primaryCounter
                    secondaryCounter = (current + 31) % 128
                    val method = declaredMethods[index]
                    secondaryCounter = ((current and 0x45) + (current or 0x45)) % 128
                    val modifierMatches = try {
                        val gidIndex = -android.os.Process.getGidForName("")
                        val ownerName = arrayOfNulls<Any>(1)
                        decodeString(gidIndex, "", ownerName)
                        val ownerClass = Class.forName(ownerName[0] as String)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionSign = -(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val key = IdCaptureModuleScreenSampler.maskSeed()
                        val base = fractionSign * -51 + 53
                        val keyInverse = key.inv()
                        val keyMix = (keyInverse xor fractionSign) or (keyInverse and fractionSign)
                        val keyTerm = ((keyMix xor 1) or (keyMix and 1)).inv() * 52
                        val firstSum = ((base or keyTerm) shl 1) - (base xor keyTerm)
                        val keyLow = ((0xfffffffe.toInt() xor keyInverse) or (1.inv() and keyInverse)).inv()
                        val signLow = ((0xfffffffe.toInt() xor fractionSign) or (1.inv() and fractionSign)).inv()
                        val lowMix = (keyLow xor signLow) or (signLow and keyLow)
                        val bothClear = (keyInverse or fractionSign).inv()
                        val secondTerm = -(-(((lowMix xor bothClear) or (lowMix and bothClear)) * -52))
                        val signInverse = fractionSign.inv()
                        val crossClear = ((keyInverse and signInverse) or (signInverse xor keyInverse)).inv()
                        val signClear = ((signInverse and 1) or (signInverse xor 1)).inv()
                        val getterName = arrayOfNulls<Any>(1)
                        decodeString(((signClear and crossClear) or (crossClear xor signClear)) * 52
                                + (((firstSum or secondTerm) shl 1) - (firstSum xor secondTerm)), "", getterName)
                        val modifierArgs = arrayOf<Any?>(ownerClass.getMethod(getterName[0] as String).invoke(method) as Int)
                        val pidShift = -(android.os.Process.myPid() shr 22)
                        val checkerName = arrayOfNulls<Any>(1)
                        decodeString((pidShift xor 1) + ((pidShift and 1) shl 1), "", checkerName)
                        val checkerClass = Class.forName(checkerName[0] as String)
                        val alpha = -(-Color.alpha(0))
                        val checkName = arrayOfNulls<Any>(1)
                        decodeString((alpha and 1) + (alpha or 1), "", checkName)
                        checkerClass.getMethod(checkName[0] as String, intType).invoke(null, *modifierArgs) as Boolean
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    if (modifierMatches) {
                        val afterMatch = secondaryCounter
                        primaryCounter = ((afterMatch and 0x27) + (afterMatch or 0x27)) % 128
                        val returnType = try {
                            val emptyIndex = -TextUtils.indexOf("", "", 0)
                            val key = IdCaptureModuleScreenSampler.maskSeed()
                            val scaled = emptyIndex * -183
                            val shifted = ((scaled or 0xffffff49.toInt()) shl 1) - (scaled xor 0xffffff49.toInt())
                            val indexInverse = emptyIndex.inv()
                            val keyInverse = key.inv()
                            val inverseMix = (indexInverse xor keyInverse) or (indexInverse and keyInverse)
                            val mixClear = ((inverseMix xor 1) or (inverseMix and 1)).inv()
                            val allClear = (0xfffffffe.toInt() or keyInverse or emptyIndex).inv()
                            val clearTerm = ((mixClear xor allClear) or (mixClear and allClear)) * -184
                            val partialSum = ((shifted or clearTerm) shl 1) - (shifted xor clearTerm)
                            val indexLow = ((indexInverse and 1.inv()) or (indexInverse xor 0xfffffffe.toInt())).inv()
                            val mixInverse = inverseMix.inv()
                            val lowTerm = -(-((((1.inv() and keyInverse) or (0xfffffffe.toInt() xor keyInverse)).inv()
                                    or ((indexLow and mixInverse) or (indexLow xor mixInverse))) * 184))
                            val total = ((partialSum or lowTerm) shl 1) - (lowTerm xor partialSum)
                            val oddTerm = ((emptyIndex and 1) or (emptyIndex xor 1)) * 184
                            val typeClassName = arrayOfNulls<Any>(1)
                            decodeString((total xor oddTerm) + ((oddTerm and total) shl 1), "", typeClassName)
                            val typeClass = Class.forName(typeClassName[0] as String)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val degreesIndex = 0 - (-(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).inv()
                            val getterName = arrayOfNulls<Any>(1)
                            decodeString(degreesIndex, "", getterName)
                            typeClass.getMethod(getterName[0] as String).invoke(method)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        val longType = Long::class.javaPrimitiveType
                        if (longType == returnType) {
                            val parameterTypes = try {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val zoomSign = if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1
                                val typeClassName = arrayOfNulls<Any>(1)
                                decodeString(zoomSign, "", typeClassName)
                                val typeClass = Class.forName(typeClassName[0] as String)
                                val priority = android.os.Process.getThreadPriority(0)
                                val key = IdCaptureModuleScreenSampler.maskSeed()
                                val base = -30581 - (priority * -764).inv()
                                val priorityInverse = priority.inv()
                                val priorityHigh = 0xffffffeb.toInt() or priorityInverse
                                val keyInverse = key.inv()
                                val highClear = ((priorityHigh xor keyInverse) or (priorityHigh and keyInverse)).inv()
                                val priorityMix = (0xffffffeb.toInt() xor priority) or (0x14.inv() and priority)
                                val mixClear = ((priorityMix xor key) or (priorityMix and key)).inv()
                                val clearUnion = (highClear xor mixClear) or (highClear and mixClear)
                                val priorityLow = priorityInverse or 0x14
                                val lowClear = ((priorityLow xor key) or (priorityLow and key)).inv()
                                val firstTerm = -(-(((clearUnion xor lowClear) or (clearUnion and lowClear)) * 765))
                                val firstSum = (base xor firstTerm) + ((firstTerm and base) shl 1)
                                val inverseLow = ((0xffffffeb.toInt() xor priorityInverse) or (0x14.inv() and priorityInverse)).inv()
                                val keyLow = ((0xffffffeb.toInt() xor keyInverse) or (0x14.inv() and keyInverse)).inv()
                                val secondTerm = -(-(((inverseLow xor keyLow) or (inverseLow and keyLow)) * 1530))
                                val secondSum = ((firstSum or secondTerm) shl 1) - (secondTerm xor firstSum)
                                val keyMask = ((0xffffffeb.toInt() xor key) or (0x14.inv() and key)).inv()
                                val inverseUnion = (priorityInverse xor keyInverse) or (priorityInverse and keyInverse)
                                val unionClear = ((inverseUnion and 0x14) or (inverseUnion xor 0x14)).inv()
                                val thirdTerm = ((keyMask and unionClear) or (keyMask xor unionClear)) * 765
                                val reduced = -(((secondSum and thirdTerm) + (thirdTerm or secondSum)) shr 6)
                                val nextKey = IdCaptureModuleScreenSampler.maskSeed()
                                val reducedClear = (reduced or nextKey).inv()
                                val reducedSum = ((reducedClear and 1) or (reducedClear xor 1)) * 672 + (reduced * 673 - 1343)
                                val nextKeyInverse = nextKey.inv()
                                val reducedMask = (reduced.inv() or nextKeyInverse).inv()
                                val nextKeyClear = ((nextKey and 1) or (nextKey xor 1)).inv()
                                val reducedTerm = ((nextKeyClear and reducedMask) or (reducedMask xor nextKeyClear)) * -672
                                val getterName = arrayOfNulls<Any>(1)
                                decodeString(((reducedSum or reducedTerm) shl 1) - (reducedTerm xor reducedSum)
                                        - (-(-((((1.inv() and reduced) or (0xfffffffe.toInt() xor reduced)).inv()
                                        or ((0xfffffffe.toInt() xor nextKeyInverse) or (1.inv() and nextKeyInverse)).inv()) * 672))).inv() - 1,
                                        "", getterName)
                                typeClass.getMethod(getterName[0] as String).invoke(method) as Array<*>
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            if (parameterTypes.size == 2) {
                                val typeTurn = secondaryCounter + 5
                                primaryCounter = typeTurn % 128
                                if (if (typeTurn % 2 != 0) longType == parameterTypes[1] else longType == parameterTypes[0]) {
                                    val capsMode = TextUtils.getCapsMode("", 0, 0)
                                    val secondTypeName = arrayOfNulls<Any>(1)
                                    decodeString((capsMode and 1) + (capsMode or 1), "", secondTypeName)
                                    if (Class.forName(secondTypeName[0] as String) == parameterTypes[1]) {
                                        val branch = primaryCounter + 27
                                        secondaryCounter = branch % 128
                                        val result: Any?
                                        if (branch % 2 == 0) {
                                            var storeField = ReflectionCache.lookup(-1965356946)
                                            if (storeField == null) {
                                                val id = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                                                val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 1522
                                                val length = TextUtils.getOffsetAfter("", 0) + 19
                                                val nameLength = (nameSeed - 4).toByte()
                                                val nameShift = (nameLength + 1).toByte()
                                                val fieldName = arrayOfNulls<Any>(1)
                                                decodeName(nameLength.toInt(), nameShift.toShort(), (nameShift - 1).toByte().toInt(), fieldName)
                                                storeField = ReflectionCache.resolve(id, offset, length, 1268353025, fieldName[0] as String, null)
                                            }
                                            (storeField as Field).set(null, method)
                                            var readField = ReflectionCache.lookup(-1965356946)
                                            if (readField == null) {
                                                val id = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                                                val offset = 1522 - (android.os.Process.myTid() shr 22)
                                                val length = TextUtils.indexOf("", "", 0, 0) + 19
                                                val nameLength = (nameSeed - 4).toByte()
                                                val nameShift = (nameLength + 1).toByte()
                                                val fieldName = arrayOfNulls<Any>(1)
                                                decodeName(nameLength.toInt(), nameShift.toShort(), (nameShift - 1).toByte().toInt(), fieldName)
                                                readField = ReflectionCache.resolve(id, offset, length, 1268353025, fieldName[0] as String, null)
                                            }
                                            val cachedMethod = (readField as Field).get(null)
                                            result = try {
                                                var invoker = ReflectionCache.lookup(-1215822806)
                                                if (invoker == null) {
                                                    val id = TextUtils.getTrimmedLength("").toChar()
                                                    val offset = 1522 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                                    val length = KeyEvent.keyCodeFromString("") + 19
                                                    val nameLength = (nameSeed - 4).toByte()
                                                    val nameShift = nameLength
                                                    val invokerName = arrayOfNulls<Any>(1)
                                                    decodeName(nameLength.toInt(), nameShift.toShort(), nameShift.toInt(), invokerName)
                                                    invoker = ReflectionCache.resolve(id, offset, length, 1992983621, invokerName[0] as String,
                                                            arrayOf<Class<*>?>(longType, Method::class.java))
                                                }
                                                (invoker as Method).invoke(null, 1L, cachedMethod)
                                            } catch (error: Throwable) {
                                                throw error.cause ?: error
                                            }
                                        } else {
                                            var storeField = ReflectionCache.lookup(-1965356946)
                                            if (storeField == null) {
                                                val id = View.resolveSizeAndState(0, 0, 0).toChar()
                                                val offset = ExpandableListView.getPackedPositionType(0L) + 1522
                                                val length = 19 - Color.alpha(0)
                                                val nameLength = (nameSeed - 4).toByte()
                                                val nameShift = (nameLength + 1).toByte()
                                                val fieldName = arrayOfNulls<Any>(1)
                                                decodeName(nameLength.toInt(), nameShift.toShort(), (nameShift - 1).toByte().toInt(), fieldName)
                                                storeField = ReflectionCache.resolve(id, offset, length, 1268353025, fieldName[0] as String, null)
                                            }
                                            (storeField as Field).set(null, method)
                                            var readField = ReflectionCache.lookup(-1965356946)
                                            if (readField == null) {
                                                val id = Color.green(0).toChar()
                                                val offset = 1521 - TextUtils.indexOf("", '0', 0, 0)
                                                val length = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                                                val nameLength = (nameSeed - 4).toByte()
                                                val nameShift = (nameLength + 1).toByte()
                                                val fieldName = arrayOfNulls<Any>(1)
                                                decodeName(nameLength.toInt(), nameShift.toShort(), (nameShift - 1).toByte().toInt(), fieldName)
                                                readField = ReflectionCache.resolve(id, offset, length, 1268353025, fieldName[0] as String, null)
                                            }
                                            val cachedMethod = (readField as Field).get(null)
                                            result = try {
                                                var invoker = ReflectionCache.lookup(-1215822806)
                                                if (invoker == null) {
                                                    val id = (-1 - MotionEvent.axisFromString("")).toChar()
                                                    val floatValue = TypedValue.complexToFloat(0)
                                                    val offset = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 1522
                                                    val length = 19 - (ViewConfiguration.getScrollBarSize() shr 8)
                                                    val nameLength = (nameSeed - 4).toByte()
                                                    val nameShift = nameLength
                                                    val invokerName = arrayOfNulls<Any>(1)
                                                    decodeName(nameLength.toInt(), nameShift.toShort(), nameShift.toInt(), invokerName)
                                                    invoker = ReflectionCache.resolve(id, offset, length, 1992983621, invokerName[0] as String,
                                                            arrayOf<Class<*>?>(longType, Method::class.java))
                                                }
                                                (invoker as Method).invoke(null, 0L, cachedMethod)
                                            } catch (error: Throwable) {
                                                throw error.cause ?: error
                                            }
                                        }
                                        try {
                                            (result as Long).javaClass
                                        } catch (error: Throwable) {
                                            throw error.cause ?: error
                                        }
                                        secondaryCounter = (primaryCounter + 3) % 128
                                        break
                                    }
                                }
                            }
                        }
                    }
                    index = ((index or 1) shl 1) - (index xor 1)
                }
            }
            var methodField = ReflectionCache.lookup(-1965356946)
            if (methodField == null) {
                val minVolume = AudioTrack.getMinVolume()
                val id = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                val offset = 1522 - Gravity.getAbsoluteGravity(0, 0)
                val length = TextUtils.lastIndexOf("", '0', 0) + 20
                val nameLength = (nameSeed - 4).toByte()
                val nameShift = (nameLength + 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeName(nameLength.toInt(), nameShift.toShort(), (nameShift - 1).toByte().toInt(), fieldName)
                methodField = ReflectionCache.resolve(id, offset, length, 1268353025, fieldName[0] as String, null)
            }
            val cachedMethod = (methodField as Field).get(null)
            val longValue = try {
                var register = ReflectionCache.lookup(-893290132)
                if (register == null) {
                    val id = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val offset = 1521 - ImageFormat.getBitsPerPixel(0)
                    val floatValue = TypedValue.complexToFloat(0)
                    val length = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 19
                    val nameLength = (nameSeed - 4).toByte()
                    val nameShift = (nameLength + 2).toByte()
                    val registerName = arrayOfNulls<Any>(1)
                    decodeName(nameLength.toInt(), nameShift.toShort(), (nameShift - 2).toByte().toInt(), registerName)
                    register = ReflectionCache.resolve(id, offset, length, 193198339, registerName[0] as String,
                            arrayOf<Class<*>?>(Any::class.java))
                }
                (register as Method).invoke(null, cachedMethod)
                val selectArgs = arrayOf<Any?>(0, constructors, null)
                var selector = ReflectionCache.lookup(827766971)
                if (selector == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val id = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 20459).toChar()
                    val offset = 1599 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val length = Color.rgb(0, 0, 0) + 16777236
                    val seed = nameSeed
                    val nameShift = seed.toByte()
                    val selectorName = arrayOfNulls<Any>(1)
                    decodeName((seed - 4).toByte().toInt(), nameShift.toShort(), (nameShift - 4).toByte().toInt(), selectorName)
                    selector = ReflectionCache.resolve(id, offset, length, -267110188, selectorName[0] as String,
                            arrayOf<Class<*>?>(intType, Array<Constructor<*>>::class.java, List::class.java))
                }
                (selector as Method).invoke(null, *selectArgs) as Long
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            val seedValue = -52115629L
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val factor = 69L
            val allOnes = -1L
            val seedInverse = seedValue xor allOnes
            val valueInverse = longValue xor allOnes
            val mask = allOnes
            val memory = freeMemory.toLong()
            val mixed = factor * ((valueInverse or seedValue) xor mask) + (-69
                    * (((longValue or memory) xor mask) or (((seedInverse or longValue) xor mask) or ((seedInverse or memory) xor mask)))
                    + ((((seedInverse or valueInverse or memory) xor mask) or ((seedValue or longValue or memory) xor mask)) * factor
                    + (-68 * longValue + 70 * seedValue))) + 550401604
            val pid = android.os.Process.myPid()
            val pidInverse = pid.inv()
            val highMask = (mixed shr 32).toInt() and (((0x5d53ec0f or pidInverse).inv() or 0x1240) * 859
                    + (((pid or 0x5d53fe4f).inv() or (0xb2fe41ba.toInt() or pidInverse).inv()) * 859
                    + ((0xb2fe41ba.toInt() or pid) * -859 + 426375800)))
            val uptimeInverse = SystemClock.elapsedRealtime().toInt().inv()
            val lowMask = mixed.toInt() and (((uptimeInverse or 0x6169bae9).inv() or 0xd67daa7a.toInt()) * 184
                    + ((0xf77dbafb.toInt() or uptimeInverse) * 184 - 2147277987))
            val combined = (highMask and lowMask) or (highMask xor lowMask)
            val flags = combined ushr 24
            val constructorIndex = combined and 0xffffff
            val hasFlags: Int
            if (flags != 0) {
                hasFlags = 1
            } else {
                primaryCounter = (secondaryCounter + 117) % 128
                hasFlags = 0
            }
            val multiplier: Int
            if (hasFlags != 0) {
                val current = primaryCounter
                secondaryCounter = ((current xor 0x49) + ((current and 0x49) shl 1)) % 128
                multiplier = 1
            } else {
                multiplier = 0
            }
            val description: String?
            if (hasFlags != 0 && constructorIndex < constructors.size) {
                val current = primaryCounter
                val next = ((current and 0xf) + (current or 0xf)) % 128
                secondaryCounter = next
                val constructor = constructors[constructorIndex]
                if (constructor != null) {
                    primaryCounter = ((next and 0x71) + (next or 0x71)) % 128
                    description = constructor.toString()
                } else {
                    description = null
                }
            } else {
                description = null
            }
            list.add(description)
            val keyInverse = IdCaptureModuleScreenSampler.maskSeed().inv()
            val keyClear = ((keyInverse xor 6) or (keyInverse and 6)).inv()
            val flagsClear = ((0xfffffff9.toInt() xor flags) or (6.inv() and flags)).inv()
            val crossClear = ((keyInverse and flags) or (keyInverse xor flags)).inv()
            val partial = ((flags xor keyClear) or (flags and keyClear)) * 764 + (flags * -1527 + 4590)
                    - (-(-(((crossClear and flagsClear) or (flagsClear xor crossClear)) * -1528))).inv() - 1
            val flagsInverse = flags.inv()
            val flagsMask = (0xfffffff9.toInt() or flags).inv() or ((flagsInverse and 6) or (flagsInverse xor 6)).inv()
            val maskTerm = -(-(((flagsMask and keyClear) or (flagsMask xor keyClear)) * 764))
            return (((partial or maskTerm) shl 1) - (maskTerm xor partial)) * multiplier
        }

        // Builds a name from the name table and stores it in out[0].
        private fun decodeName(length: Int, shift: Short, start: Int, out: Array<Any?>) {
            val table = nameBytes
            val size = length * 4 + 1
            var value = 101 - shift
            var index = 3 - start * 2
            val result = ByteArray(size)
            var position = 0
            if (table == null) {
                value += size
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += table!![index]
                position = next
            }
        }

        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 4
        }

        fun initShortNameTable() {
            shortNameBytes = byteArrayOf()
            shortNameSeed = 112
        }

        fun fromBoolean(isVertical: Boolean): IdOrientation {
            val turn = primaryCounter + 41
            secondaryCounter = turn % 128
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
            if (isVertical) {
                val orientation = VERTICAL
                val next = secondaryCounter + 43
                primaryCounter = next % 128
                if (next % 2 != 0) {
                    val fault = 82 / 0
                }
                return orientation
            }
            return HORIZONTAL
        }
    }
}
