package com.telrofen.welcome_sdk.ui.selfie_capture

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telrofen.welcome_sdk.commons.AuditControllerParams
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.FaceAuthenticationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.common.AuditController
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.generateCameraPermissionException
import com.telrofen.welcome_sdk.ui.selfie_capture.state.SelfieScanStep
import com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel.SelfieCaptureViewModel
import com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel.SelfieScanModuleViewModel
import di.DependencyProvider
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SelfieScanActivity : BaseActivity() {

    private lateinit var selfieScan: SelfieScan

    private val eventUtilsWrapper by lazy {
        EventUtilsWrapper(
            repo,
            screenNameHolder,
            module
        )
    }

    private val moduleViewModel: SelfieScanModuleViewModel by viewModel {
        parametersOf(selfieScan, eventUtilsWrapper, screenNameHolder)
    }

    private val permissionViewModel: PermissionViewModel by viewModel {
        parametersOf(context, module)
    }

    private val cameraPreview by lazy { PreviewView(this) }

    private val auditController by lazy {
        AuditController.optionallyInit(
            AuditControllerParams(
                selfieScan,
                incodeWelcome.internalConfig,
                repository = repo,
                incodeWelcome = incodeWelcome,
            ),
            screenRecordingInitializer,
            koin
        )
    }

    private val selfieCaptureViewModel: SelfieCaptureViewModel by viewModel {
        parametersOf(
            selfieScan,
            SelfieGuidelineSpecs.faceSizeConstraint,
            auditController,
            cameraPreview,
            eventUtilsWrapper
        )
    }

    private val cameraPreviewParams by lazy {
        SelfieGuidelineSpecs.generateCameraPreviewParams(
            resources = resources,
            isWideLayout = LayoutUtils.isWideLayout(this),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        requestedOrientation =
            if (LayoutUtils.isWideLayout(this)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        super.safeOnCreate(savedInstanceState)

        intent.getParcelableExtra<SelfieScan>("")?.let {
            selfieScan = it
        } ?: run {
            Logger.e("")
            finish()
            return
        }

        incodeWelcome.movementDetector?.registerSensorListeners()
        handleScreenChanges()

        lifecycleScope.launch {
            moduleViewModel.result.collect { publishModuleResultAndFinish(it) }
        }

        // Screen recording requests need the activity to be handled
        lifecycleScope.launch {
            screenRecordingInitializer.events().collect { request ->
                request.launch(this@SelfieScanActivity)
            }
        }

        bindViewModel(selfieCaptureViewModel)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                selfieCaptureViewModel.events.collect { moduleViewModel.onCaptureEvent(it) }
            }
        }

        setContent {
            DependencyProvider(koin) {
                SelfieScanScreen(
                    moduleViewModel = moduleViewModel,
                    permissionViewModel = permissionViewModel,
                    selfieCaptureViewModel = selfieCaptureViewModel,
                    cameraPreview = cameraPreview,
                    cameraPreviewParams = cameraPreviewParams,
                )
            }
        }
    }

    private fun handlePermissionScreenClosed() {
        if (moduleViewModel.state.value.step is SelfieScanStep.PermissionOnboarding) {
            val cameraPermissionNotGranted =
                permissionViewModel.state.value
                    .permissionStep
                    .generateCameraPermissionException()

            handleExit(DialogInterface.OnClickListener { _, _ ->
                publishModuleResultAndFinish(
                    if (selfieScan.isFaceAuthenticationMode)
                        FaceAuthenticationResult(ResultCode.ERROR, cameraPermissionNotGranted)
                    else
                        SelfieScanResult(ResultCode.ERROR, cameraPermissionNotGranted)
                )
            })
            return
        }
        super.onBackButtonPressed()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    // Keeps the first two inherited values and turns the next two off
    override fun getConfig() = super.getConfig().let { config ->
        config.copy(config.component1(), config.component2(), false, false) {
            if (selfieScan.isFaceAuthenticationMode) {
                FaceAuthenticationResult(
                    resultCode = ResultCode.USER_CANCELLED,
                )
            } else {
                SelfieScanResult(
                    resultCode = ResultCode.USER_CANCELLED,
                )
            }
        }
    }

    override fun getModule(): Modules {
        return if (selfieScan.isFaceAuthenticationMode) {
            Modules.AUTHENTICATION
        } else {
            Modules.SELFIE
        }
    }

    override fun getModuleQuitAttempt(): () -> Unit {
        return {
            handlePermissionScreenClosed()
        }
    }

    override fun onBackButtonPressed() {
        handlePermissionScreenClosed()
    }

    companion object {
        fun start(context: Context, selfieScan: SelfieScan) {
            Intent(context, SelfieScanActivity::class.java).apply {
                putExtra("", selfieScan)
            }.also { context.startActivity(it) }
        }
    }
}
