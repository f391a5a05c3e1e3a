/*
 * Screen that lists providers and passes the user's choice to the view model. onCreate injects,
 * builds the views, attaches observers and then asks the view model to load providers. The loaded
 * items reach the adapter through providerItems. A tap on a biller reads the balance and account
 * id from the intent extras and calls selectProvider. The system back button and the toolbar home
 * button both call onNavigateBack.
 */
package co.fentetia.mobiletopup.presentation.selectprovider.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.billpay.R
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.presentation.mvp.SelectProviderItemDecoration
import co.fentetia.billpay.presentation.views.CombinedBillersAndCategoriesAdapter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.bindLifecycle
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.KycOverviewView
import co.fentetia.common.presentation.mvp.observeViewCommands
import databinding.SelectProviderBinding
import di.MobileTopUpAppInitialisation
import extras.PermissionRequester
import javax.inject.Inject
import tracking.SessionTrackingFeatures

class MobileTopUpSelectProviderActivity :
    StatesDelegationActivity(),
    KycOverviewView {

    companion object Navigator {
        /**
         * The extra keys written here must match the keys read in onProviderSelected.
         */
        fun createIntent(context: Context, accountBalance: Money, accountId: String) =
            Intent(context, MobileTopUpSelectProviderActivity::class.java).apply {
                putExtra(
                    "account_balance",
                    accountBalance
                )
                putExtra(
                    "account_id",
                    accountId
                )
                // With CLEAR_TOP, if this screen is already in the task, every activity above it
                // is removed and that instance is reused.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * The viewModels delegate is lazy, so the factory is first read on first access, which comes
     * after injection in onCreate.
     */
    private val viewModel: MobileTopUpSelectProviderViewModel by viewModels { factory }

    override val sessionTracking: SessionTrackingFeatures
        get() = sessionTrackingVisibleActivityFeatures

    /**
     * Kept lazy so that show and dismiss act on the same dialog instance.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, MobileTopUpSelectProviderActivity::class.simpleName)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    private lateinit var binding: SelectProviderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any viewModel access, because factory is lateinit and would throw if
        // read while still unset.
        MobileTopUpAppInitialisation.inject(this)
        // The theme is set before super.onCreate and inflation, so the inflated views use it.
        setTheme(R.style.AppThemeMobileTopupPrimary)
        super.onCreate(savedInstanceState)
        binding = SelectProviderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Views and observers are set up before loadProviders, so the adapter and observers exist
        // before loading starts.
        initViews()
        observeViewModel()
        viewModel.loadProviders()
    }

    private val adapter: CombinedBillersAndCategoriesAdapter by lazy {
        CombinedBillersAndCategoriesAdapter(
            { onCategorySelected() },
            { biller -> onProviderSelected(biller) }
        )
    }

    private fun onProviderSelected(biller: Biller) {
        PermissionRequester.withRequiredExtras(
            this,
            "account_balance"
        ) { bundle ->
            val accountBalance =
                bundle.getSerializable("account_balance") as Money
            val accountId =
                requireNotNull(bundle.getString("account_id"))
            viewModel.selectProvider(biller, accountId, accountBalance)
        }
    }

    private fun onCategorySelected() {
        // Category items need no action on this screen
    }

    private fun observeViewModel() {
        observe(viewModel.providerItems) {
            adapter.updateItems(it)
        }

        observeViewCommands(viewModel.viewCommands())

        bindLifecycle(viewModel)
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SelectProviderItemDecoration(resources))

        // The callback is created enabled, so a system back press calls onNavigateBack instead of
        // the default handling.
        onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onNavigateBack()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow takes the same path as the system back button.
            android.R.id.home -> {
                viewModel.onNavigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
