/*
 * Converts workflow nodes from a remote response into SDK module objects. toModule gets the node's
 * type string through WorkflowModuleWrapper.dispatch and compares it with Modules enum names in a
 * fixed order. The first match calls a private factory that creates that module's Builder, copies
 * fields from node.configuration() onto it when the configuration is non-null, and returns
 * build(). An unknown or null type gives null. Most factories also read and rewrite the two
 * counters held on this singleton, so their values depend on every earlier call in the process,
 * not only on the current node.
 */
package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * The object is a process-wide singleton, so cancelState and displayHint persist across all calls
 * to toModule and dispatch. Every call shares the same pair, with no per-node reset.
 */
object WorkflowMapper {

    // Rolling counters whose parity decides the checked branches below
    private var cancelState = 0
    /**
     * Both counters start non-negative. Every later write adds a positive constant and takes the
     * result mod 128, so each stays in 0..127 and the sums cannot overflow.
     */
    private var displayHint = 1

    init {
        // This runs once, when the object is first loaded. With displayHint at 1, cancelState
        // becomes (1 + 69) % 128 = 70.
        cancelState = (displayHint + 69) % 128
    }

    @JvmStatic
    fun toModule(node: ResponseWorkflowNode): BaseModule? {
        // Construct module based on type
        val wrapper = node.wrapper()
        // The result is cast to a nullable String. A null type matches none of the branches below
        // and falls through to the final return null.
        val type = WorkflowModuleWrapper.dispatch(
            arrayOf<Any?>(wrapper), 1413671244, -1413671244, System.identityHashCode(wrapper)
        ) as String?
        if (type == Modules.USER_CONSENT.name) {
            // Kotlin == on strings compares content, so matching depends only on the text of the
            // enum names. The first branch whose name matches wins.
            return userConsentModule(node)
        } else if (type == Modules.ML_CONSENT.name) {
            return mlConsentModule(node)
        } else if (type == Modules.NAME_CAPTURE.name) {
            // Name, Geolocation, CustomWatchlist, GlobalWatchlist and Antifraud are created with
            // no-argument constructors and ignore the node and its configuration.
            return Name()
        } else if (type == Modules.PHONE.name) {
            return phoneModule(node)
        } else if (type == Modules.EMAIL.name) {
            return emailModule(node)
        } else if (type == Modules.ID_CAPTURE.name) {
            return idScanModule(node)
        } else if (type == Modules.ID.name) {
            return idModule(node)
        } else if (type == Modules.NFC_SCAN.name) {
            return nfcScanModule(node)
        } else if (type == Modules.SELFIE.name) {
            return selfieScanModule(node)
        } else if (type == Modules.FACE_MATCH.name) {
            // This is the only branch in toModule that updates a counter before calling its
            // factory. faceMatchModule then reads displayHint, so this order shapes the value it
            // sees.
            displayHint = (cancelState + 57) % 128
            return faceMatchModule(node)
        } else if (type == Modules.GEOLOCATION.name) {
            return Geolocation()
        } else if (type == Modules.INCODE_WATCHLIST.name) {
            return CustomWatchlist()
        } else if (type == Modules.WATCHLIST.name) {
            return GlobalWatchlist()
        } else if (type == Modules.DOCUMENT_CAPTURE.name) {
            // DOCUMENT_CAPTURE and ADDRESS both produce a DocumentScan and differ only in the
            // DocumentType their factories set. Neither factory reads the node.
            return documentScanModule()
        } else if (type == Modules.ADDRESS.name) {
            return addressDocumentScan()
        } else if (type == Modules.AE_SIGNATURE.name) {
            return aesModule(node)
        } else if (type == Modules.SIGNATURE.name) {
            return signatureModule(node)
        } else if (type == Modules.CURP_VALIDATION.name) {
            return curpValidationModule(node)
        } else if (type == Modules.ID_OCR.name) {
            return idInfoModule(node)
        } else if (type == Modules.GOVT_VALIDATION.name) {
            return govValidationModule(node)
        } else if (type == Modules.ANTIFRAUD.name) {
            return Antifraud()
        } else if (Modules.EKYB.name == type) {
            val counter = cancelState + 93
            displayHint = counter % 128
            if (counter % 2 == 0) {
                ekybModule(node)
                throw NullPointerException()
            }
            return ekybModule(node)
        } else if (Modules.EXTERNAL_VERIFICATION.name == type) {
            return ekycModule(node)
        } else if (Modules.CONFERENCE.name == type) {
            return conferenceModule(node)
        } else if (Modules.VIDEO_ONBOARDING.name == type) {
            return videoSelfieModule(node)
        } else if (Modules.DYNAMIC_FORMS.name == type) {
            return dynamicFormsModule(node)
        }
        // Types not listed above, including EKYB-like names with different spelling or case,
        // return null, so callers must handle a null module.
        return null
    }

