package com.telrofen.welcome_sdk.data.remote.beans

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.annotation.Keep

import d40.g0_2
import d40.h0_2
import d40.k1_2
import d40.m1_2
import d40.q0_2
import d40.u1_2

import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlinx.serialization.UnknownFieldException

import okhttp3.ResponseBody

import to.t1_2

import com.telrofen.camera.CameraUtils
import com.selvarel.aes.CipherState
import reflect.ReflectionCache
import hashing.IntMixer

@Keep
class ResponseAddFaceResults(
    age: Int? = null,
    isBright: Boolean? = null,
    confidence: Float? = null,
    hasLenses: Boolean? = null,
    hasFaceMask: Boolean? = null,
    hasClosedEyes: Boolean? = null,
    hasHeadCover: Boolean? = null,
    faceOccluded: Boolean? = null,
    sessionStatus: SessionStatus? = null,
    captureAttemptsLimit: CaptureAttemptsLimit? = null
) {
    private val ageValue: Int? = age
    private val isBrightValue: Boolean? = isBright
    private val confidenceValue: Float? = confidence
    private val hasLensesValue: Boolean? = hasLenses
    private val hasFaceMaskValue: Boolean? = hasFaceMask
    private val hasClosedEyesValue: Boolean? = hasClosedEyes
    private val hasHeadCoverValue: Boolean? = hasHeadCover
    private val faceOccludedValue: Boolean? = faceOccluded
    private val sessionStatusValue: SessionStatus? = sessionStatus
    private val captureAttemptsLimitValue: CaptureAttemptsLimit? = captureAttemptsLimit

    // Used by the deserializer; each bit of seen1 marks a field that was present in the input.
    constructor(
        seen1: Int,
        age: Int?,
        isBright: Boolean?,
        confidence: Float?,
        hasLenses: Boolean?,
        hasFaceMask: Boolean?,
        hasClosedEyes: Boolean?,
        hasHeadCover: Boolean?,
        faceOccluded: Boolean?,
        sessionStatus: SessionStatus?,
        captureAttemptsLimit: CaptureAttemptsLimit?,
        serializationConstructorMarker: u1_2?
    ) : this(
        if ((seen1 and 1) == 0) null else age,
        if ((seen1 and 2) == 0) null else isBright,
        if ((seen1 and 4) == 0) null else confidence,
        if ((seen1 and 8) == 0) null else hasLenses,
        if ((seen1 and 0x10) == 0) null else hasFaceMask,
        if ((seen1 and 0x20) == 0) null else hasClosedEyes,
        if ((seen1 and 0x40) == 0) null else hasHeadCover,
        if ((seen1 and 0x80) == 0) null else faceOccluded,
        if ((seen1 and 0x100) == 0) null else sessionStatus,
        if ((seen1 and 0x200) == 0) null else captureAttemptsLimit
    )

    val age: Int?
        get() {
            val current = cursorB
            val step = current + 123
            cursorD = step % 128
            val result: Int?
            if (step % 2 != 0) {
                result = ageValue
                37 / 0
            } else {
                result = ageValue
            }
            val next = current + 37
            cursorD = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    val isBright: Boolean?
        get() {
            val step = (cursorD + 93) % 128
            cursorB = step
            val result = isBrightValue
            val next = step + 87
            cursorD = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    val confidence: Float?
        get() {
            val step = cursorB + 95
            var current = step % 128
            cursorD = current
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val result = confidenceValue
            current += 13
            cursorB = current % 128
            return result
        }

    val hasLenses: Boolean?
        get() {
            val current = cursorB
            val result = hasLensesValue
            cursorD = (current + 15) % 128
            return result
        }

    val hasFaceMask: Boolean?
        get() {
            val current = cursorB
            val result = hasFaceMaskValue
            val step = current + 109
            cursorD = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    val hasClosedEyes: Boolean?
        get() {
            val current = cursorD
            val result = hasClosedEyesValue
            cursorB = (current + 15) % 128
            return result
        }

    val hasHeadCover: Boolean?
        get() {
            val step = cursorB + 39
            cursorD = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return hasHeadCoverValue
        }

    val faceOccluded: Boolean?
        get() {
            val step = (cursorD + 121) % 128
            cursorB = step
            val result = faceOccludedValue
            val next = step + 63
            cursorD = next % 128
            if (next % 2 != 0) {
                53 / 0
            }
            return result
        }

    val sessionStatus: SessionStatus?
        get() {
            val step = (cursorB + 51) % 128
            cursorD = step
            val result = sessionStatusValue
            cursorB = (step + 65) % 128
            return result
        }

    val captureAttemptsLimit: CaptureAttemptsLimit?
        get() {
            val current = cursorD
            val result = captureAttemptsLimitValue
            cursorB = (current + 79) % 128
            return result
        }

    operator fun component1(): Int? {
        var current = cursorB
        val step = current + 111
        cursorD = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val result = ageValue
        current += 91
        cursorD = current % 128
        return result
    }

    operator fun component2(): Boolean? {
        val step = (cursorB + 97) % 128
        cursorD = step
        val result = isBrightValue
        cursorB = (step + 69) % 128
        return result
    }

    operator fun component3(): Float? {
        val step = cursorD + 43
        cursorB = step % 128
        if (step % 2 == 0) {
            val result = confidenceValue
            19 / 0
            return result
        }
        return confidenceValue
    }

    operator fun component4(): Boolean? {
        val step = (cursorB + 115) % 128
        cursorD = step
        val result = hasLensesValue
        val next = step + 69
        cursorB = next % 128
        if (next % 2 == 0) {
            99 / 0
        }
        return result
    }

    operator fun component5(): Boolean? {
        val step = (cursorB + 51) % 128
        cursorD = step
        val result = hasFaceMaskValue
        cursorB = (step + 75) % 128
        return result
    }

    operator fun component6(): Boolean? {
        val step = cursorB + 3
        cursorD = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return hasClosedEyesValue
    }

    operator fun component7(): Boolean? {
        val current = cursorD
        val result = hasHeadCoverValue
        val step = current + 85
        cursorB = step % 128
        if (step % 2 == 0) {
            58 / 0
        }
        return result
    }

    operator fun component8(): Boolean? {
        var current = cursorB
        val step = current + 79
        cursorD = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val result = faceOccludedValue
        current += 123
        cursorD = current % 128
        return result
    }

    operator fun component9(): SessionStatus? {
        val current = cursorB
        val result = sessionStatusValue
        cursorD = (current + 11) % 128
        return result
    }

    // Runs an integrity check through reflected members before returning the value.
    operator fun component10(): CaptureAttemptsLimit? {
        var storedField = ReflectionCache.lookup(569075494)
        if (storedField == null) {
            val keyChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
            val first = 797 - (KeyEvent.getMaxKeyCode() shr 16)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val second = 19 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val name = arrayOfNulls<Any>(1)
            decodeStringA(0, 0, 0, name)
            storedField = ReflectionCache.load(keyChar, first, second, -525736119, name[0] as String, null)
        }
        val storedValue = (storedField as Field).getLong(null)
        val timeClassLength = 21 - TextUtils.indexOf("", '0', 0, 0)
        val timeClassKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 68).toByte()
        val timeClassName = arrayOfNulls<Any>(1)
        decodeStringB(timeClassLength, "", timeClassKey, timeClassName)
        val timeClass = Class.forName(timeClassName[0] as String)
        val pointLength = PointF.length(0.0f, 0.0f)
        val timeMethodLength = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 15
        val timeMethodKey = (Color.green(0) + 63).toByte()
        val timeMethodName = arrayOfNulls<Any>(1)
        decodeStringB(timeMethodLength, "", timeMethodKey, timeMethodName)
        val timeValue = timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
        var lastTimeField = ReflectionCache.lookup(571846057)
        if (lastTimeField == null) {
            val keyChar = (Process.myTid() shr 22).toChar()
            val first = KeyEvent.normalizeMetaState(0) + 797
            val second = 19 - (ViewConfiguration.getScrollBarSize() shr 8)
            val name = arrayOfNulls<Any>(1)
            decodeStringA(0, 3, 0, name)
            lastTimeField = ReflectionCache.load(keyChar, first, second, -480825914, name[0] as String, null)
        }
        val checkState: Array<Any?>
        if (storedValue == ((timeValue - (((lastTimeField as Field).getLong(null) shl 52) ushr 52)) shr 12)) {
            var stateField = ReflectionCache.lookup(569999015)
            if (stateField == null) {
                val keyChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val first = 797 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                val second = 19 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val name = arrayOfNulls<Any>(1)
                decodeStringA(0, 1, 0, name)
                stateField = ReflectionCache.load(keyChar, first, second, -524550456, name[0] as String, null)
            }
            val cachedState = (stateField as Field).get(null) as Array<Any?>
            checkState = arrayOfNulls(4)
            checkState[0] = IntArray(1)
            val expected = IntArray(1)
            checkState[2] = expected
            val actual = IntArray(1)
            checkState[3] = actual
            val cachedActual = (cachedState[3] as IntArray)[0]
            val cachedExpected = (cachedState[2] as IntArray)[0]
            val messages = cachedState[1] as Array<String>?
            actual[0] = cachedActual
            expected[0] = cachedExpected
            checkState[1] = messages
            val identityHashCode = System.identityHashCode(this)
            val inverse = identityHashCode.inv()
            val mixed = IntMixer.mix(
                (identityHashCode or 0x2d872747).inv()
                        or ((inverse or 0xf802387e.toInt()).inv() or (0x7fdc781 or identityHashCode).inv()),
                831,
                (0xd7fddfb9.toInt() or identityHashCode).inv() * -1662
                        + (((0xd278d8b8.toInt() or inverse).inv() or (0x2fffe7c7 or identityHashCode).inv()) * -831
                        + 242406018),
                2085528013
            )
            val shifted = mixed xor (mixed shl 13)
            val shiftedAgain = shifted xor (shifted ushr 17)
            (checkState[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
            cursorB = (cursorD + 97) % 128
        } else {
            val appClassLength = 26 - TextUtils.getCapsMode("", 0, 0)
            val appClassKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 34).toByte()
            val appClassName = arrayOfNulls<Any>(1)
            decodeStringB(appClassLength, "", appClassKey, appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val appMethodLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
            val appMethodKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 53).toByte()
            val appMethodName = arrayOfNulls<Any>(1)
            decodeStringB(appMethodLength, "", appMethodKey, appMethodName)
            var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = if (context is ContextWrapper && context.baseContext == null) {
                    null
                } else {
                    context.applicationContext
                }
            }
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val hashClassLength = 17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val hashClassKey = (View.resolveSize(0, 0) + 93).toByte()
            val hashClassName = arrayOfNulls<Any>(1)
            decodeStringB(hashClassLength, "", hashClassKey, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val minVolume = AudioTrack.getMinVolume()
            val hashMethodLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16
            val hashMethodKey = (ExpandableListView.getPackedPositionType(0L) + 30).toByte()
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeStringB(hashMethodLength, "", hashMethodKey, hashMethodName)
            val hashValue = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            cursorD = (cursorB + 111) % 128
            checkState = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 2085528013
                args[2] = 0
                args[1] = hashValue
                args[0] = context
                val table = dataD
                val classKey = table!![12]
                val classOffset = classKey
                val className = arrayOfNulls<Any>(1)
                decodeStringD(classKey.toShort(), classOffset.toInt(), classOffset.toShort(), className)
                val checkClass = Class.forName(className[0] as String)
                val methodKey = (table[12] - 1).toByte()
                val methodOffset = methodKey
                val methodName = arrayOfNulls<Any>(1)
                decodeStringD(methodKey.toShort(), methodOffset.toInt(), methodOffset.toShort(), methodName)
                val name = methodName[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(4)
                parameterTypes[0] = Context::class.java
                val intClass = Integer.TYPE
                parameterTypes[1] = intClass
                parameterTypes[2] = intClass
                parameterTypes[3] = intClass
                checkClass.getMethod(name, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            if (context != null) {
                var stateField = ReflectionCache.lookup(569999015)
                if (stateField == null) {
                    val keyChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val first = 796 - KeyEvent.getModifierMetaStateMask().toByte()
                    val length = PointF.length(0.0f, 0.0f)
                    val second = 19 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(0, 1, 0, name)
                    stateField = ReflectionCache.load(keyChar, first, second, -524550456, name[0] as String, null)
                }
                (stateField as Field).set(null, checkState)
                val currentTime: Long = try {
                    val classLength = (ViewConfiguration.getScrollBarSize() shr 8) + 22
                    val classKey = ((ViewConfiguration.getTapTimeout() shr 16) + 68).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeStringB(classLength, "", classKey, className)
                    val clockClass = Class.forName(className[0] as String)
                    val methodLength = 15 - View.MeasureSpec.getSize(0)
                    val methodKey = (63 - KeyEvent.getDeadChar(0, 0)).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringB(methodLength, "", methodKey, methodName)
                    clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (error: Exception) {
                    throw RuntimeException()
                }
                val boxedTime: Long = currentTime
                var timeField = ReflectionCache.lookup(571846057)
                if (timeField == null) {
                    val cpuTime = Process.getElapsedCpuTime()
                    val keyChar = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                    val first = 845 - AndroidCharacter.getMirror('0').code
                    val second = ExpandableListView.getPackedPositionGroup(0L) + 19
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(0, 3, 0, name)
                    timeField = ReflectionCache.load(keyChar, first, second, -480825914, name[0] as String, null)
                }
                (timeField as Field).set(null, boxedTime)
                val shiftedTime: Long = currentTime shr 12
                var shiftedField = ReflectionCache.lookup(569075494)
                if (shiftedField == null) {
                    val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val first = ExpandableListView.getPackedPositionGroup(0L) + 797
                    val second = 19 - TextUtils.getTrimmedLength("")
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(0, 0, 0, name)
                    shiftedField = ReflectionCache.load(keyChar, first, second, -525736119, name[0] as String, null)
                }
                (shiftedField as Field).set(null, shiftedTime)
                cursorD = (cursorB + 77) % 128
            }
        }
        val expectedCount = (checkState[2] as IntArray)[0]
        val actualCount = (checkState[3] as IntArray)[0]
        if (actualCount == expectedCount) {
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val expected = IntArray(1)
            nextState[2] = expected
            val actual = IntArray(1)
            nextState[3] = actual
            val seed = (checkState[0] as IntArray)[0]
            val stateActual = (checkState[3] as IntArray)[0]
            val stateExpected = (checkState[2] as IntArray)[0]
            val messages = checkState[1] as Array<String>?
            actual[0] = stateActual
            expected[0] = stateExpected
            nextState[1] = messages
            val identityHashCode = System.identityHashCode(this)
            val mixed = IntMixer.mix(
                (identityHashCode or 0x380a7a6).inv() or 0xcdfbb8dd.toInt(),
                529,
                ((identityHashCode.inv() or 0x380a7a6).inv() or 0xcc7b1859.toInt()) * 529 - 852074958,
                seed
            )
            val shifted = mixed xor (mixed shl 13)
            val shiftedAgain = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
        } else {
            val list = ArrayList<Any?>()
            val messages = checkState[1] as Array<String>?
            if (messages != null) {
                for (index in messages.indices) {
                    list.add(messages[index])
                }
            }
            val values = IntArray(actualCount)
            val last = actualCount - 1
            values[last] = 1
            Toast.makeText(null, values[CameraUtils.pickIndex(actualCount, last, 2, 1)], 1).show()
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val expected = IntArray(1)
            nextState[2] = expected
            val actual = IntArray(1)
            nextState[3] = actual
            val seed = (checkState[0] as IntArray)[0]
            val stateActual = (checkState[3] as IntArray)[0]
            val stateExpected = (checkState[2] as IntArray)[0]
            val stateMessages = checkState[1] as Array<String>?
            actual[0] = stateActual
            expected[0] = stateExpected
            nextState[1] = stateMessages
            val identityHashCode = System.identityHashCode(this)
            val inverse = identityHashCode.inv()
            val mixed = IntMixer.mix(
                identityHashCode or 0x337eebc8,
                220,
                ((inverse or 0x124e4300).inv() or 0x2336abc8) * -440
                        + (((inverse or 0x337eebc8).inv() or 0x2060300) * 220 - 1119946072),
                seed
            )
            val shifted = mixed xor (mixed shl 13)
            val shiftedAgain = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
            cursorD = (cursorB + 9) % 128
        }
        return captureAttemptsLimitValue
    }

    fun copy(
        age: Int? = ageValue,
        isBright: Boolean? = isBrightValue,
        confidence: Float? = confidenceValue,
        hasLenses: Boolean? = hasLensesValue,
        hasFaceMask: Boolean? = hasFaceMaskValue,
        hasClosedEyes: Boolean? = hasClosedEyesValue,
        hasHeadCover: Boolean? = hasHeadCoverValue,
        faceOccluded: Boolean? = faceOccludedValue,
        sessionStatus: SessionStatus? = sessionStatusValue,
        captureAttemptsLimit: CaptureAttemptsLimit? = captureAttemptsLimitValue
    ): ResponseAddFaceResults {
        val results = ResponseAddFaceResults(
            age, isBright, confidence, hasLenses, hasFaceMask,
            hasClosedEyes, hasHeadCover, faceOccluded, sessionStatus, captureAttemptsLimit
        )
        val step = cursorD + 117
        cursorB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return results
    }

    override fun equals(other: Any?): Boolean {
        var current = cursorD
        cursorB = (current + 43) % 128
        if (this === other) {
            return true
        }
        if (other !is ResponseAddFaceResults) {
            current += 9
            cursorB = current % 128
            return false
        }
        if (ageValue != other.ageValue) {
            val step = cursorB + 77
            cursorD = step % 128
            return step % 2 != 0
        }
        if (isBrightValue != other.isBrightValue) {
            cursorB = (cursorD + 45) % 128
            return false
        }
        if (confidenceValue != other.confidenceValue) {
            return false
        }
        if (hasLensesValue != other.hasLensesValue) {
            cursorB = (cursorD + 29) % 128
            return false
        }
        if (hasFaceMaskValue != other.hasFaceMaskValue) {
            cursorB = (cursorD + 125) % 128
            return false
        }
        if (hasClosedEyesValue != other.hasClosedEyesValue) {
            return false
        }
        if (hasHeadCoverValue != other.hasHeadCoverValue) {
            return false
        }
        if (faceOccludedValue != other.faceOccludedValue) {
            val step = cursorB + 35
            cursorD = step % 128
            return step % 2 != 0
        }
        if (sessionStatusValue !== other.sessionStatusValue) {
            return false
        }
        if (captureAttemptsLimitValue != other.captureAttemptsLimitValue) {
            cursorD = (cursorB + 99) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        cursorB = (cursorD + 17) % 128
        val zero = 0
        val ageHash = (if (ageValue == null) 0 else ageValue.hashCode()) * 31
        val brightHash: Int
        if (isBrightValue == null) {
            brightHash = 0
        } else {
            brightHash = isBrightValue.hashCode()
            cursorD = (cursorB + 47) % 128
        }
        val afterBright = (ageHash + brightHash) * 31
        val afterConfidence = (afterBright + (if (confidenceValue == null) 0 else confidenceValue.hashCode())) * 31
        val afterLenses = (afterConfidence + (if (hasLensesValue == null) 0 else hasLensesValue.hashCode())) * 31
        val afterFaceMask = (afterLenses + (if (hasFaceMaskValue == null) 0 else hasFaceMaskValue.hashCode())) * 31
        val afterClosedEyes =
            (afterFaceMask + (if (hasClosedEyesValue == null) 0 else hasClosedEyesValue.hashCode())) * 31
        val afterHeadCover =
            (afterClosedEyes + (if (hasHeadCoverValue == null) 0 else hasHeadCoverValue.hashCode())) * 31
        val occludedHash: Int
        if (faceOccludedValue == null) {
            cursorB = (cursorD + 13) % 128
            occludedHash = 0
        } else {
            occludedHash = faceOccludedValue.hashCode()
        }
        val afterOccluded = (afterHeadCover + occludedHash) * 31
        val afterStatus =
            (afterOccluded + (if (sessionStatusValue == null) 0 else sessionStatusValue.hashCode())) * 31
        return afterStatus + (if (captureAttemptsLimitValue != null) captureAttemptsLimitValue.hashCode() else zero)
    }

    override fun toString(): String {
        val step = cursorB + 95
        cursorD = step % 128
        if (step % 2 == 0) {
            return "ResponseAddFaceResults(age=" + ageValue + ", isBright=" + isBrightValue +
                    ", confidence=" + confidenceValue + ", hasLenses=" + hasLensesValue +
                    ", hasFaceMask=" + hasFaceMaskValue + ", hasClosedEyes=" + hasClosedEyesValue +
                    ", hasHeadCover=" + hasHeadCoverValue + ", faceOccluded=" + faceOccludedValue +
                    ", sessionStatus=" + sessionStatusValue + ", captureAttemptsLimit=" +
                    captureAttemptsLimitValue + ")"
        }
        StringBuilder("ResponseAddFaceResults(age=").append(ageValue).append(", isBright=").append(isBrightValue)
            .append(", confidence=").append(confidenceValue).append(", hasLenses=").append(hasLensesValue)
            .append(", hasFaceMask=").append(hasFaceMaskValue).append(", hasClosedEyes=").append(hasClosedEyesValue)
            .append(", hasHeadCover=").append(hasHeadCoverValue).append(", faceOccluded=").append(faceOccludedValue)
            .append(", sessionStatus=").append(sessionStatusValue).append(", captureAttemptsLimit=")
            .append(captureAttemptsLimitValue).append(")")
        throw NullPointerException()
    }

    object Serializer : h0_2<ResponseAddFaceResults> {
        private var flowIndex: Int = 0
        private var flowStep: Int = 1
        private var seed: Int = 1
        private var seedState: Int = 0
        private val serialDescriptor: m1_2

        init {
            val descriptorBuilder =
                m1_2("com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFaceResults", this, 10)
            descriptorBuilder.j("age", true)
            descriptorBuilder.j("isBright", true)
            descriptorBuilder.j("confidence", true)
            descriptorBuilder.j("hasLenses", true)
            descriptorBuilder.j("hasFaceMask", true)
            descriptorBuilder.j("hasClosedEyes", true)
            descriptorBuilder.j("hasHeadCover", true)
            descriptorBuilder.j("faceOccluded", true)
            descriptorBuilder.j("sessionStatus", true)
            descriptorBuilder.j("captureAttemptsLimit", true)
            serialDescriptor = descriptorBuilder
            val step = seed + 65
            seedState = step % 128
            if (step % 2 != 0) {
                56 / 0
            }
        }

        private fun writeValue(encoder: c40.f_2, value: ResponseAddFaceResults) {
            val step = flowIndex + 11
            flowStep = step % 128
            if (step % 2 != 0) {
                val currentDescriptor = descriptor
                val output = encoder.b(currentDescriptor)
                writeSelf(value, output, currentDescriptor)
                output.c(currentDescriptor)
                return
            }
            val currentDescriptor = descriptor
            val output = encoder.b(currentDescriptor)
            writeSelf(value, output, currentDescriptor)
            output.c(currentDescriptor)
            throw NullPointerException()
        }

        private fun readValue(decoder: c40.e_2): ResponseAddFaceResults {
            val currentDescriptor = descriptor
            val input = decoder.b(currentDescriptor)
            input.k()
            var limit: CaptureAttemptsLimit? = null
            var age: Int? = null
            var isBright: Boolean? = null
            var confidence: Float? = null
            var hasLenses: Boolean? = null
            var hasFaceMask: Boolean? = null
            var hasClosedEyes: Boolean? = null
            var hasHeadCover: Boolean? = null
            var faceOccluded: Boolean? = null
            var status: SessionStatus? = null
            var reading = true
            var seen = 0
            while (reading) {
                flowStep = (flowIndex + 27) % 128
                when (val index = input.o(currentDescriptor)) {
                    -1 -> {
                        flowStep = (flowIndex + 23) % 128
                        reading = false
                    }
                    0 -> {
                        age = input.z(currentDescriptor, 0, q0_2.a, age) as Int?
                        seen = seen or 1
                        flowIndex = (flowStep + 91) % 128
                    }
                    1 -> {
                        isBright = input.z(currentDescriptor, 1, d40.h_2.a, isBright) as Boolean?
                        seen = seen or 2
                    }
                    2 -> {
                        confidence = input.z(currentDescriptor, 2, g0_2.a, confidence) as Float?
                        seen = seen or 4
                    }
                    3 -> {
                        hasLenses = input.z(currentDescriptor, 3, d40.h_2.a, hasLenses) as Boolean?
                        seen = seen or 8
                    }
                    4 -> {
                        hasFaceMask = input.z(currentDescriptor, 4, d40.h_2.a, hasFaceMask) as Boolean?
                        seen = seen or 0x10
                    }
                    5 -> {
                        hasClosedEyes = input.z(currentDescriptor, 5, d40.h_2.a, hasClosedEyes) as Boolean?
                        seen = seen or 0x20
                    }
                    6 -> {
                        hasHeadCover = input.z(currentDescriptor, 6, d40.h_2.a, hasHeadCover) as Boolean?
                        seen = seen or 0x40
                    }
                    7 -> {
                        faceOccluded = input.z(currentDescriptor, 7, d40.h_2.a, faceOccluded) as Boolean?
                        seen = seen or 0x80
                    }
                    8 -> {
                        status = input.z(currentDescriptor, 8, SessionStatusSerializer, status) as SessionStatus?
                        seen = seen or 0x100
                    }
                    9 -> {
                        limit = input.z(currentDescriptor, 9, CaptureAttemptsLimit.Serializer, limit)
                                as CaptureAttemptsLimit?
                        seen = seen or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.c(currentDescriptor)
            return ResponseAddFaceResults(
                seen, age, isBright, confidence, hasLenses, hasFaceMask,
                hasClosedEyes, hasHeadCover, faceOccluded, status, limit, null
            )
        }

        override fun childSerializers(): Array<z30.a_2<*>> {
            flowIndex = (flowStep + 91) % 128
            val ageSerializer = t1_2.D(q0_2.a)
            val booleanSerializer = d40.h_2.a
            val serializers = arrayOf<z30.a_2<*>>(
                ageSerializer, t1_2.D(booleanSerializer), t1_2.D(g0_2.a), t1_2.D(booleanSerializer),
                t1_2.D(booleanSerializer), t1_2.D(booleanSerializer), t1_2.D(booleanSerializer),
                t1_2.D(booleanSerializer), t1_2.D(SessionStatusSerializer), t1_2.D(CaptureAttemptsLimit.Serializer)
            )
            val step = flowIndex + 11
            flowStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return serializers
        }

        override fun deserialize(decoder: c40.e_2): ResponseAddFaceResults {
            val step = flowStep + 25
            flowIndex = step % 128
            if (step % 2 != 0) {
                readValue(decoder)
                throw NullPointerException()
            }
            val results = readValue(decoder)
            val next = flowStep + 47
            flowIndex = next % 128
            if (next % 2 != 0) {
                68 / 0
            }
            return results
        }

        override val descriptor: b40.h_2
            get() {
                val step = flowIndex + 101
                flowStep = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return serialDescriptor
            }

        override fun serialize(encoder: c40.f_2, value: ResponseAddFaceResults) {
            flowStep = (flowIndex + 69) % 128
            writeValue(encoder, value)
            flowIndex = (flowStep + 101) % 128
        }

        override fun typeParametersSerializers(): Array<z30.a_2<*>> {
            val serializers = k1_2.b
            val step = flowIndex + 53
            flowStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return serializers
        }
    }

    companion object {
        private var dataA: ByteArray? = null
        private var dataAOffset: Int = 0
        private var dataC: ByteArray? = null
        private var dataD: ByteArray? = null
        private var dataDOffset: Int = 0
        private var dataCOffset: Int = 0
        private var decodeChars: CharArray? = null
        private var decodeKey: Char = '\u0000'
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var cursorC: Int = 0
        private var cursorJ: Int = 0
        private var cursorD: Int = 0
        private var cursorB: Int = 0
        private var stateC: Int = 1
        private var stateE: Int = 0

        init {
            initDataC()
            stateA = 0
            stateB = 1
            initDataD()
            initDataA()
            cursorC = 0
            cursorJ = 1
            cursorD = 0
            cursorB = 1
            initDecodeKey()
            val step = cursorC + 43
            cursorJ = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Builds a string from the bytes of dataC.
        private fun decodeStringC(
            skip: Int,
            shift: Int,
            len: Int,
        ): String {
            val total = 1 - shift * 3
            var code = skip + 102
            var j = 4 - len * 4
            val source = dataC
            val buf = ByteArray(total)
            if (source == null) {
                code = total + j
                j++
            }
            var idx = 0
            while (true) {
                buf[idx] = code.toByte()
                if (++idx == total) {
                    return String(buf, Charsets.ISO_8859_1)
                }
                code += source!![j]
                j++
            }
        }

        // Builds a string from the bytes of dataA.
        private fun decodeStringA(
            pos: Byte,
            keyParam: Short,
            length: Short,
            result: Array<Any?>,
        ) {
            var keyIter = 3 - length * 3
            val size = 1 - pos * 4
            var textIter = keyParam + 98
            val source = dataA
            val plaintext = ByteArray(size)
            if (source == null) {
                textIter += size
            }
            var textIdx = 0
            while (true) {
                plaintext[textIdx] = textIter.toByte()
                keyIter++
                if (++textIdx == size) {
                    result[0] = String(plaintext, Charsets.ISO_8859_1)
                    return
                }
                textIter += source!![keyIter]
            }
        }

        // Decodes a two-character block cipher over decodeChars, then applies a final XOR pass.
        private fun decodeStringB(
            step: Int,
            encoded: String?,
            key: Byte,
            result: Array<Any?>,
        ) {
            val chars: CharArray?
            if (encoded != null) {
                stateB = (stateA + 57) % 128
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            val state = CipherState()
            var table = decodeChars
            val intClass = Integer.TYPE
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                for (index in 0 until length) {
                    val source = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.lookup(-354491748)
                        if (method == null) {
                            val keyChar = KeyEvent.keyCodeFromString("").toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val first = 1415 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            val second = 28 - Gravity.getAbsoluteGravity(0, 0)
                            method = ReflectionCache.load(
                                keyChar, first, second, 731669235, decodeStringC(0, 0, 0),
                                arrayOf<Class<*>>(intClass)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    converted[index] = charValue
                }
                table = converted
            }
            val rowLength: Char = try {
                val args = arrayOf<Any?>(decodeKey.code)
                var method = ReflectionCache.lookup(-354491748)
                if (method == null) {
                    val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val first = (ViewConfiguration.getScrollBarSize() shr 8) + 1415
                    val second = TextUtils.indexOf("", "", 0) + 28
                    method = ReflectionCache.load(
                        keyChar, first, second, 731669235, decodeStringC(0, 0, 0),
                        arrayOf<Class<*>>(intClass)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            val out = CharArray(step)
            val half: Int
            if (step % 2 != 0) {
                half = step - 1
                out[half] = (chars!![half].code - key).toChar()
                stateB = (stateA + 21) % 128
            } else {
                half = step
            }
            if (half > 1) {
                val flow = stateB + 73
                stateA = flow % 128
                state.position = 0
                while (true) {
                    val pos = state.position
                    if (pos >= half) {
                        break
                    }
                    stateB = (stateA + 109) % 128
                    val first = chars!![pos]
                    state.first = first
                    val next = pos + 1
                    val second = chars[next]
                    state.second = second
                    if (first == second) {
                        out[pos] = (first.code - key).toChar()
                        out[next] = (second.code - key).toChar()
                    } else {
                        val columnCheck: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, rowLength.code, state, state, rowLength.code, state,
                                state, rowLength.code, state, state, rowLength.code, state
                            )
                            var method = ReflectionCache.lookup(-2037856277)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val keyChar =
                                    (-1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                                val firstArg = 797 - TextUtils.indexOf("", "", 0, 0)
                                val secondArg = ((Process.getThreadPriority(0) + 20) shr 6) + 19
                                method = ReflectionCache.load(
                                    keyChar, firstArg, secondArg, 1204438916, decodeStringC(2, 0, 0),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, intClass, Any::class.java,
                                        Any::class.java, intClass, Any::class.java, Any::class.java, intClass,
                                        Any::class.java, Any::class.java, intClass, Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        val firstColumn = state.firstColumn
                        if (columnCheck == firstColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, rowLength.code, rowLength.code, state, state,
                                    rowLength.code, rowLength.code, state, rowLength.code, state
                                )
                                var method = ReflectionCache.lookup(67282485)
                                if (method == null) {
                                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                                    val keyChar =
                                        (54875 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                                    val firstArg = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 155
                                    val secondArg = ExpandableListView.getPackedPositionGroup(0L) + 19
                                    method = ReflectionCache.load(
                                        keyChar, firstArg, secondArg, -985651622, decodeStringC(1, 0, 0),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, intClass, intClass,
                                            Any::class.java, Any::class.java, intClass, intClass,
                                            Any::class.java, intClass, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            val secondIndex = state.secondRow * rowLength.code + state.firstColumn
                            val target = state.position
                            out[target] = table!![firstIndex]
                            out[target + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                state.secondColumn = CameraUtils.cycleIndex(
                                    state.secondColumn, rowLength.code, 1, rowLength.code
                                )
                                val secondColumn = state.secondColumn
                                state.firstColumn = CameraUtils.cycleIndex(
                                    firstColumn, rowLength.code, 1, rowLength.code
                                )
                                val shiftedFirstColumn = state.firstColumn
                                val target = state.position
                                out[target] = table!![firstRow * rowLength.code + secondColumn]
                                out[target + 1] = table[secondRow * rowLength.code + shiftedFirstColumn]
                            } else {
                                val secondIndex = secondRow * rowLength.code + state.secondColumn
                                val target = state.position
                                out[target] = table!![firstRow * rowLength.code + firstColumn]
                                out[target + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.position += 2
                }
            }
            var index = 0
            while (index < step) {
                val flow = stateB + 29
                stateA = flow % 128
                if (flow % 2 != 0) {
                    out[index] = (out[index].code xor 0x2b0a).toChar()
                    index += 14
                    continue
                }
                out[index] = (out[index].code xor 0x359a).toChar()
                index++
            }
            result[0] = String(out)
        }

        // Builds a string from the bytes of dataD.
        private fun decodeStringD(
            start: Short,
            offset: Int,
            delta: Short,
            result: Array<Any?>,
        ) {
            val length = offset * 68 + 1
            var cur = 71 - delta * 68
            val arr = dataD
            var base = start * 2 + 97
            val out = ByteArray(length)
            if (arr == null) {
                base += cur
            }
            var idx = 0
            while (true) {
                out[idx] = base.toByte()
                if (++idx == length) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                cur++
                base = arr!![cur] + base
            }
        }

        @JvmStatic
        fun initDecodeKey() {
            decodeChars = charArrayOf()
            decodeKey = '\u165b'
        }

        @JvmStatic
        fun initDataA() {
            dataA = byteArrayOf()
            dataAOffset = 12
        }

        @JvmStatic
        fun initDataD() {
            dataD = byteArrayOf()
            dataDOffset = 240
        }

        @JvmStatic
        fun initDataC() {
            dataC = byteArrayOf()
            dataCOffset = 144
        }

        @JvmStatic
        fun writeSelf(self: ResponseAddFaceResults, output: c40.d_2, serialDesc: b40.h_2) {
            val step = cursorB + 119
            cursorD = step % 128
            if ((if (step % 2 != 0) output.p(serialDesc, 0) else output.p(serialDesc, 0)) || self.ageValue != null) {
                cursorB = (cursorD + 51) % 128
                output.o(serialDesc, 0, q0_2.a, self.ageValue)
            }
            if (output.p(serialDesc, 1) || self.isBrightValue != null) {
                output.o(serialDesc, 1, d40.h_2.a, self.isBrightValue)
            }
            if (!output.p(serialDesc, 2)) {
                if (self.confidenceValue != null) {
                    cursorD = (cursorB + 1) % 128
                    output.o(serialDesc, 2, g0_2.a, self.confidenceValue)
                }
            } else {
                output.o(serialDesc, 2, g0_2.a, self.confidenceValue)
            }
            val encodeLenses = output.p(serialDesc, 3)
            if (encodeLenses || self.hasLensesValue != null) {
                if (!encodeLenses) {
                    cursorD = (cursorB + 93) % 128
                }
                val next = cursorD + 1
                cursorB = next % 128
                val parity = next % 2
                val booleanSerializer = d40.h_2.a
                if (parity == 0) {
                    output.o(serialDesc, 5, booleanSerializer, self.hasLensesValue)
                } else {
                    output.o(serialDesc, 3, booleanSerializer, self.hasLensesValue)
                }
            }
            if (output.p(serialDesc, 4)) {
                cursorB = (cursorD + 111) % 128
                output.o(serialDesc, 4, d40.h_2.a, self.hasFaceMaskValue)
            } else if (self.hasFaceMaskValue != null) {
                output.o(serialDesc, 4, d40.h_2.a, self.hasFaceMaskValue)
            }
            if (!output.p(serialDesc, 5)) {
                if (self.hasClosedEyesValue != null) {
                    cursorD = (cursorB + 99) % 128
                    output.o(serialDesc, 5, d40.h_2.a, self.hasClosedEyesValue)
                }
            } else {
                output.o(serialDesc, 5, d40.h_2.a, self.hasClosedEyesValue)
            }
            if (!output.p(serialDesc, 6)) {
                if (self.hasHeadCoverValue != null) {
                    cursorD = (cursorB + 119) % 128
                    output.o(serialDesc, 6, d40.h_2.a, self.hasHeadCoverValue)
                }
            } else {
                output.o(serialDesc, 6, d40.h_2.a, self.hasHeadCoverValue)
            }
            if (!output.p(serialDesc, 7)) {
                if (self.faceOccludedValue != null) {
                    cursorB = (cursorD + 97) % 128
                    output.o(serialDesc, 7, d40.h_2.a, self.faceOccludedValue)
                }
            } else {
                output.o(serialDesc, 7, d40.h_2.a, self.faceOccludedValue)
            }
            if (output.p(serialDesc, 8) || self.sessionStatusValue != null) {
                val next = cursorB + 55
                cursorD = next % 128
                if (next % 2 != 0) {
                    output.o(serialDesc, 102, SessionStatusSerializer, self.sessionStatusValue)
                } else {
                    output.o(serialDesc, 8, SessionStatusSerializer, self.sessionStatusValue)
                }
            }
            if (output.p(serialDesc, 9) || self.captureAttemptsLimitValue != null) {
                output.o(serialDesc, 9, CaptureAttemptsLimit.Serializer, self.captureAttemptsLimitValue)
            }
        }

        @Throws(IOException::class)
        fun fromResponseBody(
            responseBody: ResponseBody,
            json: e40.b_2,
        ): ResponseAddFaceResults {
            stateC = (stateE + 31) % 128
            val results = json.b(responseBody.string(), serializer()) as ResponseAddFaceResults
            stateC = (stateE + 33) % 128
            return results
        }

        fun serializer(): z30.a_2<ResponseAddFaceResults> {
            val step = stateC + 39
            stateE = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val serializer = Serializer
            val next = stateC + 79
            stateE = next % 128
            if (next % 2 != 0) {
                76 / 0
            }
            return serializer
        }
    }
}
