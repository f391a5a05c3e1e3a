@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.curp_validation

import android.content.Context
import android.content.ContextWrapper
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.CharDecoder
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import mixing.IntMixer
import reflection.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class AddCurpCoroutine(
    private var viewModel: CurpValidationViewModel,
    private var curp: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<ResponseAddCurp>, Any?> {
    private var suspendLabel: Int = 0

    private fun runCoroutine(scope: CoroutineScope, completion: Continuation<ResponseAddCurp>): Any? {
        branchCounter = (branchSeed + 65) % 128
        val result = (create(scope, completion) as AddCurpCoroutine).invokeSuspend(Result.success<Any?>(Unit))
        branchSeed = (branchCounter + 107) % 128
        return result
    }

    // Verifies the cached timestamp and integrity state before handing out a fresh coroutine instance.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        var shiftedTimeField = ReflectionCache.lookup(569075494)
        if (shiftedTimeField == null) {
            val tag = Drawable.resolveOpacity(0, 0).toChar()
            val start = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 797
            val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
            val seed: Byte = 3
            val adjusted = (seed - 4).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toShort(), adjusted, (adjusted + 1).toByte().toShort(), fieldName)
            shiftedTimeField = ReflectionCache.resolve(tag, start, length, -525736119, fieldName[0] as String, null)
        }
        val storedShiftedTime = (shiftedTimeField as Field).getLong(null)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val clockClassKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
        val clockClassName = arrayOfNulls<Any>(1)
        decodeString(clockClassKey, "", clockClassName)
        val clockClass = Class.forName(clockClassName[0] as String)
        val clockMethodKey = 1 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val clockMethodName = arrayOfNulls<Any>(1)
        decodeString(clockMethodKey, "", clockMethodName)
        val currentTime = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        var timeField = ReflectionCache.lookup(571846057)
        if (timeField == null) {
            val tag = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val start = TextUtils.indexOf("", "", 0) + 797
            val length = 19 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val seed: Byte = 0
            val adjusted = (seed - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toShort(), adjusted, (adjusted + 1).toByte().toShort(), fieldName)
            timeField = ReflectionCache.resolve(tag, start, length, -480825914, fieldName[0] as String, null)
        }
        val state: Array<Any?>
        if (storedShiftedTime == (currentTime - (((timeField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            var stateField = ReflectionCache.lookup(569999015)
            if (stateField == null) {
                val tag = View.resolveSize(0, 0).toChar()
                val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 797
                val length = 19 - View.getDefaultSize(0, 0)
                val seed: Byte = 2
                val adjusted = (seed - 3).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(seed.toShort(), adjusted, (adjusted + 1).toByte().toShort(), fieldName)
                stateField = ReflectionCache.resolve(tag, start, length, -524550456, fieldName[0] as String, null)
            }
            val cachedState = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            state[0] = IntArray(1)
            val secondSlot = IntArray(1)
            state[2] = secondSlot
            val thirdSlot = IntArray(1)
            state[3] = thirdSlot
            val thirdValue = (cachedState[3] as IntArray)[0]
            val secondValue = (cachedState[2] as IntArray)[0]
            val names = cachedState[1] as Array<String?>?
            thirdSlot[0] = thirdValue
            secondSlot[0] = secondValue
            state[1] = names
            val freeMemory = Runtime.getRuntime().freeMemory().toInt()
            val invertedMemory = freeMemory.inv()
            val mixed = IntMixer.mix(
                (invertedMemory or 0xc1fac791.toInt()).inv(), 184,
                (freeMemory or 0xc17a8610.toInt()) * -184 + (((0xf77fb65a.toInt() or invertedMemory).inv() or 0x8000824) * 184 - 2054197144),
                25333673
            )
            val shifted = mixed xor (mixed shl 13)
            val scrambled = shifted xor (shifted ushr 17)
            (state[0] as IntArray)[0] = scrambled xor (scrambled shl 5)
        } else {
            val contextClassKey = 1 - (ViewConfiguration.getScrollBarSize() shr 8)
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(contextClassKey, "", contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodKey = ExpandableListView.getPackedPositionType(0L) + 1
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(contextMethodKey, "", contextMethodName)
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            context = if (context != null) {
                if (context is ContextWrapper && context.baseContext == null) null else context.applicationContext
            } else {
                context
            }
            val hashClassKey = -ImageFormat.getBitsPerPixel(0)
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(hashClassKey, "", hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodKey = 1 - TextUtils.getTrimmedLength("")
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(hashMethodKey, "", hashMethodName)
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 25333673
                args[2] = 0
                args[1] = hash
                args[0] = context
                val data = classNameData
                val seed = (data!![20] - 1).toByte()
                val count = data[21]
                val stateClassName = arrayOfNulls<Any>(1)
                decodeClassName(seed.toInt(), count.toShort(), count, stateClassName)
                val stateClass = Class.forName(stateClassName[0] as String)
                val methodSeed = data[21]
                val methodCount = (methodSeed + 1).toByte()
                val stateMethodName = arrayOfNulls<Any>(1)
                decodeClassName(methodSeed.toInt(), methodCount.toShort(), methodCount, stateMethodName)
                val methodName = stateMethodName[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(4)
                parameterTypes[0] = Context::class.java
                val intType = Integer.TYPE
                parameterTypes[1] = intType
                parameterTypes[2] = intType
                parameterTypes[3] = intType
                stateClass.getMethod(methodName, *parameterTypes).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (context != null) {
                var stateField = ReflectionCache.lookup(569999015)
                if (stateField == null) {
                    val tag = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val start = TextUtils.indexOf("", "", 0, 0) + 797
                    val length = 19 - (android.os.Process.myTid() shr 22)
                    val seed: Byte = 2
                    val adjusted = (seed - 3).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toShort(), adjusted, (adjusted + 1).toByte().toShort(), fieldName)
                    stateField = ReflectionCache.resolve(tag, start, length, -524550456, fieldName[0] as String, null)
                }
                (stateField as Field).set(null, state)
                val refreshedTime = try {
                    val refreshClassKey = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val refreshClassName = arrayOfNulls<Any>(1)
                    decodeString(refreshClassKey, "", refreshClassName)
                    val refreshClass = Class.forName(refreshClassName[0] as String)
                    val length = PointF.length(0.0f, 0.0f)
                    val refreshMethodKey = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    decodeString(refreshMethodKey, "", refreshMethodName)
                    refreshClass.getDeclaredMethod(refreshMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var refreshTimeField = ReflectionCache.lookup(571846057)
                if (refreshTimeField == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val tag = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                    val start = View.MeasureSpec.getMode(0) + 797
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val length = 20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val seed: Byte = 0
                    val adjusted = (seed - 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toShort(), adjusted, (adjusted + 1).toByte().toShort(), fieldName)
                    refreshTimeField = ReflectionCache.resolve(tag, start, length, -480825914, fieldName[0] as String, null)
                }
                (refreshTimeField as Field).set(null, refreshedTime)
                var refreshShiftedField = ReflectionCache.lookup(569075494)
                if (refreshShiftedField == null) {
                    val tag = TextUtils.getTrimmedLength("").toChar()
                    val start = KeyEvent.normalizeMetaState(0) + 797
                    val length = 19 - View.MeasureSpec.getMode(0)
                    val seed: Byte = 3
                    val adjusted = (seed - 4).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(seed.toShort(), adjusted, (adjusted + 1).toByte().toShort(), fieldName)
                    refreshShiftedField = ReflectionCache.resolve(tag, start, length, -525736119, fieldName[0] as String, null)
                }
                (refreshShiftedField as Field).set(null, refreshedTime shr 12)
            }
        }
        val expected = (state[2] as IntArray)[0]
        if ((state[3] as IntArray)[0] == expected) {
            val nextState = arrayOfNulls<Any>(4)
            nextState[0] = IntArray(1)
            val secondSlot = IntArray(1)
            nextState[2] = secondSlot
            val thirdSlot = IntArray(1)
            nextState[3] = thirdSlot
            val stateSeed = (state[0] as IntArray)[0]
            val thirdValue = (state[3] as IntArray)[0]
            val secondValue = (state[2] as IntArray)[0]
            val names = state[1] as Array<String?>?
            thirdSlot[0] = thirdValue
            secondSlot[0] = secondValue
            nextState[1] = names
            val identityHash = System.identityHashCode(this)
            val invertedHash = identityHash.inv()
            val mixed = IntMixer.mix(
                (0xe6246079.toInt() or invertedHash).inv() or 0x529084, 672,
                ((identityHash or 0x19db9f86).inv() or (0xe456b0bd.toInt() or invertedHash).inv()) * -672
                        + (((0x1ba94f42 or identityHash).inv() or 0x19db9f86) * 672 + 284130440),
                stateSeed
            )
            val shifted = mixed xor (mixed shl 13)
            val scrambled = shifted xor (shifted ushr 17)
            (nextState[0] as IntArray)[0] = scrambled xor (scrambled shl 5)
            return AddCurpCoroutine(this.viewModel, curp, completion as Continuation<Any?>)
        }
        val list = ArrayList<String?>()
        val names = state[1] as Array<String?>?
        if (names != null) {
            for (index in names.indices) {
                list.add(names[index])
            }
        }
        throw NullPointerException()
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<ResponseAddCurp>): Any? {
        val next = branchSeed + 23
        branchCounter = next % 128
        val odd = next % 2
        if (odd != 0) {
            runCoroutine(p1, p2)
            throw NullPointerException()
        }
        val result = runCoroutine(p1, p2)
        val after = branchSeed + 11
        branchCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        branchCounter = (branchSeed + 103) % 128
        val suspended = COROUTINE_SUSPENDED
        val label = suspendLabel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("")
            }
            return result.getOrThrow()
        }
        result.getOrThrow()
        val singleValue = viewModel.repo.addCurp(curp).firstOrError()
        suspendLabel = 1
        val awaitSingle: suspend () -> ResponseAddCurp = singleValue::await
        val awaitResult = awaitSingle.startCoroutineUninterceptedOrReturn(this)
        if (awaitResult === suspended) {
            val next = branchCounter + 15
            branchSeed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return suspended
        }
        return awaitResult
    }

    companion object {
        private var fieldNameData: ByteArray? = null
        private var fieldNameKey = 0
        private var methodNameData: ByteArray? = null
        private var classNameData: ByteArray? = null
        private var classNameKey = 0
        private var methodNameKey = 0
        private var decodeState = 0
        private var decodeSeed = 0
        private var branchCounter = 0
        private var branchSeed = 0
        private var decodeKey = 0L

        init {
            initMethodNameData()
            decodeState = 0
            decodeSeed = 1
            initClassNameData()
            initFieldNameData()
            branchCounter = 0
            branchSeed = 1
            decodeKey = -3872395398962221545L
        }

        private fun decodeMethodName(start: Byte, count: Int, seed: Byte): String {
            val data = methodNameData
            var value = 120 - seed * 3
            var index = start + 4
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var position = 0
            if (data == null) {
                value = index + last
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = data!![index] + value
            }
        }

        private fun decodeFieldName(seed: Short, start: Byte, count: Short, out: Array<Any?>) {
            var index = start + 4
            val data = fieldNameData
            var value = 101 - seed
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var position = -1
            if (data == null) {
                value = -value + last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = -data!![index] + value
            }
        }

        private fun decodeString(key: Int, input: String?, out: Array<Any?>) {
            val source: CharArray?
            if (input != null) {
                decodeState = (decodeSeed + 99) % 128
                source = input.toCharArray()
            } else {
                source = null
            }
            val decoder = CharDecoder()
            val chars = CharDecoder.decode(decodeKey xor 0x9c8e503307b4cc36UL.toLong(), source, key)
            decoder.position = 4
            decodeState = (decodeSeed + 103) % 128
            while (true) {
                val position = decoder.position
                if (position >= chars.size) {
                    break
                }
                val offset = position - 4
                decoder.offset = offset
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val offsetValue = offset.toLong()
                val currentKey = decodeKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = currentKey
                    args[1] = offsetValue
                    args[0] = mixed
                    var charMethod = ReflectionCache.lookup(1016088439)
                    if (charMethod == null) {
                        val tag = (TextUtils.indexOf("", '0') + 1).toChar()
                        val start = Drawable.resolveOpacity(0, 0) + 778
                        val length = 19 - (KeyEvent.getMaxKeyCode() shr 16)
                        val seed: Byte = -1
                        val adjusted = (seed + 1).toByte()
                        val methodName = decodeMethodName(seed, adjusted.toInt(), adjusted)
                        val parameterTypes = arrayOfNulls<Class<*>>(3)
                        val longType = java.lang.Long.TYPE
                        parameterTypes[0] = longType
                        parameterTypes[1] = longType
                        parameterTypes[2] = longType
                        charMethod = ReflectionCache.resolve(tag, start, length, -36518120, methodName, parameterTypes)
                    }
                    decoded = (charMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decoder
                    args[0] = decoder
                    var advanceMethod = ReflectionCache.lookup(1728042339)
                    if (advanceMethod == null) {
                        val tag = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val start = 694 - View.resolveSize(0, 0)
                        val length = 19 - ExpandableListView.getPackedPositionGroup(0L)
                        val seed: Byte = -1
                        val adjusted = (seed + 1).toByte()
                        advanceMethod = ReflectionCache.resolve(
                            tag, start, length, -1480764148,
                            decodeMethodName(seed, adjusted.toInt(), (adjusted + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        private fun decodeClassName(start: Int, count: Short, seed: Byte, out: Array<Any?>) {
            var value = seed * 2 + 99
            var index = 63 - start * 60
            val scaled = count * 60
            val data = classNameData
            val bytes = ByteArray(61 - scaled)
            val last = 60 - scaled
            var position = -1
            if (data == null) {
                value = last + -value - 6
            }
            while (true) {
                index++
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -data!![index] - 6
            }
        }

        @JvmStatic
        fun initFieldNameData() {
            fieldNameData = byteArrayOf()
            fieldNameKey = 73
        }

        @JvmStatic
        fun initClassNameData() {
            classNameData = byteArrayOf()
            classNameKey = 240
        }

        @JvmStatic
        fun initMethodNameData() {
            methodNameData = byteArrayOf()
            methodNameKey = 204
        }
    }
}
