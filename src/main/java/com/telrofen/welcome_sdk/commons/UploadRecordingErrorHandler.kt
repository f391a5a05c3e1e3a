package com.telrofen.welcome_sdk.commons

import android.app.job.JobParameters
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.ScreenRecordModule

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.sign

import timber.log.Timber

internal class UploadRecordingErrorHandler(
    private val displayHint: Ref.BooleanRef,
    private val retryCount: Ref.IntRef,
    private val screenRecordModule: ScreenRecordModule,
    private val service: VideoUploadJobService,
    private val parameters: JobParameters,
    private val recordingName: String,
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        val state = counterB + 13
        counterA = state % 128
        onUploadError(p1)
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        counterA = (counterB + 63) % 128
    }

    private fun onUploadError(e: Throwable) {
        counterB = (counterA + 53) % 128
        val displayHintRef = displayHint
        val shouldRetry: Boolean
        // Retries are allowed until three attempts have failed
        if (retryCount.element < 3) {
            counterB = (counterA + 85) % 128
            shouldRetry = true
        } else {
            screenRecordModule.onUploadFailed(VideoUploadJobService.getUploadCallback(service))
            shouldRetry = false
        }
        displayHintRef.element = shouldRetry
        parameters.extras.putInt(decryptString("", 10 - KeyEvent.keyCodeFromString("")).intern(), ++retryCount.element)
        Timber.e(e, decryptString("", 39 - ExpandableListView.getPackedPositionForGroup(0).sign).intern())
        VideoUploadJobService.trackEvent(service, recordingName, Event.SCREEN_RECORD_VIDEO_UPLOAD_ERROR)
        counterB = (counterA + 53) % 128
    }

    companion object {
        private var decodeKey: ByteArray? = null
        private var decodeSeed = 0
        private var lastState = 0
        private var nextState = 1
        private var counterA = 0
        private var counterB = 1
        private var keyCharA = '\u31e8'
        private var keyCharB = '\ua1c8'
        private var keyCharC = '\udd07'
        private var keyCharD = '\ued50'

        init {
            initDecodeKey()
        }

        // Decodes an obfuscated string pairwise in 16 rounds; the round functions are loaded reflectively and cached.
        private fun decryptString(str: String?, length: Int): String {
            lastState = (nextState + 41) % 128
            val chars = str?.let {
                nextState = (lastState + 59) % 128
                it.toCharArray()
            }
            val holder = CipherState()
            val output = CharArray(chars!!.size)
            holder.position = 0
            val block = CharArray(2)
            lastState = (nextState + 93) % 128
            while (holder.position < chars.size) {
                val position = holder.position
                val step = nextState + 29
                lastState = step % 128
                var delta = 58224
                var round: Int
                if (step % 2 != 0) {
                    block[1] = chars[position]
                    block[0] = chars[position]
                    round = 1
                } else {
                    block[0] = chars[position]
                    block[1] = chars[position + 1]
                    round = 0
                }
                @Suppress("UNCHECKED_CAST")
                val cacheMap = ReflectionCache.methodCache as MutableMap<Any, Any>
                while (round < 16) {
                    val right = block[1].code
                    val left = block[0].code
                    val mixedLeft = (left + delta) xor
                            ((left shl 4) + (keyCharC.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val newRight = try {
                        var method = cacheMap[-1236719285]
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (SystemClock.uptimeMillis().sign + 20016).toChar(),
                                38 - ViewConfiguration.getZoomControlsTimeout().sign,
                                AndroidCharacter.getMirror('0').code + 620
                            ) as Class<*>
                            method = cipherClass.getMethod(
                                decryptBytes(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            cacheMap[-1236719285] = method
                        }
                        (method as Method).invoke(null, right, mixedLeft, left ushr 5, keyCharA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val leftValue = block[0].code
                    val mixedRight = (newRight.code + delta) xor
                            ((newRight.code shl 4) + (keyCharB.code.toLong() xor 0xb2b95382ff42abfL).toInt().toChar().code)
                    val newLeft = try {
                        var method = cacheMap[-1236719285]
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (KeyEvent.keyCodeFromString("") + 20017).toChar(),
                                View.resolveSize(0, 0) + 37,
                                View.getDefaultSize(0, 0) + 668
                            ) as Class<*>
                            method = cipherClass.getMethod(
                                decryptBytes(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            cacheMap[-1236719285] = method
                        }
                        (method as Method).invoke(null, leftValue, mixedRight, newRight.code ushr 5, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    delta -= 40503
                    round++
                }
                val outputPosition = holder.position
                output[outputPosition] = block[0]
                output[outputPosition + 1] = block[1]
                try {
                    var method = cacheMap[-2138556925]
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            30 - View.MeasureSpec.getMode(0),
                            2233 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        method = cipherClass.getMethod(decryptBytes(0, 1, 0), Any::class.java, Any::class.java)
                        cacheMap[-2138556925] = method
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Builds a reflective method name from the byte table; each byte maps to the char of the same value.
        private fun decryptBytes(offset: Int, seed: Int, count: Int): String {
            var index = 4 - offset * 3
            val key = decodeKey
            var value = 119 - seed
            val last = count * 2
            val bytes = ByteArray(last + 1)
            var position = -1
            if (key == null) {
                value = index + last
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += key!![index]
                index++
            }
        }

        private fun initDecodeKey() {
            decodeKey = byteArrayOf()
            decodeSeed = 237
        }
    }
}
