/*
 * Hosts a screen that shows terms-and-conditions text with a tappable span and an apply button,
 * and hands every user action to the injected presenter. onCreate injects dependencies first. It
 * then applies the configured theme, inflates the layout, installs the toolbar and builds the
 * terms text, and finally wires the apply button. Back presses, the toolbar home item, taps on the
 * terms span, apply taps and successful activity results all go to the presenter. The presenter
 * ends the flow through finishWithSuccess, which returns RESULT_OK to the caller.
 */
package co.fentetia.wallet.apply.presentation.mvp.experimentlearnmore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.widget.TextView
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.walletmodule.StringResources
import co.fentetia.walletui.common.text.spannable.WalletSpannableFactory
import co.fentetia.walletmodule.di.component.WalletExperimentLearnMoreComponent
import co.fentetia.walletmodule.databinding.DueDateFormats
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject

/**
 * Learn-more screen of the wallet experiment, with terms and conditions and an apply button.
 */
class WalletExperimentLearnMoreActivityPh : StatesDelegationActivity(), InstructionsPresenter {
    /**
     * View binding for the layout, assigned only in inflateBinding; any access before setupViews
     * runs throws because the property is lateinit.
     */
    private lateinit var binding: DueDateFormats

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var walletSpannableFactory: WalletSpannableFactory

    @Inject
    lateinit var presenter: BankTransferBankSelectViewModel

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before everything else because setupViews and setupListeners read the lateinit
        // injected fields, which throw UninitializedPropertyAccessException if read before
        // injection.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setupViews()
        setupListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home item is consumed and routed to the presenter like a back press;
        // every other item falls through to the superclass.
        return if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // The superclass is not called, so the activity stays open until the presenter acts, for
        // example by calling finishWithSuccess.
        presenter.onNavigateBack()
    }

    override fun provideVisibleActivityFeatures(): SessionTrackingFeatures? {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results reach the presenter, keyed by requestCode; the data intent is
        // not read here, and other result codes go to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            presenter.onResultOk(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun injectDependencies() {
        // The activity is passed twice to the component initializer, and the resulting component
        // then fills the @Inject fields of this activity.
        WalletExperimentLearnMoreComponent.Initializer.init(this, this).inject(this)
    }

    private fun setupViews() {
        // The theme is set before inflation so the inflated views pick up its attributes.
        setTheme(stylesConfig.learnMoreStyle)
        inflateBinding()

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupTermsAndConditions()
    }

    private fun setupTermsAndConditions() {
        val termsAndConditionText =
            walletSpannableFactory.createActionableSpannable(
                StringResources.learnMoreTermsBody,
                StringResources.learnMoreTermsLink,
                true
            ) {
                presenter.onTermsAndConditionsClicked()
            }
        binding.termsAndConditionsText.setText(termsAndConditionText, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod makes the clickable span in the TextView respond to taps; without it,
        // tapping the link text would never reach the presenter.
        binding.termsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupListeners() {
        binding.applyButton.setDebounceClickListener {
            presenter.onApplyClicked()
        }
    }

    override fun finishWithSuccess() {
        // Called by the presenter through InstructionsPresenter; it reports RESULT_OK with no data
        // to the starting activity and then closes this one.
        setResult(Activity.RESULT_OK, null)
        finish()
    }

    private fun inflateBinding() {
        binding = DueDateFormats.inflate(this.layoutInflater)
        setContentView(binding.root)
    }
}
