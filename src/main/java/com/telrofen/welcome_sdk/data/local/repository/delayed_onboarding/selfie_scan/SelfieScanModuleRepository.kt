package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.Transaction
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Method
import javax.inject.Inject

class SelfieScanModuleRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase
) {
    @Transaction
    fun setSelfieScanResult(resp: ResponseAddFace, flowModuleId: Long): Completable {
        val liveness = (ResponseAddFace.dispatch(
            arrayOf<Any?>(resp), 79269572, -79269572, System.identityHashCode(resp)
        ) as Double) > 0.5
        val decoded = if (resp.isLiveOrLegacy) {
            val offset = -550358449 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val mask = (50380 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeWithKey("\u0000\u0000\u0000\u0000", "", offset, mask, "", out)
            out[0]
        } else {
            val start = ExpandableListView.getPackedPositionGroup(0L)
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 7
            val seed = (Color.alpha(0) + 43273).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(start, length, seed, out)
            out[0]
        }
        val requestString = (decoded as java.lang.String).intern()
        val result = selectKeyString(resp)
        val entity = SelfieScanResultEntity(flowModuleId, liveness, requestString, result)
        return db.SelfieScanResultDao().insertSelfieScanResult(entity).flatMapCompletable {
            com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao().getSelfieScanById(flowModuleId).flatMapCompletable { selfieScan ->
                com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao().update(selfieScan.copy(isDisplayed = true))
            }
        }
    }

    @Transaction
    fun markSelfieScanCompleted(
        flowId: Long,
        finalResponseString: String,
        eventProbabilities: Map<String, Float>?
    ): Completable {
        return with(db) {
            FlowDao().getFlowConfigId(flowId)
                .flatMapMaybe { configId ->
                    FlowModulesDao().getModuleIdByConfigId(configId, ModuleTypeTables.SELFIE_SCAN.moduleType)
                }
                .flatMap { moduleId -> SelfieScanDao().getSelfieScanById(moduleId) }
                .flatMapCompletable { selfieScan ->
                    SelfieScanDao().update(
                        selfieScan.copy(
                            selectedFinalRequest = finalResponseString,
                            eventProbabilities = eventProbabilities,
                            isCompleted = true
                        )
                    )
                }
        }
    }

    @Transaction
    fun createEmptySelfieScanEntry(flowId: Long, priority: Int): Completable {
        val selfieScanDao = com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao()
        val selfieScanId = selfieScanDao.insertSelfieScan(
            SelfieScanEntity(0L, null, null, CaptureType.SELFIE, false, false)
        )
        val moduleTypeName = getModuleTypeName(ModuleTypeTables.SELFIE_SCAN.moduleType)
        val flowConfigId = db.FlowDao().getFlowConfigId(flowId)
        return Single.zip(selfieScanId, moduleTypeName, flowConfigId, ::Triple)
            .flatMapCompletable { (scanId, typeName, configId) ->
                FlowModulesEntity(0L, configId, typeName, scanId, priority).setFlowModules()
            }
    }

    fun getSelfieScanById(selfieScanId: Long): Maybe<SelfieScanEntity> {
        return com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao().getSelfieScanById(selfieScanId)
    }

    private fun selectKeyString(resp: ResponseAddFace): String? {
        return if (IncodeWelcome.getInstance().internalConfig.brightnessThreshold > 0.0f && !resp.checkBrightness()) {
            val start = 7 - (ViewConfiguration.getScrollBarSize() shr 8)
            val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val seed = (44651 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeFromTable(start, length, seed, out)
            (out[0] as java.lang.String).intern()
        } else if (resp.permissionGranted()) {
            val offset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 751891364
            val mask = (26375 - TextUtils.getTrimmedLength("")).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeWithKey("\u0000\u0000\u0000\u0000", "", offset, mask, "", out)
            (out[0] as java.lang.String).intern()
        } else when {
            resp.checkOutdatedSdk() != null && resp.checkOutdatedSdk() -> {
                val start = 10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val length = 4 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                val seed = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeFromTable(start, length, seed, out)
                (out[0] as java.lang.String).intern()
            }
            resp.isFaceInFrame -> {
                val start = KeyEvent.getModifierMetaStateMask().toByte() + 14
                val length = KeyEvent.getModifierMetaStateMask().toByte() + 4
                val seed = (28556 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeFromTable(start, length, seed, out)
                (out[0] as java.lang.String).intern()
            }
            resp.isLiveOrLegacy -> {
                resp.getMessage().toString()
            }
            else -> {
                null
            }
        }
    }

    private fun FlowModulesEntity.setFlowModules(): Completable {
        return db.FlowModulesDao().setFlowModules(this)
    }

    private fun getModuleTypeName(moduleType: String): Single<String> {
        return db.ModuleTypeTablesDao().getModuleTypeName(moduleType).G()
    }

    companion object {
        private const val XOR_MASK = -0x1d38240ac1f8c178L
        private const val NAME_SEED = 203
        private const val XOR_KEY_LONG = -2105472454418284920L
        private const val XOR_KEY_INT = 1040662152
        private const val XOR_KEY_CHAR = '\uc7b1'
        private const val CHAR_SEED = -5447913197670100769L
        private val nameBytes = byteArrayOf()
        private val encodedChars = charArrayOf()

        /**
         * Decodes [data] with a keystream driven by reflective calls; the result is stored in [out].
         */
        private fun decodeWithKey(key: String, seed: String, offset: Int, mask: Char, data: String, out: Array<Any?>) {
            val dataChars = data.toCharArray()
            val seedChars = seed.toCharArray()
            val keyChars = key.toCharArray()
            val state = CipherState()
            val seedCopy = CharArray(seedChars.size)
            val keyCopy = CharArray(keyChars.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val result = CharArray(dataChars.size)
            state.index = 0
            while (state.index < dataChars.size) {
                try {
                    val cache = ReflectionRegistry.methodCache
                    var firstMethod = cache[-458354015]
                    if (firstMethod == null) {
                        val cls = ReflectionRegistry.resolveClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 78,
                            448 - Color.green(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(19, 0, 0, name)
                        firstMethod = cls.getMethod(name[0] as String, Any::class.java)
                        cache[-458354015] = firstMethod
                    }
                    val first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = cache[-1753980120]
                    if (secondMethod == null) {
                        val cls = ReflectionRegistry.resolveClass(
                            (Process.getGidForName("") + 1).toChar(),
                            View.getDefaultSize(0, 0) + 46,
                            View.MeasureSpec.getMode(0) + 1413
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(17, 0, 0, name)
                        secondMethod = cls.getMethod(name[0] as String, Any::class.java)
                        cache[-1753980120] = secondMethod
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    val product = seedCopy[state.index % 4].code * 32718
                    val keyChar = keyCopy[first]
                    var stepMethod = cache[559439918]
                    if (stepMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cpuTime = Process.getElapsedCpuTime()
                        val cls = ReflectionRegistry.resolveClass(
                            (20579 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            56 - actionTimeout.compareTo(0L),
                            cpuTime.compareTo(0L) + 354
                        ) as Class<*>
                        stepMethod = cls.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        cache[559439918] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, product, keyChar.code)

                    val mixed = seedCopy[second].code * 32718
                    val nextKeyChar = keyCopy[first]
                    var mixMethod = cache[848767075]
                    if (mixMethod == null) {
                        val cls = ReflectionRegistry.resolveClass(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7822).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 31,
                            2942 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(15, 0, 0, name)
                        mixMethod = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        cache[848767075] = mixMethod
                    }
                    val mixedChar = (mixMethod as Method).invoke(null, mixed, nextKeyChar.code) as Char

                    keyCopy[second] = mixedChar
                    val current = state.value
                    seedCopy[second] = current
                    val position = state.index
                    result[position] = (current.code.toLong()
                            xor dataChars[position].code.toLong()
                            xor (XOR_KEY_LONG xor XOR_MASK)
                            xor (XOR_KEY_INT.toLong() xor XOR_MASK).toInt().toLong()
                            xor (XOR_KEY_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index = position + 1
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        /**
         * Decodes [length] characters of [encodedChars] starting at [start]; the result is stored in [out].
         */
        private fun decodeFromTable(start: Int, length: Int, seed: Char, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                try {
                    val position = cursor.index
                    val encoded = encodedChars[start + position]
                    val cache = ReflectionRegistry.methodCache
                    var readMethod = cache[1144225600]
                    if (readMethod == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val cls = ReflectionRegistry.resolveClass(
                            (29131 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar(),
                            30 - TextUtils.getTrimmedLength(""),
                            -16774379 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        readMethod = cls.getMethod(name[0] as String, Int::class.java)
                        cache[1144225600] = readMethod
                    }
                    val read = (readMethod as Method).invoke(null, encoded.code) as Long

                    val index = cursor.index.toLong()
                    var transformMethod = cache[917724913]
                    if (transformMethod == null) {
                        val cls = ReflectionRegistry.resolveClass(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            30 - Color.alpha(0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2233
                        ) as Class<*>
                        val start = (NAME_SEED and 6).toByte()
                        val count = (start - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toInt(), count, count.toShort(), name)
                        transformMethod = cls.getMethod(
                            name[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        cache[917724913] = transformMethod
                    }
                    values[position] = (transformMethod as Method).invoke(null, read, index, CHAR_SEED, seed.code) as Long

                    var advanceMethod = cache[-1688965096]
                    if (advanceMethod == null) {
                        val cls = ReflectionRegistry.resolveClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            37 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            705 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>
                        val start = nameBytes.size.toByte()
                        val count = (start - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toInt(), count, count.toShort(), name)
                        advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1688965096] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                try {
                    val position = cursor.index
                    chars[position] = values[position].toInt().toChar()
                    val cache = ReflectionRegistry.methodCache
                    var advanceMethod = cache[-1688965096]
                    if (advanceMethod == null) {
                        val cls = ReflectionRegistry.resolveClass(
                            TextUtils.indexOf("", "").toChar(),
                            37 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            Process.getGidForName("") + 706
                        ) as Class<*>
                        val start = nameBytes.size.toByte()
                        val count = (start - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toInt(), count, count.toShort(), name)
                        advanceMethod = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1688965096] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a method name for reflective lookup from [nameBytes]; the result is stored in [out].
         */
        private fun decodeMethodName(start: Int, count: Byte, skip: Short, out: Array<Any?>) {
            var value = start + 97
            val last = count * 4
            val bytes = nameBytes
            var position = 3 - skip * 3
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes[position]
            }
        }
    }
}
