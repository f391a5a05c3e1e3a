package com.telrofen.welcome_sdk.data.local.onboarding

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleType
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.idscan.ScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureMode
import com.telrofen.welcome_sdk.data.remote.beans.IdScanResult
import com.telrofen.welcome_sdk.data.remote.errors.InvalidDocumentError
import com.telrofen.welcome_sdk.data.remote.errors.KnownFailure
import com.telrofen.welcome_sdk.data.remote.errors.LowClarityError
import com.telrofen.welcome_sdk.data.remote.errors.LowQualityError
import com.telrofen.welcome_sdk.data.remote.errors.RecognizedError
import com.telrofen.welcome_sdk.data.remote.errors.ScanFailedError
import com.telrofen.welcome_sdk.data.remote.errors.SkewError
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import com.runtime.strings.CipherState
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.reflect.KClass
import reflection.MethodCache

class DelayedOnboardingRepository @Inject constructor(private val database: DelayedOnboardingDatabase) {

    fun saveValidation(id: Long, title: String?, details: String, success: Boolean, phase: ValidationPhase): Completable {
        return database.onboardingDao().getOnboardingId(id)
            .flatMapMaybe { database.moduleDao().findModuleId(it, ModuleType.ID_SCAN.typeName) }
            .flatMap { database.idScanDao().findById(it) }
            .flatMapCompletable { idScan ->
                // Front and passport scans fill the front value, every other phase the back value
                val isFrontSide = phase == ValidationPhase.SCAN_ID_FRONT || phase == ValidationPhase.SCAN_PASSPORT
                val isLastSide = phase == ValidationPhase.SCAN_PASSPORT || phase == ValidationPhase.SCAN_ID_BACK
                database.idScanDao().update(
                    idScan.copy(
                        frontResult = if (isFrontSide) title else idScan.frontResult,
                        backResult = if (isFrontSide) idScan.backResult else title,
                        idType = details,
                        isValidated = success,
                        isComplete = isLastSide
                    )
                )
            }
    }

    fun scanStepFlow(id: Long, scanStep: IdScan.ScanStep?, docType: Int): Completable {
        val flow = IdScanEntity(0L, null, null, null, false, scanStep?.name, CaptureMode.AUTO, false, false)
        return Single.zip(
            database.idScanDao().insert(flow),
            cacheFor(ModuleType.ID_SCAN.typeName),
            database.onboardingDao().getOnboardingId(id)
        ) { idScan: Long, path: String, sessionStartFlow: Long ->
            Triple(idScan, path, sessionStartFlow)
        }.flatMapCompletable { wrapCall(it, docType) }
    }

    fun deleteByIdType(id: Long, docType: IdScan.IdType): Completable {
        return database.onboardingDao().getOnboardingId(id).flatMapMaybe {
            database.moduleDao().findModuleId(it, ModuleType.ID_SCAN.typeName)
        }.flatMap {
            database.idScanDao().findById(it)
        }.flatMapCompletable {
            database.idScanDao().update(it.copy(idType = docType.name))
        }
    }

    fun getScanStatus(id: Long): Maybe<IdScanEntity> {
        return database.idScanDao().findById(id)
    }

    fun saveScanResult(scanResult: IdScanResult, sessionStartId: Long, scanStep: IdScan.ScanStep): Completable {

        return Completable.defer {
            val scanResultEntity = makeFrom(sessionStartId, scanStep, scanResult)
            database.scanResultDao().insert(scanResultEntity).ignoreElement()
        }.andThen(database.idScanDao().findById(sessionStartId).flatMapCompletable {
            database.idScanDao().update(it.copy(isProcessed = true))
        })

    }

    private fun cacheFor(docType: String): Single<String> {
        return database.moduleTypeDao().findByName(docType).toSingle()
    }

    private fun wrapCall(it: Triple<Long, String, Long>, type: Int): Completable {
        return insertModule(ModuleEntity(0L, it.third, it.second, it.first, type))
    }

    private fun insertModule(module: ModuleEntity): Completable {
        return database.moduleDao().insert(module)
    }

    companion object {
        private const val CIPHER_KEY = 142037173

        private val NAME_BYTES: ByteArray? = byteArrayOf()

        private fun makeFrom(idScanId: Long, scanStep: IdScan.ScanStep, scanResult: IdScanResult): ScanResultEntity {
            val error = errorTypeName(scanResult)
            return ScanResultEntity(
                idScanId,
                scanStep.name,
                scanResult.isSuccess,
                scanResult.isValid,
                scanResult.classification ?: "",
                scanResult.issueType ?: "",
                scanResult.score,
                scanResult.issueName ?: "",
                if (!error.isNullOrEmpty()) "ERROR" else "SUCCESS",
                error,
                scanResult.error ?: ""
            )
        }

        // Picks the error type that describes a failed or low quality scan, or null when the scan passed
        private fun errorTypeName(scanResult: IdScanResult): String? {
            val errorClass: KClass<*>? = when {
                !scanResult.isSuccess && scanResult.error != null &&
                    scanResult.error.equals(referenceValue(), ignoreCase = true) -> RecognizedError::class
                !scanResult.isSuccess -> ScanFailedError::class
                scanResult.qualityScore < 20 -> LowQualityError::class
                scanResult.clarityScore < 20 -> LowClarityError::class
                scanResult.skew > 1.0 -> SkewError::class
                !scanResult.isValid -> InvalidDocumentError::class
                scanResult.failure is KnownFailure -> KnownFailure::class
                else -> null
            }
            return errorClass?.simpleName
        }

        private fun referenceValue(): String {
            val length = 20 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val offset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 154
            val maxVolume = AudioTrack.getMaxVolume()
            val rotation = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17
            return decode(false, "", length, offset, rotation).intern()
        }

        // Rebuilds a protected string literal: shifts and transforms each char, then rotates and optionally reverses
        private fun decode(reverse: Boolean, encoded: String?, length: Int, offset: Int, rotation: Int): String {
            val input = encoded?.toCharArray()
            val state = CipherState()
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = input!![index]
                output[index] = (offset + state.current.code).toChar()
                output[index] = transform(output[index].code)
                advance(state)
            }
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, output, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = output[length - index - 1]
                    advance(state)
                }
                output = reversed
            }
            return String(output)
        }

        private fun transform(value: Int): Char {
            try {
                var method = MethodCache.get(1808943377)
                if (method == null) {
                    val first = (1126 - (Process.myTid() shr 22)).toChar()
                    val second = (KeyEvent.getMaxKeyCode() shr 16) + 17
                    val third = 17 - (ViewConfiguration.getTouchSlop() shr 8)
                    method = MethodCache.load(first, second, third, -1433351810, "",
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                }
                return (method as Method).invoke(null, value, CIPHER_KEY) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next char
        private fun advance(state: CipherState) {
            try {
                var method = MethodCache.get(79214587)
                if (method == null) {
                    val first = (TextUtils.lastIndexOf("", '0') + 42210).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val second = 1620 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val third = ExpandableListView.getPackedPositionType(0L) + 20
                    method = MethodCache.load(first, second, third, -973457516, methodName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively loaded helper from NAME_BYTES
        private fun methodName(first: Byte, second: Byte, third: Byte): String {
            var value = first * 2 + 113
            val source = NAME_BYTES
            var position = 4 - second * 2
            val length = third * 2 + 1
            val result = ByteArray(length)
            var count = 0
            if (source == null) {
                value = position - length
                position++
            }
            while (true) {
                result[count] = value.toByte()
                if (++count == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val next = source!![position]
                position++
                value += -next
            }
        }
    }
}
