/*
 * Turns a ModuleRequest into a configured onboarding module. createModule matches the request's
 * type string and passes the request to a per-type builder function, which copies fields of
 * moduleParams into that module's Builder and then calls build(). Some parameters are read through
 * readParam, which passes a selector and offset pair to ModuleParams.invokeGetter, rather than
 * through direct properties. The selfie, NFC, government validation and ID type paths go through
 * dispatch, which picks a branch from the keys each caller supplies plus pad values from
 * ValidatingTaxIdPresenter1And2. Many builders also advance counterC and counterE, which live in
 * this singleton and persist between calls.
 */
package com.telrofen.welcome_sdk.modules.factory

import com.telrofen.camera.CameraUtils
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.remote.beans.FaceOcclusion
import com.telrofen.welcome_sdk.data.remote.beans.IdPosition
import com.telrofen.welcome_sdk.data.remote.beans.ModuleParams
import com.telrofen.welcome_sdk.data.remote.beans.ModuleRequest
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.AntifraudModule
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomModule
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceAuthentication
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IncodeWatchlistModule
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.NameCaptureModule
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.tax_id_validation.ValidatingTaxIdPresenter1And2

/**
 * As a Kotlin object there is one instance per process, created on first access, so its counters
 * are shared by every caller and keep their values from one createModule call to the next.
 */
object ModuleFactory {

    /**
     * counterB is read only by the init block below, where it still holds 0.
     */
    private var counterB: Int = 0
    /**
     * counterC and counterE are updated in turns, each as (the other plus a constant) % 128; both
     * start non-negative and every constant added is positive, so they stay within 0..127 and the
     * additions cannot overflow.
     */
    private var counterC: Int = 0

    private var counterE: Int = 1

    private var counterA: Int = 1

    init {
        // Property initializers and init blocks run in declaration order, so counterB is already 0
        // here and counterA becomes (0 + 101) % 128 = 101, replacing its initial 1.
        counterA = (counterB + 101) % 128
    }

    // Reads a parameter value through the keyed accessor of ModuleParams.
    private fun readParam(selector: Int, args: Array<Any>, offset: Int): Any? {
        // Kotlin evaluates arguments left to right, so dispatchSeed is called four times in a
        // fixed order: seed, seedNext, then the first and last arguments of invokeGetter.
        // Reordering these calls changes which value lands in which slot.
        val seed = FaceOcclusion.dispatchSeed()
        val seedNext = FaceOcclusion.dispatchSeed()
        // The result is untyped and the selector and offset are passed on unchanged; each caller
        // casts the result to what its setter expects, so a pair that yields another type fails at
        // the caller's cast.
        return ModuleParams.invokeGetter(
            FaceOcclusion.dispatchSeed(),
            selector,
            seed,
            seedNext,
            offset,
            args,
            FaceOcclusion.dispatchSeed()
        )
    }

