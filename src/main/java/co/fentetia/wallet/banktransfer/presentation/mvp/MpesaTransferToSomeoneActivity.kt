/*
 * Runs the send-to-someone-else screen, where the user types a phone number. Each edit reaches
 * MpesaTransferToSomeoneViewModel through a text watcher, and the view model's visibility LiveData
 * shows or hides the submit button. A submit tap passes the raw field text to the view model. The
 * lifecycle matches the options screen: inject before super.onCreate, build the view, observe, and
 * call viewModel.start from the intent extras on every onStart. The watcher added in initView is
 * detached again in onDestroy.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.withFinishEvents
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.WalletStrings
import javax.inject.Inject
import di.MpesaTransferToSomeoneComponent
import databinding.MpesaTransferToSomeoneBinding
import tracking.SessionTrackingFeatures
import watchers.PhoneNumberTextWatcher
import extras.withRequiredExtras

class MpesaTransferToSomeoneActivity : StatesDelegationActivity() {

    private lateinit var binding: MpesaTransferToSomeoneBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    /**
     * This is kept as a field so removePhoneNumberWatcher can detach the same instance that
     * addPhoneNumberWatcher attached.
     */
    private lateinit var phoneNumberChangesWatcher: PhoneNumberTextWatcher

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    private val viewModel by viewModels<MpesaTransferToSomeoneViewModel> { viewModelFactory }

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures =
        sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        initView()
        observeLiveData()
    }

    private fun addPhoneNumberWatcher() {
        phoneNumberChangesWatcher = object : PhoneNumberTextWatcher() {
            // Every text change, including each typed or deleted character, is forwarded. A null
            // Editable becomes the string "null" through Kotlin's toString on a nullable receiver.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPhoneFormFieldValueChanged(s.toString())
            }
        }
        binding.sendToOthersPhoneEdittext.addTextChangedListener(phoneNumberChangesWatcher)
    }

    private fun observeLiveData() {
        withFinishEvents(viewModel)
        // Each emitted Boolean sets submitButton.isVisible, so the view model alone decides when
        // submitting is offered.
        observe(viewModel.submitButtonVisibilityLiveData) { setSubmitButtonVisible(it) }
    }

    private fun removePhoneNumberWatcher() {
        binding.sendToOthersPhoneEdittext.removeTextChangedListener(phoneNumberChangesWatcher)
        // The editor action listener is cleared along with the watcher, so no listener on the
        // field keeps a reference past destruction.
        binding.sendToOthersPhoneEdittext.setOnEditorActionListener(null)
    }

    private fun bindClickListeners() {
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(it: View) {
        val phoneNumberText = binding.sendToOthersPhoneEdittext.text.toString()
        // Input of "   " trims to empty and shows the toast. There is no return after it, so the
        // view model's onSubmitClicked still runs.
        if (phoneNumberText.trim().isEmpty()) {
            Toast.makeText(this, WalletStrings.emptyPhoneNumberError, Toast.LENGTH_SHORT).show()
        }
        // The text is passed untrimmed, exactly as typed.
        viewModel.onSubmitClicked(phoneNumberText)
    }

    private fun setupToolbar() {
        binding.actionbar.title.text = getString(WalletStrings.mobileWalletTransferTitle)
        setSupportActionBar(binding.actionbar.toolbar)
    }

    private fun inflateBinding() {
        binding = MpesaTransferToSomeoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initView() {
        setTheme(stylesConfig.addFundsStyle)
        inflateBinding()
        setupToolbar()
        bindClickListeners()
        // The watcher is attached last, after inflateBinding, because it needs the bound edit
        // text.
        addPhoneNumberWatcher()
    }

    private fun injectDependencies() {
        MpesaTransferToSomeoneComponent
            .create(this)
            .inject(this)
    }

    private fun setSubmitButtonVisible(visible: Boolean) {
        binding.submitButton.isVisible = visible
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy and uses the binding set in onCreate, so onCreate must
        // have completed.
        removePhoneNumberWatcher()
    }

    override fun onStart() {
        super.onStart()
        requestStartViewModel()
    }

    private fun requestStartViewModel() {
        // Only the account and wallet ids are checked as required. The !! throws if either is
        // stored as null, and a missing payment_channel_type throws at the hard cast on the next
        // lines.
        withRequiredExtras(this, arrayOf("standardized_account_id", "wallet_id")) { bundle ->
            val standardizedAccountId = bundle.getString("standardized_account_id")!!
            val walletId = bundle.getString("wallet_id")!!
            val maybeAvailableBalance = bundle.getSerializable("wallet_balance_id") as? Money
            val paymentChannelType = bundle.getSerializable("payment_channel_type") as PaymentChannelType
            viewModel.start(standardizedAccountId, walletId, maybeAvailableBalance, paymentChannelType)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button goes to viewModel.onNavigateBack and returns true; other
            // items go to the superclass.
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
            val intent = Intent(context, MpesaTransferToSomeoneActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK allows starting the intent from a context that is not an
                // Activity. The keys below must stay in step with requestStartViewModel.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("standardized_account_id", standardizedAccountId)
                putExtra("wallet_id", accountId)
                putExtra("wallet_balance_id", maybeAvailableBalance)
                putExtra("payment_channel_type", paymentChannelType)
            }
            return intent
        }
    }
}
