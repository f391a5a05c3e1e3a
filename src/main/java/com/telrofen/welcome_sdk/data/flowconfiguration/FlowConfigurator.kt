package com.telrofen.welcome_sdk.data.flowconfiguration

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.Module
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.AESConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.AddressConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.DocumentCaptureConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.EKYBConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.EKYCConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.EmailConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.FaceMatchConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.GovtValidationConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.IdCaptureConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.IdInfoConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.MachineLearningConsentConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.NfcConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.PhoneConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.SelfieConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.UserConsentConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.VideoConferenceConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration.VideoOnboardingConfiguration
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.lang.reflect.Method

class FlowConfigurator(
    private val modules: List<Module>,
    private val builder: FlowConfig.Builder,
) {

    fun configure(config: IncodeWelcome.InternalConfig) = this
        .configureScreenRecording()
        .addMachineLearningConsentConfig()
        .addPhoneConfig()
        .addEmailConfig()
        .addNameCapture()
        .addFirstIdScanConfig()
        .addIdInfoRecordConfig()
        .addIdScanConfig()
        .addIdInfoConfig()
        .addNfcConfig()
        .addQrScanConfig()
        .addCurpConfig()
        .addAddressDocumentScan()
        .addDocumentScanConfig()
        .addGeolocationIfPresent()
        .addSelfieConfig(config.livenessDetectionMode, config.brightnessThreshold)
        .addFaceMatchConfig()
        .addFaceMatchApproval()
        .addGovernmentValidationConfig()
        .addUserConsentConfig()
        .addEkybConfig()
        .addEkycConfig()
        .addSignatureConfig()
        .addVideoSelfieConfig()
        .addCaptchaConfig()
        .addAESConfig()
        .addConferenceConfig()
        .addTestModule()
        .addAntifraudConfig()
        .addCustomWatchlistConfig()
        .addWatchlistConfig()
        .addResultsConfig()

    @Throws(ModuleConfigurationException::class)
    fun build(): FlowConfig = builder.build()

    private fun addTestModule(): FlowConfigurator { return this }

    private fun configureScreenRecording(): FlowConfigurator {
        builder.configureScreenRecording(false, false)
        return this
    }

    private fun addCaptchaConfig(): FlowConfigurator {
        if (hasModule(Modules.OTP)) {
            builder.addCaptcha()
        }
        return this
    }

    private fun addNameCapture(): FlowConfigurator {
        if (hasModule(Modules.NAME_CAPTURE)) {
            builder.addName()
        }
        return this
    }

    private fun addAddressDocumentScan(): FlowConfigurator {
        val addressConfig = modules
            .firstOrNull { it.moduleConfiguration is AddressConfiguration }
            ?.moduleConfiguration as? AddressConfiguration
        if (addressConfig != null) {
            val addressScan = DocumentScan.Builder()
                .setShowTutorials(true)
                .setDocumentType(DocumentType.ADDRESS_STATEMENT)
                .build()
            builder.addDocumentScan(addressScan)
        }
        return this
    }

    private fun addAntifraudConfig(): FlowConfigurator {
        if ((hasModule(Modules.ANTIFRAUD)) && !builder.contains(Modules.ANTIFRAUD)) {
            builder.addAntifraud()
        }
        return this
    }

    private fun addEmailConfig(): FlowConfigurator {
        val emailConfig = modules
            .firstOrNull { it.moduleConfiguration is EmailConfiguration }
            ?.moduleConfiguration as? EmailConfiguration
        if (emailConfig != null) {
            val email = Email.Builder()
                .setOtpVerificationEnabled(emailConfig.otpEnabled)
                .build()
            builder.addEmail(email)
        }
        return this
    }

    private fun addFaceMatchApproval(): FlowConfigurator {
        val faceMatchConfig = modules
                .firstOrNull { it.moduleConfiguration is FaceMatchConfiguration }
                ?.moduleConfiguration as? FaceMatchConfiguration
        if (faceMatchConfig != null) {
            val documentScanConfig = modules
                    .firstOrNull { it.moduleConfiguration is IdCaptureConfiguration }
                    ?.moduleConfiguration as? IdCaptureConfiguration

            if (documentScanConfig?.secondIdEnabled == true) {
                val faceMatchId = buildFaceMatch(
                        matchIdSelfie = true,
                        type = FaceMatch.MatchType.ID_SELFIE,
                        faceMatchAnimationEnabled = faceMatchConfig.faceMatchAnimationEnabled
                )
                builder.addFaceMatch(faceMatchId)
            }
        }
        return this
    }

    private fun addSelfieConfig(
        mode: SelfieScan.LivenessDetectionMode,
        brightnessThreshold: Float
    ): FlowConfigurator {
        val selfieConfig = modules
            .firstOrNull { it.moduleConfiguration is SelfieConfiguration }
            ?.moduleConfiguration as? SelfieConfiguration

        if (selfieConfig != null) {
            val selfie = SelfieScan.Builder()
                .setCameraFacing(if (selfieConfig.assistedOnboardingEnabled) CameraFacing.BACK else CameraFacing.FRONT)
                .setShowTutorials(selfieConfig.showTutorials)
                .setWaitForTutorials(true)
                .setMode(SelfieScan.Mode.ENROLL)
                .setLivenessDetectionMode(mode)
                .setBrightnessThreshold(brightnessThreshold)
                .setEyesClosedCheckEnabled(selfieConfig.eyesClosedCheckEnabled)
                .setLensesCheckEnabled(selfieConfig.lensesCheckEnabled)
                .setMaskCheckEnabled(selfieConfig.maskCheckEnabled)
                .setBrightnessCheckEnabled(selfieConfig.brightnessCheckEnabled)
                .setStreamFramesEnabled(selfieConfig.streamFramesEnabled)
                .setAutoCaptureTimeout(selfieConfig.autoCaptureTimeout)
                .setCaptureAttempts(selfieConfig.captureAttempts)
                .build()
            builder.addSelfieScan(selfie)
        }
        return this
    }

    private fun addVideoSelfieConfig(): FlowConfigurator {
        val videoOnboardingConfig = modules
            .firstOrNull { it.moduleConfiguration is VideoOnboardingConfiguration }
            ?.moduleConfiguration as? VideoOnboardingConfiguration

        if (videoOnboardingConfig != null) {
            val videoSelfieBuilder = VideoSelfie.Builder()
                .setShowTutorials(videoOnboardingConfig.showTutorials)
                .setSelfieMode(if (videoOnboardingConfig.faceMatchEnabled)
                    VideoSelfie.SelfieMode.FACE_MATCH
                else
                    VideoSelfie.SelfieMode.SELFIE_MATCH
                )
                .setLivenessEnabled(videoOnboardingConfig.livenessEnabled)
                .setIdScanEnabled(videoOnboardingConfig.idScanEnabled)
                .setDocumentScanEnabled(videoOnboardingConfig.documentScanEnabled)
                .setRandomQuestionsEnabled(videoOnboardingConfig.voiceConsentEnabled && videoOnboardingConfig.randomQuestionsCount > 0)
                .setRandomQuestionsCount(videoOnboardingConfig.randomQuestionsCount)
                .setVoiceConsentEnabled(videoOnboardingConfig.voiceConsentEnabled)
                .setMaxVideoLength(videoOnboardingConfig.maxVideoLength)

            val selfieConfig = modules.firstOrNull { it.moduleConfiguration is SelfieConfiguration }?.moduleConfiguration as? SelfieConfiguration
            if (selfieConfig != null) {
                videoSelfieBuilder.setEyesClosedCheckEnabled(selfieConfig.eyesClosedCheckEnabled)
                    .setLensesCheckEnabled(selfieConfig.lensesCheckEnabled)
                    .setMaskCheckEnabled(selfieConfig.maskCheckEnabled)
                    .setBrightnessCheckEnabled(selfieConfig.brightnessCheckEnabled)
                if (selfieConfig.assistedOnboardingEnabled) {
                    videoSelfieBuilder.setAssistedOnboardingEnabled()
                }
            }

            val videoOnboarding = videoSelfieBuilder.build()
            builder.addVideoSelfie(videoOnboarding)
        }
        return this
    }

    private fun addWatchlistConfig(): FlowConfigurator {
        if (hasModule(Modules.WATCHLIST)) {
            builder.addGlobalWatchlist()
        }
        return this
    }

    private fun addCustomWatchlistConfig(): FlowConfigurator {
        if (hasModule(Modules.INCODE_WATCHLIST)) {
            addAntifraudConfig()
            builder.addCustomWatchlist()
        }
        return this
    }

    private fun addCurpConfig(): FlowConfigurator {
        if (hasModule(Modules.CURP_VALIDATION)) {
            builder.addCurpValidation()
        }
        return this
    }

    private fun addQrScanConfig(): FlowConfigurator {
        if (hasModule(Modules.QR_SCAN)) {
            builder.addQRScan()
        }
        return this
    }

    private fun addSignatureConfig(): FlowConfigurator {
        if (hasModule(Modules.SIGNATURE)) {
            builder.addSignature(Signature.Builder().build())
        }
        return this
    }

    private fun addIdInfoConfig(): FlowConfigurator {
        val idInfoConfig = modules
            .firstOrNull { it.moduleConfiguration is IdInfoConfiguration }
            ?.moduleConfiguration as? IdInfoConfiguration

        if (idInfoConfig != null) {
            val documentScanConfig = modules
                    .firstOrNull { it.moduleConfiguration is IdCaptureConfiguration }
                    ?.moduleConfiguration as? IdCaptureConfiguration
            if (documentScanConfig?.secondIdEnabled == true) {
                val builder = IdInfo.Builder()
                        .setEditableOcr(idInfoConfig.editableOcr)
                        .setIdCategory(IdCategory.SECOND)
                        .build()
                this.builder.addIdInfo(builder)
            }
        }
        return this
    }

    private fun addIdInfoRecordConfig(): FlowConfigurator {
        val idInfoConfig = modules
                .firstOrNull { it.moduleConfiguration is IdInfoConfiguration }
                ?.moduleConfiguration as? IdInfoConfiguration

        if (idInfoConfig != null) {
            builder.addIdInfo(
                    IdInfo.Builder()
                            .setEditableOcr(idInfoConfig.editableOcr)
                            .setIdCategory(IdCategory.FIRST)
                            .build()
            )
        }
        return this
    }

    private fun addFaceMatchConfig(): FlowConfigurator {
        val faceMatchConfig = modules
            .firstOrNull { it.moduleConfiguration is FaceMatchConfiguration }
            ?.moduleConfiguration as? FaceMatchConfiguration
        if (faceMatchConfig != null) {

            val faceMatch = FaceMatch.Builder()
                .setShowUserExists(true)
                .setMatchType(faceMatchConfig.matchType)
                .setFaceMatchAnimationEnabled(faceMatchConfig.faceMatchAnimationEnabled)
                .setIdCategory(IdCategory.FIRST)

            val documentScanConfig = modules
                .firstOrNull { it.moduleConfiguration is IdCaptureConfiguration }
                ?.moduleConfiguration as? IdCaptureConfiguration
            if (documentScanConfig?.secondIdEnabled == true) {
                faceMatch.addIdCategory(IdCategory.SECOND)
            }
            builder.addFaceMatch(faceMatch.build())
        }
        return this
    }

    private fun addFirstIdScanConfig(): FlowConfigurator {
        val documentScanConfig = modules
            .firstOrNull { it.moduleConfiguration is IdCaptureConfiguration }
            ?.moduleConfiguration as? IdCaptureConfiguration

        if (documentScanConfig != null) {
            val idScan = IdScan.Builder()
                .setShowIdTutorials(documentScanConfig.showTutorials)
                .setStreamFramesEnabled(documentScanConfig.streamFramesEnabled)
                .setIdType(documentScanConfig.idType)
                .setIdCategory(IdCategory.FIRST)
                .setAutoCaptureTimeout(documentScanConfig.autoCaptureTimeout)
                .setCaptureAttempts(documentScanConfig.captureAttempts)
                .build()
            builder.addID(idScan)
                    .addProcessId(ProcessId.Builder().setIdCategory(IdCategory.FIRST).build())
        }
        return this
    }

    private fun addIdScanConfig(): FlowConfigurator {
        val documentScanConfig = modules
            .firstOrNull { it.moduleConfiguration is IdCaptureConfiguration }
            ?.moduleConfiguration as? IdCaptureConfiguration

        if (documentScanConfig?.secondIdEnabled == true) {
            val builder = IdScan.Builder()
                .setShowIdTutorials(documentScanConfig.showTutorials)
                .setStreamFramesEnabled(documentScanConfig.streamFramesEnabled)
                .setIdType(documentScanConfig.idType)
                .setIdCategory(IdCategory.SECOND)
                .build()
            this.builder.addID(builder)
                    .addProcessId(ProcessId.Builder().setIdCategory(IdCategory.SECOND).build())
        }
        return this
    }

    private fun addDocumentScanConfig(): FlowConfigurator {
        val documentCaptureConfig = modules
                .firstOrNull { it.moduleConfiguration is DocumentCaptureConfiguration }
                ?.moduleConfiguration as? DocumentCaptureConfiguration
        if (documentCaptureConfig  != null) {
            val documentType = if (documentCaptureConfig.documentTypeName == decodeString(
                    -717550886 - ExpandableListView.getPackedPositionType(0L),
                    -118 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 94).toByte(),
                    View.MeasureSpec.getMode(0).toShort(),
                    225057421 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ).intern()) {
                DocumentType.ADDRESS_STATEMENT
            } else {
                DocumentType.OTHER_DOCUMENT_1
            }
            val builder = DocumentScan.Builder()
                .setShowTutorials(true)
                .setDocumentType(documentType)
                .build()
            this.builder.addDocumentScan(builder)
        }
        return this
    }

    private fun addConferenceConfig(): FlowConfigurator {
        if (hasModule(Modules.CONFERENCE)) {
            val videoConferenceConfig = modules
                .firstOrNull { it.moduleConfiguration is VideoConferenceConfiguration }
                ?.moduleConfiguration as? VideoConferenceConfiguration
            if(videoConferenceConfig?.captchaEnabled == true) {
                if(!hasModule(Modules.OTP)) {
                    builder.addCaptcha()
                }
            }
            builder.addConference()
        }
        return this
    }

    private fun addResultsConfig(): FlowConfigurator {
        if (hasModule(Modules.SHOW_RESULTS)) {
            builder.addResults()
        }
        return this
    }

    private fun addEkycConfig(): FlowConfigurator {
        val ekycConfig = modules
                .firstOrNull { it.moduleConfiguration is EKYCConfiguration }
                ?.moduleConfiguration as? EKYCConfiguration

        if (ekycConfig != null) {
            builder.addEKYC(
                    EKYC.Builder()
                            .setVerifyName(ekycConfig.verifyName)
                            .setNameSource(ekycConfig.nameSource)
                            .setVerifyEmail(ekycConfig.verifyEmail)
                            .setVerifyAddress(ekycConfig.verifyAddress)
                            .setAddressSource(ekycConfig.addressSource)
                            .setVerifyPhone(ekycConfig.verifyPhone)
                            .setVerifyTaxId(ekycConfig.verifyTaxId)
                            .setVerifyDateOfBirth(ekycConfig.verifyDateOfBirth)
                            .setDateOfBirthSource(ekycConfig.dateOfBirthSource)
                            .setVerifyNationality(ekycConfig.verifyNationality)
                            .build()
            )
        }
        return this
    }

    private fun addAESConfig(): FlowConfigurator {
        val aesConfig = modules
                .firstOrNull { it.moduleConfiguration is AESConfiguration }
                ?.moduleConfiguration as? AESConfiguration
        if (aesConfig != null) {
            builder.addAES(
                    AES.Builder()
                            .setUploadDocument(aesConfig.uploadDocument)
                            .setDownloadDocument(aesConfig.downloadDocument)
                            .build()
            )
        }
        return this
    }

    private fun addUserConsentConfig(): FlowConfigurator {
        val userConsentConfig = modules
                .firstOrNull { it.moduleConfiguration is UserConsentConfiguration }
                ?.moduleConfiguration as? UserConsentConfiguration
        if (userConsentConfig != null) {
            val userConsent = UserConsent.Builder()
                    .setTitle(userConsentConfig.title)
                    .setContent(userConsentConfig.content)
                    .build()
            builder.addUserConsent(userConsent)
        }
        return this
    }

    private fun addPhoneConfig(): FlowConfigurator {
        val phoneConfig = modules
                .firstOrNull { it.moduleConfiguration is PhoneConfiguration }
                ?.moduleConfiguration as? PhoneConfiguration

        if (phoneConfig != null) {
            builder.addPhone(
                    Phone.Builder()
                            .setOtpVerificationEnabled(phoneConfig.otpEnabled)
                            .setDefaultRegionPrefix(-1)
                            .build()
            )
        }
        return this
    }

    private fun addNfcConfig(): FlowConfigurator {
        val nfcConfig = modules
                .firstOrNull { it.moduleConfiguration is NfcConfiguration }
                ?.moduleConfiguration as? NfcConfiguration
        if(nfcConfig != null) {
            builder.addNfcScan(
                    NfcScan.Builder()
                            .setShowNfcSymbolConfirmationScreen(nfcConfig.showNfcSymbolConfirmationScreen)
                            .setProcessNfcData(nfcConfig.processNfcData)
                            .setShowInitialDataConfirmationScreen(nfcConfig.showInitialDataConfirmationScreen)
                            .build()
            )
        }
        return this
    }

    private fun addEkybConfig(): FlowConfigurator {
        val ekybConfig = modules
                .firstOrNull { it.moduleConfiguration is EKYBConfiguration }
                ?.moduleConfiguration as? EKYBConfiguration

        if (ekybConfig != null) {
            builder.addEKYB(
                    EKYB.Builder()
                            .setShowBusinessName(ekybConfig.showBusinessName)
                            .setShowAddress(ekybConfig.showAddress)
                            .setShowTaxId(ekybConfig.showTaxId)
                            .build()
            )
        }
        return this
    }

    private fun addGovernmentValidationConfig(): FlowConfigurator {
        val govtValidationConfig = modules
                .firstOrNull { it.moduleConfiguration is GovtValidationConfiguration }
                ?.moduleConfiguration as? GovtValidationConfiguration

        if (govtValidationConfig != null) {
            val governmentValidation = GovernmentValidation.Builder()
                    .setSkipAnimation(govtValidationConfig.skipAnimation)
                    .build()
            builder.addGovernmentValidation(governmentValidation)
        }
        return this
    }

    private fun addMachineLearningConsentConfig(): FlowConfigurator {
        val mlConsentConfig = modules
                .firstOrNull { it.moduleConfiguration is MachineLearningConsentConfiguration }
                ?.moduleConfiguration as? MachineLearningConsentConfiguration

        if (mlConsentConfig != null) {
            val machineLearningConsent = MachineLearningConsent.Builder()
                    .setConsentType(mlConsentConfig.consentType)
                    .build()
            builder.addMachineLearningConsent(machineLearningConsent)
        }
        return this
    }

    private fun addGeolocationIfPresent(): FlowConfigurator {
        if (hasModule(Modules.GEOLOCATION)) {
            builder.addGeolocation()
        }
        return this
    }

    private fun hasModule(type: Modules): Boolean {
        return modules.any { it.moduleTypeName == type.name }
    }

    private fun buildFaceMatch(
            matchIdSelfie: Boolean,
            type: FaceMatch.MatchType,
            faceMatchAnimationEnabled: Boolean
    ): FaceMatch {
        val faceMatch = FaceMatch.Builder()
                .setShowUserExists(true)
                .setMatchType(type)
                .setIdCategory(IdCategory.SECOND)
                .setFaceMatchAnimationEnabled(faceMatchAnimationEnabled)
                .build()
        return faceMatch
    }

    private companion object {
        private const val STRING_KEY = 0x1711824a3855ddd4L
        private val methodNameData: ByteArray? = byteArrayOf()
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val indexOffset = -893372249
        private val lengthKey = 945151393
        private val charKey = 311502914

        // Reflection failures surface their underlying cause when there is one.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val cache = ReflectionCache.methods
            var method = cache[key]
            if (method == null) {
                method = lookup()
                cache[key] = method
            }
            return method as Method
        }

        private fun lengthMethod(owner: () -> Class<*>): Method = cachedMethod(-2051325735) {
            owner().getMethod(decodeMethodName(0, 0, 0), Int::class.java, Int::class.java)
        }

        /** Decodes an encoded string from the static tables, resolving its helper methods reflectively. */
        private fun decodeString(seed: Int, lengthSeed: Int, xorKey: Byte, shift: Short, start: Int): String {
            val state = DecodeState()
            val result = StringBuilder()
            var length = rethrowingCause {
                val method = lengthMethod {
                    ReflectionCache.classFor(
                        (44453 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        56 - KeyEvent.keyCodeFromString(""),
                        2263 - (android.os.Process.myTid() shr 22)
                    ) as Class<*>
                }
                method.invoke(null, lengthSeed, lengthKey) as Int
            }
            val fromTable = length == -1
            if (fromTable) {
                val source = encodedBytes
                val bytes = if (source != null) {
                    ByteArray(source.size) { position ->
                        rethrowingCause {
                            val method = cachedMethod(737625607) {
                                val owner = ReflectionCache.classFor(
                                    (KeyEvent.getDeadChar(0, 0) + 62199).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 29,
                                    1862 - TextUtils.lastIndexOf("", '0')
                                ) as Class<*>
                                owner.getMethod(decodeMethodName(0, 5, 0), Int::class.java)
                            }
                            method.invoke(null, source[position].toInt()) as Byte
                        }
                    }
                } else {
                    null
                }
                length = if (bytes != null) {
                    val index = rethrowingCause {
                        val method = lengthMethod {
                            ReflectionCache.classFor(
                                (44453 - TextUtils.indexOf("", "", 0)).toChar(),
                                56 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                2263 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                        }
                        method.invoke(null, start, indexOffset) as Int
                    }
                    ((encodedBytes!![index].toLong() xor STRING_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor STRING_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![start + (indexOffset.toLong() xor STRING_KEY).toInt()].toLong() xor STRING_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor STRING_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.index = start + length - 2 + (indexOffset.toLong() xor STRING_KEY).toInt() + (if (fromTable) 1 else 0)
                val firstChar = rethrowingCause {
                    val method = cachedMethod(1348307562) {
                        val owner = ReflectionCache.classFor(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            52 - TextUtils.getOffsetAfter("", 0),
                            java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 1025
                        ) as Class<*>
                        owner.getMethod(
                            decodeMethodName(0, 1, 0),
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                    }
                    method.invoke(null, state, seed, charKey, result)
                }
                (firstChar as StringBuilder).append(state.current)
                state.previous = state.current
                val useBytes = encodedBytes != null
                state.position = 1
                while (state.position < length) {
                    state.current = if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor STRING_KEY).toInt().toByte()
                        (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor STRING_KEY).toInt().toShort()
                        (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    result.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return result.toString()
        }

        /** Decodes the name of a reflectively resolved helper method. */
        private fun decodeMethodName(first: Short, second: Int, third: Byte): String {
            var index = 3 - first * 3
            var value = second + 68
            val data = methodNameData
            val count = third * 3
            val out = ByteArray(1 - count)
            val end = -count
            var position = 0
            if (data == null) {
                value = index - value
            }
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == end) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value -= data!![index]
                position++
            }
        }
    }
}
