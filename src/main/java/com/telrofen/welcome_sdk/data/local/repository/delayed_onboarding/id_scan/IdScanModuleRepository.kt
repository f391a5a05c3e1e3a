package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import androidx.room.Transaction
import com.telrofen.welcome_sdk.BlockDecoderState
import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.DecoderRuntime
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.reflect.KClass

class IdScanModuleRepository @Inject constructor(private val database: DelayedOnboardingDatabase) {

    @Transaction
    fun createEmptyIdScanEntry(
        flowId: Long,
        scanStep: IdScan.ScanStep?,
        position: Int
    ): Completable =
        Single.zip(
            database.idScanDao().insertIdScan(
                IdScanEntity(0L, null, null, null, false, scanStep?.name, CaptureType.CAMERA, false, false)
            ),
            getModuleTypeName(ModuleTypeTables.ID_SCAN.tableName),
            database.flowConfigDao().getFlowConfigId(flowId),
            Function3<Long, String, Long, Triple<Long, String, Long>>(::Triple)
        ).flatMapCompletable {
            saveFlowModules(
                FlowModulesEntity(0L, it.third, it.second, it.first, position)
            )
        }

    @Transaction
    fun completeOrUpdateIdScan(
        flowId: Long,
        documentIdKey: String?,
        documentType: String,
        isBackCaptureStarted: Boolean,
        currentValidationPhase: ValidationPhase
    ): Completable =
        database.flowConfigDao().getFlowConfigId(flowId)
            .flatMapMaybe { database.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.ID_SCAN.tableName) }
            .flatMap { database.idScanDao().getIdScanById(it) }
            .flatMapCompletable {
                val isFrontOrPassportPhase =
                    currentValidationPhase == ValidationPhase.SCAN_ID_FRONT || currentValidationPhase == ValidationPhase.SCAN_PASSPORT
                val isBackOrPassportPhase =
                    currentValidationPhase == ValidationPhase.SCAN_PASSPORT || currentValidationPhase == ValidationPhase.SCAN_ID_BACK
                database.idScanDao().update(
                    it.copy(
                        documentIdKey = if (isFrontOrPassportPhase) documentIdKey else it.documentIdKey,
                        documentIdKeyBack = if (isFrontOrPassportPhase) it.documentIdKeyBack else documentIdKey,
                        documentType = documentType,
                        isBackCaptureStarted = isBackCaptureStarted,
                        isCaptureFinished = isBackOrPassportPhase
                    )
                )
            }

    @Transaction
    fun saveIdScanResponse(
        scanResult: ResponseIdScan,
        idScanId: Long,
        scanStep: IdScan.ScanStep
    ): Completable {

        val getIdScan: Maybe<IdScanEntity> =
            database.idScanDao().getIdScanById(idScanId)
        return Completable.defer { saveResult(idScanId, scanStep, scanResult) }
            .andThen(
                getIdScan.flatMapCompletable {
                    database.idScanDao().update(
                        it.copy(
                            isComplete = true
                        )
                    )
                }
            )
    }

    fun getIdScanById(idScanId: Long): Maybe<IdScanEntity> =
        database.idScanDao().getIdScanById(idScanId)

    private fun saveResult(
        idScanId: Long,
        scanStep: IdScan.ScanStep,
        scanResult: ResponseIdScan
    ): Completable {
        return database.idScanResultDao()
            .insertIdScanResult(buildName(idScanId, scanStep, scanResult)).ignoreElement()
    }

    private fun buildName(
        idScanId: Long,
        scanStep: IdScan.ScanStep,
        scanResult: ResponseIdScan
    ): IdScanResultEntity {
        val errorName = errorName(scanResult)
        val isReadable = ResponseIdScan.dispatch(
            arrayOf<Any?>(scanResult), -708418611, 708418611, System.identityHashCode(scanResult)
        ) as Boolean
        val dispatchedText = ResponseIdScan.dispatch(
            arrayOf<Any?>(scanResult), 243631356, -243631354, System.identityHashCode(scanResult)
        ) as String?
        val status = if (!errorName.isNullOrEmpty()) {
            decodeChars("", 5, 134, 2, false)
        } else {
            decodeBlocks("", 7)
        }.intern()
        return IdScanResultEntity(
            idScanId,
            scanStep.name,
            scanResult.classification,
            isReadable,
            scanResult.issueName ?: "",
            dispatchedText ?: "",
            scanResult.resolution,
            scanResult.countryCode ?: "",
            status,
            errorName,
            scanResult.typeOfId ?: ""
        )
    }

    // Maps the first failed check of the scan response to the simple name of the matching error class
    private fun errorName(scanResult: ResponseIdScan): String? {
        val errorClass: KClass<*>? = when {
            !scanResult.classification && scanResult.typeOfId != null &&
                scanResult.typeOfId.equals(decodeChars("", 20, 132, 19, true).intern(), ignoreCase = true) ->
                IdTypeUnacceptableError::class
            !scanResult.classification -> ScanClassificationError::class
            scanResult.glare < 20 -> ScanGlareError::class
            scanResult.sharpness < 20 -> ScanSharpnessError::class
            scanResult.shadowConfidence > 1.0 -> ScanShadowError::class
            !(ResponseIdScan.dispatch(
                arrayOf<Any?>(scanResult), -708418611, 708418611, System.identityHashCode(scanResult)
            ) as Boolean) -> ReadabilityError::class
            scanResult.error is ScanFacesNotFoundServerError -> ScanFacesNotFoundServerError::class
            else -> null
        }
        return errorClass?.simpleName
    }

    fun setChosenIdType(flowId: Long, selectedIdType: IdScan.IdType): Completable =
        database.flowConfigDao().getFlowConfigId(flowId)
            .flatMapMaybe { database.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.ID_SCAN.tableName) }
            .flatMap { database.idScanDao().getIdScanById(it) }
            .flatMapCompletable {
                database.idScanDao().update(
                    it.copy(documentType = selectedIdType.name)
                )
            }

    private fun saveFlowModules(flowModules: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(flowModules)

    private fun getModuleTypeName(tableName: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(tableName).toSingle()

    private companion object {
        private const val KEY_MASK = 0xb2b95382ff42abfL
        private val charKey = 24995371
        private val firstRoundKey = '\u01a1'
        private val secondMixKey = '\u52af'
        private val firstMixKey = '\uf2df'
        private val secondRoundKey = '\uf55c'
        private val nameTable = byteArrayOf()

        // Shifts each char by the offset, passes it through the runtime decoder, then rotates and optionally reverses the result
        private fun decodeChars(encoded: String, length: Int, offset: Int, rotation: Int, reverse: Boolean): String {
            val source = encoded.toCharArray()
            val state = CharDecoderState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = source[index]
                val shifted = (offset + state.current.code).toChar()
                decoded[index] = shifted
                decoded[index] = invokeDecoder(
                    -876616931, 0.toChar(), 42, 1927, { decodeName(57, 0, 0) },
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    arrayOf<Any?>(shifted.code, charKey)
                ) as Char
                advanceCharState(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = decoded[length - index - 1]
                    advanceCharState(state)
                }
                decoded = reversed
            }
            return String(decoded)
        }

        private fun advanceCharState(state: CharDecoderState) {
            invokeDecoder(
                1478894, 20017.toChar(), 37, 668, { decodeName(0, 0, 0) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(state, state)
            )
        }

        // Decodes the string in two-char blocks with 16 mixing rounds per block
        private fun decodeBlocks(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            val state = BlockDecoderState()
            val decoded = CharArray(source.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < source.size) {
                val index = state.index
                block[0] = source[index]
                block[1] = source[index + 1]
                var sum = 58224
                repeat(16) {
                    val low = block[1]
                    val high = block[0]
                    val firstMix = (high.code + sum) xor
                        ((high.code shl 4) + (firstMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[1] = invokeDecoder(
                        -1236719285, 20017.toChar(), 37, 668, { decodeName(3, 0, 0) },
                        arrayOf<Class<*>>(
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                        ),
                        arrayOf<Any?>(low.code, firstMix, high.code ushr 5, firstRoundKey.code)
                    ) as Char
                    val mixed = block[1]
                    val secondMix = (mixed.code + sum) xor
                        ((mixed.code shl 4) + (secondMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    block[0] = invokeDecoder(
                        -1236719285, 20017.toChar(), 37, 668, { decodeName(3, 0, 0) },
                        arrayOf<Class<*>>(
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                        ),
                        arrayOf<Any?>(block[0].code, secondMix, mixed.code ushr 5, secondRoundKey.code)
                    ) as Char
                    sum -= 40503
                }
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                invokeDecoder(
                    -2138556925, 0.toChar(), 30, 2233,
                    {
                        val tableSize = nameTable.size.toByte()
                        val shifted = (tableSize - 4).toByte()
                        decodeName(tableSize, shifted.toShort(), shifted.toShort())
                    },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state)
                )
            }
            return String(decoded, 0, length)
        }

        // Builds a decoder method name from the name table
        private fun decodeName(base: Byte, start: Short, end: Short): String {
            var position = 3 - start * 3
            val last = -(end * 4)
            var value = 122 - base
            val table = nameTable
            val bytes = ByteArray(1 + last)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                index++
                value -= table[position]
            }
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        // Resolves a decoder method through the runtime's cache and invokes it, rethrowing the underlying cause
        private fun invokeDecoder(
            cacheKey: Int,
            classTag: Char,
            classOffset: Int,
            classLength: Int,
            methodName: () -> String,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                val cache = DecoderRuntime.methodCache
                var method = cache[cacheKey]
                if (method == null) {
                    val owner = DecoderRuntime.loadClass(classTag, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(), *parameterTypes)
                    cache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
