/*
 * Shows a bank transfer failure screen whose only job is to send the user back. The back key, the
 * toolbar home button and the go-back-home button all end in finishWithResult, so the caller
 * always gets RESULT_OK from this screen. onCreate injects dependencies, applies the bank transfer
 * theme, inflates the layout, then wires up the toolbar and the button.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.walletfeature.databinding.FailBankTransferBinding
import co.fentetia.walletfeature.di.component.FailBankTransferComponent
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject

class FailBankTransferActivity : StatesDelegationActivity() {

    private lateinit var binding: FailBankTransferBinding

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    companion object IntentFactory {

        /**
         * The intent carries no extras, so onCreate has nothing to read back.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, FailBankTransferActivity::class.java)
        }
    }

    private fun finishWithResult() {
        // The result is OK even though the transfer failed, so a caller can't tell this exit from
        // the success screen's by result code alone.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    private fun setupCallbacks() {
        binding.goBackHomeButton.setDebounceClickListener {
            finishWithResult()
        }
    }

    private fun inflateBinding() {
        binding = FailBankTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setupToolbar()
        setupCallbacks()
    }

    private fun injectDependencies() {
        FailBankTransferComponent.create(this).inject(this)
    }

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields, including the session
        // tracking features handed to the base class, are set before any base code can read them.
        // Reading an unset lateinit throws.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The theme is set before inflateBinding so the inflated views take the bank transfer
        // style.
        setTheme(stylesConfig.bankTransferStyle)
        inflateBinding()
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button. Sending it through onBackPressed makes it
        // finish the same way as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
