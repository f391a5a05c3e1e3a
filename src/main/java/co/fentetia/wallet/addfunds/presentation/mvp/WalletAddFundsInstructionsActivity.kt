/*
 * Shows the add-funds instructions for one account and payment channel, both passed as intent
 * extras written by createIntent. onCreate injects dependencies, applies the theme, inflates the
 * layout, wires the views and observers, then starts the view model with the extras. From then on
 * the view model drives the screen. Its state fills the reference number, details, instructions
 * and account name. Its events inflate the generate-reference stub, show a copied toast or finish
 * the activity. Taps on copy, generate and the home button are forwarded back to the view model.
 */
package co.fentetia.wallet.addfunds.presentation.mvp

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.finishOnEvent
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.utilities.requireExtras
import co.fentetia.ui.view.applyStyle
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.wallet.R
import co.fentetia.wallet.addfunds.reference.views.ReferenceInfo
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.databinding.ReferenceStubBinding
import co.fentetia.wallet.databinding.WalletAddFundsInstructionsBinding
import co.fentetia.walletmodule.di.addfunds.AddFundsComponent
import javax.inject.Inject

class WalletAddFundsInstructionsActivity @Inject constructor() : AppCompatActivity() {

    private lateinit var binding: WalletAddFundsInstructionsBinding
    /**
     * Stays null until the reference stub is inflated; the inflate listener set in initLayout
     * assigns it.
     */
    private var referenceStubBinding: ReferenceStubBinding? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AddFundsInstructionsViewModel by viewModels { viewModelFactory }

    @Inject lateinit var stylesConfig: WalletStylesConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory and stylesConfig are set before any use;
        // the viewModels delegate only reads the factory on first access.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Set before initLayout so the inflated views pick up the add-funds style.
        setTheme(stylesConfig.addFundsStyle)
        initLayout()
        setupViews()
        observeLiveData()
        // These keys must match the ones written in createIntent.
        requireExtras("fund_wallet_option", "standardized_account_id") { extras ->
            val paymentChannelType = extras.getSerializable("fund_wallet_option") as PaymentChannelType
            // The !! throws if the extra is not a String.
            val standardizedAccountId = extras.getString("standardized_account_id")!!
            viewModel.start(standardizedAccountId, paymentChannelType)
        }
    }

    private fun injectDependencies() {
        AddFundsComponent.create(this).inject(this)
    }

    private fun initLayout() {
        binding = WalletAddFundsInstructionsBinding.inflate(layoutInflater)
        // This listener must be registered before showGenerateReferenceButton calls inflate();
        // otherwise referenceStubBinding stays null and the button gets no click handler.
        binding.referenceStub.setOnInflateListener { _, inflated ->
            referenceStubBinding = ReferenceStubBinding.bind(inflated)
        }
        setContentView(binding.root)
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // OR-ing keeps the existing paint flags and adds only the underline.
        binding.addFundsAccountContainer.copyText.paintFlags = binding.addFundsAccountContainer.copyText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        bindCopyClick()
        binding.addFundsAccountContainer.copyText.applyStyle()
    }

    private fun bindCopyClick() {
        binding.addFundsAccountContainer.copyText.setOnClickListener {
            viewModel.onCopyClicked()
        }
    }

    private fun observeLiveData() {
        finishOnEvent(viewModel)
        // The destructuring depends on the component order of the state type: reference info,
        // instructions text, then account name.
        observeNonNull(viewModel.state) { (referenceInfo, instructionsText, accountName) ->
            setReferenceDetails(referenceInfo)
            setInstructionsText(instructionsText)
            setAccountName(accountName)
        }
        observeEvent(viewModel.generateReferenceEvent) {
            showGenerateReferenceButton()
        }
        observeEvent(viewModel.copiedEvent) {
            showCopiedMessage()
        }
    }

    private fun setAccountName(accountName: String) {
        binding.addFundsAccountContainer.accountName.text = accountName
    }

    private fun setReferenceDetails(referenceInfo: ReferenceInfo) {
        binding.referenceNumber.text = referenceInfo.referenceNumber
        binding.instructionsView.setData(referenceInfo.details)
    }

    private fun setInstructionsText(instructionsText: SpannableString) {
        binding.instructions.text = instructionsText
    }

    private fun showGenerateReferenceButton() {
        // A ViewStub can be inflated only once, so this path relies on the event arriving at most
        // once per view.
        binding.referenceStub.inflate()
        // The safe calls skip wiring if the binding was never assigned.
        referenceStubBinding?.generateButton?.setDebounceClickListener {
            viewModel.onGenerateReferenceClicked()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button is handed to the view model, which decides how to navigate;
            // returning true marks the item as handled.
            android.R.id.home -> {
                viewModel.onNavigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showCopiedMessage() {
        Toast.makeText(this, R.string.copied_message, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * The channel type is stored as a Serializable extra and read back in onCreate under the
         * same key.
         */
        fun createIntent(context: Context, standardizedAccountId: String, paymentChannelType: PaymentChannelType): Intent {
            return Intent(context, WalletAddFundsInstructionsActivity::class.java)
                .also {
                    it.putExtra("fund_wallet_option", paymentChannelType)
                    it.putExtra("standardized_account_id", standardizedAccountId)
                }
        }
    }
}
