package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import com.hbisoft.hbrecorder.HBRecorderListener
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import java.lang.reflect.Method
import timber.log.Timber

class IncodeHBRecorderListener @JvmOverloads constructor(
    private val repository: IncodeWelcomeRepository,
    private val screenRecordModule: ScreenRecordModule?,
    private val onCompleteCallback: (() -> Unit)? = null,
) : HBRecorderListener {

    override fun HBRecorderOnStart() {
        val module = screenRecordModule
        val builder = StringBuilder(43)
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val offset = 1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        decryptString("", offset, out)
        Timber.d(builder.append((out[0] as String).intern()).append(module).toString())
        val step = childIndex + 19
        cancelIndex = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun HBRecorderOnError(errorCode: Int, reason: String) {
        val module = screenRecordModule
        val builder = StringBuilder(90)
        val codeOffset = -1 - TextUtils.lastIndexOf("", '0')
        val codePrefix = arrayOfNulls<Any>(1)
        decryptString("", codeOffset, codePrefix)
        val withCode = builder.append((codePrefix[0] as String).intern()).append(errorCode)
        val reasonOffset = TextUtils.getOffsetAfter("", 0)
        val reasonPrefix = arrayOfNulls<Any>(1)
        decryptString("", reasonOffset, reasonPrefix)
        val withReason = withCode.append((reasonPrefix[0] as String).intern()).append(reason)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val moduleOffset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
        val modulePrefix = arrayOfNulls<Any>(1)
        decryptString("", moduleOffset, modulePrefix)
        Timber.e(withReason.append((modulePrefix[0] as String).intern()).append(module).toString())
        EventUtils.sendEvent(
            repository,
            Event.VIDEO_RECORDING_ERROR,
            null,
            mapOf(
                EventValues.SCREEN_NAME.value to repository.getCurrentScreenName().name,
                EventValues.ERROR_MESSAGE.value to reason
            )
        )
        childIndex = (cancelIndex + 17) % 128
    }

    override fun HBRecorderOnComplete() {
        val module = screenRecordModule
        val builder = StringBuilder(46)
        val offset = ViewConfiguration.getPressedStateDuration() shr 16
        val out = arrayOfNulls<Any>(1)
        decryptString("", offset, out)
        Timber.d(builder.append((out[0] as String).intern()).append(module).toString())
        val callback = onCompleteCallback
        if (callback != null) {
            val step = childIndex + 5
            cancelIndex = step % 128
            if (step % 2 != 0) {
                callback.invoke()
                throw NullPointerException()
            }
            callback.invoke()
            return
        }
        val step = cancelIndex + 47
        childIndex = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun HBRecorderOnPause() {
        val module = screenRecordModule
        val builder = StringBuilder(43)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val offset = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        val out = arrayOfNulls<Any>(1)
        decryptString("", offset, out)
        Timber.d(builder.append((out[0] as String).intern()).append(module).toString())
        val step = cancelIndex + 49
        childIndex = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun HBRecorderOnResume() {
        logOnResume(arrayOf(this), -1546215191, 1546215191, System.identityHashCode(this))
    }

    companion object {
        private var methodNameBytes: ByteArray? = null
        private var methodNameBase = 0
        private var cipherKey = 0L
        private var decodeCounter = 0
        private var decodeStep = 0
        private var cancelIndex = 0
        private var childIndex = 0

        init {
            initMethodNameTable()
            decodeCounter = 0
            decodeStep = 1
            cancelIndex = 0
            childIndex = 1
            initCipherKey()
            childIndex = (cancelIndex + 17) % 128
        }

        /**
         * Logs the resume event; args[0] holds the listener instance.
         */
        @JvmStatic
        fun logOnResume(args: Array<Any?>, key: Int, mask: Int, identityHash: Int): Any? {
            val listener = args[0] as IncodeHBRecorderListener
            val module = listener.screenRecordModule
            val builder = StringBuilder(44)
            val offset = ViewConfiguration.getDoubleTapTimeout() shr 16
            val out = arrayOfNulls<Any>(1)
            decryptString("", offset, out)
            Timber.d(builder.append((out[0] as String).intern()).append(module).toString())
            childIndex = (cancelIndex + 29) % 128
            return null
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = -2390454912137580910L
        }

        @JvmStatic
        internal fun initMethodNameTable() {
            methodNameBytes = byteArrayOf()
            methodNameBase = 129
        }

        /**
         * Decodes an encoded string literal and stores the result in out[0].
         */
        private fun decryptString(encoded: String?, offset: Int, out: Array<Any?>) {
            var step = decodeStep
            decodeCounter = (step + 77) % 128
            var chars: CharArray? = null
            if (encoded != null) {
                step += 109
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                chars = encoded.toCharArray()
            }
            val state = PreviewView()
            val decoded = PreviewView.decodeChars(cipherKey xor 0xec5ef1ee8a8567b6UL.toLong(), chars, offset)
            state.position = 4
            while (true) {
                val position = state.position
                if (position >= decoded.size) {
                    break
                }
                decodeCounter = (decodeStep + 105) % 128
                val keyIndex = position - 4
                state.keyIndex = keyIndex
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val currentKey = cipherKey
                try {
                    val methodCache = ReflectionCache.methodCache
                    var charMethod = methodCache[1383799024]
                    if (charMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val holder = ReflectionCache.resolveClass(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 20579).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 55,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 354
                        ) as Class<*>
                        val longType = Long::class.java
                        charMethod = holder.getMethod("", longType, longType, longType)
                        methodCache[1383799024] = charMethod
                    }
                    decoded[position] = (charMethod as Method).invoke(null, mixed, keyIndex.toLong(), currentKey) as Char

                    var advanceMethod = methodCache[-1783908807]
                    if (advanceMethod == null) {
                        val holder = ReflectionCache.resolveClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            55 - Color.blue(0),
                            2027 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toShort(), second.toInt(), second, name)
                        advanceMethod = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1783908807] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds a method name from the method name table and stores it in out[0].
         */
        private fun decodeMethodName(start: Short, halfLength: Int, seed: Byte, out: Array<Any?>) {
            val length = halfLength * 2
            var index = start + 4
            val source = methodNameBytes
            var value = 102 - seed * 4
            val result = ByteArray(1 - length)
            val last = 0 - length
            var pos = 0
            if (source == null) {
                value = -value + last
            }
            while (true) {
                result[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value = -source!![index] + value
                pos = next
            }
        }
    }
}
