/*
 * Runs the selfie capture screen. onCreate injects dependencies, reads the ID name resource from
 * the launch extras, applies the locale, inflates the layout, wires three buttons and calls
 * startCamera. startCamera continues only if the camera permission is granted: it shows the info
 * dialog and waits for the CameraX provider future, whose listener runs on the main thread.
 * Otherwise it requests the permission, calls startCamera again on grant and finishes on denial.
 * The dialog text depends on the UI type in the presenter's country configuration.
 */
package co.fentetia.kyc.takereviewphoto.presentation.selfie

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import co.fentetia.atlas.kyc.config.ui.KycSelfieCameraUiType
import co.fentetia.atlas.talakyc.presentation.selfie.KycSelfieCameraCountryConfigImpl
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.kyc.databinding.CommonKycActivityCameraSelfieBinding
import co.fentetia.common.permissions.PermissionsStatus
import co.fentetia.common.permissions.PermissionsStatusChecker
import co.fentetia.common.permissions.presentation.PermissionsRequesterFromActivity
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.showAlertDialog
import co.fentetia.dagger.findBindings
import co.fentetia.kyc.dagger.KycSelfieCameraComponent
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import javax.inject.Inject
import mx.com.tala.R

class KycSelfieCameraActivity : AppCompatActivity(), KycSelfieCameraContract.View {
    lateinit var binding: CommonKycActivityCameraSelfieBinding
    var imageCapture: ImageCapture? = null
    var preview: Preview? = null
    var cameraExecutor: ExecutorService? = null
    /**
     * Assigned only in startCamera's granted branch; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Stays 0 unless loadImageIdName finds the extra; onCreate passes it straight to getString.
     */
    @StringRes
    var idNameResId: Int = 0

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var permissionsRequesterFromActivity: PermissionsRequesterFromActivity

    @Inject
    lateinit var permissionsStatusChecker: PermissionsStatusChecker

    @Inject
    lateinit var presenter: KycSelfieCameraContract.Presenter

    private fun injectDependencies() {
        findBindings(this, KycSelfieCameraComponent.ParentBindings::class.java)
            .getFactory()
            .create(this, this, this)
            .inject(this)
    }

    /**
     * Copies the int stored under the kyc_selfie_id_name key into idNameResId.
     */
    private fun loadImageIdName() = ExtraDataProvider.provideExtras(this, "kyc_selfie_id_name") {
        idNameResId = it.getInt("kyc_selfie_id_name")
    }

    @Suppress("NestedScopeFunctionInSingleAssignment")
    override fun onCreate(bundle: Bundle?) {
        // Injection and the extra read run before super.onCreate, so every field is set before the
        // framework's creation work and the locale and layout steps.
        injectDependencies()
        loadImageIdName()
        super.onCreate(bundle)
        localeManager.applyLocale(this)
        binding = CommonKycActivityCameraSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reaches the binding through the presenter's view. The casts throw ClassCastException
        // unless the presenter is a KycSelfieCameraPresenter whose view is this activity class.
        val view = (presenter as KycSelfieCameraPresenter).view as KycSelfieCameraActivity
        view.binding.idName.text = view.getString(idNameResId)
        // Each listener gets this activity and its own integer: 0 capture, 1 info, 2 back.
        binding.buttonCapture.setOnClickListener(KycSelfieCameraClickListener(this, 0))
        binding.buttonInfo.setOnClickListener(KycSelfieCameraClickListener(this, 1))
        binding.arrowBackButton.setOnClickListener(KycSelfieCameraClickListener(this, 2))
        startCamera()
    }

    fun showInfoDialog() {
        // Assumes these concrete presenter and country configuration types; any other
        // implementation throws ClassCastException here.
        val country = (presenter as KycSelfieCameraPresenter).countryConfig
        val uiType =
            (country as KycSelfieCameraCountryConfigImpl).kycConfig.kycUiConfig.kycSelfieCameraUiType

        val ui = when (uiType) {
            KycSelfieCameraUiType.CameraFrameUi -> {
                TextInformationDialogUi(
                    R.string.kyc_selfie_info_title,
                    R.string.kyc_selfie_info_message,
                    R.string.kyc_selfie_info_button,
                )
            }
            KycSelfieCameraUiType.NormalCameraUi -> {
                TextInformationDialogUi(
                    R.string.common_kyc_dialog_title_selfie,
                    R.string.common_kyc_dialog_body_selfie,
                    R.string.close,
                )
            }
            // This exception propagates out of startCamera and, on first launch, out of onCreate.
            KycSelfieCameraUiType.Invalid -> throw IllegalStateException("Selfie Camera Not available")
        }
        val title = getString(ui.title)
        val message = getString(ui.message)
        val textButton = getString(ui.buttonText)
        // After the dialog is built, the message and title are restyled only if they are found as
        // TextViews.
        showAlertDialog(
            context = this,
            title = title,
            message = message,
            positiveText = textButton,
            onAcceptClick = { dialog -> dialog.dismiss() },
            extraConfigurations = { dialog ->
                dialog.window?.findViewById<View?>(android.R.id.message)?.let {
                    (it as? TextView)?.run {
                        setTextAppearance(R.style.Common_Body_Rebrand)
                    }
                }

                dialog.window?.findViewById<View?>(R.id.alertTitle)?.let {
                    (it as? TextView)?.run {
                        setTextAppearance(R.style.Common_Heading3_Rebrand)
                    }
                }

                (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).run {
                    setTextAppearance(R.style.Common_Body_Small_Rebrand_Link)
                    // Turns off the all-caps transform, so the button keeps the casing of its
                    // string.
                    isAllCaps = false
                }
            },
        )
    }

    /**
     * Checks the permission on every call, so the call made from onPermissionGranted takes the
     * granted branch.
     */
    fun startCamera() {
        if (permissionsStatusChecker.getPermissionStatus(
                this,
                Manifest.permission.CAMERA,
            ) == PermissionsStatus.GRANTED
        ) {
            showInfoDialog()
            // The runnable runs on the main executor once the provider future completes, or right
            // away if it already has.
            cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener(
                KycSelfieCameraRunnable(this, 0),
                ContextCompat.getMainExecutor(this),
            )
        } else {
            // The callbacks are set before requestPermissions, so they are in place when the
            // result arrives.
            permissionsRequesterFromActivity.addCameraPermission(null)
            permissionsRequesterFromActivity.onPermissionGranted = {
                startCamera()
            }
            permissionsRequesterFromActivity.onPermissionDenied = {
                finish()
                Toast.makeText(this, getString(R.string.error_oops_title), Toast.LENGTH_SHORT)
                    .show()
            }
            permissionsRequesterFromActivity.requestPermissions()
        }
    }

    /**
     * From API 30 it uses the activity's display for real metrics; if display is null, every field
     * stays at zero.
     */
    @Suppress("DEPRECATION")
    fun getDisplayMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(displayMetrics)
            displayMetrics
        } else {
            // The deprecated path reports the size minus system decoration areas, unlike
            // getRealMetrics.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics
        }
    }

    companion object
}
