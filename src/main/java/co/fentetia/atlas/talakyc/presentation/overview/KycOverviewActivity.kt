/*
 * Screen that shows the front, back and selfie identity proof steps and starts the view model from
 * the launch extras. The view model pushes a progress flag, proof statuses, a finish event and
 * description texts, and each one drives its own observer. The proof statuses pick which step
 * icons are marked done and what the main button says. Back and toolbar home presses are passed to
 * the view model and do not close the screen directly.
 */
package co.fentetia.atlas.talakyc.presentation.overview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.kyc.core.manual.PostManualKycNavigator
import co.fentetia.atlas.talakyc.dagger.KycActivityComponent
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofApproved
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofStatus
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploaded
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploading
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.kyc.databinding.KycOverviewBinding
import co.fentetia.kyc.domain.KycState
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setDrawableAttr

import javax.inject.Inject

import mx.com.tala.R

class KycOverviewActivity : SessionTrackingActivity(), WithProgressIndicator {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: KycOverviewViewModel
    private lateinit var binding: KycOverviewBinding
    /**
     * Lazy, so the dialog is built on first show or dismiss, after the activity exists.
     */
    private val talaProgressDialog by lazy { TalaProgressDialog(this) }
    /**
     * Read from the launch intent on first use; the flag defaults to false when it is absent.
     */
    private val isRepeatLoan: Boolean by lazy { intent.getBooleanExtra(IS_REPEAT_LOAN_EXTRA_KEY, false) }

    /**
     * Read when a repeat loan still lacks the front proof; an unset value reads as false.
     */
    var ineUpdateRequired: Boolean? = null

