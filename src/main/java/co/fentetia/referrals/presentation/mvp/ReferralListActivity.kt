/*
 * This screen shows the user's contacts as referral candidates. It loads them a page at a time
 * through ReferralListViewModel. onCreate injects dependencies, gets the view model, applies the
 * theme, inflates the layout, wires the list and button, subscribes to loading and view state, and
 * then asks the view model to start. Scrolling near the end of the list asks for the next page.
 * Each ContactsLoaded state passes the growing contact list to ReferralListAdapter, and an Empty
 * state swaps the list for the empty-state layout.
 */
package co.fentetia.referrals.presentation.mvp

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.domain.models.Contact
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.observeProgress
import databinding.ActivityReferralListBinding
import extensions.exhaustive
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import injection.ReferralsComponent
import pagination.EndlessScrollListener
import co.fentetia.common.rebrand.style.StylesConfig
import javax.inject.Inject

class ReferralListActivity : StatesDelegationActivity(), MvpView {
    private lateinit var binding: ActivityReferralListBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var stylesConfig: StylesConfig

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: ActivityFeatures

    /**
     * Assigned in initViewModel, which onCreate runs before anything else reads this field.
     */
    lateinit var viewModel: ReferralListViewModel

    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }
    private val adapter = ReferralListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first, because setTheme reads the injected stylesConfig and
        // initViewModel needs the injected factory. The theme is set before super.onCreate so the
        // activity starts with it.
        initViewModel()
        setTheme(stylesConfig.themeResId)
        super.onCreate(savedInstanceState)
        inflateBinding()
        initViews()
        observeViewState()
        // This triggers the first page fetch, whose results reach the observers registered just
        // above.
        viewModel.onStart()
    }

    private fun renderContacts(contacts: List<Contact>) {
        adapter.updateContacts(contacts)
    }

    private fun initViews() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.contactsList.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
            // Each load-more event asks for another page. The view model ignores it while a fetch
            // is still running, so repeated scroll events during a load start no extra requests.
            it.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore() {
                    viewModel.loadNextPage()
                }
            })
        }

        binding.actionButton.setOnClickListener {
            viewModel.onActionClick()
        }
    }

    private fun initViewModel() {
        ReferralsComponent
            .get(this)
            .inject(this)
        viewModel = ViewModelProvider(this, factory)[ReferralListViewModel::class.java]
    }

    private fun observeViewState() {
        observeProgress(viewModel.getLoadingState())
        observe(viewModel.getViewState()) { viewState ->
            when (viewState) {
                is ReferralListViewModel.ViewState.ContactsLoaded -> {
                    // The view model sends its whole accumulated list each time, not just the
                    // newest page. The adapter works out the new rows by comparing sizes.
                    renderContacts(viewState.contacts)
                }
                ReferralListViewModel.ViewState.Empty -> {
                    showEmptyState()
                }
            }.exhaustive
        }
    }

    private fun inflateBinding() {
        binding = ActivityReferralListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun showEmptyState() {
        binding.contactsList.visibility = View.GONE
        binding.emptyStateLayout.let {
            it.emptyStateContent.visibility = View.VISIBLE
        }
    }

    override fun getActivityFeatures(): ActivityFeatures? = sessionTrackingVisibleActivityFeatures

    override fun showProgressIndicator() {
        // The lookup by tag stops a second dialog from being added while one is already attached.
        // showNow commits at once, so the next check already sees the fragment.
        if (supportFragmentManager.findFragmentByTag(TAG) == null) {
            progressDialog.showNow(supportFragmentManager, TAG)
        }
    }

    /**
     * Dismisses whatever dialog is attached under the tag rather than the lazy instance. When none
     * is attached, the safe cast gives null and nothing happens.
     */
    override fun dismissProgressIndicator() {
        (supportFragmentManager.findFragmentByTag(TAG) as? TalaProgressDialogFragment)?.dismiss()
    }

    companion object {
        /**
         * The same tag is used to show and to find the progress dialog.
         */
        private val TAG = ReferralListActivity::class.java.simpleName
    }
}
