/*
 * Registers the Koin factories that build the ID-capture screen: a back-camera config, the two
 * view models, and the repositories, document analyzer, cameras, frame logger and timeout handler
 * behind them. Every binding here is a factory, so each resolution creates new instances. The
 * IdCaptureViewModel factory drives the chain. It takes an IdScan from its caller's parameters and
 * passes it, with one DocumentAnalyzer.Config, down to the repository, analyzer, camera, logger
 * and handler through parametersOf. Several factories read values with params.get(), so whoever
 * resolves them must supply those parameters.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.IncodeCameraConfigurator
import com.telrofen.camera.IncodeCameraSelector
import com.telrofen.camera.analysis.document.DocumentAnalysis
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.recogkit.IdCaptureKit
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.LivenessVideoRecorder
import com.telrofen.welcome_sdk.commons.calmelia.CalmeliaFeature
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.di.SdkScopes
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.IncodeCameraProvider
import com.telrofen.welcome_sdk.ui.common.AuditController
import com.telrofen.welcome_sdk.ui.id_capture.DigitalIdRepository
import com.telrofen.welcome_sdk.ui.id_capture.IdAutoCaptureTimeoutHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureModuleViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

internal fun idCaptureModule(): Module = module {

    // This qualified config is resolved again by the IdCaptureViewModel factory, which passes it
    // in as cameraConfig.
    factory<IncodeCamera.Config>(qualifier = IncodeCameraProvider.QUALIFIER_ID_CAPTURE_CAMERA_CONFIG) {
        val cameraFacing = IncodeCameraSelector.Facing.BACK
        // Analysis frames use UHD width when the feature is enabled, Full HD otherwise
        val analysisMinimumWidth =
            if (CalmeliaFeature.USE_UHD_FRAME_SCALE.isAvailable()) 3840 else 1920
        // The preview and analysis streams get separate resolution selectors, and only the
        // analysis selector depends on the feature flag.
        IncodeCamera.Config(
            IncodeCameraSelector(cameraFacing),
            IncodeCameraConfigurator.idCapturePreviewResolutionSelector(),
            IncodeCameraConfigurator.idCaptureAnalysisResolutionSelector(analysisMinimumWidth)
        )
    }

    // screenState and idScan come from the caller's parameters; every other argument is resolved
    // from the container.
    factory<IdCaptureModuleViewModel> { params ->
        IdCaptureModuleViewModel(
            internalConfig = get(),
            permissionManager = get(),
            idCaptureAnalytics = get(),
            incodeWelcomeRepository = get(),
            digitalIdRepository = get(),
            incodeWelcome = get(),
            screenState = params.get(),
            idScan = params.get()
        )
    }

    factory<IdCaptureViewModel> { params ->
        val incodeWelcome: IncodeWelcome = get()
        // The internal config is read from the resolved IncodeWelcome and supplies the frame
        // upload limit used below.
        val internalConfig = incodeWelcome.getInternalConfig()
        val idScan: IdScan = params.get()
        // The same idScan is handed to the repository, the frame logger and the timeout handler,
        // so they all work on one scan.
        val idRepository: IdCaptureRepository = get(parameters = { parametersOf(idScan) })
        // One config object with QR detection off is shared by the analyzer and the frame logger,
        // so both see the same upload limit.
        val documentAnalyzerConfig = DocumentAnalyzer.Config(
            qrCodeDetectionEnabled = false,
            frameUploadLimit = internalConfig.getFrameUploadLimit(),
        )
        val documentAnalyzer =
            get<DocumentAnalyzer>(parameters = { parametersOf(documentAnalyzerConfig) })
        // Uses the qualified document camera binding, which gets the analyzer built just above as
        // its parameter.
        val idDocumentIncodeCamera = get<IncodeCamera<DocumentAnalysis>>(
            qualifier = IncodeCameraProvider.QUALIFIER_DOCUMENT_ANALYSIS,
            parameters = { parametersOf(documentAnalyzer) }
        )

        val livenessVideoRecorder = LivenessVideoRecorder(
            idScan,
            internalConfig,
            incodeWelcomeRepository = get(),
            incodeWelcome = get()
        )
        // The second argument is taken from the IdCaptureViewModel caller's parameters, so that
        // caller must pass it alongside the IdScan.
        val auditController = AuditController.optionallyInit(
            livenessVideoRecorder,
            params.get(),
            getKoin()
        )

        IdCaptureViewModel(
            idCaptureRepository = idRepository,
            idDocumentIncodeCamera = idDocumentIncodeCamera,
            auditController = auditController,
            idScan = idScan,
            analytics = get(),
            cameraConfig = get(
                qualifier = IncodeCameraProvider.QUALIFIER_ID_CAPTURE_CAMERA_CONFIG,
            ),
            idFrameLogger = if (incodeWelcome.isOfflineMode()) {
                // In offline mode no frame logger is built, and the view model receives null.
                null
            } else {
                get(parameters = { parametersOf(idScan, documentAnalyzerConfig) })
            },
            connectivityChecker = get(),
            autoCaptureTimeoutHandler = get(parameters = { parametersOf(idScan, idRepository) }),
            backFlowActionProviders = get(),
        )
    }

    // The repository passed by the IdCaptureViewModel factory doubles as the handler's process
    // status provider, so both observe one instance.
    factory<IdAutoCaptureTimeoutHandler> { params ->
        IdAutoCaptureTimeoutHandler(
            idScan = params.get(),
            analytics = get(),
            idProcessStatusProvider = params.get<IdCaptureRepository>(),
        )
    }

    factory<IdCaptureRepository> { params ->
        IdCaptureRepository(
            params.get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(qualifier = SdkScopes.sdkScope)
        )
    }

    factory<DigitalIdRepository> {
        // Unlike IdCaptureRepository, this takes no caller parameters, so the
        // IdCaptureModuleViewModel factory can resolve it with a plain get().
        DigitalIdRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(qualifier = SdkScopes.sdkScope)
        )
    }
    factory<IdCaptureAnalytics> {
        // The event wrapper is built here with Modules.ID, so analytics events from this screen
        // carry that module.
        IdCaptureAnalytics(
            get(), get(), EventUtilsWrapper(
                get(), get(), Modules.ID
            )
        )
    }

    factory<IdCaptureKit> {
        // Comes from the IncodeWelcome singleton's repository component, not from another
        // container binding.
        IncodeWelcome
            .getInstance()
            .getIncodeWelcomeRepositoryComponent()
            .getIdCaptureKitAndroid()
    }

    factory<DocumentAnalyzer> {
        // The barcode reader is built from the application and the non-encrypted preferences, and
        // the analyzer config must come in as a parameter.
        val barcodeReaderKit = BarcodeReaderKitProvider.create(
            get<Application>(),
            get<SharedPreferences>(qualifier = SdkScopes.nonEncryptedPrefsScope)
        )
        DocumentAnalyzer.initOrNull(
            get(),
            barcodeReaderKit,
            it.get<DocumentAnalyzer.Config>()
        )
    }

    factory<IncodeCamera<DocumentAnalysis>> {
        // Unqualified twin of the binding below with the same body; callers must pass the analyzer
        // as a parameter.
        IncodeCameraProvider.generateIncodeCameraForDocumentCapture(
            context = get<Context>(),
            documentAnalyzer = it.get<DocumentAnalyzer>()
        )
    }

    factory<IncodeCamera<DocumentAnalysis>>(qualifier = IncodeCameraProvider.QUALIFIER_DOCUMENT_ANALYSIS) {
        // This is the binding that the IdCaptureViewModel factory resolves.
        IncodeCameraProvider.generateIncodeCameraForDocumentCapture(
            context = get<Context>(),
            documentAnalyzer = it.get<DocumentAnalyzer>()
        )
    }

    // idScan and documentAnalyzerConfig both come from the caller's parameters; repo and idKit are
    // resolved from the container.
    factory<IdCaptureFrameLogger> { params ->
        IdCaptureFrameLogger(
            repo = get(),
            idScan = params.get(),
            documentAnalyzerConfig = params.get(),
            idKit = get()
        )
    }

}
