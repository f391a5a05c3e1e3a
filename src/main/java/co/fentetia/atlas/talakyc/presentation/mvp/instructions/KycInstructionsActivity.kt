/*
 * Runs a KYC instructions screen whose content and navigation come from KycInstructionsViewModel.
 * onCreate injects dependencies, creates the view model, binds its observable streams to the
 * layout, and passes the launch extras to openPreview. Taps, back presses and activity results go
 * to the view model. It answers with events that this activity turns into permission requests,
 * camera launches, a preview screen or finish. A photo comes back by one of three routes: the
 * taken_photo_uri extra from the launcher made in onCreate, a capture Uri kept in imageUri across
 * recreation, or a result matched by request code in onActivityResult.
 */
package co.fentetia.atlas.talakyc.presentation.mvp.instructions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.utilities.IntentUtils
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.talakyc.dagger.KycInstructionsActivityComponent
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.atlas.talakyc.presentation.camera.ine.KycIneCameraActivity
import co.fentetia.atlas.talakyc.presentation.mvp.ImagePreviewActivity
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.permissions.presentation.PermissionsRequesterFromActivity
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.findBindings
import co.fentetia.kyc.common.databinding.ActivityKycStandardInstructionsBinding
import co.fentetia.kyc.takereviewphoto.navigation.KycTakeSelfiePhotoNavigatorImpl
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setVisible

import java.util.UUID
import javax.inject.Inject

import mx.com.tala.R

/**
 * Implements WithProgressIndicator by showing and dismissing one TalaProgressDialog, driven by the
 * upload stream observed in onCreate.
 */
class KycInstructionsActivity : SessionTrackingActivity(), WithProgressIndicator {
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Lazy, so the dialog is built on first use, after the activity exists, and the same instance
     * is shown and dismissed each time.
     */
    private val progressDialog by lazy { TalaProgressDialog(this) }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires. It is used only to launch KycIneCameraActivity.
     */
    private val activityResultLauncher = registerForActivityResult(
        StartActivityForResult(),
    ) {
        if (it.resultCode == RESULT_OK) {
            viewModel.onScreenStarted()
        } else if (it.resultCode == RESULT_CANCELED) {
            // A cancelled result goes to onPhotoTaken. Any other result code is ignored. This is
            // the same mapping as the PREVIEW_REQUEST_CODE branch of onActivityResult.
            viewModel.onPhotoTaken()
        }
    }

