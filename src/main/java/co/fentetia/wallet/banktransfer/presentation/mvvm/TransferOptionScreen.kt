/*
 * Lists transfer options (billers) for one account and sends each tap to the view model, which
 * decides where the user goes next. A caller builds the launch intent with createIntent, which
 * packs the account id and available balance. onCreate then gets the view model, reads those
 * extras into viewModel.initialize, and observes its LiveData: billers rebuild the list, the
 * loading flag shows or hides the progress dialog, and a true removeFromBackStack finishes the
 * activity. getDataFromIntent must run before the observers, because the implementation assigns
 * removeFromBackStack and billers only inside initialize.
 */
package co.fentetia.wallet.banktransfer.presentation.mvvm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.utilities.withIntentExtras
import co.fentetia.wallet.StringResources
import co.fentetia.wallet.banktransfer.domain.billers.BillersAdapter
import co.fentetia.wallet.databinding.TransferOptionBinding
import co.fentetia.wallet.di.component.WalletComponent
import javax.inject.Inject

class TransferOptionScreen : StatesDelegationActivity() {

    companion object IntentFactory {
        /**
         * The Money value goes into a Bundle through bundleOf, which throws
         * IllegalArgumentException for a value type a Bundle cannot hold.
         */
        fun createIntent(context: Context, accountId: String, availableBalance: Money) =
            Intent(context, TransferOptionScreen::class.java)
                .putExtras(
                    bundleOf(
                        ACCOUNT_ID_KEY to accountId,
                        AVAILABLE_BALANCE_KEY to availableBalance
                    )
                )

        /**
         * createIntent writes under these keys and getDataFromIntent reads under them, so renaming
         * one breaks the hand-off.
         */
        private const val ACCOUNT_ID_KEY = "account_id"
        private const val AVAILABLE_BALANCE_KEY = "available_balance"
    }

    private lateinit var binding: TransferOptionBinding

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory


    lateinit var viewModel: TransferOptionsViewModel

    /**
     * lazy keeps a single fragment instance, so dismiss acts on the same dialog that show
     * displayed.
     */
    private val dialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment() }

    override fun getActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    private fun createBillersItems(list: List<Biller>) {
        // Every billers emission builds a new adapter and layout manager. Taps go straight to
        // viewModel.onSelectedBiller through the method reference.
        val adapter = BillersAdapter(list, viewModel::onSelectedBiller)
        binding.billersList.apply {
            layoutManager = LinearLayoutManager(this@TransferOptionScreen)
            this.adapter = adapter
        }
    }

    private fun getDataFromIntent() {
        withIntentExtras(ACCOUNT_ID_KEY, AVAILABLE_BALANCE_KEY) { bundle ->
            (bundle[AVAILABLE_BALANCE_KEY] as Money).run {
                // A missing account id becomes an empty string instead of null.
                val accountId = bundle.getString(ACCOUNT_ID_KEY) ?: ""
                val bankTransferName = getString(StringResources.wallet_transfer_options_banks)
                val bankTransferStatement = getString(StringResources.wallet_transfer_options_working_hours_banks)
                // Inside run, this is the Money extra, not the activity, so the balance is the
                // first argument.
                viewModel.initialize(this, accountId, bankTransferName, bankTransferStatement)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                title = getString(StringResources.wallet_transfer_options_title)
            }
            // The up arrow does not finish directly; it goes through onNavigateBack so the view
            // model's navigation event drives the exit.
            setNavigationOnClickListener { viewModel.onNavigateBack() }

        }
    }

    private fun injectDependencies() {
        WalletComponent.Initializer.init(this).inject(this)
        // The provider is scoped to this activity and needs the factory that the inject call on
        // the previous line sets.
        viewModel = ViewModelProvider(this, factory)
            .get(TransferOptionsViewModel::class.java)
    }

    fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    fun showProgressIndicator() {
        dialog.show(supportFragmentManager, "progress_dialog_transfer_options")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields, including the one
        // getActivityFeatures returns, are set before the base activity runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = TransferOptionBinding.inflate(layoutInflater).apply { setContentView(root) }
        setupToolbar()
        // This call must precede the observe calls below, since it is what assigns
        // removeFromBackStack and billers.
        getDataFromIntent()
        observe(viewModel.removeFromBackStack) { shouldFinish ->
            if (shouldFinish) {
                finish()
            }
        }
        observe(viewModel.billers) { billers -> createBillersItems(billers) }
        observe(viewModel.progressLiveData) { isLoading ->
            if (isLoading) showProgressIndicator() else dismissProgressIndicator()
        }
        observeFinishEvent(viewModel)
    }
}