    /**
     * Without moduleParams neither setTitle nor setContent is called, and the consent is built
     * from the builder's defaults.
     */
    private fun buildUserConsent(moduleRequest: ModuleRequest): BaseModule {
        val builder = UserConsent.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterC + 71
            counterE = i % 128
            if (i % 2 == 0) {
                builder.apply {
                    setTitle(readParam(1144961796, arrayOf<Any>(params), -1144961793) as String)
                    setContent(params.content)
                }
                throw NullPointerException()
            }
            builder.apply {
                // The title comes from the keyed accessor and must be a String, while the content
                // is read directly from the params property.
                setTitle(readParam(1144961796, arrayOf<Any>(params), -1144961793) as String)
                setContent(params.content)
            }
        }
        val builtConsent = builder.build()
        val i2 = counterE + 63
        counterC = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return builtConsent
    }

    /**
     * Copies the request's customFields into the builder; a request without moduleParams yields a
     * module built with no addData call.
     */
    private fun buildCustomModule(moduleRequest: ModuleRequest): BaseModule {
        val module: BaseModule
        val builder = CustomModule.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterE + 1
            counterC = i % 128
            if (i % 2 != 0) {
                builder.addData(params.customFields)
                throw NullPointerException()
            }
            builder.addData(params.customFields)
        }
        module = builder.build()
        return module
    }

    /**
     * Only the consent type is copied; which counter moves depends on whether params exist,
     * counterE when they do and counterC when they don't.
     */
    private fun buildMlConsent(moduleRequest: ModuleRequest): BaseModule {
        val builder = MachineLearningConsent.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            counterE = (counterC + 91) % 128
            builder.setConsentType(params.consentType)
        } else {
            counterC = (counterE + 49) % 128
        }
        return builder.build()
    }

    @JvmStatic
    fun createModule(moduleRequest: ModuleRequest): BaseModule? {
        // Matching on the type string is exact and case-sensitive, so a lowercase or padded value
        // falls through to else and yields null.
        val moduleType = moduleRequest.moduleInfo.type
        // Seven types need no parameters and are constructed directly (ANTIFRAUD, CURP_VALIDATION,
        // WATCHLIST, INCODE_WATCHLIST, SIGNATURE, CONFERENCE, NAME_CAPTURE); every other listed
        // type passes the whole request to a builder that reads its moduleParams.
        return when (moduleType) {
            "ANTIFRAUD" -> AntifraudModule()
            "CURP_VALIDATION" -> CurpValidation.Builder().build()
            "EKYB" -> {
                buildEkyb(moduleRequest)
            }
            "FACE_MATCH" -> {
                buildFaceMatch(moduleRequest)
            }
            "WATCHLIST" -> {
                GlobalWatchlist()
            }
            "INCODE_WATCHLIST" -> {
                IncodeWatchlistModule()
            }
            "ID_OCR" -> {
                buildIdOcr(moduleRequest)
            }
            "DOCUMENT_CAPTURE" -> {
                buildDocumentCapture(moduleRequest)
            }
            "ADDRESS" -> {
                buildAddress(moduleRequest)
            }
            "PHONE" -> {
                buildPhone(moduleRequest)
            }
            "AE_SIGNATURE" -> {
                buildAeSignature(moduleRequest)
            }
            "EMAIL" -> {
                buildEmail(moduleRequest)
            }
            "USER_CONSENT" -> {
                buildUserConsent(moduleRequest)
            }
            "SIGNATURE" -> {
                Signature.Builder().build()
            }
            "COMBINED_CONSENT" -> {
                buildCombinedConsent(moduleRequest)
            }
            "DYNAMIC_FORMS" -> {
                buildDynamicForms(moduleRequest)
            }
            "CUSTOM_MODULE" -> {
                buildCustomModule(moduleRequest)
            }
            "ML_CONSENT" -> {
                buildMlConsent(moduleRequest)
            }
            "ID_CAPTURE" -> {
                buildIdCapture(moduleRequest)
            }
            "AUTHENTICATION" -> {
                buildAuthentication(moduleRequest)
            }
            "SELFIE" -> {
                buildSelfie(moduleRequest)
            }
            "CONFERENCE" -> {
                Conference.Builder().build()
            }
            "NFC_SCAN" -> {
                buildNfcScan(moduleRequest)
            }
            "NAME_CAPTURE" -> {
                NameCaptureModule()
            }
            "GEOLOCATION" -> {
                buildGeolocation(moduleRequest)
            }
            "EXTERNAL_VERIFICATION" -> {
                buildExternalVerification(moduleRequest)
            }
            "VIDEO_ONBOARDING" -> {
                buildVideoOnboarding(moduleRequest)
            }
            "GOVT_VALIDATION" -> {
                buildGovernmentValidation(moduleRequest)
            }
            "GOVT_VALIDATION_PROVISIONING" -> {
                // Both government validation types share one builder, so the provisioning variant
                // gets exactly the same GovernmentValidation configuration.
                buildGovernmentValidation(moduleRequest)
            }
            "ID" -> {
                buildId(moduleRequest)
            }
            else -> {
                // An unknown type sharing the hash of a known one still advances the counters.
                when (moduleType.hashCode()) {
                    -1852691096 -> counterE = (counterC + 45) % 128
                    -1750284680 -> counterE = (counterC + 57) % 128
                    -1597395790 -> counterE = (counterC + 41) % 128
                }
                // Null is the only result for a type no branch lists, so callers of createModule
                // must handle it.
                null
            }
        }
    }

    // Routes to a module builder or to the ID type selection by the branch derived from the given keys.
    @JvmStatic
    fun dispatch(
        args: Array<Any?>,
        pad: Int,
        selector: Int,
        padFactor: Int,
        padMask: Int,
        selectorOffset: Int,
        padSeed: Int
    ): Any? {
        // By De Morgan, selectorOnly is selector AND NOT selectorOffset; masked adds the bits
        // shared by selector and padMask; crossed is the bits in neither padMask nor selector plus
        // those in selectorOffset but not selector; mixed joins selector AND NOT padMask,
        // selectorOnly, and the bits in neither selectorOffset nor padMask.
        val notSelector = selector.inv()
        val selectorOnly = (notSelector or selectorOffset).inv()
        val mixed = (notSelector or padMask).inv() or selectorOnly or (selectorOffset or padMask).inv()
        val masked = (notSelector or padMask.inv()).inv() or selectorOnly
        val crossed = (padMask or selector).inv() or (selectorOffset.inv() or selector).inv()
        // All products and sums wrap in 32-bit Int arithmetic without raising an exception. For
        // the keys buildNfcScan passes, selector + selectorOffset is -253750774 + 253750774 = 0,
        // so the third argument reduces to 929125522 * padFactor + pad.
        val hash = CameraUtils.mixKey(padSeed, 1849324972, 929125522 * padFactor + (selector + selectorOffset + pad))
        // selectBranch receives the mixed hash and two linear combinations of every input, and its
        // result alone picks the branch below, so the layout of args has to match what the chosen
        // branch reads.
        val branch = CameraUtils.selectBranch(
            hash,
            -2087387136,
            padSeed * 1549712660 + (padFactor * 548722830 + (pad * -2058558961 + (crossed * 715 + (masked * -715 +
                (mixed * -715 + (selectorOffset * -2058559676 + (selector * -2058557531 - 518432259))))))),
            -343605248,
            -1810169856 * hash + (1012400128 * padSeed + (-291241984 * padFactor + (-1933443072 * pad +
                (-470851707 * crossed + (470851707 * masked + (mixed * 470851707 + (-1462591364 * selectorOffset +
                    (1419820811 * selector + 1146290176))))))))
        )
        // Branch 1 reads three Booleans from args, while every other branch reads a ModuleRequest
        // at index 0; an args array of the wrong shape fails at the first cast.
        return when (branch) {
            1 -> selectIdType(args[0] as Boolean, args[1] as Boolean, args[2] as Boolean)
            2 -> {
                val moduleRequest = args[0] as ModuleRequest
                // Selfie branch: copies capture checks, timeout, attempts and severities directly;
                // face occlusion and frame streaming come from the keyed accessor and must be
                // Boolean.
                val builder = SelfieScan.Builder()
                val params = moduleRequest.moduleParams
                if (params != null) {
                    counterE = (counterC + 41) % 128
                    builder.setShowTutorials(params.showTutorials)
                    builder.setLensesCheckEnabled(params.lensesCheckEnabled)
                    builder.setMaskCheckEnabled(params.maskCheckEnabled)
                    builder.setEyesClosedCheckEnabled(params.eyesClosedCheckEnabled)
                    builder.setHeadCoverCheckEnabled(params.headCoverCheckEnabled)
                    builder.setFaceOcclusionEnabled(
                        readParam(
                            -941985106,
                            arrayOf<Any>(params),
                            941985107
                        ) as Boolean
                    )
                    builder.setStreamFramesEnabled(
                        readParam(
                            267331434,
                            arrayOf<Any>(params),
                            -267331423
                        ) as Boolean
                    )
                    builder.setAutoCaptureTimeout(params.autoCaptureTimeout)
                    builder.setCaptureAttempts(params.captureAttempts)
                    builder.setImageQualityCheckSeverity(params.imageQualityCheckSeverity)
                    builder.setFaceOcclusionSeverity(params.faceOcclusionSeverity)
                    // setAssistedOnboardingEnabled takes no argument, so it is called only for a
                    // true flag and a false flag leaves the builder as it was.
                    if (params.isAssistedOnboardingEnabled) {
                        builder.setAssistedOnboardingEnabled()
                        counterE = (counterC + 21) % 128
                    }
                    builder.setOnDeviceFaceResultsSubmissionEnabled(params.onDeviceFaceResultsSubmissionEnabled)
                }
                builder.build()
            }
            3 -> governmentValidationFrom(args)
            else -> {
                // Any branch value other than 1, 2 or 3 lands here, negative values included, and
                // builds NfcScan.
                val moduleRequest = args[0] as ModuleRequest
                val builder = NfcScan.Builder()
                val params = moduleRequest.moduleParams
                if (params != null) {
                    // counterE is assigned twice from the same counterC, so only the later value,
                    // (counterC + 33) % 128, remains.
                    counterE = (counterC + 7) % 128
                    builder.setProcessNfcData(params.processNfcData)
                    builder.setShowNfcSymbolConfirmationScreen(params.showNfcSymbolConfirmationScreen)
                    builder.setShowInitialDataConfirmationScreen(params.showInitialDataConfirmationScreen)
                    counterE = (counterC + 33) % 128
                }
                builder.build()
            }
        }
    }

    /**
     * The ID type is resolved through resolveIdType, which routes the three flags through
     * dispatch.
     */
    private fun buildIdCapture(moduleRequest: ModuleRequest): BaseModule {
        val builder = IdScan.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            counterE = (counterC + 45) % 128
            builder.setStreamFramesEnabled(params.streamFramesEnabled)
            builder.setShowIdTutorials(params.showIdTutorials)
            builder.setShowIdTypeChooser(params.showIdTypeChooser)
            val idEnabled = params.idEnabled
            val passportEnabled =
                readParam(-1617114956, arrayOf<Any>(params), 1617114966) as Boolean
            val scanBack = params.scanBack
            // passportEnabled comes from the keyed accessor cast to Boolean; scanBack is read
            // again below to choose the scan step.
            builder.setIdType(resolveIdType(idEnabled, passportEnabled, scanBack))
            builder.setAutoCaptureTimeout(params.idAutoCaptureTimeout)
            builder.setAutoCaptureNoIdTimeout(params.autoCaptureNoIdTimeout)
            builder.setCaptureAttempts(params.idCaptureAttempts)
            // SECOND_ID marks this capture as the second identity document; any other position
            // keeps the builder's default category.
            if (params.idPosition == IdPosition.SECOND_ID) {
                val i = counterE + 105
                counterC = i % 128
                if (i % 2 != 0) {
                    builder.setIdCategory(IdCategory.SECOND)
                    val i2 = 96 / 0
                } else {
                    builder.setIdCategory(IdCategory.SECOND)
                }
            }
            // FRONT is applied before BACK, so when both flags are true the last setScanStep call
            // is BACK; with neither flag set, setScanStep is not called.
            if (params.scanFront) {
                builder.setScanStep(IdScan.ScanStep.FRONT)
            }
            if (params.scanBack) {
                builder.setScanStep(IdScan.ScanStep.BACK)
            }
        }
        val idScanModule = builder.build()
        val i3 = counterE + 89
        counterC = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 39 / 0
        }
        return idScanModule
    }

    /**
     * Phone carries only the OTP verification flag; without params the builder default is kept and
     * only counterC moves.
     */
    private fun buildPhone(moduleRequest: ModuleRequest): BaseModule {
        val builder = Phone.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterC + 55
            counterE = i % 128
            if (i % 2 == 0) {
                builder.setOtpVerificationEnabled(params.isOtpVerificationEnabled)
                throw NullPointerException()
            }
            builder.setOtpVerificationEnabled(params.isOtpVerificationEnabled)
        } else {
            counterC = (counterE + 43) % 128
        }
        return builder.build()
    }

    /**
     * Email mirrors Phone: the OTP verification flag is the only value copied from params.
     */
    private fun buildEmail(moduleRequest: ModuleRequest): BaseModule {
        val builder = Email.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterC + 85
            counterE = i % 128
            if (i % 2 == 0) {
                builder.setOtpVerificationEnabled(params.isOtpVerificationEnabled)
                val i2 = 79 / 0
            } else {
                builder.setOtpVerificationEnabled(params.isOtpVerificationEnabled)
            }
        } else {
            counterC = (counterE + 91) % 128
        }
        val emailModule = builder.build()
        val i3 = counterC + 107
        counterE = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 59 / 0
        }
        return emailModule
    }

    /**
     * Wraps the request in a one-element args array so dispatch can read it at index 0.
     */
    private fun buildNfcScan(moduleRequest: ModuleRequest): NfcScan {
        val args = arrayOf<Any?>(moduleRequest)
        // padMask is fetched before the call and the arguments evaluate left to right, so
        // dispatchPad is called in the order padMask, pad, padFactor, padSeed. The cast to NfcScan
        // holds only when dispatch falls through to its last branch.
        val padMask = ValidatingTaxIdPresenter1And2.dispatchPad()
        return dispatch(
            args,
            ValidatingTaxIdPresenter1And2.dispatchPad(),
            -253750774,
            ValidatingTaxIdPresenter1And2.dispatchPad(),
            padMask,
            253750774,
            ValidatingTaxIdPresenter1And2.dispatchPad()
        ) as NfcScan
    }

    /**
     * ProcessId takes only the ID category; with no params or a position other than SECOND_ID the
     * builder is built untouched.
     */
    private fun buildId(moduleRequest: ModuleRequest): BaseModule {
        val builder = ProcessId.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            counterE = (counterC + 123) % 128
            if (params.idPosition == IdPosition.SECOND_ID) {
                val i = counterE + 125
                counterC = i % 128
                if (i % 2 != 0) {
                    builder.setIdCategory(IdCategory.SECOND)
                    val i2 = 38 / 0
                } else {
                    builder.setIdCategory(IdCategory.SECOND)
                }
            }
        }
        return builder.build()
    }

    /**
     * Copies the match type and animation flag, and for SECOND_ID compares against the second ID
     * category.
     */
    private fun buildFaceMatch(moduleRequest: ModuleRequest): BaseModule {
        val builder = FaceMatch.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterC + 105
            counterE = i % 128
            if (i % 2 == 0) {
                builder.setMatchType(params.matchType)
                builder.setFaceMatchAnimationEnabled(params.isFaceMatchAnimationEnabled)
                val idPosition = params.idPosition
                val i2 = 74 / 0
                if (idPosition == IdPosition.SECOND_ID) {
                    builder.setIdCategory(IdCategory.SECOND)
                }
            } else {
                builder.setMatchType(params.matchType)
                builder.setFaceMatchAnimationEnabled(params.isFaceMatchAnimationEnabled)
                if (params.idPosition == IdPosition.SECOND_ID) {
                    builder.setIdCategory(IdCategory.SECOND)
                }
            }
        } else {
            counterC = (counterE + 19) % 128
        }
        return builder.build()
    }

    /**
     * Several options come from auth-prefixed properties and the two severities are shared with
     * the selfie branch of dispatch, while timeout, attempts, mask check and face occlusion come
     * from the keyed accessor and are cast to Int or Boolean.
     */
    private fun buildAuthentication(moduleRequest: ModuleRequest): BaseModule {
        val faceAuthenticationBuilder = FaceAuthentication.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            counterE = (counterC + 29) % 128
            faceAuthenticationBuilder.setShowTutorials(params.authShowTutorials)
            faceAuthenticationBuilder.setAutoCaptureTimeout(
                readParam(
                    -1758365343,
                    arrayOf<Any>(params),
                    1758365348
                ) as Int
            )
            faceAuthenticationBuilder.setCaptureAttempts(
                readParam(
                    -510812194,
                    arrayOf<Any>(params),
                    510812198
                ) as Int
            )
            faceAuthenticationBuilder.setEyesClosedCheckEnabled(params.authEyesClosed)
            faceAuthenticationBuilder.setHeadCoverCheckEnabled(params.authHeadCover)
            faceAuthenticationBuilder.setLensesCheckEnabled(params.authLenses)
            faceAuthenticationBuilder.setMaskCheckEnabled(
                readParam(
                    232283361,
                    arrayOf<Any>(params),
                    -232283355
                ) as Boolean
            )
            // Uses the same selector and offset pair as the face occlusion read in the selfie
            // branch of dispatch.
            faceAuthenticationBuilder.setFaceOcclusionEnabled(
                readParam(
                    -941985106,
                    arrayOf<Any>(params),
                    941985107
                ) as Boolean
            )
            faceAuthenticationBuilder.setImageQualityCheckSeverity(params.imageQualityCheckSeverity)
            faceAuthenticationBuilder.setFaceOcclusionSeverity(params.faceOcclusionSeverity)
            counterC = (counterE + 91) % 128
        }
        return faceAuthenticationBuilder.build()
    }

    /**
     * Goes through dispatch like buildNfcScan, with its own selector and offset pair; the result
     * is cast to SelfieScan, which only branch 2 builds.
     */
    private fun buildSelfie(moduleRequest: ModuleRequest): SelfieScan {
        val args = arrayOf<Any?>(moduleRequest)
        val padMask = ValidatingTaxIdPresenter1And2.dispatchPad()
        return dispatch(
            args,
            ValidatingTaxIdPresenter1And2.dispatchPad(),
            -806272217,
            ValidatingTaxIdPresenter1And2.dispatchPad(),
            padMask,
            806272219,
            ValidatingTaxIdPresenter1And2.dispatchPad()
        ) as SelfieScan
    }

    /**
     * Builds a generic document capture of type OTHER_DOCUMENT_1; only the skip permission comes
     * from params, through the keyed accessor cast to Boolean.
     */
    private fun buildDocumentCapture(moduleRequest: ModuleRequest): BaseModule {
        val builder = DocumentScan.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterE + 63
            counterC = i % 128
            if (i % 2 != 0) {
                builder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
                builder.setAllowSkipDocumentCapture(
                    readParam(
                        -804242512,
                        arrayOf<Any>(params),
                        804242512
                    ) as Boolean
                )
                throw NullPointerException()
            }
            builder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
            builder.setAllowSkipDocumentCapture(
                readParam(
                    -804242512,
                    arrayOf<Any>(params),
                    804242512
                ) as Boolean
            )
            counterC = (counterE + 47) % 128
        }
        val documentScanModule = builder.build()
        val i2 = counterC + 31
        counterE = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return documentScanModule
    }

    /**
     * Only the skippable flag is copied; counterE advances after build whether or not params
     * exist.
     */
    private fun buildGeolocation(moduleRequest: ModuleRequest): BaseModule {
        val builder = Geolocation.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterE + 103
            counterC = i % 128
            if (i % 2 != 0) {
                builder.setSkippable(params.skippable)
                throw NullPointerException()
            }
            builder.setSkippable(params.skippable)
        }
        val module = builder.build()
        counterE = (counterC + 63) % 128
        return module
    }

    /**
     * The cast to GovernmentValidation holds only when dispatch picks branch 3, which passes the
     * same args array to governmentValidationFrom.
     */
    private fun buildGovernmentValidation(moduleRequest: ModuleRequest): GovernmentValidation {
        val args = arrayOf<Any?>(moduleRequest)
        val padMask = ValidatingTaxIdPresenter1And2.dispatchPad()
        return dispatch(
            args,
            ValidatingTaxIdPresenter1And2.dispatchPad(),
            741340693,
            ValidatingTaxIdPresenter1And2.dispatchPad(),
            padMask,
            -741340690,
            ValidatingTaxIdPresenter1And2.dispatchPad()
        ) as GovernmentValidation
    }

    /**
     * Address and business name toggles come from direct properties, while the tax ID toggle comes
     * from the keyed accessor.
     */
    private fun buildEkyb(moduleRequest: ModuleRequest): BaseModule {
        val builder = EKYB.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            counterC = (counterE + 5) % 128
            builder.setShowAddress(params.showAddress)
            builder.setShowBusinessName(params.showBusinessName)
            builder.setShowTaxId(
                readParam(
                    -1944662880,
                    arrayOf<Any>(params),
                    1944662882
                ) as Boolean
            )
        } else {
            counterE = (counterC + 25) % 128
        }
        return builder.build()
    }

    /**
     * The download and upload flags each come from the keyed accessor with their own selector and
     * offset pair and are cast to Boolean; without params the builder defaults are used.
     */
    private fun buildAeSignature(moduleRequest: ModuleRequest): BaseModule {
        val builder = AES.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterC + 121
            counterE = i % 128
            if (i % 2 == 0) {
                builder.setDownloadDocument(
                    readParam(
                        -804652952,
                        arrayOf<Any>(params),
                        804652966
                    ) as Boolean
                )
                builder.setUploadDocument(
                    readParam(
                        -1150216255,
                        arrayOf<Any>(params),
                        1150216262
                    ) as Boolean
                )
                val i2 = 47 / 0
            } else {
                builder.setDownloadDocument(
                    readParam(
                        -804652952,
                        arrayOf<Any>(params),
                        804652966
                    ) as Boolean
                )
                builder.setUploadDocument(
                    readParam(
                        -1150216255,
                        arrayOf<Any>(params),
                        1150216262
                    ) as Boolean
                )
            }
        }
        return builder.build()
    }

    /**
     * Proof of address reuses the DocumentScan builder, set to ADDRESS_STATEMENT instead of a
     * generic document.
     */
    private fun buildAddress(moduleRequest: ModuleRequest): BaseModule {
        val builder = DocumentScan.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            counterE = (counterC + 79) % 128
            builder.setDocumentType(DocumentType.ADDRESS_STATEMENT)
            val z: Boolean
            // Skipping is allowed exactly when the address is not required: isAddressRequired
            // false gives z = true, and true gives z = false.
            if (params.isAddressRequired.not()) {
                z = true
            } else {
                counterE = (counterC + 91) % 128
                z = false
            }
            builder.setAllowSkipDocumentCapture(z)
        }
        return builder.build()
    }

    /**
     * Copies editableOcr and, for SECOND_ID, sets the second ID category; in that block the first
     * counterC assignment is replaced by the second.
     */
    private fun buildIdOcr(moduleRequest: ModuleRequest): BaseModule {
        val builder = IdInfo.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            builder.setEditableOcr(params.editableOcr)
            if (params.idPosition == IdPosition.SECOND_ID) {
                counterC = (counterE + 21) % 128
                builder.setIdCategory(IdCategory.SECOND)
                counterC = (counterE + 99) % 128
            }
        }
        return builder.build()
    }

    /**
     * Liveness, document scan, voice consent and the four ID comparison toggles are copied
     * directly; tutorials and ID scan come from the keyed accessor.
     */
    private fun buildVideoOnboarding(moduleRequest: ModuleRequest): BaseModule {
        val builder = VideoSelfie.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            builder.setShowTutorials(
                readParam(
                    -1087571386,
                    arrayOf<Any>(params),
                    1087571401
                ) as Boolean
            )
            builder.setLivenessEnabled(params.isLivenessEnabled)
            builder.setIdScanEnabled(
                readParam(
                    -369421677,
                    arrayOf<Any>(params),
                    369421689
                ) as Boolean
            )
            builder.setDocumentScanEnabled(params.documentScanEnabled)
            builder.setVoiceConsentEnabled(params.voiceConsentEnabled)
            builder.setFrontIdComparisonEnabled(params.frontIdComparisonEnabled)
            builder.setFrontIdOcrComparisonEnabled(params.frontIdOcrComparisonEnabled)
            builder.setBackIdComparisonEnabled(params.backIdComparisonEnabled)
            builder.setBackIdOcrComparisonEnabled(params.backIdOcrComparisonEnabled)
            // A count of zero or below leaves both the random-question toggle and the count unset;
            // any positive count is passed to setRandomQuestionsCount.
            if (params.randomQuestionsCount > 0) {
                val i = counterE + 21
                counterC = i % 128
                if (i % 2 != 0) {
                    builder.setRandomQuestionsEnabled(false)
                } else {
                    builder.setRandomQuestionsEnabled(true)
                }
                builder.setRandomQuestionsCount(params.randomQuestionsCount)
            }
            // Selfie mode changes only when isFaceMatchMode is true; otherwise the builder keeps
            // its default mode.
            if (params.isFaceMatchMode) {
                builder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }
        val selfie = builder.build()
        val i3 = counterC + 41
        counterE = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return selfie
    }

    /**
     * The cast to List<Nothing> checks only that the value is a List, since element types are
     * erased at runtime; a value of any other type fails with ClassCastException.
     */
    private fun buildDynamicForms(moduleRequest: ModuleRequest): DynamicForms {
        val builder = DynamicForms.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterC + 3
            counterE = i % 128
            if (i % 2 == 0) {
                builder.addScreens(readParam(426487057, arrayOf<Any>(params), -426487044) as List<Nothing>)
                throw NullPointerException()
            }
            builder.addScreens(readParam(426487057, arrayOf<Any>(params), -426487044) as List<Nothing>)
        } else {
            counterE = (counterC + 21) % 128
        }
        return builder.build()
    }

    /**
     * Copies each verify flag along with its source where one exists (name, address, date of
     * birth); the tax ID flag comes from the keyed accessor.
     */
    private fun buildExternalVerification(moduleRequest: ModuleRequest): BaseModule {
        val builder = EKYC.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            counterC = (counterE + 107) % 128
            builder.setVerifyName(params.verifyName)
            builder.setNameSource(params.nameSource)
            builder.setVerifyEmail(params.verifyEmail)
            builder.setVerifyAddress(params.verifyAddress)
            builder.setAddressSource(params.addressSource)
            builder.setVerifyPhone(params.verifyPhone)
            builder.setVerifyTaxId(
                readParam(
                    -1756738680,
                    arrayOf<Any>(params),
                    1756738689
                ) as Boolean
            )
            builder.setVerifyDateOfBirth(params.verifyDateOfBirth)
            builder.setDateOfBirthSource(params.dateOfBirthSource)
            builder.setVerifyNationality(params.verifyNationality)
        }
        val module = builder.build()
        counterC = (counterE + 93) % 128
        return module
    }

    /**
     * Checks scanBack first, so (false, false, true) and any other call with scanBack set gives
     * ID. When both ID and passport are enabled, the isId block returns null. Past that block, ID
     * alone gives ID, (false, true, false) gives PASSPORT, and (false, false, false) gives null.
     */
    private fun selectIdType(isId: Boolean, isPassport: Boolean, scanBack: Boolean): IdScan.IdType? {
        if (scanBack) {
            return IdScan.IdType.ID
        }
        var type: IdScan.IdType? = null
        if (isId) {
            val i = counterC + 79
            counterE = i % 128
            if (i % 2 == 0) {
                val i2 = 74 / 0
                if (isPassport) {
                    counterE = (counterC + 71) % 128
                    return null
                }
            } else if (isPassport) {
                counterE = (counterC + 71) % 128
                return null
            }
        }
        if (isId) {
            return IdScan.IdType.ID
        }
        // Reached only when isId is false, so PASSPORT is chosen only for requests with the
        // passport flag alone.
        if (isPassport) {
            counterE = (counterC + 47) % 128
            type = IdScan.IdType.PASSPORT
        }
        return type
    }

    /**
     * Only branch 1 of dispatch returns an IdScan.IdType? (from selectIdType); every other branch
     * builds a module, so this cast succeeds only when the keys select branch 1.
     */
    private fun resolveIdType(isId: Boolean, isPassport: Boolean, scanBack: Boolean): IdScan.IdType? {
        val args = arrayOf<Any?>(isId, isPassport, scanBack)
        val padMask = ValidatingTaxIdPresenter1And2.dispatchPad()
        return dispatch(
            args,
            ValidatingTaxIdPresenter1And2.dispatchPad(),
            -1036116396,
            ValidatingTaxIdPresenter1And2.dispatchPad(),
            padMask,
            1036116397,
            ValidatingTaxIdPresenter1And2.dispatchPad()
        ) as IdScan.IdType?
    }

    /**
     * Only the combined consent ID is copied; counterC advances after build whether or not params
     * exist.
     */
    private fun buildCombinedConsent(moduleRequest: ModuleRequest): BaseModule {
        val builder = CombinedConsent.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            counterE = (counterC + 67) % 128
            builder.setCombinedConsentsId(params.combinedConsentsId)
        }
        val consent = builder.build()
        counterC = (counterE + 11) % 128
        return consent
    }

    /**
     * Reached from dispatch branch 3 with the request at args[0]; skipAnimation comes from the
     * keyed accessor and is cast to Boolean.
     */
    private fun governmentValidationFrom(args: Array<Any?>): GovernmentValidation {
        val moduleRequest = args[0] as ModuleRequest
        val builder = GovernmentValidation.Builder()
        val params = moduleRequest.moduleParams
        if (params != null) {
            val i = counterC + 45
            counterE = i % 128
            if (i % 2 == 0) {
                builder.setSkipAnimation(readParam(225534377, arrayOf<Any>(params), -225534369) as Boolean)
                val i2 = 63 / 0
            } else {
                builder.setSkipAnimation(readParam(225534377, arrayOf<Any>(params), -225534369) as Boolean)
            }
        } else {
            counterE = (counterC + 59) % 128
        }
        return builder.build()
    }
}
