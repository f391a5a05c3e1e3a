/*
 * Shows a learn-more screen where continue depends on a terms checkbox. Each check change is
 * reported to the presenter, which turns the button on or off through setContinueEnabled. The
 * checkbox label is HTML whose links become tappable through LinkMovementMethod. Dependencies are
 * injected before super.onCreate, and the configured theme is applied before inflation.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import androidx.core.text.HtmlCompat
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.walletcore.R
import co.fentetia.walletcore.databinding.WalletLearnMorePhBinding
import co.fentetia.walletcore.di.components.WalletLearnMorePhComponent
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject

class WalletLearnMoreActivityPh : StatesDelegationActivity(), WalletLearnMorePhView {

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var presenter: WalletLearnMorePhPresenter

    private lateinit var binding: WalletLearnMorePhBinding

    override fun onBackPressed() = presenter.onNavigateBack()

    override fun finishWithResult() {
        // Closes with RESULT_OK and no data intent, so the caller's data is null.
        setResult(Activity.RESULT_OK, null)
        finish()
    }

    override fun setContinueEnabled(isEnabled: Boolean) {
        binding.continueButton.isEnabled = isEnabled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Unlike the Mx screen, super runs only for non-OK results; OK results go only to the
        // presenter.
        when (resultCode) {
            Activity.RESULT_OK -> presenter.handleActivityResult(requestCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        // initViews must run before setupListeners, which reads the binding that inflation
        // creates.
        initViews()
        setupListeners()
    }

    private fun injectDependencies() {
        WalletLearnMorePhComponent.Initializer
                .create(this, this)
                .inject(this)
    }

    override fun getVisibleFeatures() = sessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    private fun initViews() {
        // The theme is set before inflating so the inflated views pick up the configured style.
        setTheme(stylesConfig.learnMoreStyle)

        inflateLayout()

        setSupportActionBar(binding.toolbarLayout.toolbar)
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
        binding.termsCheckbox.text = HtmlCompat.fromHtml(getString(R.string.wallet_learn_more_terms_agreement), 0)
        binding.termsCheckbox.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupListeners() {
        // Each toggle is forwarded to the presenter, which decides whether continue is enabled.
        binding.termsCheckbox.setOnCheckedChangeListener { _, isChecked -> presenter.onTermsAcceptedChanged(isChecked) }
        binding.continueButton.setOnClickListener { presenter.onContinueClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun inflateLayout() {
        binding = WalletLearnMorePhBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }
}
