/*
 * Shows the selfie instructions screen and lets the user take a selfie and send it. Intent extras
 * are read lazily and passed once to the view model through openPreview. The view model answers
 * with events that open a camera screen, show the preview, or close the screen. Photos come back
 * on two paths. One is the registered result callback for the in-app camera. The other is
 * onActivityResult for the camera app, which reads the URI kept in pendingPhotoUri.
 */
package co.fentetia.atlas.talakyc.presentation.mvp.instructions

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.utilities.IntentUtils
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.atlas.talakyc.dagger.KycSelfieInstructionsComponent
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.showAlertDialog
import co.fentetia.dagger.findBindings
import co.fentetia.kyc.databinding.KycActivitySelfieInstructionsBinding
import co.fentetia.kyc.takereviewphoto.navigation.KycTakeSelfiePhotoNavigatorImpl
import co.fentetia.utilities.view.setDebouncedClickListener
import co.fentetia.view.extension.setVisible
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import java.util.UUID
import javax.inject.Inject
import mx.com.tala.R

class KycSelfieInstructionsActivity :
    AppCompatActivity() {

    @Inject
    lateinit var kycTakeSelfiePhotoNavigator: KycTakeSelfiePhotoNavigatorImpl

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * URI set when the camera app is launched and read back in onActivityResult; restored from
     * saved state in onCreate, null until then.
     */
    private var pendingPhotoUri: Uri? = null
    private lateinit var binding: KycActivitySelfieInstructionsBinding
    private val titleText by lazy {
        intent?.getStringExtra(EXTRA_HEADER_TEXT) ?: ""
    }
    private val questionId by lazy {
        // -1 stands for a missing extra, since getIntExtra returns the default whenever the key is
        // absent.
        intent?.getIntExtra(EXTRA_QUERY_INFO, -1) ?: -1
    }
    private val pageId by lazy {
        intent?.getIntExtra(EXTRA_PAGE_ID, -1) ?: -1
    }
    private val option by lazy {
        intent?.getStringExtra(EXTRA_OPTION) ?: ""
    }

    private val descriptionText by lazy {
        intent?.getStringExtra(EXTRA_DESCRIPTION_TEXT) ?: ""
    }

    private val postKycNavigatorFactory by lazy {
        // The extra must be present and hold a PostManualKycNavigator.Factory; the non-null cast
        // throws otherwise, on first access inside the openPreview call.
        intent?.getSerializableExtra(POST_KYC_NAVIGATOR_FACTORY) as PostManualKycNavigator.Factory
    }

    private val accountId: Long by lazy {
        intent.getLongExtra(ACCOUNT_ID, -1L)
    }

    private val isRepeatLoan: Boolean by lazy {
        intent.getBooleanExtra(IS_REPEAT_LOAN, false)
    }

    /**
     * ViewModelProvider returns the same instance from viewModelStore across configuration
     * changes, so a recreated activity reattaches to the existing view model.
     */
    private val viewModel: KycInstructionsViewModel by lazy {
        val model = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )[KycInstructionsViewModel::class]
        // Each activity instance registers the view model on its own lifecycle; the cast requires
        // the factory's model to implement LifecycleObserver.
        lifecycle.addObserver(model as LifecycleObserver)
        model
    }

    private fun injectDependencies() {
        // registerForActivityResult must run before the activity reaches STARTED; it runs at the
        // start of onCreate, so the launcher can be handed to the component.
        val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSelfieCameraActivityResult
        )
        // Serialises building the component on the component's object.
        val component = synchronized(KycSelfieInstructionsComponent) {
            findBindings(this, KycSelfieInstructionsComponent.ParentBindings::class.java)
                .kycSelfieInstructionsComponentFactory()
                .create(this, startForResult, this)
        }
        component.injectKycSelfieInstructionsActivity(this)
    }

    /**
     * Null data always shows the error toast, whatever the result code. An OK result carrying a
     * Uri under "taken_photo_uri" goes to onImageSelected. An OK result without that extra, or any
     * other result code, is ignored.
     */
    private fun onSelfieCameraActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data: Intent? = result.data
        if (data == null) {
            Toast.makeText(
                this,
                R.string.generic_error_something_wrong,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("taken_photo_uri")) {
                // The cast is safe: a value of another type gives null and falls into the toast
                // branch.
                val imageUri = data.extras?.get("taken_photo_uri") as? Uri
                if (imageUri != null) {
                    viewModel.onImageSelected(imageUri)
                } else {
                    // the result holds the photo extra but no usable URI
                    Toast.makeText(
                        this,
                        R.string.generic_error_something_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so factory and navigators are set before any of
        // them is used.
        injectDependencies()
        super.onCreate(savedInstanceState)
        pendingPhotoUri = savedInstanceState?.getParcelable<Uri>(STATE_PENDING_PHOTO_URI)
        binding = KycActivitySelfieInstructionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (localeManager as LocaleManagerImpl).applyLocale(this)
        ExtraDataProvider.collect(
            this,
            arrayOf(
                EXTRA_HEADER_TEXT,
                EXTRA_QUERY_INFO,
                EXTRA_PAGE_ID,
                EXTRA_OPTION,
                EXTRA_DESCRIPTION_TEXT,
                POST_KYC_NAVIGATOR_FACTORY,
                ACCOUNT_ID,
                IS_REPEAT_LOAN
            )
        ) {
            // The lambda sends all eight intent extras, defaults included, to the view model.
            viewModel.openPreview(
                pageId, questionId, option, titleText, descriptionText,
                postKycNavigatorFactory, accountId, isRepeatLoan
            )
        }

        observe(viewModel.getEvents()) {
            when (it) {
                KycInstructionsViewModel.KycInstructionsEvent.Finish -> {
                    finish()
                }

                KycInstructionsViewModel.KycInstructionsEvent.TakeSelfiePhotoScreen -> {
                    // The in-app camera's result reaches onSelfieCameraActivityResult through the
                    // launcher given to the component.
                    kycTakeSelfiePhotoNavigator.navigateToSelfieCamera(R.string.kyc_selfie_camera_with_ine_title)
                }

                KycInstructionsViewModel.KycInstructionsEvent.TakeSelfieWithCameraApp -> {
                    // Also written to saved state, so a recreated activity still has it when
                    // onActivityResult runs.
                    pendingPhotoUri =
                        intentUtils.captureImageUri(this, IntentUtils.CameraType.CAMERA_FACING_FRONT)
                }

                is KycInstructionsViewModel.KycInstructionsEvent.StartPreview -> {
                    with(binding) {
                        // Swaps the placeholder for the photo, and the take-photo button for
                        // recapture and continue.
                        imgBackground.setVisible(false)
                        imgPhoto.setVisible(true)
                        btnTakePhoto.setVisible(false)
                        btnRecapture.setVisible(true)
                        btnContinue.setVisible(true)
                    }
                    binding.imgPhoto.setImageURI(Uri.parse(it.localFileUri))
                    // A new listener per preview, so continue always sends the latest StartPreview
                    // event's photo and question data.
                    binding.btnContinue.setOnClickListener(
                        SelfiePreviewClickListener(
                            this,
                            it
                        )
                    )
                }

                KycInstructionsViewModel.KycInstructionsEvent.SendImageWithSuccess -> {
                    // Callers get RESULT_OK with an empty intent; only success is reported.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }

                else -> Logger.log(this, "Unhandled event : $it")
            }
        }

        binding.tvTitle.text = titleText
        binding.btnContinue.text = getString(R.string.common_kyc_button_continue_photo)
        binding.btnRecapture.text = getString(R.string.common_kyc_button_retake_photo)

        // Goes through onBackPressed, so close and system back share the view model's handling.
        binding.btnClose.setDebouncedClickListener {
            onBackPressed()
        }

        binding.btnInfo.setDebouncedClickListener {
            showAlertDialog(
                context = this,
                title = getString(R.string.kyc_selfie_info_title),
                message = getString(R.string.kyc_selfie_info_message),
                positiveText = getString(R.string.kyc_selfie_info_button),
                onAcceptClick = {
                    it.dismiss()
                },
                extraConfigurations = {
                    val messageView = it.window?.findViewById<View>(android.R.id.message) as? TextView
                    val titleView = it.window?.findViewById<View>(R.id.alertTitle) as? TextView
                    titleView?.setTextAppearance(R.style.Common_Heading3_Rebrand)
                    messageView?.setTextAppearance(R.style.Common_Body_Rebrand)
                    (it as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).run {
                        setTextAppearance(R.style.Common_Body_Small_Rebrand_Link)
                        // Overrides the button style's default all-caps text.
                        isAllCaps = false
                    }
                }
            )
        }

        binding.btnTakePhoto.setDebouncedClickListener {
            viewModel.setSelfieFrameEnabled(true)
        }
        // Recapture takes the same path as the first capture; the view model decides which camera
        // event follows.
        binding.btnRecapture.setDebouncedClickListener {
            viewModel.setSelfieFrameEnabled(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored even when null, so a restore reads back null rather than a stale URI.
        outState.putParcelable(STATE_PENDING_PHOTO_URI, pendingPhotoUri)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (viewModel as KycInstructionsViewModelImpl).onNavigateBack()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the camera-app request is handled here. The returned data intent is not read; the
        // photo is the URI kept in pendingPhotoUri.
        if (requestCode == TAKE_PHOTO_REQUEST_CODE) {
            val photoUri = pendingPhotoUri
            // Checked before the result code, so a lost URI shows the error even on RESULT_OK.
            if (photoUri == null) {
                onError()
                return
            }
            if (resultCode == Activity.RESULT_OK) {
                //The photo was taken successfully, send the image
                viewModel.onImageSelected(photoUri)
            } else {
                onError()
            }
        }
    }

    private fun onError() {
        Toast.makeText(
            this@KycSelfieInstructionsActivity,
            R.string.generic_error_something_wrong,
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        /**
         * Public keys, so callers can fill the intent; all eight are listed in the
         * ExtraDataProvider.collect call.
         */
        const val EXTRA_HEADER_TEXT = "extra_header_text"
        const val EXTRA_QUERY_INFO = "extra_query_info"
        const val EXTRA_PAGE_ID = "extra_page_id"
        const val EXTRA_OPTION = "extra_option"
        const val EXTRA_DESCRIPTION_TEXT = "extra_description_text"
        const val POST_KYC_NAVIGATOR_FACTORY = "post_kyc_navigator_factory"
        const val ACCOUNT_ID = "accountId"
        const val IS_REPEAT_LOAN = "is_repeat_loan"

        // request code of the camera app launch
        private const val TAKE_PHOTO_REQUEST_CODE = 1994

        // saved-state key of the URI handed to the camera app
        private const val STATE_PENDING_PHOTO_URI = "state_pending_photo_uri"
    }

    /** Continue on the selfie's preview: the photo's record goes to the view model, under a new document name. */
    private class SelfiePreviewClickListener(
        private val activity: KycSelfieInstructionsActivity,
        private val preview: KycInstructionsViewModel.KycInstructionsEvent.StartPreview,
    ) : View.OnClickListener {
        /**
         * Each click makes a fresh random UUID for the document name, so two clicks on one preview
         * send two records with different names, both PENDING.
         */
        override fun onClick(view: View) = activity.viewModel.onImageInfoReceived(
            ImageInfo(preview.questionId, ImageStatus.PENDING, preview.localFileUri, preview.questionTag, UUID.randomUUID().toString())
        )
    }
}
