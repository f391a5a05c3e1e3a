/*
 * Shows the borrowing history of one account, which the caller passes as a Serializable extra.
 * onCreate injects dependencies, inflates the layout, attaches the list adapter, then subscribes
 * to the view model: the finish event, the loading state that drives the progress dialog, the
 * history list, the error event and a stream of one-off effects. Only after these subscriptions
 * exist does it read the account from the extras and hand it to the view model. The binding and
 * the adapter are shared by onCreate and the list handler.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryViewModel.Effect
import co.fentetia.atlas.lps.presentation.borrowinghistory.adapter.LpsBorrowingHistoryAdapter
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import co.fentetia.atlas.lps.presentation.impl.databinding.ActivityLpsBorrowingHistoryBinding
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.collectWhenStarted
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import dialogs.newProgressDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

class LpsBorrowingHistoryActivity : StatesDelegationActivity(), WithProgressIndicator {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var lpsBorrowingHistoryNavigator: LpsBorrowingHistoryNavigatorImpl

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator


    @Inject
    lateinit var borrowingHistoryDetailsUiConfig: BorrowingHistoryDetailsUiConfig

    private val viewModel: LpsBorrowingHistoryViewModel
            by viewModels<LpsBorrowingHistoryViewModel> { factory }

    /**
     * Lazy so it is first built at the adapter assignment in onCreate, after injection, because
     * amountFormat comes from the injected config; item clicks are forwarded to the view model
     * rather than navigating here.
     */
    private val borrowingHistoryAdapter by lazy {
        LpsBorrowingHistoryAdapter(
            onItemClicked = { details -> viewModel.onItemClicked(details) },
            amountFormat = borrowingHistoryDetailsUiConfig.amountFormat
        )
    }

    private val progressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }
    private lateinit var binding: ActivityLpsBorrowingHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before anything touches factory or borrowingHistoryDetailsUiConfig, since the
        // view model and adapter delegates read them on first access; here it also precedes
        // super.onCreate.
        findBindings(this, LpsBorrowingHistoryComponent.ParentBindings::class.java)
            .lpsBorrowingHistoryComponentFactory()
            .create(this, supportFragmentManager, this)
            .inject(activity = this)
        super.onCreate(savedInstanceState)
        binding = ActivityLpsBorrowingHistoryBinding.inflate(layoutInflater)
        binding.root.applyInsets()
        setContentView(binding.root)
        binding.borrowingHistoryList.adapter = borrowingHistoryAdapter
        binding.backIcon.setDebounceClickListener {
            (viewModel as LpsBorrowingHistoryViewModelImpl).navigateBack()
        }
        observeFinishEvent(viewModel)
        subscribeProgressLiveData((viewModel as LpsBorrowingHistoryViewModelImpl).loadingState)

        observeLiveData(viewModel.historyList, ::handleBorrowingHistoryList)
        // Only reveals the error container; the main container keeps whatever visibility it had
        // until a later list arrives.
        observeEvent(viewModel.errorEvent) {
            binding.errorContainer.visibility = View.VISIBLE
        }
        lifecycleScope.launch {
            // ShowError is routed to the error navigator, which decides between its own handling
            // and a generic oops screen; ShowDetails opens the details screen for the clicked
            // entry.
            collectWhenStarted(viewModel.effects) { effect ->
                when (effect) {
                    is Effect.ShowError -> errorNavigator.handleExceptionOrShowOops(effect.throwable)
                    is Effect.ShowDetails -> lpsBorrowingHistoryNavigator.showBorrowingHistoryDetails(borrowingHistory = effect.details)
                }
            }
        }
        // A missing key, or a value that is not an LpsAccount, ends in IllegalArgumentException,
        // so the screen never loads without an account.
        withRequiredExtras(extraKeys = arrayOf(LPS_ACCOUNT)) { bundle ->
            val lpsAccount = BundleCompat.getSerializable(bundle, LPS_ACCOUNT, LpsAccount::class.java)
                ?: throw IllegalArgumentException("Required key -> \"$LPS_ACCOUNT\" not found in bundle")
            viewModel.onAccountSelected(lpsAccount)
        }
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // Shown with a null tag on the activity's own fragment manager; hideProgressIndicator
        // dismisses the same lazily created instance.
        progressDialog.show(supportFragmentManager, null)
    }

    override fun provideActivityFeatures(): ActivityFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    /**
     * Each call replaces the adapter's contents with the new list; an empty list still shows the
     * main container. Hiding the error container here means a successful load clears an earlier
     * error state.
     */
    private fun handleBorrowingHistoryList(paymentsList: List<LpsBorrowingHistory>) {
        borrowingHistoryAdapter.submitList(paymentsList)
        binding.mainContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
    }

    companion object {
        /**
         * Extra key under which callers must put the LpsAccount.
         */
        private const val LPS_ACCOUNT = "lps_account"
    }
}
