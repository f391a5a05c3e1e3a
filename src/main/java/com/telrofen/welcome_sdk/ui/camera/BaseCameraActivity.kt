package com.telrofen.welcome_sdk.ui.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.commons.utils.ScreenCaptureUtils
import com.telrofen.welcome_sdk.modules.RecordModule
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryDialog
import m3.o0_2

internal abstract class BaseCameraActivity : BaseActivity(), CameraContract.View {
     var wasCameraPermissionAlreadyGranted = false
     var pendingShowPermissionsMandatoryDialog = false
     var saveInstanceStateCalled = false
     var streamFramesEnabled: Boolean = false
     var streamAudioEnabled: Boolean = false

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun getLastCompleteFrame(): Bitmap? {
        return CameraActivityHelper.getLastCompleteFrame(this)
    }

    /**
     * This is called after onStart(). If we are missing camera permissions we show up the permissions mandatory dialog.
     * Nullify the pendingShowPermissionsMandatoryDialog.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        if (!pendingShowPermissionsMandatoryDialog) return
        showCameraPermissionsMandatory()
        pendingShowPermissionsMandatoryDialog = false
    }

    override fun onStart() {
        super.onStart()
        // Check again that we have the camera permission.
        if (!isCameraPermissionGranted) {
            requestCameraPermission()
        } else {
            if (!wasCameraPermissionAlreadyGranted) {
                onCameraPermissionGranted()
            }
            handleAudioState()
        }
    }

    fun handleAudioState() {
        if (needToAskForAudioPermission()) {
            requestAudioPermission()
        } else {
            proceedWithScreenRecording()
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001: camera permission request, 1002: audio permission request
        if (requestCode == 1001) {
            if (isCameraPermissionGranted) {
                onCameraPermissionGranted()

                handleAudioState()
            } else {
                onCameraPermissionDenied()
            }
        } else if (requestCode == 1002) {
            val denied = !isAudioPermissionGranted

            if (denied) {
                if (shouldStreamAudio()) {
                    showAudioPermissionsMandatory()
                } else {
                    proceedWithScreenRecording()
                }
            } else {
                proceedWithScreenRecording()
            }
        }
    }



    private fun onCameraPermissionDenied() {
        if (!isFinishing && !saveInstanceStateCalled) {
            showCameraPermissionsMandatory()
        } else {
            pendingShowPermissionsMandatoryDialog = true
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1003: screen recording permission request
        if (requestCode == 1003) {


                if (resultCode == Activity.RESULT_OK) {

                    IncodeWelcome.recordingPermissionData = IncodeWelcome.RecordingPermissionData(data!!, resultCode)

                    // Once the screen recording permission has been confirmed, the camera can be created.
                    onReadyToCreateCamera()
                    startSessionScreenRecording()

                } else { // CANCELED
                    checkScreenCapturePermission()
                }

        }
    }

    private fun checkScreenCapturePermission() {
        if (!getIncodeWelcome().getInternalConfig()
                .isScreenRecordingMandatory()
        ) {
            onReadyToCreateCamera()
        } else {
            val cause = IncodeException.PermissionNotGranted.ScreenCapturePermissionNotGranted()
            getIncodeWelcome().onError(cause)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceStateCalled = true
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Last step before creating the camera: asks for the screen recording permission when it is needed.
     */
    private fun proceedWithScreenRecording() {
        if (needToAskForScreenRecordingPermission()) {
            askForScreenRecordingPermission()
        } else {
            onReadyToCreateCamera()
        }
    }

    override fun shouldProceedWithVideoLivenessFunction():Boolean {
        return CameraActivityHelper.shouldProceedWithVideoLivenessFunction(this)
    }

    open fun needToAskForScreenRecordingPermission(): Boolean {
        return shouldStreamFrames() && !ScreenCaptureUtils.hasScreenCapturePermission()
    }
    open fun needToAskForAudioPermission(): Boolean {
        return !isAudioPermissionGranted && shouldStreamAudio()
    }

    fun askForScreenRecordingPermission() {
        val intent = ScreenCaptureUtils.getScreenCaptureIntent(this)
        if (intent != null) {
            startActivityForResult(intent, 1003)
        }
    }

    fun startSessionScreenRecording() {
            val incodeWelcome = IncodeWelcome.getInstance()
            val currentModule = incodeWelcome.currentRecordModule

            if (currentModule != null && !incodeWelcome.isRecording) {
                if (isDocumentOrSelfieScan()) {
                    incodeWelcome.startScreenRecording(true)
                }
            }

    }

    override fun onCameraPermissionGranted() {
        // CAMERA PERMISSION CANNOT BE OPTIONAL. IT'S MANDATORY TO HAVE A VALID SESSION.
        pendingShowPermissionsMandatoryDialog = false
        wasCameraPermissionAlreadyGranted = true
    }

    override fun onBtnOpenSettingsClicked() {
        val intent = Intent("")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.fromParts("", packageName, null))
        startActivity(intent)
    }

    val isStreamingEnabled:Boolean
        get() = streamFramesEnabled && IncodeWelcome.getInstance().currentStreamFramesModule != null
    private fun shouldStreamAudio(): Boolean {
        return (isVideoStreamingAllowed && streamAudioEnabled) || shouldStreamFrames()
    }
    private fun shouldStreamFrames(): Boolean {
        val varIsRecordingScreenToCollect = IncodeWelcome.getInstance().internalConfig.isScreenRecordingEnabled()
        return !isVideoStreamingAllowed && varIsRecordingScreenToCollect
    }

    open val isVideoStreamingAllowed:Boolean
        get() = isStreamingEnabled

    fun requestAudioPermission() {
        o0_2.f0(
            this, arrayOf(
                ""
            ), 1002
        )
    }

    val isAudioPermissionGranted:Boolean
            get() {
                val grantResult = o0_2.p(
                    this,
                    ""
                )
                return grantResult == 0
            }

    open override val isCameraPermissionGranted: Boolean
        get() {
            val grantResult = o0_2.p(
                this,
                ""
            )
            return grantResult == 0
        }

    override fun requestCameraPermission() {
        o0_2.f0(
            this, arrayOf(
                ""
            ), 1001
        )
    }

     fun showAudioPermissionsMandatory() {
            val dialog: PermissionsMandatoryDialog = PermissionsMandatoryDialog.newInstance(
                R.drawable.onboard_sdk_microphone_permission_image, R.string.onboard_sdk_dialog_microphone_permissions_mandatory_title,
                R.string.onboard_sdk_dialog_microphone_permissions_mandatory_subtitle, "",
                getModule(), getRepo()
            )
            dialog.show(getSupportFragmentManager(), "")
    }

    fun showCameraPermissionsMandatory() {
        val dialog: PermissionsMandatoryDialog = PermissionsMandatoryDialog.newInstance(
            R.drawable.onboard_sdk_camera_permission_image, R.string.onboard_sdk_dialog_camera_permissions_mandatory_title,
            R.string.onboard_sdk_dialog_camera_permissions_mandatory_subtitle, "",
            getModule(), getRepo()
        )
        dialog.show(getSupportFragmentManager(), "")
    }

    private fun isDocumentOrSelfieScan():Boolean {
        val recordModule = IncodeWelcome.getInstance().currentRecordModule
        return recordModule == RecordModule.FRONT_ID_SCAN ||
        recordModule == RecordModule.BACK_ID_SCAN ||
        recordModule == RecordModule.SELFIE_SCAN_SCREEN
    }

    companion object
}