    companion object {
        private const val POST_KYC_NAVIGATOR_FACTORY_EXTRA_KEY = "post_kyc_navigator_factory"
        private const val KYC_STATE_EXTRA_KEY = "kyc_state"
        private const val ACCOUNT_ID_EXTRA_KEY = "accountId"
        private const val IS_REPEAT_LOAN_EXTRA_KEY = "is_repeat_loan"

        /**
         * The factory and state go in as Serializable extras, and the account id as a long;
         * onCreate reads them back with the same keys.
         */
        fun createIntent(
            context: Context?,
            postKycNavigatorFactory: PostManualKycNavigator.Factory,
            accountId: Long,
            kycState: KycState,
            isRepeatLoan: Boolean,
        ): Intent =
            Intent(context, KycOverviewActivity::class.java).apply {
                putExtra(POST_KYC_NAVIGATOR_FACTORY_EXTRA_KEY, postKycNavigatorFactory)
                putExtra(ACCOUNT_ID_EXTRA_KEY, accountId)
                putExtra(KYC_STATE_EXTRA_KEY, kycState)
                putExtra(IS_REPEAT_LOAN_EXTRA_KEY, isRepeatLoan)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the next line needs viewModelFactory to be set.
        KycActivityComponent.fromActivity(this).injectKycOverviewActivity(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[KycOverviewViewModel::class]
        // Registered before super.onCreate, so the view model also receives this activity's create
        // event.
        lifecycle.addObserver(viewModel)
        super.onCreate(savedInstanceState)
        binding = KycOverviewBinding.inflate(layoutInflater).apply {
            setContentView(root)
            root.applyInsets()
        }
        setSupportActionBar(binding.toolbarView)
        // The safe cast makes the click do nothing if the view model is another implementation.
        binding.buttonNext.setOnClickListener {
            (viewModel as? KycOverviewViewModelImpl)?.navigateToNextScreen()
        }
        // This stream carries a boolean: true shows the progress dialog, and false hides it.
        observe(viewModel.uiState) { isInProgress ->
            when {
                isInProgress -> showProgressIndicator()
                else -> dismissProgressIndicator()
            }
        }
        observe(viewModel.navigationEvents, ::displayKycOverviewState)
        observe(viewModel.overviewState) { event ->
            when (event) {
                // Only Finish closes the screen; every other overview event is ignored.
                KycOverviewViewModel.KycOverviewEvent.Finish -> finish()
                else -> Unit
            }
        }
        observe(viewModel.errors, ::handleUiState)

        // The callback casts each extra without a null check, so the factory, account id and state
        // must all be in the intent; the repeat-loan flag comes from the lazy intent read.
        ExtraDataProvider.bind(
            this,
            arrayOf(POST_KYC_NAVIGATOR_FACTORY_EXTRA_KEY, KYC_STATE_EXTRA_KEY),
        ) { extras ->
            viewModel.openPostManualKyc(
                postKycNavigatorFactory = extras.getSerializable(POST_KYC_NAVIGATOR_FACTORY_EXTRA_KEY) as PostManualKycNavigator.Factory,
                accountId = extras.getSerializable(ACCOUNT_ID_EXTRA_KEY) as Long,
                kycState = extras.getSerializable(KYC_STATE_EXTRA_KEY) as KycState,
                isRepeatLoan = isRepeatLoan,
            )
        }
    }

    /**
     * Index 0 is the front proof, 1 the back and 2 the selfie. For example, statuses [uploaded,
     * other, other] mark only the front icon done, set firstUncompletedProof to 1 and label the
     * button with the take-back text.
     */
    private fun displayKycOverviewState(identityProofStatuses: List<IdentityProofStatus>) {
        var firstUncompletedProof: Int? = null
        for ((idx, proofStatus) in identityProofStatuses.withIndex()) {
            when (proofStatus) {
                is IdentityProofApproved,
                is IdentityProofUploaded,
                is IdentityProofUploading,
                -> when (idx) {
                    0 -> binding.iconFront.setDrawableAttr(R.attr.Common_KYCOverview_Step_IconDone)
                    1 -> binding.iconBack.setDrawableAttr(R.attr.Common_KYCOverview_Step_IconDone)
                    2 -> binding.iconSelfie.setDrawableAttr(R.attr.Common_KYCOverview_Step_IconDone)
                }
                else -> if (firstUncompletedProof == null) {
                    firstUncompletedProof = idx
                }
            }
        }
        // With no incomplete proof, or a first incomplete index above 2, the button shows the
        // generic next text.
        val primaryButtonTextRes = when (firstUncompletedProof) {
            0 -> co.fentetia.kyc.common.R.string.kyc_overview_take_front_mx
            1 -> co.fentetia.kyc.common.R.string.kyc_overview_take_back_mx
            2 -> co.fentetia.kyc.common.R.string.kyc_overview_take_selfie_mx
            else -> co.fentetia.kyc.common.R.string.kyc_overview_next
        }
        binding.buttonNext.setText(primaryButtonTextRes)
        // The INE subtitle and tip appear only when the front proof is missing on a repeat loan
        // and ineUpdateRequired is true. A false or null value leaves them as they were, and
        // nothing here hides them again.
        if (firstUncompletedProof == 0 && isRepeatLoan) {
            if (ineUpdateRequired == true) {
                binding.subtitleTextView.setText(co.fentetia.kyc.common.R.string.kyc_overview_update_ine_subtitle_mx)
                binding.tipText.visibility = View.VISIBLE
            }
        }
    }

    private fun handleUiState(uiState: KycOverviewUiState) {
        binding.descriptionTextView1.setText(uiState.primaryDescription)
        binding.descriptionTextView2.setText(uiState.secondaryDescription)
    }

    /**
     * runOnUiThread keeps the dialog on the main thread, whichever thread calls this.
     */
    override fun showProgressIndicator() {
        runOnUiThread {
            talaProgressDialog.show()
        }
    }

    override fun dismissProgressIndicator() {
        runOnUiThread {
            talaProgressDialog.dismiss()
        }
    }

    /**
     * Unlike the click handler, this cast has no fallback and needs the Impl view model. The
     * default back handling is never invoked.
     */
    override fun onBackPressed() {
        (viewModel as KycOverviewViewModelImpl).onNavigateBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button reloads the overview rather than navigating up, and the
            // press is consumed by returning true.
            android.R.id.home -> viewModel.loadOverview()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
