package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException

import java.lang.reflect.Method

import timber.log.Timber

import xn.u

class DeviceEnvironmentChecker(
    private val internalConfig: IncodeWelcome.InternalConfig,
    private val appContext: Context
) {

@Throws(DeviceEnvironmentException::class)
suspend fun checkIfDeviceEnvironmentIsSafe() {
    val int = internalConfig
    val context = appContext

    // Emulator detection; a VerifyError raised by the reflective check skips it
    if (!int.isEmulatorDetectionDisabled) {
        branchStateA = (branchStateB + 73) % 128
        val emulatorDetected: Boolean? = try {
            val args = arrayOf<Any?>(context, 1, 4)
            val cache = ReflectionCache.methods
            var method = cache[-491320125]
            if (method == null) {
                val checkClass = ReflectionCache.loadClass(
                    (Process.myPid() shr 22).toChar(),
                    Color.blue(0) + 78,
                    448 - TextUtils.indexOf("", "")
                ) as Class<*>
                val nameStart = (lookupKeyOffset or 0x11).toByte()
                val nameLength = (lookupBytesA!![15] - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeStringA(nameStart.toInt(), (nameStart - 2).toByte().toShort(), nameLength.toShort(), name)
                method = checkClass.getMethod(
                    name[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                cache[-491320125] = method
            }
            ((method as Method).invoke(null, *args) as Int) != 1
        } catch (e: Throwable) {
            try {
                throw e.cause ?: e
            } catch (verifyError: VerifyError) {
                Timber.e(verifyError)
                null
            }
        }
        if (emulatorDetected == true) {
            val message = arrayOfNulls<Any>(1)
            decodeReflectiveString(
                68 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                TextUtils.indexOf("", '0', 0, 0) + 1,
                (Process.getGidForName("") + 16410).toChar(),
                message
            )
            throw DeviceEnvironmentException((message[0] as String).intern())
        }
    }
    
    // Hook detection; the branch state decides the argument passed to the check
    if (!int.isHookDetectionDisabled) {
        val hookCounter = branchStateB + 107
        branchStateA = hookCounter % 128
        val hookCheckResult: Int? = try {
            if (hookCounter % 2 != 0) {
                val args = arrayOf<Any?>(context, 0)
                val cache = ReflectionCache.methods
                var method = cache[650899790]
                if (method == null) {
                    val checkClass = ReflectionCache.loadClass(
                        (25814 - Color.blue(0)).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26,
                        526 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>
                    val nameKey = (lookupBytesA!![15] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(nameKey.toInt(), nameKey.toShort(), nameKey.toShort(), name)
                    method = checkClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                    cache[650899790] = method
                }
                (method as Method).invoke(null, *args) as Int
            } else {
                val args = arrayOf<Any?>(context, 1)
                val cache = ReflectionCache.methods
                var method = cache[650899790]
                if (method == null) {
                    val checkClass = ReflectionCache.loadClass(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 25815).toChar(),
                        26 - ((Process.getThreadPriority(0) + 20) shr 6),
                        527 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                    ) as Class<*>
                    val nameKey = (lookupBytesA!![15] - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeStringA(nameKey.toInt(), nameKey.toShort(), nameKey.toShort(), name)
                    method = checkClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                    cache[650899790] = method
                }
                (method as Method).invoke(null, *args) as Int
            }
        } catch (e: Throwable) {
            try {
                throw e.cause ?: e
            } catch (verifyError: VerifyError) {
                Timber.e(verifyError)
                null
            }
        }
        if (hookCheckResult != null) {
            val hookDetected = if (hookCheckResult == 1) {
                false
            } else {
                val nextState = branchStateA + 13
                branchStateB = nextState % 128
                nextState % 2 != 0
            }
            if (hookDetected) {
                val message = arrayOfNulls<Any>(1)
                decodeReflectiveString(
                    KeyEvent.getDeadChar(0, 0) + 125,
                    67 - Color.argb(0, 0, 0, 0),
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 1352).toChar(),
                    message
                )
                throw DeviceEnvironmentException((message[0] as String).intern())
            }
        }
    }
    
    // Virtual environment detection
    if (!int.isVirtualEnvironmentDetectionDisabled) {
        branchStateB = (branchStateA + 5) % 128
        val virtualCheckResult: Int? = try {
            val args = arrayOf<Any?>(context, 1)
            val cache = ReflectionCache.methods
            var method = cache[-622614940]
            if (method == null) {
                val checkClass = ReflectionCache.loadClass(
                    ((Process.myPid() shr 22) + 46090).toChar(),
                    53 - View.getDefaultSize(0, 0),
                    (Process.myTid() shr 22) + 1168
                ) as Class<*>
                val bytes = lookupBytesA!!
                val nameStart = bytes[23]
                val nameKey = bytes[15]
                val name = arrayOfNulls<Any>(1)
                decodeStringA(nameStart.toInt(), nameKey.toShort(), nameKey.toShort(), name)
                method = checkClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                cache[-622614940] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            try {
                throw e.cause ?: e
            } catch (verifyError: VerifyError) {
                Timber.e(verifyError)
                null
            }
        }
        if (virtualCheckResult != null && virtualCheckResult != 1) {
            branchStateA = (branchStateB + 5) % 128
            val message = arrayOfNulls<Any>(1)
            decodeReflectiveString(
                98 - ((Process.getThreadPriority(0) + 20) shr 6),
                192 - (ViewConfiguration.getScrollBarSize() shr 8),
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21040).toChar(),
                message
            )
            throw DeviceEnvironmentException((message[0] as String).intern())
        }
    }
    
    // Root detection
    if (int.isRootDetectionDisabled) {
        return
    }
    
    val rootDetected = DeviceUtils.isRooted(context).u()
    if (rootDetected == true) {
        val message = arrayOfNulls<Any>(1)
        decodeReflectiveString(
            76 - SystemClock.elapsedRealtime().compareTo(0L),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 290,
            (TextUtils.indexOf("", "") + 1616).toChar(),
            message
        )
        throw DeviceEnvironmentException((message[0] as String).intern())
    }
}
companion object {
    private lateinit var encodedChars: CharArray
    private var encodedKey: Long = 0L
    private var lookupBytesA: ByteArray? = null
    private var lookupKeyOffset: Int = 0
    private var lookupBytesB: ByteArray? = null
    private var lookupKeyBase: Int = 0
    private var stateCounterA: Int = 0
    private var stateCounterB: Int = 0
    private var branchStateA: Int = 0
    private var branchStateB: Int = 0


    init {
        initLookupB()
        stateCounterA = 0
        stateCounterB = 1
        initLookupA()
        branchStateA = 0
        branchStateB = 1
        initChars()
        branchStateA = (branchStateB + 65) % 128
    }

    private fun initChars() {
        encodedChars = charArrayOf()
        encodedKey = -5297434383625707067L
    }

    private fun initLookupA() {
        lookupBytesA = byteArrayOf()
        lookupKeyOffset = 6
    }

    private fun initLookupB() {
        lookupBytesB = byteArrayOf()
        lookupKeyBase = 118
    }

    // Decodes `start` chars of encodedChars beginning at `end`, using reflectively resolved helpers
    private fun decodeReflectiveString(
        start: Int,
        end: Int,
        key: Char,
        store: Array<Any?>
    ) {
        val bus = IndexHolder()
        val decodedBytes = LongArray(start)
        bus.index = 0
        
        while (bus.index < start) {
            val position = bus.index
            val charCode = encodedChars[end + position]

            val charValue: Long = try {
                val args = arrayOf<Any?>(charCode.code)
                val cache = ReflectionCache.methods
                var method = cache[1144225600]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val helperClass = ReflectionCache.loadClass(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 29130).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 30,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 2837
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeStringB(0, 0, 0, name)
                    method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1144225600] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val threadIndex = bus.index.toLong()
            val argKey = encodedKey

            // Signature mixing
            val mixedValue: Long = try {
                val args = arrayOf<Any?>(charValue, threadIndex, argKey, key.code)
                val cache = ReflectionCache.methods
                var method = cache[917724913]
                if (method == null) {
                    val helperClass = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        30 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        Color.blue(0) + 2233
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeStringB(0, 0, 1, name)
                    method = helperClass.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[917724913] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            decodedBytes[position] = mixedValue

            // Advances the index held by the bus
            try {
                val args = arrayOf<Any?>(bus, bus)
                val cache = ReflectionCache.methods
                var method = cache[-1688965096]
                if (method == null) {
                    val helperClass = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 37,
                        705 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeStringB(0, 0, 2, name)
                    method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1688965096] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateCounterA = (stateCounterB + 43) % 128
        }

        val result = CharArray(start)
        bus.index = 0
        
        while (bus.index < start) {
            val position = bus.index
            stateCounterA = (stateCounterB + 31) % 128
            result[position] = decodedBytes[position].toInt().toChar()

            try {
                val args = arrayOf<Any?>(bus, bus)
                val cache = ReflectionCache.methods
                var method = cache[-1688965096]
                if (method == null) {
                    val helperClass = ReflectionCache.loadClass(
                        KeyEvent.getDeadChar(0, 0).toChar(),
                        View.MeasureSpec.getSize(0) + 37,
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 704
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeStringB(0, 0, 2, name)
                    method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1688965096] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateCounterA = (stateCounterB + 81) % 128
        }

        store[0] = String(result)
    }
    
    private fun decodeStringA(
        startIndex: Int,
        offset1: Short,
        length: Short,
        target: Array<Any?>
    ) {
        var value = 100 - offset1
        var index = startIndex + 4
        val bytes = lookupBytesA

        val result = ByteArray(19 - length * 13)
        var pos = 0
        val maxPos = result.size - 1

        if (bytes == null) {
            value = maxPos + index - 5
            index++
        }

        while (true) {
            result[pos] = value.toByte()
            if (pos == maxPos) break

            pos++
            value = value + bytes!![index] - 5
            index++
        }

        // Each byte maps to a single char
        target[0] = String(result, Charsets.ISO_8859_1)
    }

    private fun decodeStringB(
        startIndex: Short,
        offset: Short,
        length: Short,
        target: Array<Any?>
    ) {
        var value = 97 + length * 2
        var index = 4 + startIndex * 2
        val bytes = lookupBytesB

        val result = ByteArray(1 + offset * 4)
        var position = 0

        if (bytes == null) {
            value = offset * 4 + value
            index++
        }

        while (true) {
            result[position] = value.toByte()
            if (position == result.size - 1) break
            position++

            value += bytes!![index]
            index += 1
        }
        // Each byte maps to a single char
        target[0] = String(result, Charsets.ISO_8859_1)
    }
}
}
