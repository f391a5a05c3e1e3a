package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import schedulers.SchedulerFactory
import subjects.LocChangeDatePresenter
import timber.log.Timber

@StabilityInferred(parameters = 0)
object VideoRecordingStatus {
    private val methodNameData: ByteArray? = byteArrayOf()
    private val decryptionKey = -22083719
    private val decodeFromChars = true
    private val decodeFromBytes = true
    private val decryptionAlphabet: CharArray? = charArrayOf()
    private val pairGridKey = '\u7bd5'
    private val pairAlphabet: CharArray? = charArrayOf()
    private var videoEvents: LocChangeDatePresenter<VideoRecordingEvent> = LocChangeDatePresenter.create()

    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
        return currentVideoEvents(args)
    }

    @JvmStatic
    fun videoEventsObservable(): LocChangeDatePresenter<VideoRecordingEvent> {
        return dispatch(arrayOfNulls<Any>(0), 1952384802, -1952384802, System.currentTimeMillis().toInt()) as LocChangeDatePresenter<VideoRecordingEvent>
    }

    private fun currentVideoEvents(args: Array<Any?>): Any? {
        return videoEvents
    }

    /**
     * Completes the current event stream and starts a new one.
     */
    @JvmStatic
    fun cancel() {
        val offset = 126 - TextUtils.lastIndexOf("", '0', 0)
        val out = arrayOfNulls<Any>(1)
        decryptString("", null, null, offset, out)
        Timber.d((out[0] as String).intern())
        videoEvents.onComplete()
        videoEvents = LocChangeDatePresenter.create()
    }

    @JvmStatic
    fun postEvent(event: VideoRecordingEvent) {
        val builder = StringBuilder(45)
        val shift = (105 - View.combineMeasuredStates(0, 0)).toByte()
        val length = 28 - TextUtils.lastIndexOf("", '0')
        val out = arrayOfNulls<Any>(1)
        decryptName("", shift, length, out)
        Timber.d(builder.append((out[0] as String).intern()).append(event).toString())
        videoEvents.onNext(event)
    }

    /**
     * Waits until the upload of every recorded module in [modules] has started,
     * giving up after 5 seconds.
     */
    @JvmStatic
    fun awaitVideoUploadStart(modules: List<ScreenRecordModule>): Completable {
        val scheduler = SchedulerFactory.defaultScheduler()
        return awaitVideoUploadStartForModule(modules, scheduler)
    }

    private fun awaitVideoUploadStartForModule(modules: List<ScreenRecordModule>, scheduler: Scheduler): Completable {
        if (!videoEvents.hasValue()) {
            val offset = (ViewConfiguration.getTouchSlop() shr 8) + 127
            val out = arrayOfNulls<Any>(1)
            decryptString("", null, null, offset, out)
            Timber.d((out[0] as String).intern())
            return Completable.i()
        }
        val names = modules.joinToString()
        val builder = StringBuilder(54)
        val offset = 127 - KeyEvent.keyCodeFromString("")
        val out = arrayOfNulls<Any>(1)
        decryptString("", null, null, offset, out)
        Timber.d(builder.append((out[0] as String).intern()).append(names).toString())
        val list = modules.map { module ->
            val started = B_2.D(videoEvents.getValues().contains(VideoRecordingEvent.VideoRecordingStarted(module)))
            val awaiter = ModuleUploadAwaiter(module)
            started.w { recorded -> awaiter.invoke(recorded as Boolean) }
        }
        val timed = Completable.D(list).P(5L, TimeUnit.SECONDS, scheduler)
        return timed.u { error -> Timber.e(error as Throwable) }.G()
    }

    // Decodes an encrypted string into out[0], reading the source bytes, chars or codes in reverse order.
    private fun decryptString(bytesSource: String?, codes: IntArray?, charsSource: String?, offset: Int, out: Array<Any?>) {
        val chars = charsSource?.toCharArray()
        val bytes = (bytesSource as java.lang.String?)?.getBytes("")
        val cursor = DecodeCursor()
        var alphabet = decryptionAlphabet
        if (alphabet != null) {
            val size = alphabet.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val value = try {
                    val args = arrayOf<Any?>(alphabet[index].code)
                    val cache = ClassResolver.methodCache
                    var method = cache.get(461323083)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ClassResolver.resolveClass(((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 57512).toChar(),
                                38 - Color.red(0), 114 - Color.argb(0, 0, 0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(461323083, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            alphabet = mapped
        }
        val key = decryptionKey
        val keyOffset = try {
            val args = arrayOf<Any?>(key)
            val cache = ClassResolver.methodCache
            var method = cache.get(38424787)
            if (method == null) {
                val resolved = ClassResolver.resolveClass((12184 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        53 - TextUtils.indexOf("", '0', 0), View.resolveSize(0, 0) + 1329) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(3, 0, 0, nameOut)
                method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                cache.put(38424787, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (decodeFromBytes) {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val index = cursor.index
                val length = cursor.length
                if (index >= length) {
                    out[0] = String(result)
                    return
                }
                result[index] = alphabet!![bytes[length - 1 - index] + offset] - keyOffset
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = ClassResolver.methodCache
                    var method = cache.get(1520494808)
                    if (method == null) {
                        val resolved = ClassResolver.resolveClass((49966 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                49 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (ViewConfiguration.getTapTimeout() shr 16) + 1251) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(1520494808, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        if (decodeFromChars) {
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val index = cursor.index
                val length = cursor.length
                if (index >= length) {
                    out[0] = String(result)
                    return
                }
                result[index] = alphabet!![chars[length - 1 - index].code - offset] - keyOffset
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val cache = ClassResolver.methodCache
                    var method = cache.get(1520494808)
                    if (method == null) {
                        val first = (49966 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val second = View.combineMeasuredStates(0, 0) + 49
                        val maxVolume = AudioTrack.getMaxVolume()
                        val resolved = ClassResolver.resolveClass(first, second,
                                1252 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(1520494808, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        cursor.length = codes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (true) {
            val index = cursor.index
            val length = cursor.length
            if (index >= length) {
                break
            }
            result[index] = alphabet!![codes[length - 1 - index] - offset] - keyOffset
            cursor.index = index + 1
        }
        out[0] = String(result)
    }

    // Decodes an encrypted string into out[0] with a letter-pair grid cipher.
    private fun decryptName(source: String?, shift: Byte, length: Int, out: Array<Any?>) {
        val chars = source?.toCharArray()
        val state = PairDecodeState()
        var alphabet = pairAlphabet
        if (alphabet != null) {
            val size = alphabet.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val value = try {
                    val args = arrayOf<Any?>(alphabet[index].code)
                    val cache = ClassResolver.methodCache
                    var method = cache.get(1128448988)
                    if (method == null) {
                        val first = (55568 - TextUtils.indexOf("", "")).toChar()
                        val second = 30 - ImageFormat.getBitsPerPixel(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val resolved = ClassResolver.resolveClass(first, second,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3066) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(1, 0, 0, nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache.put(1128448988, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            alphabet = mapped
        }
        val gridKey = pairGridKey
        val gridSize = try {
            val args = arrayOf<Any?>(gridKey.code)
            val cache = ClassResolver.methodCache
            var method = cache.get(1128448988)
            if (method == null) {
                val first = (55567 - MotionEvent.axisFromString("")).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val resolved = ClassResolver.resolveClass(first,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31, Color.green(0) + 3066) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(1, 0, 0, nameOut)
                method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                cache.put(1128448988, method)
            }
            ((method as Method).invoke(null, *args) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val end: Int
        if (length % 2 != 0) {
            end = length - 1
            result[end] = chars!![end] - shift.toInt()
        } else {
            end = length
        }
        if (end > 1) {
            state.index = 0
            while (true) {
                var index = state.index
                if (index >= end) {
                    break
                }
                val first = chars!![index]
                state.firstChar = first
                val second = chars[index + 1]
                state.secondChar = second
                if (first == second) {
                    result[index] = first - shift.toInt()
                    index++
                    result[index] = second - shift.toInt()
                } else {
                    val cache = ClassResolver.methodCache
                    val locatedColumn = try {
                        val args = arrayOf<Any?>(state, state, gridSize, state, state, gridSize, state, state, gridSize, state, state, gridSize, state)
                        var method = cache.get(-857745388)
                        if (method == null) {
                            val resolved = ClassResolver.resolveClass((44453 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    56 - TextUtils.indexOf("", "", 0),
                                    2263 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(8, 0, 0, nameOut)
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = resolved.getMethod(nameOut[0] as String, objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType)
                            cache.put(-857745388, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = state.secondColumn
                    if (locatedColumn == secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(state, state, gridSize, gridSize, state, state, gridSize, gridSize, state, gridSize, state)
                            var method = cache.get(-1048743413)
                            if (method == null) {
                                val resolved = ClassResolver.resolveClass((49725 - Color.alpha(0)).toChar(),
                                        29 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2175) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(6, 0, 0, nameOut)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = resolved.getMethod(nameOut[0] as String, objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType)
                                cache.put(-1048743413, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * gridSize + state.secondColumn
                        val position = state.index
                        result[position] = alphabet!![firstIndex]
                        result[position + 1] = alphabet[secondIndex]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        if (firstRow == secondRow) {
                            val firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.firstColumn = firstColumn
                            val shiftedSecondColumn = (secondColumn + gridSize - 1) % gridSize
                            state.secondColumn = shiftedSecondColumn
                            val position = state.index
                            result[position] = alphabet!![firstRow * gridSize + firstColumn]
                            result[position + 1] = alphabet[secondRow * gridSize + shiftedSecondColumn]
                        } else {
                            val secondIndex = secondRow * gridSize + state.firstColumn
                            val position = state.index
                            result[position] = alphabet!![firstRow * gridSize + secondColumn]
                            result[position + 1] = alphabet[secondIndex]
                        }
                    }
                }
                state.index += 2
            }
        }
        for (index in 0 until length) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    // Builds the name of a reflectively called method from the encoded byte data.
    private fun decodeMethodName(seed: Int, start: Short, count: Short, out: Array<Any?>) {
        val data = methodNameData
        val length = count * 2 + 1
        var position = 4 - start * 3
        var value = seed + 103
        val result = ByteArray(length)
        var index = 0
        if (data == null) {
            val first = position
            position++
            value = first + length
        }
        while (true) {
            val next = index + 1
            result[index] = value.toByte()
            if (next == length) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val step = data!![position]
            position++
            value += step
            index = next
        }
    }

    // Waits, for one recorded module, until its upload has started.
    private class ModuleUploadAwaiter(private val module: ScreenRecordModule) : (Boolean) -> CompletableSource {
        override fun invoke(captureVideo: Boolean): CompletableSource {
            return awaitSetup(captureVideo)
        }

        private fun awaitSetup(captureVideo: Boolean): CompletableSource {
            val module = this.module
            val builder = StringBuilder(53).append(module)
            val minVolume = AudioTrack.getMinVolume()
            val firstShift = (66 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
            val firstLength = 20 - ExpandableListView.getPackedPositionType(0L)
            val firstOut = arrayOfNulls<Any>(1)
            decryptMessage(firstShift, "", firstLength, firstOut)
            val message = builder.append((firstOut[0] as String).intern()).append(captureVideo)
            val secondShift = (61 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
            val secondLength = 1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            val secondOut = arrayOfNulls<Any>(1)
            decryptMessage(secondShift, "", secondLength, secondOut)
            Timber.d(message.append((secondOut[0] as String).intern()).toString())
            if (captureVideo) {
                val waitingFor = this.module
                val waitBuilder = StringBuilder(56)
                val thirdShift = (38 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val thirdLength = 41 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val thirdOut = arrayOfNulls<Any>(1)
                decryptMessage(thirdShift, "", thirdLength, thirdOut)
                Timber.d(waitBuilder.append((thirdOut[0] as String).intern()).append(waitingFor).toString())
                val uploadStarted = (VideoRecordingStatus.dispatch(arrayOfNulls<Any>(0), 1952384802,
                        -1952384802, System.currentTimeMillis().toInt()) as LocChangeDatePresenter<VideoRecordingEvent>)
                        .contains(VideoRecordingEvent.VideoRecordingUploadStarted(this.module))
                return uploadStarted.r { Timber.d("Video upload started for %s", module) }.C().G()
            }
            return Completable.i()
        }

        companion object {
            private val lookupNameData: ByteArray? = byteArrayOf()
            private val messageGridKey = '\u7bd5'
            private val messageAlphabet: CharArray? = charArrayOf()

            // Builds the name of a reflectively called method from the encoded byte data.
            private fun decodeLookupName(seed: Int, lengthKey: Byte, positionKey: Byte, out: Array<Any?>) {
                var position = 4 - positionKey * 3
                var value = 111 - seed
                val data = lookupNameData
                val scaled = lengthKey * 4
                val result = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index = 0
                if (data == null) {
                    value += last
                    position++
                }
                while (true) {
                    result[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    value += data!![position]
                    position++
                    index = next
                }
            }

            // Decodes an encrypted string into out[0] with a letter-pair grid cipher.
            private fun decryptMessage(shift: Byte, source: String?, length: Int, out: Array<Any?>) {
                val chars = source?.toCharArray()
                val state = PairDecodeState()
                var alphabet = messageAlphabet
                if (alphabet != null) {
                    val size = alphabet.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val value = try {
                            val args = arrayOf<Any?>(alphabet[index].code)
                            val cache = ClassResolver.methodCache
                            var method = cache.get(1128448988)
                            if (method == null) {
                                val resolved = ClassResolver.resolveClass(((android.os.Process.myPid() shr 22) + 55568).toChar(),
                                        Color.alpha(0) + 31, 3066 - Color.green(0)) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLookupName(7, 0, 0, nameOut)
                                method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache.put(1128448988, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                    }
                    alphabet = mapped
                }
                val gridKey = messageGridKey
                val gridSize = try {
                    val args = arrayOf<Any?>(gridKey.code)
                    val cache = ClassResolver.methodCache
                    var method = cache.get(1128448988)
                    if (method == null) {
                        val first = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 55568).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val resolved = ClassResolver.resolveClass(first,
                                31 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                MotionEvent.axisFromString("") + 3067) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLookupName(7, 0, 0, nameOut)
                        method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache.put(1128448988, method)
                    }
                    ((method as Method).invoke(null, *args) as Char).code
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val result = CharArray(length)
                val end: Int
                if (length % 2 != 0) {
                    end = length - 1
                    result[end] = chars!![end] - shift.toInt()
                } else {
                    end = length
                }
                if (end > 1) {
                    state.index = 0
                    while (true) {
                        var index = state.index
                        if (index >= end) {
                            break
                        }
                        val first = chars!![index]
                        state.firstChar = first
                        val second = chars[index + 1]
                        state.secondChar = second
                        if (first == second) {
                            result[index] = first - shift.toInt()
                            index++
                            result[index] = second - shift.toInt()
                        } else {
                            val cache = ClassResolver.methodCache
                            val locatedColumn = try {
                                val args = arrayOf<Any?>(state, state, gridSize, state, state, gridSize, state, state, gridSize, state, state, gridSize, state)
                                var method = cache.get(-857745388)
                                if (method == null) {
                                    val resolved = ClassResolver.resolveClass((44453 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 56,
                                            2262 - ImageFormat.getBitsPerPixel(0)) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeLookupName(0, 0, 0, nameOut)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = resolved.getMethod(nameOut[0] as String, objectType, objectType, intType, objectType, objectType, intType,
                                            objectType, objectType, intType, objectType, objectType, intType, objectType)
                                    cache.put(-857745388, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondColumn = state.secondColumn
                            if (locatedColumn == secondColumn) {
                                val firstIndex = try {
                                    val args = arrayOf<Any?>(state, state, gridSize, gridSize, state, state, gridSize, gridSize, state, gridSize, state)
                                    var method = cache.get(-1048743413)
                                    if (method == null) {
                                        val firstArg = (TextUtils.indexOf("", '0') + 49726).toChar()
                                        val secondArg = 28 - TextUtils.lastIndexOf("", '0', 0, 0)
                                        val elapsedRealtime = SystemClock.elapsedRealtime()
                                        val resolved = ClassResolver.resolveClass(firstArg, secondArg,
                                                2176 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                                        val seed = (-lookupNameData!![3]).toByte()
                                        val start = (seed - 2).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeLookupName(seed.toInt(), start, start, nameOut)
                                        val objectType = Any::class.java
                                        val intType = Int::class.javaPrimitiveType
                                        method = resolved.getMethod(nameOut[0] as String, objectType, objectType, intType, intType, objectType, objectType,
                                                intType, intType, objectType, intType, objectType)
                                        cache.put(-1048743413, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * gridSize + state.secondColumn
                                val position = state.index
                                result[position] = alphabet!![firstIndex]
                                result[position + 1] = alphabet[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                if (firstRow == secondRow) {
                                    val firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                                    state.firstColumn = firstColumn
                                    val shiftedSecondColumn = (secondColumn + gridSize - 1) % gridSize
                                    state.secondColumn = shiftedSecondColumn
                                    val position = state.index
                                    result[position] = alphabet!![firstRow * gridSize + firstColumn]
                                    result[position + 1] = alphabet[secondRow * gridSize + shiftedSecondColumn]
                                } else {
                                    val secondIndex = secondRow * gridSize + state.firstColumn
                                    val position = state.index
                                    result[position] = alphabet!![firstRow * gridSize + secondColumn]
                                    result[position + 1] = alphabet[secondIndex]
                                }
                            }
                        }
                        state.index += 2
                    }
                }
                for (index in 0 until length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            }
        }
    }
}