    // Picks a module builder from the key pair; the salt does not change the result
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any {
        // The selector is an integer mixed from first, second and salt. Only the values 1, 2 and 3
        // pick a node-based factory.
        val notFirst = first.inv()
        val notSalt = salt.inv()
        val mixed = (second.inv() or first).inv()
        val selector = first * 55 + second * -107 +
            ((notFirst or second).inv() or (notSalt or second).inv()) * -108 +
            ((first or notSalt).inv() or ((notFirst or salt).inv() or mixed)) * 54 +
            (salt or mixed) * 54
        // For selector values 1 to 3, args[0] must be a ResponseWorkflowNode, or the cast fails
        // with ClassCastException. An empty array fails on the index. Any other selector builds a
        // document scan and never touches args.
        return when (selector) {
            1 -> nfcScanModule(args[0] as ResponseWorkflowNode)
            2 -> aesModule(args[0] as ResponseWorkflowNode)
            3 -> idInfoModule(args[0] as ResponseWorkflowNode)
            else -> documentScanModule()
        }
    }

    /**
     * The node is not read. A CurpValidation is built from builder defaults, and cancelState is
     * updated only after build() succeeds.
     */
    private fun curpValidationModule(node: ResponseWorkflowNode): CurpValidation {
        val builder = CurpValidation
            .Builder()
        val validation = builder.build()
        cancelState = (displayHint + 103) % 128
        return validation
    }

    /**
     * The node is unused and no counter changes, so the result is a Conference with builder
     * defaults.
     */
    private fun conferenceModule(node: ResponseWorkflowNode): Conference {
        val builder = Conference
            .Builder()
        return builder.build()
    }

    /**
     * Like conferenceModule, this ignores the node and leaves both counters untouched.
     */
    private fun signatureModule(node: ResponseWorkflowNode): Signature {
        val builder = Signature
            .Builder()
        return builder.build()
    }

    /**
     * With a configuration, the title is copied directly and the content string comes through
     * WorkflowModuleConfiguration.dispatch. Without one, the builder keeps its defaults and only
     * cancelState moves.
     */
    private fun userConsentModule(node: ResponseWorkflowNode): UserConsent {
        val builder = UserConsent
            .Builder()
        val config = node.configuration()
        if (config != null) {
            displayHint = (cancelState + 87) % 128
            builder.setTitle(config.title())
            builder.setContent(
                WorkflowModuleConfiguration.dispatch(
                    arrayOf<Any?>(config), -1214278486, 1214278489, System.identityHashCode(config)
                ) as String?
            )
        } else {
            cancelState = (displayHint + 119) % 128
        }
        return builder.build()
    }

    /**
     * Each verify flag and its source are copied from the configuration one for one. The address
     * source is the only value obtained through dispatch, cast to a nullable EKYC.DataInputSource.
     */
    private fun ekycModule(node: ResponseWorkflowNode): EKYC {
        val builder = EKYC
            .Builder()
        val config = node.configuration()
        if (config != null) {
            builder.setVerifyName(config.verifyName())
            builder.setNameSource(config.nameSource())
            builder.setVerifyEmail(config.verifyEmail())
            builder.setVerifyAddress(config.verifyAddress())
            builder.setAddressSource(
                WorkflowModuleConfiguration.dispatch(
                    arrayOf<Any?>(config), 1430868167, -1430868160, System.identityHashCode(config)
                ) as EKYC.DataInputSource?
            )
            builder.setVerifyPhone(config.verifyPhone())
            builder.setVerifyTaxId(config.verifyTaxId())
            builder.setVerifyDateOfBirth(config.verifyDateOfBirth())
            builder.setDateOfBirthSource(config.dateOfBirthSource())
            builder.setVerifyNationality(config.verifyNationality())
            // displayHint is written only after all setters have run, so an exception from any
            // setter leaves it unchanged.
            displayHint = (cancelState + 73) % 128
        } else {
            cancelState = (displayHint + 5) % 128
        }
        return builder.build()
    }

