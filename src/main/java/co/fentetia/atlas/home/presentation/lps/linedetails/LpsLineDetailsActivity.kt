/*
 * Shows the details of one line: it reads a DueStatus from the launch intent, hands it to the view
 * model, and renders what the view model publishes. The view model's LiveData drives a progress
 * dialog, the header, amount, due-indicator and breakdown views, and the transactions list. Clicks
 * and back presses go back to the view model, and the activity finishes itself only from the
 * closeScreen observer. onCreate must inject before the factory or session features are read, and
 * inflate the binding before any observer writes into it.
 */
package co.fentetia.atlas.home.presentation.lps.linedetails

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.R
import co.fentetia.app.databinding.ActivityLpsLineDetailsBinding
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsComponent
import co.fentetia.atlas.home.presentation.lps.linedetails.adapter.TransactionsAdapter
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.utilities.withExtras
import co.fentetia.utilities.view.setOnDebounceClickListener
import javax.inject.Inject

class LpsLineDetailsActivity : StatesDelegationActivity() {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: ActivityLpsLineDetailsBinding
    /**
     * One dialog instance is created lazily and reused for every show and dismiss driven by
     * isLoading.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment() }


    /**
     * Resolved lazily on first access, so factory must already be injected by then; within
     * onCreate, observeLiveData is the first reader.
     */
    private val viewModel: LpsLineDetailsViewModel by viewModels { factory }

    private val transactionsAdapter: TransactionsAdapter by lazy { TransactionsAdapter() }

    private fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    private fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun provideActivityFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    /**
     * Does not call super, so a back press never finishes the screen directly; the view model
     * decides, and a closeScreen emission triggers finish. The back icon also routes here.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the lazy viewModel is touched, because reading the
        // lateinit factory or session features before injection would throw.
        injectDependencies()
        super.onCreate(savedInstanceState)

        inflateBinding()

        // Registered only after inflateBinding, because every observer writes into the lateinit
        // binding.
        observeLiveData()

        // Reads the DueStatus stored under the key that createIntent writes; the cast requires the
        // extra to be a DueStatus.
        withExtras(
            this,
            EXTRA_DUE_STATUS
        ) { bundle ->
            viewModel.loadDueStatus(bundle.getSerializable(EXTRA_DUE_STATUS) as DueStatus)
        }
    }

    private fun injectDependencies() {
        LpsLineDetailsComponent.create(this).inject(this)
    }

    private fun inflateBinding() {
        binding = ActivityLpsLineDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.backIcon.setOnDebounceClickListener { onBackPressed() }
        binding.viewLocAgreementsButton.setOnDebounceClickListener { viewModel.onViewAgreementsClicked() }
        binding.makePaymentButton.setOnDebounceClickListener { viewModel.onMakePaymentClicked() }
        binding.recyclerView.adapter = transactionsAdapter
    }

    private fun observeLiveData() {
        with(viewModel) {
            observe(this@LpsLineDetailsActivity, isLoading()) { isLoading ->
                if (isLoading) showProgressIndicator() else dismissProgressIndicator()
            }
            observe(this@LpsLineDetailsActivity, uiModel(), ::handleUiModel)
            observeEvent(this@LpsLineDetailsActivity, transactions()) { transactions ->
                transactionsAdapter.submitList(transactions)
            }

            // The only finish() call shown, so back presses close the screen only when the view
            // model emits here.
            observeEvent(this@LpsLineDetailsActivity, closeScreen()) { finish() }
        }
    }

    private fun handleUiModel(uiModel: LpsLineDetailsUiModel) {
        with(uiModel) {
            binding.outstandingAmount.text = outstandingAmount.toFormattedString()
            binding.title.text = title
            binding.paidAmount.text = paidAmount.toFormattedString()
            binding.interestAmount.text = interestAmount.toFormattedString()
            binding.principalAmount.text = principalAmount.toFormattedString()
            binding.progressBar.progress = progress
            binding.remainingAmount.text = remainingAmount.toFormattedString()
            binding.dateText.text = date
            binding.feeAmount.text = feeAmount.toFormattedString()
            binding.totalAmount.text = totalAmount.toFormattedString()
            // getQuantityString picks the plural form from termCount and also formats termCount
            // into it; in English, 1 selects the one form and 6 the other form.
            binding.termText.text =
                resources.getQuantityString(R.plurals.lps_term, termCount, termCount)
            // The same paidAmount fills both the header field and this summary field.
            binding.paidAmountSummary.text = paidAmount.toFormattedString()
            binding.statusText.text = status
            bindDueIndicator(dueIndicator)
            bindBreakdown(breakdown)
        }
    }

    private fun bindBreakdown(content: LpsLineDetailsBreakdown) {
        with(content) {
            binding.breakdownTitle.text = title
            binding.breakdownSubtitle.text = subtitle
            binding.breakdownAmount.text = amount.toFormattedString()
            // The formatted fee is substituted into the string resource's placeholder rather than
            // shown on its own.
            binding.breakdownFooter.text = getString(R.string.loc_agreement_fee_description, fee.toFormattedString())
            binding.breakdownTotal.text = total.toFormattedString()
        }
    }

    /**
     * A null indicator hides the container, and a non-null one is shown with its colour and label.
     */
    private fun bindDueIndicator(dueIndicator: DueIndicator?) {
        dueIndicator?.let {
            with(it) {
                // SRC_IN keeps the icon's shape but paints every drawn pixel in the indicator
                // colour.
                binding.dueIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                binding.dueText.setTextColor(color)
                binding.dueText.text = label
            }
        }
        // Set outside the let block so that the null case still hides an indicator left over from
        // an earlier ui model.
        binding.dueIndicatorContainer.visibility = if (dueIndicator != null) View.VISIBLE else View.GONE
    }


    companion object Launcher {

        /**
         * Stores dueStatus under the same key that onCreate reads back.
         */
        fun createIntent(context: Context, dueStatus: DueStatus): Intent {
            return Intent(context, LpsLineDetailsActivity::class.java).apply {
                putExtra(EXTRA_DUE_STATUS, dueStatus)
            }
        }

        private const val EXTRA_DUE_STATUS = "due_status"
    }
}
