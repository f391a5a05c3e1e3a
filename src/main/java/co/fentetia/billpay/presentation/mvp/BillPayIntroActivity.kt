/*
 * Shows the Bill Pay intro screen and hands every user action to BillPayIntroViewModel. onCreate
 * injects dependencies, applies the configured theme, inflates the layout and asks the view model
 * whether account users exist. It then observes that answer to pick one of two layouts: one with a
 * skip button and a biller-selection button, or one with only a primary button. Back presses and
 * the toolbar home button both go to the view model's onNavigateBack.
 */
package co.fentetia.billpay.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import co.fentetia.billpay.R
import co.fentetia.billpay.databinding.BillPayIntroBinding
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.view.extension.setVisible
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

/**
 * MVP View for the intro screen of the Bill Pay flow
 **/
class BillPayIntroActivity : StatesDelegationActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: BillPayIntroViewModel

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var stylesConfig: BillPayStyles

    private lateinit var binding: BillPayIntroBinding

    override fun getActivityFeatures() = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because stylesConfig, factory and viewModel are all assigned here and
        // used by the lines below.
        injectDependencies()
        // The theme is set before super.onCreate so it applies before the window and views are
        // created.
        setTheme(stylesConfig.themeResId())
        super.onCreate(savedInstanceState)
        inflateBinding()
        // The implementation sets the value synchronously, and LiveData keeps it, so the observer
        // registered later in setupViews still receives it.
        viewModel.fetchHasAccountUsers()
        setupViews()
    }

    private fun inflateBinding() {
        binding = BillPayIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setSupportActionBar(binding.appBar.toolbar)
        // Each emitted value sets the title, button text and click listeners for one of the two
        // layouts.
        observe(viewModel.hasAccountUsers) { hasAccountUsers ->
            if (hasAccountUsers) setUpViewUoWithAccountUsers() else setUpViewUoWithoutAccountUsers()
        }
    }

    private fun setUpViewUoWithAccountUsers() = binding.run {
        skipButton.setVisible(true)
        title.text = getString(R.string.bill_pay_account_user_intro_title)
        primaryButton.text = getString(R.string.bill_pay_account_user_intro_primary_button)
        skipButton.setDebounceClickListener {
            viewModel.onSkip()
        }
        primaryButton.setDebounceClickListener {
            viewModel.proceedToBillerSelection(true)
        }
    }

    private fun setUpViewUoWithoutAccountUsers() = binding.run {
        // Hidden explicitly so that a later false value does not leave the skip button from the
        // account-user layout showing.
        skipButton.setVisible(false)
        title.text = getString(R.string.bill_pay_no_account_user_intro_title)
        primaryButton.text = getString(R.string.bill_pay_no_account_user_intro_primary_button)
        primaryButton.setDebounceClickListener {
            viewModel.proceedToBillerSelection(false)
        }
    }

    private fun injectDependencies() {
        BillPayComponent.create(this).inject(this)
        // Needs the factory injected on the previous line, and the provider returns the same
        // instance across configuration changes.
        viewModel = ViewModelProvider(this, factory).get(BillPayIntroViewModel::class.java)
    }

    /**
     * Replaces the default back handling without calling super, so leaving the screen depends on
     * the view model's navigation.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object IntentFactory {
        /**
         * The intent carries no extras, because the screen gets its state from the view model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BillPayIntroActivity::class.java)
        }
    }
}
