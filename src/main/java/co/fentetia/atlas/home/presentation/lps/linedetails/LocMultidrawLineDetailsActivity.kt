/*
 * Shows line details from a view-binding layout, with all data coming from the view model.
 * createIntent stores a DueStatus under "due_status". onCreate injects dependencies, inflates the
 * layout and subscribes to the view model, then passes that status in. Each UI model rewrites the
 * bound views, transaction lists go to the adapter, the loading flag toggles one progress dialog,
 * and a close event finishes the activity.
 */
package co.fentetia.atlas.home.presentation.lps.linedetails

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.R
import co.fentetia.app.databinding.ActivityLocMultidrawLineDetailsBinding
import co.fentetia.atlas.di.home.lps.LocMultidrawLineDetailsComponent
import co.fentetia.atlas.home.presentation.cards.lps.DueStatus
import co.fentetia.atlas.home.presentation.lps.linedetails.adapter.TransactionsAdapter
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.VisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.utilities.ActivityExtras as ArgumentsHelper
import co.fentetia.ui.text.TextBinder
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class LocMultidrawLineDetailsActivity : StatesDelegationActivity() {
    companion object Launcher {
        /**
         * The key written here must match the one onCreate reads, and the value is read back with
         * getSerializable.
         */
        fun createIntent(context: Context, dueStatus: DueStatus): Intent {
            return Intent(context, LocMultidrawLineDetailsActivity::class.java).apply {
                putExtra("due_status", dueStatus)
            }
        }
    }

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: VisibleActivityFeatures

    /**
     * Returns the injected instance, so it is only usable after injectDependencies has run.
     */
    override fun getVisibleActivityFeatures() = sessionTrackingVisibleActivityFeatures

    private lateinit var binding: ActivityLocMultidrawLineDetailsBinding

    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * One dialog is created on first use and reused for every show and dismiss that the loading
     * flag drives.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment() }
    private fun dismissProgressIndicator() = progressDialog.dismiss()
    private fun showProgressIndicator() = progressDialog.show(supportFragmentManager, null)

    /**
     * Created lazily on first access, which happens in observeLivedata, so factory must be
     * injected by then.
     */
    private val viewModel: LocMultidrawLineDetailsViewModel by viewModels { factory }
    private val transactionsAdapter by lazy { TransactionsAdapter() }

    /**
     * Does not call super: the view model decides, and the screen closes only when closeScreen
     * emits and finish runs.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the lateinit fields are assigned before any later step reads them; reading
        // an unassigned lateinit throws.
        injectDependencies()
        super.onCreate(savedInstanceState)
        inflateLayout()
        // Observers are registered after the binding exists, because handleUiModel writes to it,
        // and before the due status is passed in.
        observeLivedata()

        ArgumentsHelper.withExtras(this, arrayOf("due_status")) {
            // The cast assumes createIntent stored the extra; any other type under this key throws
            // ClassCastException.
            viewModel.setDueStatus(it.getSerializable("due_status") as DueStatus)
        }
    }

    private fun initViews() {
        binding.backIcon.setDebounceClickListener { onBackPressed() }
        binding.viewLocAgreementsButton.setDebounceClickListener { viewModel.onViewLocAgreementsClicked() }
        binding.transactionsRecyclerView.adapter = transactionsAdapter
    }

    private fun injectDependencies() {
        LocMultidrawLineDetailsComponent.component(this).inject(this)
    }

    private fun handleUiModel(uiModel: LocMultidrawLineDetailsUiModel) {
        binding.title.text = uiModel.title
        binding.statusIcon.setColorFilter(uiModel.statusIconColor, PorterDuff.Mode.SRC_IN)
        binding.statusText.setTextColor(uiModel.statusTextColor)
        binding.statusText.text = uiModel.statusText
        binding.subtitleText.text = uiModel.subtitle
        binding.dueDateLabel.text = uiModel.dueDateLabel
        binding.principalValue.text = uiModel.principalText
        binding.termValue.text = uiModel.termText
        binding.totalAmountButton.text = MoneyAmountFormatter.format(uiModel.totalAmount)
        binding.lastPaymentValue.text = MoneyAmountFormatter.format(uiModel.lastPaymentAmount)
        (binding.guideline.layoutParams as ConstraintLayout.LayoutParams).apply {
            guidePercent = uiModel.guidePercent
            binding.guideline.layoutParams = this
        }
        binding.balanceValue.text = MoneyAmountFormatter.format(uiModel.balanceAmount)
        binding.paidValue.text = MoneyAmountFormatter.format(uiModel.paidAmount)
        binding.remainingValue.text = MoneyAmountFormatter.format(uiModel.remainingAmount)
        binding.overdueValue.text = MoneyAmountFormatter.format(uiModel.overdueAmount)
        // count is passed twice, once to pick the plural form and once as the format argument,
        // e.g. 1 picks the singular form and fills in 1.
        binding.countText.text = resources.getQuantityString(R.plurals.payments_count, uiModel.count, uiModel.count)
        binding.totalAmountSummary.text = MoneyAmountFormatter.format(uiModel.totalAmount)
        binding.dueDateText.text = uiModel.dueDateText
        TextBinder.bindText(binding.dueDetails, uiModel.dueDetailsText)
        // A null background leaves the current one in place.
        uiModel.dueDetailsBackground?.let { binding.dueDetails.setBackgroundResource(it) }
        // Locking disables these six controls together, and any later model with isLocked false
        // enables them again.
        binding.payButton.isEnabled = !uiModel.isLocked
        binding.viewStatementButton.isEnabled = !uiModel.isLocked
        binding.historyButton.isEnabled = !uiModel.isLocked
        binding.totalAmountButton.isEnabled = !uiModel.isLocked
        binding.shareButton.isEnabled = !uiModel.isLocked
        binding.lastPaymentValue.isEnabled = !uiModel.isLocked
    }

    private fun observeLivedata() {
        observeLiveData(viewModel.loading) { isVisible ->
            if (isVisible) showProgressIndicator() else dismissProgressIndicator()
        }
        observeLiveData(viewModel.uiModel) { handleUiModel(it) }
        observeEvent(viewModel.transactions) { transactionsAdapter.submitList(it) }
        observeEvent(viewModel.closeScreen) { finish() }
    }

    private fun inflateLayout() {
        binding = ActivityLocMultidrawLineDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
