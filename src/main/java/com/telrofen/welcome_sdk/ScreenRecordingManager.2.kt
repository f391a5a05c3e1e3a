package com.telrofen.welcome_sdk

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.commons.extensions.IncodeHBRecorderListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.Observable
import java.lang.reflect.Method
import kotlin.math.sign
import reactive.Disposable
import timber.log.Timber

class ScreenRecordingManager(
    private val context: Context,
    private val repository: IncodeWelcomeRepository
) {

    private var recorder: HBRecorder? = null

    private var disposable: Disposable? = null

    /**
     * Starts recording the screen for [module]. The recording stops once [stopObservable]
     * emits [Lifecycle.Event.ON_STOP].
     *
     * @param recordAudio boolean for recording audio, with video
     * @param stopObservable lifecycle events of the recorded screen
     *
     * @return [Disposable] of the subscription to [stopObservable]
     */
    fun startRecording(
        module: ScreenRecordModule,
        stopObservable: Observable<Lifecycle.Event>,
        recordAudio: Boolean,
    ): Disposable {
        disposable?.dispose()
        val utils = IncodeHBRecorderListener(
            repository,
            module,
            HbRecorderCallback(repository.getToken(), this, module)
        )
        val newRecorder = HBRecorder(context.applicationContext, utils)
        newRecorder.enableCustomSettings()
        newRecorder.isAudioEnabled(recordAudio)

        val complexToFloat = TypedValue.complexToFloat(0)
        newRecorder.setVideoEncoder(
            decode(
                true,
                93 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                2 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                7 - TextUtils.getOffsetBefore("", 0),
                ""
            ).intern()
        )
        newRecorder.setScreenDimensions(640, 480)
        newRecorder.setVideoFrameRate(24)
        newRecorder.setVideoBitrate(2_000_000)
        newRecorder.setOutputPath(ScreenRecordModule.getFilePath(repository))
        newRecorder.setFileName(module.getFileName())
        IncodeWelcome.recordingPermissionData.let { permissionData ->
            newRecorder.startScreenRecording(permissionData.data, permissionData.resultCode)
        }
        recorder = newRecorder
        sendStartedEvent(module)
        VideoRecordingStatus.set(VideoRecordingEvent.VideoRecordingStarted(module))
        disposable = stopObservable
            .filter { it == Lifecycle.Event.ON_STOP }
            .take(1)
            .doFinally {
                disposable = null
                stopRecording()
            }
            .subscribe()
        return disposable!!
    }

    fun isRecording(): Boolean = recorder?.isBusyRecording() == true

    fun dispose() = disposable?.dispose()

    private fun sendStartedEvent(module: ScreenRecordModule) {
        val event: Event = ScreenRecordModule.getScreenRecordingStartedAnalyticsEvent(module)
        val extraData = HashMap<String, Any>()
        extraData[EventValues.SCREEN_NAME.value] = repository.currentScreenName.name
        EventUtils.sendEvent(repository, event, null, extraData)
    }

    private fun stopRecording() {
        recorder?.let {
            it.stopScreenRecording()
            Timber.d(
                decode(
                    true,
                    ExpandableListView.getPackedPositionType(0L) + 115,
                    TextUtils.indexOf("", '0', 0) + 14,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 23,
                    ""
                ).intern()
            )
            recorder = null
        }
    }

    private companion object {
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private const val CHAR_KEY = 24995335
        private const val SHIFT_METHOD_KEY = -876616931
        private const val ADVANCE_METHOD_KEY = 1478894

        /**
         * Decodes a stored string: every char is shifted by [offset] and transformed
         * reflectively, then the result is rotated by [rotation] and optionally reversed.
         */
        private fun decode(reverse: Boolean, offset: Int, rotation: Int, length: Int, encoded: String?): String {
            val source = encoded?.toCharArray()
            val state = CharShiftDecoder()
            var result = CharArray(length)
            state.index = 0
            // The reflective advance call moves state.index forward.
            while (state.index < length) {
                val index = state.index
                state.current = source!![index]
                val shifted = (offset + state.current.code).toChar()
                result[index] = shifted
                result[index] = rethrowingCause {
                    shiftMethod().invoke(null, shifted.code, CHAR_KEY) as Char
                }
                rethrowingCause { advanceMethod().invoke(null, state, state) }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = result[length - index - 1]
                    rethrowingCause { advanceMethod().invoke(null, state, state) }
                }
                result = reversed
            }
            return String(result)
        }

        private fun shiftMethod(): Method {
            var method = ClassCache.methodCache.get(SHIFT_METHOD_KEY)
            if (method == null) {
                val owner = ClassCache.loadClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 42,
                    1928 - SystemClock.uptimeMillis().sign
                ) as Class<*>
                val intType = Int::class.javaPrimitiveType
                method = owner.getMethod(methodName(0, 0, 0), intType, intType)
                ClassCache.methodCache.put(SHIFT_METHOD_KEY, method)
            }
            return method as Method
        }

        private fun advanceMethod(): Method {
            var method = ClassCache.methodCache.get(ADVANCE_METHOD_KEY)
            if (method == null) {
                val owner = ClassCache.loadClass(
                    (20017 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 37,
                    View.combineMeasuredStates(0, 0) + 668
                ) as Class<*>
                method = owner.getMethod(methodName(1, 0, 0), Any::class.java, Any::class.java)
                ClassCache.methodCache.put(ADVANCE_METHOD_KEY, method)
            }
            return method as Method
        }

        private fun methodName(seed: Int, length: Int, start: Int): String {
            var position = start * 2 + 4
            val table = NAME_TABLE
            val last = length * 3
            var value = seed * 57 + 65
            val bytes = ByteArray(last + 1)
            var index = 0
            if (table == null) {
                value += position
                position++
            }
            bytes[index] = value.toByte()
            while (index != last) {
                value += table!![position]
                index++
                position++
                bytes[index] = value.toByte()
            }
            return latin1String(bytes)
        }
    }

    private class HbRecorderCallback(
        private var token: String?,
        private val manager: ScreenRecordingManager,
        private val module: ScreenRecordModule
    ) : Function0<Unit> {

        override fun invoke() {
            uploadRecording()
        }

        private fun uploadRecording() {
            if (StringUtils.isNotBlank(token)) {
                sendEnqueueVideoUploadJobServiceEvent(this.manager.context)
                return
            }
            Timber.e(decodeKeyed("", 1 - (ViewConfiguration.getScrollBarSize() shr 8)).intern())
            handleMissingToken(manager.context)
        }

        private fun sendEnqueueVideoUploadJobServiceEvent(context: Context) {
            VideoUploadJobService.enqueueVideoUpload(context, module, token!!)
        }

        private fun handleMissingToken(context: Context) {
            VideoUploadJobService.onTokenMissing(context, module)
        }

        private companion object {
            private val NAME_TABLE: ByteArray? = byteArrayOf()
            private const val XOR_KEY = 2469663108004986465L
            private const val MIX_METHOD_KEY = 1383799024
            private const val ADVANCE_METHOD_KEY = -1783908807

            /**
             * Decodes a stored string: the first four chars of the prepared data are a
             * header, every following char is transformed reflectively.
             */
            private fun decodeKeyed(encoded: String?, length: Int): String {
                val source = encoded?.toCharArray()
                val state = XorDecoder()
                val chars = XorDecoder.prepare(XOR_KEY xor 0xec5ef1ee8a8567b6uL.toLong(), source, length)
                state.index = 4
                // The reflective advance call moves state.index forward.
                while (state.index < chars.size) {
                    val index = state.index
                    val position = index - 4
                    state.position = position
                    val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                    chars[index] = rethrowingCause {
                        mixMethod().invoke(null, mixed, position.toLong(), XOR_KEY) as Char
                    }
                    rethrowingCause { keyedAdvanceMethod().invoke(null, state, state) }
                }
                return String(chars, 4, chars.size - 4)
            }

            private fun mixMethod(): Method {
                var method = ClassCache.methodCache.get(MIX_METHOD_KEY)
                if (method == null) {
                    val owner = ClassCache.loadClass(
                        (20579 - Color.red(0)).toChar(),
                        55 - (Process.myPid() shr 22),
                        355 - ExpandableListView.getPackedPositionForGroup(0).sign
                    ) as Class<*>
                    val longType = Long::class.javaPrimitiveType
                    method = owner.getMethod("", longType, longType, longType)
                    ClassCache.methodCache.put(MIX_METHOD_KEY, method)
                }
                return method as Method
            }

            private fun keyedAdvanceMethod(): Method {
                var method = ClassCache.methodCache.get(ADVANCE_METHOD_KEY)
                if (method == null) {
                    val owner = ClassCache.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        55 - TextUtils.indexOf("", ""),
                        Color.alpha(0) + 2028
                    ) as Class<*>
                    method = owner.getMethod(keyedMethodName(-1, 0, 0), Any::class.java, Any::class.java)
                    ClassCache.methodCache.put(ADVANCE_METHOD_KEY, method)
                }
                return method as Method
            }

            private fun keyedMethodName(start: Int, length: Int, seed: Int): String {
                val table = NAME_TABLE
                var position = start + 4
                val last = length * 2
                var value = 102 - seed * 2
                val bytes = ByteArray(last + 1)
                var index = 0
                if (table == null) {
                    value = position + last
                }
                position++
                bytes[index] = value.toByte()
                while (index != last) {
                    index++
                    value += table!![position]
                    position++
                    bytes[index] = value.toByte()
                }
                return latin1String(bytes)
            }
        }
    }
}

/** Runs [block], rethrowing the cause of a failure where there is one. */
private inline fun <T> rethrowingCause(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

/** Builds a string from single-byte chars, each byte taken as unsigned. */
private fun latin1String(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
