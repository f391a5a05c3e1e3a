/*
 * Shows a captured KYC image so the user can confirm it or retake it. onCreate injects the
 * factory, obtains the view model, binds the layout, subscribes to the view model's LiveData and
 * then passes the intent extras to initialize. The checklist builds one checkbox per line, and
 * their states enable or disable the retake and confirm buttons. Click and back events go to the
 * view model, whose finish events set the activity result and close the screen.
 */
package co.fentetia.atlas.talakyc.presentation.mvp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.talakyc.dagger.KycActivityComponent
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.presentation.mvp.ImagePreviewViewModel.ImagePreviewEvent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.kyc.common.databinding.ActivityKycImagePreviewBinding
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setTextAppearanceAttr
import javax.inject.Inject
import mx.com.tala.R

class ImagePreviewActivity : SessionTrackingActivity(), WithProgressIndicator {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: ImagePreviewViewModel
    private lateinit var binding: ActivityKycImagePreviewBinding

    /**
     * Lazy, so the dialog is only built the first time loading turns true.
     */
    private val progressDialog: TalaProgressDialog by lazy {
        TalaProgressDialog(this@ImagePreviewActivity)
    }

    override fun showProgressIndicator() {
        progressDialog.show()
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * super is not called, so back does not close the screen directly; the view model decides
     * which finish event to emit.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the factory is read below: factory is lateinit and would throw if
        // accessed before injection.
        KycActivityComponent.fromActivity(this).injectImagePreviewActivity(activity = this)
        viewModel = ViewModelProvider(
                this,
                factory
        ).get(ImagePreviewViewModel::class.java)
        // The view model receives this activity's lifecycle callbacks from here on.
        lifecycle.addObserver(viewModel)

        super.onCreate(savedInstanceState)
        binding = ActivityKycImagePreviewBinding.inflate(layoutInflater)
        binding.root.applyInsets()
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarView)
        binding.toolbarView.setNavigationOnClickListener {
            onBackPressed()
        }

        // Observers are attached before initialize; LiveData hands each one the latest value once
        // the activity is started, so nothing emitted during initialize is lost.
        observe(viewModel.image, ::displayImage)
        observe(viewModel.description, ::showDescription)
        observe(viewModel.headerText, this::setupHeaderText)
        observe(viewModel.checklist, this::showChecklist)
        observe(viewModel.loading) { isLoading ->
            if (isLoading) showProgressIndicator()
            else dismissProgressIndicator()
        }
        observe(viewModel.events) { event ->
            when (event) {
                ImagePreviewEvent.FinishWithSuccess -> handleFinishWithSuccess()
                ImagePreviewEvent.FinishWithCancel -> handleFinishWithCancel()
                ImagePreviewEvent.Finish -> handleFinish()
            }
        }
        observe(viewModel.uiModel, this::handleUiModel)

        // The cast throws if the extra is absent, so callers must always supply an ImageInfo.
        val imageInfo = intent.getSerializableExtra(IMAGE_INFO_EXTRA) as ImageInfo
        val idName = intent.getStringExtra(IMAGE_TITLE_EXTRA)
        // getIntExtra alone cannot tell a missing page id from a real -1, so presence is checked
        // explicitly first.
        if (intent.extras?.containsKey(EXTRA_PAGE_ID) != true) {
            throw IllegalStateException("PageId must be set to intent")
        }
        val pageId = intent.getIntExtra(EXTRA_PAGE_ID, -1)
        val headerText = intent.getStringExtra(EXTRA_HEADER_TEXT)
        // Absent flag counts as not a repeat loan.
        val isRepeatLoan = intent.getBooleanExtra(EXTRA_IS_REPEAT_LOAN, false)
        viewModel.initialize(imageInfo, idName, pageId, headerText, isRepeatLoan)

        binding.confirmButton.setOnClickListener {
            viewModel.onConfirmClicked()
        }
        binding.cancelButton.setOnClickListener {
            viewModel.onCancelClicked()
        }
    }

    private fun displayImage(bitmap: Bitmap) {
        binding.previewImageView.setImageBitmap(bitmap)
    }

    private fun showDescription(description: String) {
        binding.kycPreviewImageChecklistHint.text = description
    }

    private fun setupHeaderText(headerText: String) {
        binding.typeTextView.text = headerText
    }

    /**
     * Each emission appends new boxes to whatever the layout already holds.
     */
    private fun showChecklist(checklist: List<String>) {
        binding.checksLinearLayout.visibility = View.VISIBLE
        for (imageChecklistItem in checklist) {
            val checkBox = AppCompatCheckBox(this).apply {
                // Style comes from a theme attribute, so the item look follows the current theme.
                setTextAppearanceAttr(R.attr.Common_KYCImagePreview_ImageCheckList_Item)
                text = imageChecklistItem
                isChecked = false

                // Retake is enabled while any box is checked; confirm only while all boxes are checked.
                setOnCheckedChangeListener { checkBox: CompoundButton, checked: Boolean ->
                    val boxes = (0 until binding.checksLinearLayout.childCount)
                        .map { binding.checksLinearLayout.getChildAt(it) }
                        .filterIsInstance<CompoundButton>()
                    // Example: with three boxes and one checked, retake is enabled and confirm
                    // stays disabled; confirm enables only when all three are checked.
                    binding.cancelButton.isEnabled = boxes.any { it.isChecked }
                    binding.confirmButton.isEnabled = boxes.all { it.isChecked }
                }
            }
            binding.checksLinearLayout.addView(checkBox)
        }
    }

    private fun handleFinishWithCancel() {
        // An empty Intent is returned; the caller only gets the result code.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun handleFinishWithSuccess() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * No result is set here, so the caller sees Android's default RESULT_CANCELED unless one was
     * set earlier.
     */
    private fun handleFinish() {
        finish()
    }

    private fun handleUiModel(uiModel: ImagePreviewUiModel) {
        // Labels are string resource ids, so the view model picks the wording without touching
        // views.
        binding.cancelButton.setText(uiModel.retakeButton)
        binding.confirmButton.setText(uiModel.confirmButton)
    }

    companion object {
        /**
         * Public keys are used by callers to build the launch intent; the private ones are only
         * read inside this class.
         */
        const val IMAGE_INFO_EXTRA = "imageInfo"
        private const val IMAGE_TITLE_EXTRA = "idName"
        const val EXTRA_PAGE_ID = "extra_page_id"
        const val EXTRA_HEADER_TEXT = "extra_header_text"
        private const val EXTRA_IS_REPEAT_LOAN = "is_repeat_loan"
    }
}
