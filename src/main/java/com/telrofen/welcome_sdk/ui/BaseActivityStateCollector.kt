// The coroutine machinery below is used directly, which needs the stdlib's internal declarations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.selvarel.aes.BlockCipher
import com.telrofen.camera.CameraScrambler
import com.telrofen.welcome_sdk.ui.common.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import reflection.ReflectionCache
import scramble.IntScrambler
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Collects the view model's base effects and hands them to the activity.
 */
@Suppress(
    "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE",
    "UNUSED_VALUE",
    "UNUSED_VARIABLE",
    "UNCHECKED_CAST",
    "DIVISION_BY_ZERO"
)
internal class BaseActivityStateCollector(
    private val model: BaseViewModel<*>,
    private val activity: BaseActivity,
    completion: Continuation<in BaseActivityStateCollector>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val baseActivityStateCollector: Continuation<Unit> =
            BaseActivityStateCollector(model, activity, completion as Continuation<in BaseActivityStateCollector>)
        pendingState = (stateIndex + 103) % 128
        return baseActivityStateCollector
    }

    private fun runCreated(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        pendingState = (stateIndex + 27) % 128
        val outcome = (create(scope, completion) as BaseActivityStateCollector).invokeSuspend(Result.success(Unit))
        stateIndex = (pendingState + 103) % 128
        return outcome
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        val x = CoroutineSingletons.COROUTINE_SUSPENDED
        val next = pendingState + 121
        stateIndex = next % 128
        run l1@{
            run l2@{
                if (next % 2 != 0) {
                    val current = label
                    val trap = 73 / 0
                    if (current == 0) {
                        return@l2
                    }
                    if (current == 1) {
                        result.throwOnFailure()
                        pendingState = (stateIndex + 107) % 128
                        return@l1
                    }
                } else {
                    val current = label
                    if (current == 0) {
                        return@l2
                    }
                    if (current == 1) {
                        result.throwOnFailure()
                        pendingState = (stateIndex + 107) % 128
                        return@l1
                    }
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            val flow = model.baseEffects
            val collector = EffectCollector(activity)
            label = 1
            if ((flow::collect).startCoroutineUninterceptedOrReturn(collector, this) == x) {
                val after = stateIndex + 85
                pendingState = after % 128
                if (after % 2 == 0) {
                    throw NullPointerException()
                }
                return x
            }
        }
        throw KotlinNothingValueException()
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val scope = p1
        var storedField = ReflectionCache.lookup(569075494)
        if (storedField == null) {
            val tag = View.resolveSizeAndState(0, 0, 0).toChar()
            val start = Color.blue(0) + 797
            val count = 19 - Color.green(0)
            val zero: Byte = 0
            val size: Byte = zero
            val name = arrayOfNulls<Any>(1)
            decodeStringA(zero, size.toInt(), (size + 3).toByte().toInt(), name)
            storedField = ReflectionCache.resolve(tag, start, count, -525736119, name[0] as String, null)
        }
        val storedValue = (storedField as Field).getLong(null)
        val className = arrayOfNulls<Any>(1)
        decryptBlocks(22 - View.MeasureSpec.makeMeasureSpec(0, 0), intArrayOf(), className)
        val targetClass = Class.forName(className[0] as String)
        val methodName = arrayOfNulls<Any>(1)
        decryptBlocks(Color.red(0) + 15, intArrayOf(), methodName)
        val currentValue = targetClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
        var maskField = ReflectionCache.lookup(571846057)
        if (maskField == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val tag = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val start = 797 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val count = 18 - TextUtils.indexOf("", '0')
            val zero: Byte = 0
            val size: Byte = zero
            val name = arrayOfNulls<Any>(1)
            decodeStringA(zero, size.toInt(), size.toInt(), name)
            maskField = ReflectionCache.resolve(tag, start, count, -480825914, name[0] as String, null)
        }
        val state: Array<Any?>?
        // Integrity check against the cached values
        if (storedValue == (currentValue - (((maskField as Field).getLong(null) shl 52) ushr 52)) shr 12) {
            pendingState = (stateIndex + 55) % 128
            var stateField = ReflectionCache.lookup(569999015)
            if (stateField == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val tag = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                val start = TextUtils.lastIndexOf("", '0') + 798
                val count = (ViewConfiguration.getLongPressTimeout() shr 16) + 19
                val zero: Byte = 0
                val size: Byte = zero
                val name = arrayOfNulls<Any>(1)
                decodeStringA(zero, size.toInt(), (size + 2).toByte().toInt(), name)
                stateField = ReflectionCache.resolve(tag, start, count, -524550456, name[0] as String, null)
            }
            val saved = (stateField as Field).get(null) as Array<Any?>
            state = arrayOfNulls(4)
            state[0] = IntArray(1)
            val second = IntArray(1)
            state[2] = second
            val third = IntArray(1)
            state[3] = third
            val savedThird = (saved[3] as IntArray)[0]
            val savedSecond = (saved[2] as IntArray)[0]
            val names = saved[1] as Array<String>?
            third[0] = savedThird
            second[0] = savedSecond
            state[1] = names
            val identityHashCode = System.identityHashCode(this)
            val mixed = IntScrambler.scramble(
                identityHashCode or 0xc5fdef36.toInt(),
                591,
                ((identityHashCode.inv() or 0xc5fdef36.toInt()).inv() or 0x47d2200) * -591 + 2099982110,
                1589718849
            )
            val shifted = mixed xor (mixed shl 13)
            val shiftedAgain = shifted xor (shifted ushr 17)
            (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
        } else {
            val length = PointF.length(0.0f, 0.0f)
            val contextClassLength = 26 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val contextClassName = arrayOfNulls<Any>(1)
            decryptBlocks(contextClassLength, intArrayOf(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodLength = View.MeasureSpec.getMode(0) + 18
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptBlocks(contextMethodLength, intArrayOf(), contextMethodName)
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            run l1@{
                if (context != null) {
                    val next = pendingState + 57
                    var counter = next % 128
                    stateIndex = counter
                    if (next % 2 != 0) {
                        val isWrapper = context is ContextWrapper
                        val trap = 99 / 0
                        if (!isWrapper) {
                            context = context.applicationContext
                            return@l1
                        }
                    } else if (context !is ContextWrapper) {
                        context = context.applicationContext
                        return@l1
                    }
                    counter += 79
                    pendingState = counter % 128
                    if ((context as ContextWrapper).baseContext == null) {
                        context = null
                    } else {
                        context = context.applicationContext
                    }
                }
            }
            val hashClassLength = 15 - ImageFormat.getBitsPerPixel(0)
            val hashClassName = arrayOfNulls<Any>(1)
            decryptBlocks(hashClassLength, intArrayOf(), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodLength = ExpandableListView.getPackedPositionType(0L) + 16
            val hashMethodName = arrayOfNulls<Any>(1)
            decryptBlocks(hashMethodLength, intArrayOf(), hashMethodName)
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = 1589718849
                args[2] = 0
                args[1] = hash
                args[0] = context
                val source = encodedStringsD
                val classOffset: Byte = source!![37]
                val classSize: Byte = classOffset
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeStringD(classOffset.toShort(), classSize, classSize, loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val methodOffset: Byte = source[5]
                val methodSize: Byte = methodOffset
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeStringD(methodOffset.toShort(), methodSize, methodSize, loaderMethodName)
                val loaderMethod = loaderMethodName[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(4)
                parameterTypes[0] = Context::class.java
                val intClass: Class<Int> = Int::class.javaPrimitiveType!!
                parameterTypes[1] = intClass
                parameterTypes[2] = intClass
                parameterTypes[3] = intClass
                loaderClass.getMethod(loaderMethod, *parameterTypes).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (context != null) {
                pendingState = (stateIndex + 71) % 128
                var stateField = ReflectionCache.lookup(569999015)
                if (stateField == null) {
                    val tag = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    val start = Color.alpha(0) + 797
                    val count = 19 - TextUtils.getOffsetAfter("", 0)
                    val zero: Byte = 0
                    val size: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(zero, size.toInt(), (size + 2).toByte().toInt(), name)
                    stateField = ReflectionCache.resolve(tag, start, count, -524550456, name[0] as String, null)
                }
                (stateField as Field).set(null, state)
                val w: Long = try {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val timeClassLength =
                        22 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val timeClassName = arrayOfNulls<Any>(1)
                    decryptBlocks(timeClassLength, intArrayOf(), timeClassName)
                    val timeClass = Class.forName(timeClassName[0] as String)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val timeMethodLength =
                        14 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decryptBlocks(timeMethodLength, intArrayOf(), timeMethodName)
                    timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e2: Exception) {
                    throw RuntimeException()
                }
                val boxedTime: Long? = w
                var maskTarget = ReflectionCache.lookup(571846057)
                if (maskTarget == null) {
                    val tag = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val start =
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 796
                    val count = 19 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val zero: Byte = 0
                    val size: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(zero, size.toInt(), size.toInt(), name)
                    maskTarget = ReflectionCache.resolve(tag, start, count, -480825914, name[0] as String, null)
                }
                (maskTarget as Field).set(null, boxedTime)
                val shiftedTime: Long? = w shr 12
                var storedTarget = ReflectionCache.lookup(569075494)
                if (storedTarget == null) {
                    val tag = (MotionEvent.axisFromString("") + 1).toChar()
                    val start = TextUtils.lastIndexOf("", '0', 0, 0) + 798
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val count =
                        18 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                    val zero: Byte = 0
                    val size: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(zero, size.toInt(), (size + 3).toByte().toInt(), name)
                    storedTarget = ReflectionCache.resolve(tag, start, count, -525736119, name[0] as String, null)
                }
                (storedTarget as Field).set(null, shiftedTime)
                stateIndex = (pendingState + 45) % 128
            }
        }
        val expected = (state!![2] as IntArray)[0]
        if ((state[3] as IntArray)[0] == expected) {
            stateIndex = (pendingState + 17) % 128
            val copy = arrayOfNulls<Any>(4)
            copy[0] = IntArray(1)
            val copySecond = IntArray(1)
            copy[2] = copySecond
            val copyThird = IntArray(1)
            copy[3] = copyThird
            val token = (state[0] as IntArray)[0]
            val third = (state[3] as IntArray)[0]
            val second = (state[2] as IntArray)[0]
            val names = state[1] as Array<String>?
            copyThird[0] = third
            copySecond[0] = second
            copy[1] = names
            val identityHashCode = System.identityHashCode(this)
            val mixed = CameraScrambler.scramble(
                (identityHashCode or 0x1e26b0e2).inv() or ((0x175e3de6 or identityHashCode).inv() or 0xe0814219.toInt()),
                -1444,
                (identityHashCode.inv() or 0xf68772fb.toInt()) * 1444 + 1151041208,
                -1241664184,
                token
            )
            val shifted = mixed xor (mixed shl 13)
            val shiftedAgain = shifted xor (shifted ushr 17)
            (copy[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
            return runCreated(scope, p2)
        }
        val list: ArrayList<Any?> = ArrayList()
        val names = state[1] as Array<String>?
        if (names != null) {
            for (index in 0 until names.size) {
                list.add(names[index])
            }
        }
        throw NullPointerException()
    }

    companion object {
        private var decodeOffsetB: Int = 0
        private var decodeOffsetE: Int = 0
        private var decodeOffsetF: Int = 0
        private var encodedStringsA: ByteArray? = null
        private var encodedStringsC: ByteArray? = null
        private var encodedStringsD: ByteArray? = null
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        private var stateIndex: Int = 0
        private var pendingState: Int = 1
        private var cachedIds: IntArray? = IntArray(0)

        init {
            init2()
            stateCounterA = 0
            stateCounterB = 1
            init1()
            init0()
            stateIndex = 0
            pendingState = 1
            cachedIds = intArrayOf()
        }

        /**
         * Decodes [encrypted] block by block with the key schedule and stores the first [length] chars in out[0].
         */
        private fun decryptBlocks(length: Int, encrypted: IntArray, out: Array<Any?>) {
            val cipher = BlockCipher()
            val block = CharArray(4)
            val chars = CharArray(encrypted.size * 2)
            var keys = cachedIds
            val intClass: Class<Int> = Int::class.javaPrimitiveType!!
            if (keys != null) {
                val keyCount = keys.size
                val converted = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.lookup(1515015552)
                        if (method == null) {
                            val tag = KeyEvent.getDeadChar(0, 0).toChar()
                            val start = KeyEvent.getModifierMetaStateMask().toByte() + 695
                            val count = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
                            val zero: Byte = 0
                            val size: Byte = zero
                            method = ReflectionCache.resolve(
                                tag, start, count, -1693463057,
                                decodeStringC(zero.toInt(), size, (size + 3).toByte().toInt()),
                                arrayOf<Class<*>>(intClass)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = decoded
                }
                keys = converted
            }
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            var source = cachedIds
            if (source != null) {
                val next = stateCounterB + 53
                stateCounterA = next % 128
                val sourceCount: Int
                val converted: IntArray
                var index: Int
                if (next % 2 != 0) {
                    sourceCount = source.size
                    converted = IntArray(sourceCount)
                    index = 1
                } else {
                    sourceCount = source.size
                    converted = IntArray(sourceCount)
                    index = 0
                }
                while (index < sourceCount) {
                    val key = source[index]
                    val decoded: Int = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.lookup(1515015552)
                        if (method == null) {
                            val tag = KeyEvent.getDeadChar(0, 0).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val start = 695 - (if (currentThreadTimeMillis < -1L) -1
                            else if (currentThreadTimeMillis == -1L) 0 else 1)
                            val count = View.MeasureSpec.getMode(0) + 19
                            val zero: Byte = 0
                            val size: Byte = zero
                            method = ReflectionCache.resolve(
                                tag, start, count, -1693463057,
                                decodeStringC(zero.toInt(), size, (size + 3).toByte().toInt()),
                                arrayOf<Class<*>>(intClass)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = decoded
                    index++
                }
                source = converted
            }
            System.arraycopy(source, 0, schedule, 0, keyCount)
            cipher.index = 0
            while (true) {
                var position = cipher.index
                if (position < encrypted.size) {
                    stateCounterB = (stateCounterA + 73) % 128
                    val first = encrypted[position]
                    block[0] = (first shr 16).toChar()
                    val firstHigh = block[0]
                    block[1] = first.toChar()
                    val firstLow = block[1]
                    position++
                    val second = encrypted[position]
                    block[2] = (second shr 16).toChar()
                    val secondHigh = block[2]
                    block[3] = second.toChar()
                    val secondLow = block[3]
                    cipher.left = (firstHigh.code shl 16) + firstLow.code
                    cipher.right = (secondHigh.code shl 16) + secondLow.code
                    BlockCipher.adjustKey(schedule)
                    var round = 0
                    while (round < 16) {
                        val next = stateCounterB + 27
                        stateCounterA = next % 128
                        if (next % 2 != 0) {
                            cipher.left = cipher.left xor schedule[round]
                            val mixed = BlockCipher.roundFunction(cipher.left)
                            val roundResult: Int = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = cipher
                                args[2] = cipher
                                args[1] = mixed
                                args[0] = cipher
                                var method = ReflectionCache.lookup(-1415904190)
                                if (method == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val tag = (10644 - (if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                                    val start = View.MeasureSpec.getSize(0) + 1236
                                    val count = ExpandableListView.getPackedPositionChild(0L) + 21
                                    val zero: Byte = 0
                                    val size: Byte = zero
                                    method = ReflectionCache.resolve(
                                        tag, start, count, 1792640045,
                                        decodeStringC(zero.toInt(), size, size.toInt()),
                                        arrayOf<Class<*>>(Any::class.java, intClass, Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            cipher.left = cipher.right
                            cipher.right = roundResult
                            round += 75
                            continue
                        }
                        cipher.left = cipher.left xor schedule[round]
                        val mixed = BlockCipher.roundFunction(cipher.left)
                        val roundResult: Int = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = cipher
                            args[2] = cipher
                            args[1] = mixed
                            args[0] = cipher
                            var method = ReflectionCache.lookup(-1415904190)
                            if (method == null) {
                                val tag = (10643 - Drawable.resolveOpacity(0, 0)).toChar()
                                val start = 1236 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val count = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 20
                                val zero: Byte = 0
                                val size: Byte = zero
                                method = ReflectionCache.resolve(
                                    tag, start, count, 1792640045,
                                    decodeStringC(zero.toInt(), size, size.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, intClass, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cipher.left = cipher.right
                        cipher.right = roundResult
                        round++
                    }
                    val left = cipher.left
                    cipher.left = cipher.right
                    val swapped = cipher.left
                    cipher.right = left
                    val newRight = left xor schedule[16]
                    cipher.right = newRight
                    val newLeft = swapped xor schedule[17]
                    cipher.left = newLeft
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    BlockCipher.adjustKey(schedule)
                    val charIndex = cipher.index * 2
                    chars[charIndex] = block[0]
                    chars[charIndex + 1] = block[1]
                    chars[charIndex + 2] = block[2]
                    chars[charIndex + 3] = block[3]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cipher
                        args[0] = cipher
                        var method = ReflectionCache.lookup(359204296)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val tag = (1 - (if (zoomControlsTimeout < 0L) -1
                            else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            val start = 1336 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val count = (KeyEvent.getMaxKeyCode() shr 16) + 20
                            val zero: Byte = 0
                            val size: Byte = zero
                            method = ReflectionCache.resolve(
                                tag, start, count, -735345241,
                                decodeStringC(zero.toInt(), size, (size.toInt() or 0x38).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                out[0] = String(chars, 0, length)
                return
            }
        }

        /**
         * Decodes a string from [encodedStringsA] into out[0].
         */
        private fun decodeStringA(size: Byte, offset: Int, seed: Int, out: Array<Any?>) {
            val doubled = size * 2
            val source = encodedStringsA
            var value = 101 - seed
            var position = 3 - offset * 3
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                index++
                value += -step
            }
        }

        /**
         * Decodes a string from [encodedStringsC].
         */
        private fun decodeStringC(offset: Int, size: Byte, seed: Int): String {
            var position = 3 - offset * 3
            val last = size * 2
            var value = 122 - seed
            val source = encodedStringsC
            val result = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                value = position + -value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source!![position]
                index = next
            }
        }

        /**
         * Decodes a string from [encodedStringsD] into out[0].
         */
        private fun decodeStringD(offset: Short, size: Byte, seed: Byte, out: Array<Any?>) {
            val scaled = size * 61
            var value = 99 - seed * 2
            var position = offset * 61 + 4
            val source = encodedStringsD
            val result = ByteArray(62 - scaled)
            val last = 61 - scaled
            var index: Int
            if (source == null) {
                val start = position
                index = 0
                position++
                value = value + start - 3
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = source!![position]
                position++
                value = value + step - 3
            }
        }

        fun init0() {
            encodedStringsA = byteArrayOf()
            decodeOffsetB = 13
        }

        fun init1() {
            encodedStringsD = byteArrayOf()
            decodeOffsetE = 218
        }

        fun init2() {
            encodedStringsC = byteArrayOf()
            decodeOffsetF = 169
        }
    }
}