    override fun showProgressIndicator() {
        progressDialog.show()
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    private lateinit var viewModel: KycInstructionsViewModel

    @Inject
    internal lateinit var kycTakeSelfiePhotoNavigator: KycTakeSelfiePhotoNavigatorImpl

    @Inject
    internal lateinit var permissionsRequesterFromActivity: PermissionsRequesterFromActivity

    @Inject
    lateinit var intentUtils: IntentUtils

    /**
     * Holds the Uri from captureImageUri until the PICK_IMAGE_REQUEST_CODE result arrives. It is
     * written to the saved state so a recreated activity can still hand it to the view model.
     */
    private var imageUri: Uri? = null

    companion object {
        private const val BUNDLE_KEY_IMAGE_URI = "BUNDLE_KEY_IMAGE_URI"

        // Request code of the external camera app capture
        private const val PICK_IMAGE_REQUEST_CODE = 1994

        // Request code of the image preview screen
        private const val PREVIEW_REQUEST_CODE = 1995

        /**
         * The extra keys written here must match those read back in onCreate and
         * goToPreviewScreen. The navigator factory is put as a Serializable because onCreate reads
         * it with getSerializableExtra.
         */
        fun createIntent(
            context: Context,
            pageId: Int,
            queryInfo: Int,
            selectedIdOptionValue: String,
            headerText: String,
            descriptionText: String,
            postKycNavigatorFactory: PostManualKycNavigator.Factory,
            accountId: Long,
            isRepeatLoan: Boolean,
        ): Intent =
            Intent(context, KycInstructionsActivity::class.java).apply {
                putExtra(
                    "extra_page_id",
                    pageId,
                )
                putExtra(
                    "extra_query_info",
                    queryInfo,
                )
                putExtra(
                    "extra_option",
                    selectedIdOptionValue,
                )
                putExtra(
                    "extra_header_text",
                    headerText,
                )
                putExtra(
                    "extra_description_text",
                    descriptionText,
                )
                putExtra(
                    "post_kyc_navigator_factory",
                    postKycNavigatorFactory,
                )
                putExtra("accountId", accountId)
                putExtra("is_repeat_loan", isRepeatLoan)
            }
    }

    internal lateinit var binding: ActivityKycStandardInstructionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This launcher is registered inside onCreate, before start, and passed to the component
        // factory together with the activity. Only an OK result with data is examined.
        val startForResult =
            registerForActivityResult(
                StartActivityForResult(),
            ) { result ->
                val resultIntent = result.data
                if (resultIntent != null && result.resultCode == RESULT_OK) {
                    if (resultIntent.hasExtra("taken_photo_uri")) {
                        // A result without the taken_photo_uri extra is skipped silently. One
                        // whose extra holds no Uri shows the generic error toast instead of
                        // reaching the view model.
                        val uri = result.data?.extras?.get("taken_photo_uri") as Uri?
                        if (uri == null) {
                            Toast.makeText(this, R.string.generic_error_something_wrong, Toast.LENGTH_SHORT).show()
                            return@registerForActivityResult
                        }
                        viewModel.onImageSelected(uri)
                    }
                }
            }

        // Locking on the component's companion object makes concurrent lookups of the parent
        // bindings and component creation run one at a time. Injection has to finish here because
        // the view model factory is used right after.
        synchronized(KycInstructionsActivityComponent) {
            findBindings<KycInstructionsActivityComponent.ParentBindings>().kycInstructionsActivityComponentFactory().create(this, startForResult)
        }.injectKycInstructionsActivity(this)

        viewModel = ViewModelProvider(
            store = viewModelStore,
            factory = factory,
            defaultCreationExtras = defaultViewModelCreationExtras,
        ).get<KycInstructionsViewModel>()
        // Added before super.onCreate, so the view model observes this activity's lifecycle from
        // ON_CREATE onward.
        lifecycle.addObserver(viewModel)
        super.onCreate(savedInstanceState)
        // Null on a first launch. After recreation it restores a capture Uri that was still
        // waiting for its result.
        imageUri = savedInstanceState?.getParcelable<Uri>(BUNDLE_KEY_IMAGE_URI)

        binding = ActivityKycStandardInstructionsBinding.inflate(layoutInflater)
        binding.root.applyInsets()
        setContentView(binding.root)

        // Each value of the getLoadingState stream becomes the header text.
        observe(viewModel.getLoadingState()) {
            binding.headerTextView.text = it
        }
        observe(viewModel.getSubTitle()) {
            binding.descriptionTextView.text = it
        }

        observe(viewModel.getErrorMessage()) {
            // The emitted string is used as a drawable resource name in this app's package. It
            // must name an existing drawable, because getIdentifier returns 0 for an unknown name.
            val drawableResourceId = this.resources.getIdentifier(it, "drawable", this.packageName)
            val drawable = resources.getDrawable(drawableResourceId, this.theme)
            binding.iconImageView.setImageDrawable(drawable)
        }

        observe(viewModel.getImageUri()) {
            binding.rejectionReasons.visibility = View.VISIBLE
            // Each emission shows the rejection list view and replaces its contents with the
            // emitted items as a list.
            binding.rejectionReasons.setRejectionList(it.toList())
        }

        // Any emission, whatever its value, switches to the selfie layout: both "Mx" views are
        // hidden and the selfie info, header and description are shown.
        observe(viewModel.getSelfieFrameState()) {
            binding.headerTextViewMx.setVisible(false)
            binding.imageDescriptionTextViewMx.setVisible(false)
            binding.selfieBottomInfoContainer.setVisible(true)
            binding.headerTextView.setVisible(true)
            binding.descriptionTextView.setVisible(true)
        }

        // true shows the progress dialog and false dismisses it.
        observe(viewModel.getUploadEvents()) {
            if (it) {
                showProgressIndicator()
            } else {
                dismissProgressIndicator()
            }
        }

        observe(viewModel.getEvents()) { kycEvent ->
            when (kycEvent) {
                KycInstructionsViewModel.KycInstructionsEvent.Finish -> finish()
                KycInstructionsViewModel.KycInstructionsEvent.HideImageDescription -> {
                    binding.imageDescriptionTextView.visibility = View.GONE
                }
                KycInstructionsViewModel.KycInstructionsEvent.RequestCameraPermission -> {
                    permissionsRequesterFromActivity.setDeniedMessage(
                        getString(co.fentetia.kyc.common.R.string.kyc_camera_permission_denied),
                    )
                    // The grant callback is replaced on every request, so only the latest one
                    // runs. It calls showInstructions.
                    permissionsRequesterFromActivity.onPermissionsGranted = { viewModel.showInstructions() }
                    permissionsRequesterFromActivity.requestPermissions()
                }
                KycInstructionsViewModel.KycInstructionsEvent.ShowError -> {
                    Toast.makeText(this, R.string.generic_error_something_wrong, Toast.LENGTH_SHORT).show()
                }
                is KycInstructionsViewModel.KycInstructionsEvent.StartPreview -> {
                    goToPreviewScreen(kycEvent.questionId, kycEvent.questionTag, kycEvent.localFileUri, kycEvent.idName)
                }
                is KycInstructionsViewModel.KycInstructionsEvent.TakeImage -> {
                    val cameraType = kycEvent.cameraType
                    // For the back camera the capture Uri is stored in imageUri. If none can be
                    // created, a toast is shown and the event handling stops. The front camera
                    // only turns off the selfie frame here.
                    if (cameraType == IntentUtils.CameraType.CAMERA_FACING_BACK) {
                        imageUri = intentUtils.captureImageUri(this, cameraType)
                        if (imageUri == null) {
                            Toast.makeText(
                                this,
                                R.string.generic_error_something_wrong,
                                Toast.LENGTH_SHORT,
                            ).show()
                            return@observe
                        }
                    } else if (cameraType == IntentUtils.CameraType.CAMERA_FACING_FRONT) {
                        viewModel.setSelfieFrameEnabled(false)
                    }
                }
                is KycInstructionsViewModel.KycInstructionsEvent.AddSupportActionBar -> setSupportActionBar(binding.toolbarView)
                is KycInstructionsViewModel.KycInstructionsEvent.TakeIneImage ->
                    activityResultLauncher.launch(
                        Intent(this, KycIneCameraActivity::class.java).apply { putExtra("camera_type", kycEvent.kycIneCameraType) },
                    )

                is KycInstructionsViewModel.KycInstructionsEvent.TakeSelfiePhotoScreen -> {
                    kycTakeSelfiePhotoNavigator.navigateToSelfieCamera(co.fentetia.kyc.common.R.string.kyc_selfie_camera_with_ine_title)
                }

                is KycInstructionsViewModel.KycInstructionsEvent.TakeSelfieWithCameraApp -> {
                    // The front-camera app route stores its Uri in imageUri the same way, without
                    // the null check.
                    imageUri = intentUtils.captureImageUri(this, IntentUtils.CameraType.CAMERA_FACING_FRONT)
                }
                else -> {
                    // Events not matched above are only logged.
                    Logger.log(this, "Unhandled event: $kycEvent")
                }
            }
        }

        // Missing extras fall back to -1 for the ids, false for the repeat-loan flag and null for
        // the strings. The navigator factory cast is non-nullable, so this activity must be
        // launched with an intent built by createIntent.
        viewModel.openPreview(
            pageId = intent.getIntExtra("extra_page_id", -1),
            queryInfo = intent.getIntExtra("extra_query_info", -1),
            selectedIdOptionValue = intent.getStringExtra("extra_option"),
            headerText = intent.getStringExtra("extra_header_text"),
            descriptionText = intent.getStringExtra("extra_description_text"),
            postKycNavigatorFactory =
                intent.getSerializableExtra("post_kyc_navigator_factory") as PostManualKycNavigator.Factory,
            accountId = intent.getLongExtra("accountId", -1),
            isRepeatLoan = intent.getBooleanExtra("is_repeat_loan", false),
        )

        // The take-photo button only notifies the view model. Any capture or permission flow
        // follows from the events it emits.
        binding.takePhotoButton.setOnClickListener {
            viewModel.onTakePhotoClicked()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            PICK_IMAGE_REQUEST_CODE -> {
                // A cancelled or failed capture leaves imageUri set but sends nothing to the view
                // model. A null imageUri is also skipped.
                if (resultCode != RESULT_OK) {
                    return
                }
                imageUri?.let { viewModel.onImageSelected(it) }
            }
            // Results from ImagePreviewActivity, launched in goToPreviewScreen, are handled like
            // the activityResultLauncher results: OK calls onScreenStarted and cancel calls
            // onPhotoTaken.
            PREVIEW_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        viewModel.onScreenStarted()
                    }
                    RESULT_CANCELED -> {
                        viewModel.onPhotoTaken()
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The toolbar home button is treated as a back press, so both paths go through the view model.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * super is not called, so the activity closes only when it finishes itself, as on the Finish
     * event. The cast requires the provided view model to be a KycInstructionsViewModelImpl.
     */
    override fun onBackPressed() {
        (viewModel as KycInstructionsViewModelImpl).onNavigateBack()
    }

    private fun goToPreviewScreen(
        questionId: Int,
        questionTag: KycQuestionTag,
        localFileUri: String?,
        idName: String,
    ) {
        // A fresh UUID is made per call, so previewing the same question twice gives two different
        // document names.
        val imageInfo =
            // Uploaded under a new document name.
            ImageInfo(questionId, ImageStatus.PENDING, localFileUri, questionTag, UUID.randomUUID().toString())
        // These values are read from the activity's launch intent before the local intent below
        // shadows that name.
        val pageId = intent.getIntExtra("extra_page_id", -1)
        val headerText = intent.getStringExtra("extra_header_text")
        val isRepeatLoan = intent.getBooleanExtra("is_repeat_loan", false)

        val intent =
            Intent(this, ImagePreviewActivity::class.java).apply {
                putExtra("imageInfo", imageInfo)
                putExtra("idName", idName)
                putExtra("extra_page_id", pageId)
                putExtra(
                    "extra_header_text",
                    headerText,
                )
                putExtra("is_repeat_loan", isRepeatLoan)
            }

        // The result comes back to the PREVIEW_REQUEST_CODE branch of onActivityResult.
        startActivityForResult(intent, PREVIEW_REQUEST_CODE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The counterpart of the restore in onCreate. A null imageUri is stored as null.
        outState.putParcelable(BUNDLE_KEY_IMAGE_URI, imageUri)
    }
}
