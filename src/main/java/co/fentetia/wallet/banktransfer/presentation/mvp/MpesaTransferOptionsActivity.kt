/*
 * Runs a transfer-options screen: it builds the layout, sends the two button taps and toolbar back
 * navigation to MpesaTransferOptionsViewModel, and shows the phone number that the view model
 * publishes for a contact. onCreate fixes the order: inject, call super, build the view, then
 * observe, so the factory and styles config are set before anything reads them. Every onStart
 * reads the launch extras again and calls viewModel.start, so the view model gets the same
 * arguments each time the screen becomes visible. createIntent writes those extras under the exact
 * keys that requestStartViewModel reads back.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.withFinishEvents
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.WalletStrings
import javax.inject.Inject
import di.MpesaTransferOptionsComponent
import databinding.MpesaTransferOptionsBinding
import tracking.SessionTrackingFeatures
import extras.withRequiredExtras

class MpesaTransferOptionsActivity : StatesDelegationActivity() {

    private lateinit var binding: MpesaTransferOptionsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * The view model is created lazily and the factory lambda runs on first access, in
     * observeLiveData, after injectDependencies has set viewModelFactory. Reading viewModel before
     * injection would hit an uninitialized lateinit.
     */
    private val viewModel by viewModels<MpesaTransferOptionsViewModel> { viewModelFactory }

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures =
        sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so every @Inject field is set before the base
        // class and the later setup steps run.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initView()
        observeLiveData()
    }

    private fun observeLiveData() {
        withFinishEvents(viewModel)
        // Each emitted number replaces the text of contactPhoneNumber through setPhoneNumber.
        observe(viewModel.phoneNumberFromContactLiveData, ::setPhoneNumber)
    }

    private fun bindClickListeners() {
        binding.continueButton.setOnClickListener { viewModel.onContinueClicked() }
        binding.sendToSomeoneElseButton.setOnClickListener { viewModel.onTransferClicked() }
    }

    private fun setupToolbar() {
        binding.actionbar.title.text = getString(WalletStrings.mobileWalletTransferTitle)
        setSupportActionBar(binding.actionbar.toolbar)
    }

    private fun inflateBinding() {
        binding = MpesaTransferOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initView() {
        // The theme is set before the layout is inflated so the inflated views take addFundsStyle.
        setTheme(stylesConfig.addFundsStyle)
        inflateBinding()
        setupToolbar()
        bindClickListeners()
    }

    private fun injectDependencies() {
        MpesaTransferOptionsComponent
            .create(this)
            .inject(this)
    }

    private fun setPhoneNumber(phoneNumber: String) {
        binding.contactPhoneNumber.text = phoneNumber
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not only the first, so returning to the screen calls
        // viewModel.start again.
        requestStartViewModel()
    }

    private fun requestStartViewModel() {
        // Only the account and wallet ids are passed as required keys; the balance and channel
        // type are read without that check.
        withRequiredExtras(this, arrayOf("standardized_account_id", "wallet_id")) { bundle ->
            val standardizedAccountId = bundle.getString("standardized_account_id")!!
            val walletId = bundle.getString("wallet_id")!!
            // The safe cast gives null when no balance extra was put, which matches the nullable
            // maybeAvailableBalance in createIntent.
            val maybeAvailableBalance = bundle.getSerializable("wallet_balance_id") as? Money
            // This is a hard cast to a non-null type, so a missing payment_channel_type extra
            // throws instead of giving null.
            val paymentChannelType = bundle.getSerializable("payment_channel_type") as PaymentChannelType
            viewModel.start(standardizedAccountId, walletId, maybeAvailableBalance, paymentChannelType)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button goes to viewModel.onNavigateBack and returns true to consume
            // the event; every other item goes to the superclass.
            android.R.id.home -> {
                viewModel.onNavigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            standardizedAccountId: String,
            accountId: String?,
            maybeAvailableBalance: Money?,
            paymentChannelType: PaymentChannelType
        ): Intent {
            val intent = Intent(context, MpesaTransferOptionsActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets a caller start this intent from a context that is
                // not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("standardized_account_id", standardizedAccountId)
                // accountId is stored under the wallet_id key, and requestStartViewModel reads it
                // back as walletId.
                putExtra("wallet_id", accountId)
                putExtra("wallet_balance_id", maybeAvailableBalance)
                putExtra("payment_channel_type", paymentChannelType)
            }
            return intent
        }
    }
}
