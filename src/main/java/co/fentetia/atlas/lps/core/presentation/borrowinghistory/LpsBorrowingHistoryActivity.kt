/*
 * Shows the account's borrowing history as a list, with a back icon and an error container.
 * onCreate injects dependencies, inflates the layout, subscribes to the view model and then starts
 * the load. A new list goes to the adapter, and an error event reveals the error container. Row
 * taps and back presses are passed to the view model. One lazily created progress dialog serves
 * both the show and the dismiss callbacks.
 */
package co.fentetia.atlas.lps.core.presentation.borrowinghistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.presentation.borrowinghistory.adapter.BorrowingHistoryAdapter
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.bindFinishEvent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.KycOverviewView
import co.fentetia.common.presentation.mvp.observeLoading
import co.fentetia.utilities.view.setDebouncedClickListener
import databinding.BorrowingHistoryBinding
import di.LpsCoreActivitiesComponentProvider
import javax.inject.Inject
import sessiontracking.SessionTrackingFeatures

class LpsBorrowingHistoryActivity : StatesDelegationActivity(), KycOverviewView {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The view model is built by the injected factory, so injection must finish before anything
     * first reads viewModel.
     */
    private val viewModel: BorrowingHistoryViewModel by viewModels { factory }

    private lateinit var binding: BorrowingHistoryBinding

    private val borrowingHistoryAdapter: BorrowingHistoryAdapter by lazy {
        // A row tap hands the tapped entry to the view model, which forwards it to the navigator
        // that opens the details screen.
        BorrowingHistoryAdapter { details ->
            viewModel.openBorrowingHistoryDetails(details)
        }
    }

    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that injected fields, including the factory,
        // are set before the base class or this method can use them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initBinding()
        observeViewModel()
        // Observers are attached first, so the load's list, loading state and error event arrive
        // at observers that are already registered. This runs on every onCreate, so a recreated
        // activity reloads the list.
        viewModel.onStart()
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures =
        sessionTrackingVisibleActivityFeatures

    private fun injectDependencies() {
        LpsCoreActivitiesComponentProvider.getComponent(this).inject(this)
    }

    private fun initBinding() {
        binding = BorrowingHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        binding.recyclerView.adapter = borrowingHistoryAdapter
        binding.backIcon.setDebouncedClickListener { viewModel.onNavigateBack() }
    }

    private fun observeViewModel() {
        bindFinishEvent(viewModel)
        observeLoading(viewModel.loadingState)
        observe(viewModel.borrowingHistoryList, ::handleBorrowingHistoryList)
        // The error only reveals the error container and does not hide the main container. A later
        // successful list hides the error container again.
        observeEvent(viewModel.errorEvent) { showErrorContainer() }
    }

    private fun handleBorrowingHistoryList(borrowingHistoryList: List<LpsBorrowingHistory>) {
        borrowingHistoryAdapter.submitList(borrowingHistoryList)
        // Any delivered list, even an empty one, shows the main container and clears an earlier
        // error.
        binding.mainContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
    }

    private fun showErrorContainer() {
        binding.errorContainer.visibility = View.VISIBLE
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, LpsBorrowingHistoryActivity::class.java)
    }
}
