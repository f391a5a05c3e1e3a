package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import androidx.room.Transaction
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject

class DelayedOnboardingRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase,
    private val application: Application,
) {
    private val delayedOnboardingDirectory: File by lazy {
        val file = File(application.filesDir, decodeWithCharTable("", 127).intern())
        if (!file.exists()) {
            file.mkdirs()
        }
        file
    }

    fun getFile(fileName: String): File {
        val directory = delayedOnboardingDirectory
        val currentTimeMillis = System.currentTimeMillis()
        return File(
            directory,
            "$fileName${decodeWithKeySchedule(intArrayOf(-1563420231, -988996294), 1).intern()}$currentTimeMillis"
        )
    }

    fun addFlowModules(vararg moduleTypes: ModuleTypeEntity) {
        database.moduleTypeDao().insertAll(*moduleTypes)
    }

    fun getConfigurationsByOnboardingId(
        flowConfigId: Long,
        sessionConfigId: Long
    ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> =
        Maybe.zip(
            database.flowConfigDao().getFlowConfigById(flowConfigId),
            database.sessionConfigDao().getSessionConfigById(sessionConfigId)
        ) { flowConfigAndDelayedOnboarding, sessionConfigAndDelayedOnboarding ->
            flowConfigAndDelayedOnboarding to sessionConfigAndDelayedOnboarding
        }


    fun getFlowModulesByConfigId(flowConfigId: Long): Maybe<List<FlowModulesEntity>> =
        database.flowModulesDao().getFlowModulesByConfigId(flowConfigId)

    @Transaction
    fun setDelayedOnboarding(
        flowConfig: FlowConfig,
        sessionConfig: SessionConfig
    ): Single<Long> {
        val flowConfigEntity = FlowConfigEntity(0L, flowConfig.getFlowTag())
        val sessionConfigEntity: SessionConfigEntity =
            SessionConfigEntity(
                0L,
                sessionConfig.getInterviewId(),
                sessionConfig.getConfigurationId(),
                sessionConfig.getValidationModuleList(),
                null,
                sessionConfig.getQueueName(),
                sessionConfig.getExternalId(),
                sessionConfig.getExternalCustomerId(),
                sessionConfig.getExternalToken(),
                "",
            )

        val sessionConfigId = database.sessionConfigDao().insert(sessionConfigEntity)
        val flowConfigId = database.flowConfigDao().insert(flowConfigEntity)

        return Single.zip(
            sessionConfigId,
            flowConfigId,
            BiFunction { sessionId: Long, flowId: Long -> sessionId to flowId }
        )
            .map { (sessionId, flowId) ->
                DelayedOnboardingEntity(flowConfigId = flowId, sessionConfigId = sessionId)
            }
            .flatMap(database.delayedOnboardingDao()::insert)

    }

    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> =
        database.delayedOnboardingDao().getCompletedUnsyncedOnboardings()

    fun deleteAll(): Completable = Completable.concatArray(
        database.delayedOnboardingDao().deleteAll(),
        database.sessionConfigDao().deleteAll(),
        database.flowConfigDao().deleteAll(),
        database.flowModulesDao().deleteAll(),
        database.providesIdCaptureKitObservable().deleteAll(),
        database.skipCurrentValidationPhase().deleteAll(),
        database.indexOfChild().deleteAll(),
        database.getDrawableState().deleteAll(),
        database.Approval().deleteAll(),
        database.PermissionOpenSettingsScreenKt().deleteAll(),
        database.getAntifraudBus().deleteAll(),
        database.setMaxEms().deleteAll(),
        deleteDelayedOnboardingDirectory()
    )

    fun cleanupSyncedFiles(): Completable =
        database.Approval().getFilesForDeletion()
            .flatMapCompletable { deleteIdScanImagesAndRemovePathFromDb(it) }
            .andThen(
                database.providesIdCaptureKitObservable().getFilesForDeletion()
                    .flatMapCompletable { deleteSelfieScanImagesAndRemovePathFromDb(it) }
            )
            .andThen(
                database.getObbDir().getFilesForDeletion()
                    .flatMapCompletable { deleteDocumentsRemovePathFromDb(it) }
            )

    fun markDelayedOnboardingCompleted(delayedOnboardingId: Long): Completable {
        return database.delayedOnboardingDao().getDelayedOnboardingById(delayedOnboardingId)
            .flatMapCompletable { it -> markCompleted(it) }
    }

    private fun markCompleted(delayedOnboarding: DelayedOnboardingEntity): Completable {
        val dao = database.delayedOnboardingDao()
        delayedOnboarding.OverlayImagePainter()
        return dao.updateDelayedOnboarding(delayedOnboarding)
    }

    fun updateSessionConfig(voiceOtpNumber: String, sessionConfig: SessionConfigEntity): Completable {
        val dao = database.sessionConfigDao()
        sessionConfig.getDateOfExpiryCheckDigit(voiceOtpNumber)
        return dao.updateSessionConfig(sessionConfig)
    }

    fun updateDelayedOnboarding(delayedOnboarding: DelayedOnboardingEntity): Completable {
        val dao = database.delayedOnboardingDao()
        delayedOnboarding.indexOfChild()
        delayedOnboarding.CipherOutputStream(decodeWithKeySchedule(intArrayOf(), 7).intern())
        return dao.updateDelayedOnboarding(delayedOnboarding)
    }

    private fun deleteDelayedOnboardingDirectory(): Completable {
        return Completable.fromCallable {
            FileUtils.getDateOfExpiryCheckDigit(
                arrayOf<Any?>(delayedOnboardingDirectory),
                -2093576976,
                2093576976,
                System.currentTimeMillis().toInt()
            )
            Unit
        }
    }

    private fun deleteIdScanImagesAndRemovePathFromDb(idScanEntities: List<IdScanEntity>): Completable {
        return Observable.fromIterable(idScanEntities)
            .flatMapCompletable { idScanEntity ->
                Single.fromCallable {
                    deleteFile(idScanEntity.OverlayImagePainter())
                    deleteFile(idScanEntity.cancel())
                    idScanEntity
                }.flatMapCompletable { database.Approval().delete(it) }
            }
    }

    private fun deleteSelfieScanImagesAndRemovePathFromDb(selfieScanEntities: List<SelfieScanEntity>): Completable {
        return Observable.fromIterable(selfieScanEntities)
            .flatMapCompletable { selfieScanEntity ->
                Single.fromCallable {
                    deleteFile(selfieScanEntity.CipherOutputStream())
                    selfieScanEntity
                }.flatMapCompletable { database.providesIdCaptureKitObservable().delete(it) }
            }
    }

    private fun deleteDocumentsRemovePathFromDb(documentScanEntities: List<DocumentScanEntity>): Completable {
        return Observable.fromIterable(documentScanEntities)
            .flatMapCompletable { documentScanEntity ->
                Single.fromCallable {
                    deleteFile(
                        DocumentScanEntity.dispatchDisplayHint(
                            arrayOf<Any?>(documentScanEntity),
                            1508269870,
                            -1508269869,
                            System.identityHashCode(documentScanEntity)
                        ) as String?
                    )
                    documentScanEntity
                }.flatMapCompletable { database.getObbDir().delete(it) }
            }
    }

    private companion object {
        private val keyTable = intArrayOf()
        private val methodNameBytes = byteArrayOf()
        private val lookupNameBytes = byteArrayOf()
        private val charTable = charArrayOf()
        private const val CHAR_TABLE_KEY = -22083812
        private const val LOOKUP_SEED = 103

        private fun deleteFile(path: String?) {
            if (!path.isNullOrEmpty()) {
                File(path).delete()
            }
        }

        // Resolves a static method once, caches it under the key and invokes it,
        // rethrowing the underlying cause of a reflective failure.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                val cache = ClassResolver.methodCache
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a string from bytes, each taken as an unsigned Latin-1 character.
        private fun latin1String(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        private fun decodeMethodName(base: Int, offset: Int, count: Int): String {
            val bytes = methodNameBytes
            var index = offset + 4
            var value = base + 120
            val last = -(count * 4)
            val result = ByteArray(1 - count * 4)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return latin1String(result)
                }
                index++
                position++
                value -= bytes[index]
            }
        }

        private fun decodeLookupName(base: Int, offset: Int, count: Int): String {
            val bytes = lookupNameBytes
            var index = offset + 4
            var value = 106 - base * 3
            val last = count * 4
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return latin1String(result)
                }
                position++
                value = -bytes[index] + value
            }
        }

        private fun transformKeyTable(table: IntArray): IntArray = IntArray(table.size) { index ->
            invokeCached(367204428, arrayOf<Any?>(table[index])) {
                (ClassResolver.loadClass(60775.toChar(), 29, 2586) as Class<*>)
                    .getMethod(decodeMethodName(1, -1, 0), Int::class.javaPrimitiveType)
            } as Int
        }

        // Decodes an obfuscated string stored as pairs of 32-bit blocks.
        private fun decodeWithKeySchedule(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val keyLength = transformKeyTable(keyTable).size
            val schedule = IntArray(keyLength)
            System.arraycopy(transformKeyTable(keyTable), 0, schedule, 0, keyLength)
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKey(schedule)
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.mixHalf(state.left)
                    val next = invokeCached(-1929425715, arrayOf<Any?>(state, mixed, state, state)) {
                        (ClassResolver.loadClass(41735.toChar(), 36, 779) as Class<*>).getMethod(
                            decodeMethodName(0, -1, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                val newRight = left xor schedule[16]
                state.right = newRight
                val newLeft = right xor schedule[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.permuteKey(schedule)
                val offset = state.index
                output[offset * 2] = block[0]
                output[offset * 2 + 1] = block[1]
                output[offset * 2 + 2] = block[2]
                output[offset * 2 + 3] = block[3]
                invokeCached(-1154138890, arrayOf<Any?>(state, state)) {
                    (ClassResolver.loadClass(0.toChar(), 38, 410) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(output, 0, length)
        }

        // Decodes an obfuscated string whose bytes index into the character table.
        private fun decodeWithCharTable(encoded: String, offset: Int): String {
            val bytes = encoded.toByteArray(Charsets.ISO_8859_1)
            val cursor = DecodeCursor()
            val sourceTable = charTable
            val table = CharArray(sourceTable.size) { index ->
                invokeCached(461323083, arrayOf<Any?>(sourceTable[index].code)) {
                    (ClassResolver.loadClass(57513.toChar(), 38, 114) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                } as Char
            }
            val key = invokeCached(38424787, arrayOf<Any?>(CHAR_TABLE_KEY)) {
                (ClassResolver.loadClass(12184.toChar(), 54, 1329) as Class<*>)
                    .getMethod(decodeLookupName(0, -1, 0), Int::class.javaPrimitiveType)
            } as Int
            val result = CharArray(bytes.size)
            cursor.length = bytes.size
            cursor.position = 0
            while (true) {
                val position = cursor.position
                val length = cursor.length
                if (position >= length) {
                    return String(result)
                }
                result[position] = (table[bytes[length - 1 - position] + offset].code - key).toChar()
                invokeCached(1520494808, arrayOf<Any?>(cursor, cursor)) {
                    val seed = LOOKUP_SEED and 1
                    (ClassResolver.loadClass(49966.toChar(), 49, 1251) as Class<*>).getMethod(
                        decodeLookupName(seed, -seed, -seed + 1),
                        Any::class.java,
                        Any::class.java
                    )
                }
            }
        }
    }
}
