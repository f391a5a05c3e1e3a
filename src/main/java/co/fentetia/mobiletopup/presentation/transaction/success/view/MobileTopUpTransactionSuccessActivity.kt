/*
 * Shows the receipt screen after a mobile top-up and passes every user action to the view model.
 * onCreate injects dependencies, sets the theme, hooks up back handling, inflates and wires the
 * views, and then reads three required extras written by createIntent. The payment info from those
 * extras is loaded into the view model, whose confirmation items fill the list.
 */
package co.fentetia.mobiletopup.presentation.transaction.success.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import co.fentetia.billpay.IdResources
import co.fentetia.billpay.LayoutResources
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.billpay.presentation.views.adapters.ConfirmationFieldItemAdapter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.transactionsucces.TransactionSuccessBaseActivity
import co.fentetia.utilities.view.setOnDebounceClickListener
import databinding.KycOverviewView
import di.MobileTopUpComponent
import extras.requireExtras

class MobileTopUpTransactionSuccessActivity : TransactionSuccessBaseActivity() {

    private lateinit var binding: KycOverviewView

    private lateinit var accountBalance: Money

    private lateinit var accountId: String

    /**
     * Because the callback is created enabled, system back presses go to viewModel.onClose instead
     * of the dispatcher's default handling.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onClose()
            }
        }
    }

    val viewModel: MobileTopUpTransactionSuccessViewModel by viewModels { viewModelFactory }

    fun injectDependencies() {
        MobileTopUpComponent.create(this, this).inject(this)
    }

    override fun getReceiptView(): View {
        // The download button is left out of the shared receipt
        binding.btnDownload.visibility = View.GONE
        // Posting delays showing the button again until a later main-thread message, so it stays
        // hidden for the rest of the current pass.
        binding.screenShotContainer.post { binding.btnDownload.visibility = View.VISIBLE }
        return binding.screenShotContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModelFactory is set before viewModel is first read. The
        // theme is set before super.onCreate so that it applies to the views created afterwards.
        injectDependencies()
        setTheme(LayoutResources.transactionSuccessTheme)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        // binding is lateinit and only set by initBinding, so it must run before initObservers and
        // setupViews, which both use it.
        initBinding()
        initObservers()
        setupViews()

        // accountBalance and accountId are only assigned here, so this must happen before the
        // load-another button is tapped. A missing account id string becomes an empty string.
        requireExtras(
            this,
            arrayOf("bill_payment_info", "extra_account_balance", "extra_account_id")
        ) { extras ->
            paymentInfo = extras.getSerializable("bill_payment_info") as PaymentInfo
            accountBalance = extras.getSerializable("extra_account_balance") as Money
            accountId = extras.getString("extra_account_id").orEmpty()
        }

        // The observer is already registered, so the items this produces reach the list.
        paymentInfo?.let { viewModel.loadPaymentInfo(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close menu item does the same as back, and returning true marks the tap as handled.
        if (item.itemId == IdResources.actionClose) {
            viewModel.onClose()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun initObservers() {
        // Each emitted list replaces the adapter with a new one.
        observe(this, viewModel.getConfirmationFieldItems()) { items: List<ConfirmationFieldItem> ->
            binding.rvConfirmationFields.adapter = ConfirmationFieldItemAdapter(items)
        }
    }

    fun initBinding() {
        binding = KycOverviewView.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun setupViews() {
        setSupportActionBar(binding.toolbar)
        binding.btnDone.setOnDebounceClickListener {
            viewModel.onDoneClicked()
        }
        binding.btnDownload.setOnDebounceClickListener {
            viewModel.onDownloadClicked()
            // The result of the permission check is passed to the base activity's share call.
            shareReceiptOrRequestPermissions(hasPermissionsToShareReceipt())
        }
        binding.btnLoadAnotherNumber.setOnDebounceClickListener {
            viewModel.onLoadAnotherNumberClicked(accountBalance, accountId)
        }
    }

    companion object {
        /**
         * The extra keys must match the ones read in onCreate, where the payment info and the
         * balance are read back with getSerializable.
         */
        fun createIntent(
            context: Context,
            paymentInfo: PaymentInfo,
            accountBalance: Money,
            accountId: String
        ): Intent = Intent(context, MobileTopUpTransactionSuccessActivity::class.java).apply {
            putExtra("bill_payment_info", paymentInfo)
            putExtra("extra_account_balance", accountBalance)
            putExtra("extra_account_id", accountId)
        }
    }
}
