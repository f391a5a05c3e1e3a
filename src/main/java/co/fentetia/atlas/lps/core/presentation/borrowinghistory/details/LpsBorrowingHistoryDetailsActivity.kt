/*
 * Shows the full details of one borrowing-history entry. newIntent stores the entry under
 * K_BORROWING_HISTORY. onCreate injects dependencies, inflates the layout, wires clicks and
 * observers, then reads the entry back and hands it to the view model's setup. The view model
 * publishes a LpsBorrowingHistoryDetailsUiModel whose header and details are bound field by field.
 */
package co.fentetia.atlas.lps.core.presentation.borrowinghistory.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvents
import co.fentetia.utilities.DateFormatter
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.LpsBorrowingHistoryDetailsBinding
import di.ComponentHolder
import sessiontracking.SessionTrackingFeatures
import extras.PermissionRequester
import javax.inject.Inject

internal class LpsBorrowingHistoryDetailsActivity : StatesDelegationActivity() {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: LpsBorrowingHistoryDetailsBinding

    /**
     * Created on first access with the injected factory, so it must not be read before
     * injectDependencies has run.
     */
    private val viewModel: LpsBorrowingHistoryDetailsViewModel by viewModels { factory }

    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields, including the one returned
        // by getVisibleActivityFeatures, are set before the superclass or any later step could
        // read them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun getVisibleActivityFeatures() = sessionTrackingVisibleActivityFeatures

    private fun injectDependencies() {
        ComponentHolder.instance.componentFor(this).inject(this)
    }

    private fun initView() {
        binding = LpsBorrowingHistoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeLiveData()
        PermissionRequester.request(this, arrayOf(K_BORROWING_HISTORY)) {
            // Reads back the entry that newIntent stored under the same key; the !! throws a
            // NullPointerException if it is absent, for example when the activity is started
            // without newIntent.
            val borrowingHistory = it.getParcelable<LpsBorrowingHistory>(K_BORROWING_HISTORY)!!
            viewModel.setup(borrowingHistory)
        }
    }

    private fun observeLiveData() {
        observeFinishEvents(viewModel)
        observe(viewModel.uiModelLiveData()) { handleUiModel(it) }
    }

    private fun handleUiModel(uiModel: LpsBorrowingHistoryDetailsUiModel) {
        bindHeader(uiModel.header)
        bindDetails(uiModel.details)
    }

    private fun bindDetails(details: LpsBorrowingHistoryDetailsUiModel.Details) {
        binding.activationDate.setText(
            DateFormatter.format(
                details.activationDate,
                DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR,
            ),
        )
        binding.productName.setText(details.productName)
        // Each money field goes through MoneyFormatter, and both dates use the same full day,
        // month and year format as the list row, so a value reads alike on both screens.
        binding.amount.setText(MoneyFormatter.format(details.amount))
        binding.interest.setText(MoneyFormatter.format(details.interest))
        binding.penalty.setText(MoneyFormatter.format(details.penalty))
        binding.total.setText(MoneyFormatter.format(details.total))
        binding.outstanding.setText(MoneyFormatter.format(details.outstanding))
        binding.paid.setText(MoneyFormatter.format(details.paid))
        binding.dueDate.setText(DateFormatter.format(details.dueDate, DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR))
    }

    private fun bindHeader(header: LpsBorrowingHistoryDetailsUiModel.Header) {
        binding.headerTitle.setText(header.title)
        binding.headerBadge.setText(header.badgeText)
        binding.headerBadge.setBackgroundResource(header.badgeBackground)
    }

    private fun setupViews() {
        // Both taps only notify the view model; this activity does no navigation of its own here.
        binding.backIcon.setDebounceClickListener {
            viewModel.onNavigateBack()
        }
        binding.viewAgreementButton.setDebounceClickListener {
            viewModel.onViewAgreementClicked()
        }
    }

    companion object {
        private const val K_BORROWING_HISTORY = "borrowing_history"

        fun newIntent(
            context: Context,
            borrowingHistory: LpsBorrowingHistory,
        ): Intent {
            // Pairs with initView, which reads the extra back under the same key.
            return Intent(context, LpsBorrowingHistoryDetailsActivity::class.java).apply {
                putExtra(K_BORROWING_HISTORY, borrowingHistory)
            }
        }
    }
}
