package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.lang.reflect.Method

class SyncDelayedOnboardingHandler(
    private val incodeWelcome: IncodeWelcome,
    private val delayedOnboardingHandler: DelayedOnboardingHandler,
) {
    private val delayedOnboardingRepositoryComponent = incodeWelcome.delayedOnboardingRepositoryComponent
    private val delayedOnboardingRepository = delayedOnboardingRepositoryComponent.getDelayedOnboardingRepository()

    private val incodeWelcomeRepository = incodeWelcome.incodeWelcomeRepositoryComponent.getIncodeRepository()

    private fun getSessionConfig(sessionConfigEntity: SessionConfigEntity): SessionConfig =
        SessionConfig.Builder()
            .apply {
                setInterviewId(sessionConfigEntity.interviewId)
                setConfigurationId(sessionConfigEntity.configurationId)
                setValidationModuleList(sessionConfigEntity.validationModuleList)
                setQueueName(sessionConfigEntity.queueName)
                setExternalId(sessionConfigEntity.externalId)
                setExternalCustomerId(sessionConfigEntity.externalCustomerId)
                setExternalToken(sessionConfigEntity.externalToken)
            }
            .build()

    fun sync(delayedOnboardingEntities: List<DelayedOnboardingEntity>): Single<Pair<Int, Int>> =
        Single.fromCallable { delayedOnboardingEntities }
            .flatMap { entities ->
                Observable.fromIterable(entities)
                    .concatMapCompletable { delayedOnboardingEntity ->
                        getFlowConfigs(delayedOnboardingEntity)
                            .flatMap { setupDelayedOnboardingSession(it).toMaybe() }
                            .flatMap { flowConfigEntity -> getFlowModules(flowConfigEntity.id) }
                            .flattenAsObservable { it }
                            .concatMapMaybe { getModuleSynchronizer(it) }
                            .concatMapCompletable { syncModule(it) }
                            .andThen(finishOnboarding(delayedOnboardingEntity))
                    }
                    .andThen(getSyncResults(entities.size))
            }

    fun getAllDelayedOnboardingEntities(): Single<List<DelayedOnboardingEntity>> =
        delayedOnboardingRepository.getAllDelayedOnboardings()

    private fun getFlowConfigs(
        delayedOnboardingEntity: DelayedOnboardingEntity,
    ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> =
        delayedOnboardingRepository.getFlowConfigAndSessionConfig(
            delayedOnboardingEntity.flowConfigId,
            delayedOnboardingEntity.sessionConfigId,
        )

    private fun getFlowModules(flowConfigId: Long): Maybe<List<FlowModulesEntity>> =
        delayedOnboardingRepository.getFlowModules(flowConfigId)

    private fun finishOnboarding(delayedOnboardingEntity: DelayedOnboardingEntity): Completable =
        incodeWelcomeRepository.finishOnboarding()
            .firstOrError()
            .flatMapCompletable { delayedOnboardingRepository.deleteDelayedOnboarding(delayedOnboardingEntity) }

    private fun getSyncResults(resultCode: Int): Single<Pair<Int, Int>> =
        getAllDelayedOnboardingEntities()
            .map { delayedOnboardingEntities -> (delayedOnboardingEntities.size to resultCode) }

    private fun getModuleSynchronizer(it: FlowModulesEntity): Maybe<out EntitySynchronizer<out Any>> =
        with(delayedOnboardingRepositoryComponent) {
            when (it.moduleType) {
                ModuleTypeTables.ID_SCAN.tableName -> getIdScanModuleRepository().getIdScanEntity(it.moduleId)
                    .flatMap { idScanEntity ->
                        Maybe.just(
                            IdScanSynchronizer(
                                incodeWelcomeRepository,
                                getIdScanModuleRepository(),
                                idScanEntity,
                            ),
                        )
                    }

                ModuleTypeTables.PROCESS_ID.tableName -> getProcessIdModuleRepository().getProcessIdEntity(it.moduleId)
                    .flatMap { processIdEntity ->
                        getProcessIdSynchronizerConditionally(this, it, processIdEntity)
                    }

                ModuleTypeTables.DOCUMENT_SCAN.tableName -> getDocumentScanModuleRepository().getDocumentScanEntity(it.moduleId)
                    .flatMap { documentScanEntity ->
                        Maybe.just(
                            DocumentScanSynchronizer(
                                incodeWelcomeRepository,
                                getDocumentScanModuleRepository(),
                                documentScanEntity,
                            ),
                        )
                    }

                ModuleTypeTables.SELFIE_SCAN.tableName -> getSelfieScanModuleRepository().getSelfieScanEntity(it.moduleId).flatMap { selfieScanEntity ->
                    Maybe.just(
                        SelfieScanSynchronizer(
                            incodeWelcomeRepository,
                            getSelfieScanModuleRepository(),
                            selfieScanEntity,
                        ),
                    )
                }

                ModuleTypeTables.FACE_MATCH.tableName -> getFaceMatchModuleRepository().getFaceMatchEntity(it.moduleId)
                    .flatMap { faceMatchEntity ->
                        getSelfieScanModuleRepository().getSelfieScanEntity(it.moduleId)
                            .flatMap { selfieScanEntity -> getFaceMatchSynchronizerFlowable(this, selfieScanEntity, faceMatchEntity) }
                    }

                else -> Maybe.empty()
            }
        }

    // Process ID is only synchronized when the matching ID scan allows it.
    private fun getProcessIdSynchronizerConditionally(
        delayedOnboardingRepositoryComponent: DelayedOnboardingRepositoryComponent,
        flowModulesEntity: FlowModulesEntity,
        processIdEntity: ProcessIdEntity,
    ): Maybe<ProcessIdSynchronizer> =
        delayedOnboardingRepositoryComponent.getIdScanModuleRepository().getIdScanEntity(flowModulesEntity.moduleId)
            .flatMap { idScanEntity ->
                if (idScanEntity.isCompleted) {
                    Maybe.just(
                        ProcessIdSynchronizer(
                            incodeWelcomeRepository,
                            delayedOnboardingRepositoryComponent.getProcessIdModuleRepository(),
                            processIdEntity,
                        ),
                    )
                } else {
                    Maybe.empty()
                }
            }

    private fun getFaceMatchSynchronizerFlowable(
        delayedOnboardingRepositoryComponent: DelayedOnboardingRepositoryComponent,
        selfieMatchEntity: SelfieScanEntity,
        faceMatchEntity: FaceMatchEntity,
    ): Maybe<FaceMatchSynchronizer> =
        if (selfieMatchEntity.isCompleted) {
            Maybe.just(
                FaceMatchSynchronizer(
                    incodeWelcomeRepository,
                    delayedOnboardingRepositoryComponent.getFaceMatchModuleRepository(),
                    faceMatchEntity,
                ),
            )
        } else {
            Maybe.empty()
        }

    private fun syncModule(entitySynchronizer: EntitySynchronizer<out Any>): Completable =
        entitySynchronizer
            .sync()
            .onErrorComplete { true }

    private fun setupDelayedOnboardingSession(
        flowConfigAndSessionConfig: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>,
    ): Single<FlowConfigEntity> =
        Single.create { emitter ->
            val minVolume = AudioTrack.getMinVolume()
            Timber.d(decode("", null, null, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127).intern())
            val sessionConfigEntity = flowConfigAndSessionConfig.second.sessionConfigEntity
            incodeWelcome.setupOnboardingSession(
                getSessionConfig(sessionConfigEntity),
                object : OnboardingSessionListener {
                    override fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String?) {
                        emitter.onSuccess(flowConfigAndSessionConfig.first.flowConfigEntity)
                    }

                    override fun onError(error: Throwable) {
                        emitter.onError(error)
                    }

                    override fun onUserCancelled() {
                        emitter.onError(IllegalStateException())
                    }
                },
            )
        }

    private companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private val charOffsetKey = -22083795
        private val useCharInput = true
        private val useByteInput = true
        private val charTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string through methods resolved reflectively from ClassResolver.
        private fun decode(encoded: String?, codes: IntArray?, chars: String?, offset: Int): String {
            val charInput = chars?.toCharArray()
            val byteInput = encoded?.toByteArray(Charsets.ISO_8859_1)
            val state = DecodeState()
            try {
                var table = charTable
                if (table != null) {
                    val length = table.size
                    val mapped = CharArray(length)
                    for (index in 0 until length) {
                        var charMethod = ClassResolver.methodCache[461323083]
                        if (charMethod == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            charMethod = (
                                ClassResolver.resolveClass(
                                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 57512).toChar(),
                                    37 - TextUtils.indexOf("", '0', 0),
                                    114 - Color.alpha(0),
                                ) as Class<*>
                                ).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[461323083] = charMethod
                        }
                        mapped[index] = (charMethod as Method).invoke(null, table[index].code) as Char
                    }
                    table = mapped
                }

                var offsetMethod = ClassResolver.methodCache[38424787]
                if (offsetMethod == null) {
                    val resolvedChar = (12183 - TextUtils.indexOf("", '0', 0)).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val resolvedClass = ClassResolver.resolveClass(
                        resolvedChar,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 53,
                        KeyEvent.getModifierMetaStateMask().toByte() + 1330,
                    ) as Class<*>
                    offsetMethod = resolvedClass.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[38424787] = offsetMethod
                }
                val charOffset = (offsetMethod as Method).invoke(null, charOffsetKey) as Int

                if (useByteInput) {
                    state.length = byteInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (table!![byteInput[state.length - 1 - state.index] + offset].code - charOffset).toChar()
                        var advanceMethod = ClassResolver.methodCache[1520494808]
                        if (advanceMethod == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val resolvedClass = ClassResolver.resolveClass(
                                (49967 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 50,
                                1251 - View.getDefaultSize(0, 0),
                            ) as Class<*>
                            advanceMethod = resolvedClass.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                            ClassResolver.methodCache[1520494808] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    return String(result)
                }

                if (useCharInput) {
                    state.length = charInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (table!![charInput[state.length - 1 - state.index].code - offset].code - charOffset).toChar()
                        var advanceMethod = ClassResolver.methodCache[1520494808]
                        if (advanceMethod == null) {
                            val resolvedClass = ClassResolver.resolveClass(
                                (View.MeasureSpec.getSize(0) + 49966).toChar(),
                                TextUtils.lastIndexOf("", '0') + 50,
                                KeyEvent.normalizeMetaState(0) + 1251,
                            ) as Class<*>
                            advanceMethod = resolvedClass.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                            ClassResolver.methodCache[1520494808] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    return String(result)
                }

                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - charOffset).toChar()
                    state.index = state.index + 1
                }
                return String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            var value = 106 - third * 3
            var keyIndex = 4 - first * 3
            val key = keyBytes
            val count = second * 4
            val result = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (key == null) {
                val next = keyIndex + 1
                position = 0
                value = keyIndex + value
                keyIndex = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += key!![keyIndex]
                keyIndex++
                position = next
            }
        }
    }
}