    /**
     * Flags are copied only when a configuration exists; otherwise the builder defaults stand.
     */
    private fun videoSelfieModule(node: ResponseWorkflowNode): VideoSelfie {
        val builder = VideoSelfie
            .Builder()
        val config = node.configuration()
        if (config != null) {
            cancelState = (displayHint + 35) % 128
            builder.setShowTutorials(config.videoTutorials())
            builder.setLivenessEnabled(config.livenessEnabled())
            // The cast is to non-null Boolean, so a null from dispatch throws instead of being
            // read as false.
            builder.setIdScanEnabled(
                WorkflowModuleConfiguration.dispatch(
                    arrayOf<Any?>(config), -629781178, 629781178, System.identityHashCode(config)
                ) as Boolean
            )
            builder.setDocumentScanEnabled(config.documentScanEnabled())
            builder.setVoiceConsentEnabled(config.voiceConsentEnabled())

            // Random questions are turned on only for a positive count. For example, 3 enables
            // them with count 3, while 0 or a negative value leaves both builder settings at their
            // defaults.
            if (config.randomQuestionsCount() > 0) {
                builder.setRandomQuestionsEnabled(true)
                builder.setRandomQuestionsCount(config.randomQuestionsCount())
                cancelState = (displayHint + 97) % 128
            }
            // When selfieFaceMatch is true, the selfie mode is set to FACE_MATCH. When it is
            // false, the builder's default mode is kept.
            if (config.selfieFaceMatch()) {
                val counter = displayHint + 85
                cancelState = counter % 128
                builder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
                if (counter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
        return builder.build()
    }

    /**
     * Screens from the configuration are passed to addScreens in one call. With no configuration
     * the form has no screens added here.
     */
    private fun dynamicFormsModule(node: ResponseWorkflowNode): DynamicForms {
        val builder = DynamicForms
            .Builder()
        val config = node.configuration()
        if (config != null) {
            cancelState = (displayHint + 17) % 128
            builder.addScreens(config.screens())
            cancelState = (displayHint + 97) % 128
        }
        return builder.build()
    }

    /**
     * Only the consent type is taken from the configuration; a missing configuration leaves the
     * builder default.
     */
    private fun mlConsentModule(node: ResponseWorkflowNode): MachineLearningConsent {
        val builder = MachineLearningConsent
            .Builder()
        val config = node.configuration()
        if (config != null) {
            val counter = displayHint + 119
            cancelState = counter % 128
            builder.setConsentType(config.consentType())
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            displayHint = (cancelState + 71) % 128
        }
        return builder.build()
    }

    /**
     * skipAnimation is the only setting copied, read through dispatch and cast to non-null
     * Boolean.
     */
    private fun govValidationModule(node: ResponseWorkflowNode): GovernmentValidation {
        val builder = GovernmentValidation
            .Builder()
        val config = node.configuration()
        if (config != null) {
            val counter = cancelState + 71
            displayHint = counter % 128
            builder.setSkipAnimation(
                WorkflowModuleConfiguration.dispatch(
                    arrayOf<Any?>(config), -1845846094, 1845846095, System.identityHashCode(config)
                ) as Boolean
            )
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        return builder.build()
    }

    /**
     * Address and tax-ID visibility come through two separate dispatch calls with different keys,
     * and business-name visibility is read directly. All three are cast to non-null Boolean.
     */
    private fun ekybModule(node: ResponseWorkflowNode): EKYB {
        val builder = EKYB
            .Builder()
        val config = node.configuration()
        if (config != null) {
            cancelState = (displayHint + 45) % 128
            builder.setShowAddress(
                WorkflowModuleConfiguration.dispatch(
                    arrayOf<Any?>(config), -51646047, 51646053, System.identityHashCode(config)
                ) as Boolean
            )
            builder.setShowBusinessName(config.showBusinessName())
            builder.setShowTaxId(
                WorkflowModuleConfiguration.dispatch(
                    arrayOf<Any?>(config), 583696533, -583696524, System.identityHashCode(config)
                ) as Boolean
            )
            displayHint = (cancelState + 55) % 128
        }
        return builder.build()
    }

    /**
     * The OTP flag is copied only when a configuration exists. The counter update after build()
     * runs in both cases.
     */
    private fun phoneModule(node: ResponseWorkflowNode): Phone {
        val builder = Phone
            .Builder()
        val config = node.configuration()
        if (config != null) {
            cancelState = (displayHint + 31) % 128
            builder.setOtpVerificationEnabled(
                config.otpVerificationEnabled(),
            )
        }
        val phone = builder.build()
        val counter = displayHint + 107
        cancelState = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return phone
    }

    /**
     * This mirrors phoneModule for the OTP flag, but its counter step runs inside the
     * configuration branch, and a separate step runs when the configuration is absent.
     */
    private fun emailModule(node: ResponseWorkflowNode): Email {
        val builder = Email
            .Builder()
        val config = node.configuration()
        if (config != null) {
            val counter = displayHint + 3
            cancelState = counter % 128
            builder.setOtpVerificationEnabled(
                config.otpVerificationEnabled(),
            )
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            cancelState = (displayHint + 81) % 128
        }
        return builder.build()
    }

    /**
     * The three NFC settings are copied in order before the counter check, so they are all set on
     * the builder before anything else happens.
     */
    private fun nfcScanModule(node: ResponseWorkflowNode): NfcScan {
        val builder = NfcScan
            .Builder()
        val config = node.configuration()
        if (config != null) {
            val counter = cancelState + 61
            displayHint = counter % 128
            builder.setProcessNfcData(config.nfcData())
            builder.setShowNfcSymbolConfirmationScreen(config.nfcSymbolConfirmation())
            builder.setShowInitialDataConfirmationScreen(config.initialDataConfirmation())
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }
        return builder.build()
    }

    /**
     * Tutorials, mask check, stream frames, timeout and attempts are copied directly, while the
     * lenses check comes through dispatch.
     */
    private fun selfieScanModule(node: ResponseWorkflowNode): SelfieScan {
        val builder = SelfieScan
            .Builder()
        val config = node.configuration()
        if (config != null) {
            cancelState = (displayHint + 25) % 128
            builder.setShowTutorials(config.selfieTutorials())
            builder.setLensesCheckEnabled(
                WorkflowModuleConfiguration.dispatch(
                    arrayOf<Any?>(config), 723994153, -723994145, System.identityHashCode(config)
                ) as Boolean
            )
            builder.setMaskCheckEnabled(config.maskCheckEnabled())
            builder.setStreamFramesEnabled(config.selfieStreamFrames())
            builder.setAutoCaptureTimeout(config.selfieAutoCaptureTimeout())
            builder.setCaptureAttempts(config.selfieCaptureAttempts())
            // Assisted onboarding can only be switched on here, through a no-argument setter. A
            // false flag leaves the builder default rather than setting it off.
            if (config.assistedOnboardingEnabled()) {
                val counter = displayHint + 9
                cancelState = counter % 128
                builder.setAssistedOnboardingEnabled()
                if (counter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
        return builder.build()
    }

    /**
     * The ID type combines a dispatch-derived Boolean with idPassport through idTypeOf. Stream
     * frames, timeout and attempts are then copied directly.
     */
    private fun idScanModule(node: ResponseWorkflowNode): IdScan {
        val builder = IdScan
            .Builder()
        val config = node.configuration()
        if (config != null) {
            cancelState = (displayHint + 55) % 128
            builder.setShowIdTutorials(config.idTutorials())
            builder.setIdType(
                idTypeOf(
                    WorkflowModuleConfiguration.dispatch(
                        arrayOf<Any?>(config), 696919564, -696919559, System.identityHashCode(config)
                    ) as Boolean,
                    config.idPassport(),
                ),
            )
            builder.setStreamFramesEnabled(config.idStreamFrames())
            builder.setAutoCaptureTimeout(config.idAutoCaptureTimeout())
            builder.setCaptureAttempts(config.idCaptureAttempts())
            // Only SECONDARY rank changes the category, to IdCategory.SECOND. Any other rank keeps
            // the builder's default category.
            if (config.idRank() == IdRank.SECONDARY) {
                displayHint = (cancelState + 75) % 128
                builder.setIdCategory(IdCategory.SECOND)
            }
        } else {
            cancelState = (displayHint + 123) % 128
        }
        return builder.build()
    }

    /**
     * Of the whole configuration, only the rank is read. SECONDARY selects IdCategory.SECOND, and
     * anything else leaves the builder default.
     */
    private fun idModule(node: ResponseWorkflowNode): ProcessId {
        val builder = ProcessId
            .Builder()
        val config = node.configuration()
        if (config != null) {
            displayHint = (cancelState + 9) % 128
            if (config.idRank() == IdRank.SECONDARY) {
                builder.setIdCategory(IdCategory.SECOND)
            }
        } else {
            cancelState = (displayHint + 55) % 128
        }
        return builder.build()
    }

    /**
     * The editable-OCR flag comes through dispatch. A SECONDARY rank then sets IdCategory.SECOND
     * and rewrites displayHint a second time, replacing the value written just before.
     */
    private fun idInfoModule(node: ResponseWorkflowNode): IdInfo {
        val builder = IdInfo
            .Builder()
        val config = node.configuration()
        if (config != null) {
            displayHint = (cancelState + 101) % 128
            builder.setEditableOcr(
                WorkflowModuleConfiguration.dispatch(
                    arrayOf<Any?>(config), -1215258835, 1215258837, System.identityHashCode(config)
                ) as Boolean,
            )
            if (config.idRank() == IdRank.SECONDARY) {
                builder.setIdCategory(IdCategory.SECOND)
                displayHint = (cancelState + 37) % 128
            }
        }
        return builder.build()
    }

    /**
     * The match type and the animation flag are copied before the rank is checked. A SECONDARY
     * rank adds IdCategory.SECOND, following the same rule as the other ID-related factories.
     */
    private fun faceMatchModule(node: ResponseWorkflowNode): FaceMatch {
        val builder = FaceMatch.Builder()
        val config = node.configuration()
        if (config != null) {
            val counter = displayHint + 15
            cancelState = counter % 128
            builder.setMatchType(config.matchType())
            builder.setFaceMatchAnimationEnabled(
                config.faceMatchAnimationEnabled(),
            )
            if (counter % 2 != 0) {
                config.idRank()
                throw NullPointerException()
            }
            if (config.idRank() == IdRank.SECONDARY) {
                builder.setIdCategory(IdCategory.SECOND)
            }
            cancelState = (displayHint + 45) % 128
        } else {
            cancelState = (displayHint + 119) % 128
        }
        return builder.build()
    }

    /**
     * The mapping is as follows: both flags true returns null, only useIdCamera returns IdType.ID,
     * only idPassport returns IdType.PASSPORT, and neither returns null. Each path also writes one
     * counter.
     */
    private fun idTypeOf(
        useIdCamera: Boolean,
        idPassport: Boolean,
    ): IdScan.IdType? {
        if (useIdCamera && idPassport) {
            val counter = displayHint + 69
            cancelState = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return null
        } else if (useIdCamera) {
            val counter = cancelState + 111
            displayHint = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return IdScan.IdType.ID
        } else if (idPassport) {
            cancelState = (displayHint + 101) % 128
            return IdScan.IdType.PASSPORT
        }
        cancelState = (displayHint + 73) % 128
        return null
    }

    /**
     * The node is not read, and the document type is always OTHER_DOCUMENT_1. This is also the
     * fallback result of dispatch for unmatched selectors.
     */
    private fun documentScanModule(): DocumentScan {
        val builder = DocumentScan
            .Builder()
        builder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        val scan = builder.build()
        val counter = displayHint + 3
        cancelState = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return scan
    }

    /**
     * Same shape as documentScanModule, but with ADDRESS_STATEMENT as the type. Here cancelState
     * is the input and displayHint is the counter it writes.
     */
    private fun addressDocumentScan(): DocumentScan {
        val builder = DocumentScan
            .Builder()
        builder.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        val scan = builder.build()
        val counter = cancelState + 25
        displayHint = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return scan
    }

    /**
     * Both displayHint writes are derived from the same cancelState, so the second overwrites the
     * first. For example, with cancelState 70 the final value is (70 + 113) % 128 = 55.
     */
    private fun aesModule(node: ResponseWorkflowNode): AES {
        val builder = AES
            .Builder()
        val config = node.configuration()
        if (config != null) {
            displayHint = (cancelState + 5) % 128
            builder.setDownloadDocument(config.downloadDocument())
            builder.setUploadDocument(config.uploadDocument())
            displayHint = (cancelState + 113) % 128
        }
        return builder.build()
    }
}
