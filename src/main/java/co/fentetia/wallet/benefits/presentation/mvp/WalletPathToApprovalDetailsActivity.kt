/*
 * Shows the path-to-approval details for a CreditBenefits value passed as a serializable intent
 * extra. onCreate injects dependencies, calls super, then applies the theme, inflates the layout
 * and starts observing the view model's details. onStart reads the extra and hands it to the view
 * model's updateBenefits. Each details emission fills the title, subtitle, icon, additional-info
 * list and terms text. createIntent builds the launching Intent under the same key onStart reads.
 */
package co.fentetia.wallet.benefits.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.withFinishEvent
import co.fentetia.common.utilities.withExtras as extrasOf
import co.fentetia.walletfeature.databinding.WalletPathToApprovalDetailsBinding
import co.fentetia.walletfeature.di.component.WalletBenefitsComponent
import co.fentetia.walletui.common.text.spannable.WalletSpannableFactory
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitAdditionalInfoItem
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitsTermsAndConditionsResources
import co.fentetia.wallet.benefits.presentation.views.CreditBenefitAdditionalInfoAdapter
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig

import javax.inject.Inject

class WalletPathToApprovalDetailsActivity : StatesDelegationActivity() {

    private lateinit var binding: WalletPathToApprovalDetailsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var walletSpannableFactory: WalletSpannableFactory

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * The lazy delegate uses the injected factory, so the view model must not be touched before
     * injectDependencies runs; its first use is in observeLiveData.
     */
    private val viewModel: WalletPathToApprovalDetailsViewModel by viewModels { viewModelFactory }

    override fun getVisibleActivityFeatures() = sessionTrackingVisibleActivityFeatures

    private fun displayTermsAndConditions(
        creditBenefitsTermsAndConditionsResources: CreditBenefitsTermsAndConditionsResources
    ) {
        // The actionable part of the terms text opens the link string resource through the view
        // model instead of opening the browser here.
        val termsAndConditionsSpannable = walletSpannableFactory.createActionableSpannable(
            textResId = creditBenefitsTermsAndConditionsResources.textResId,
            actionableTextResId = creditBenefitsTermsAndConditionsResources.actionableResId,
            useUrlAccent = true,
            onClick = {
                viewModel.openLink(getString(creditBenefitsTermsAndConditionsResources.linkResId))
            }
        )

        binding.termsAndConditionsText.setText(termsAndConditionsSpannable, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod lets the text view pass taps on clickable spans to them; without it
        // the actionable text would not respond.
        binding.termsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showAdditionalInfo(infoItems: List<CreditBenefitAdditionalInfoItem>) {
        // A new adapter is set on each details emission, replacing the previous list entirely.
        binding.additionalInfoList.adapter = CreditBenefitAdditionalInfoAdapter(infoItems)
    }

    private fun injectDependencies() {
        // Runs before super.onCreate so that the injected fields, including the view model
        // factory, are set before any lifecycle work uses them.
        WalletBenefitsComponent.Initializer.init(this).inject(this)
    }

    private fun observeLiveData() {
        withFinishEvent(viewModel)

        observe(viewModel.details) {
            showSubtitle(it.subtitle)
            showTitle(it.title)
            showIcon(it.iconRes)
            showAdditionalInfo(it.additionalInfo)
            displayTermsAndConditions(it.termsAndConditions)
        }
    }

    private fun showTitle(title: String) {
        binding.title.text = title
    }

    private fun showIcon(iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    private fun showSubtitle(subtitle: String) {
        binding.subtitle.text = subtitle
    }

    private fun inflateLayout() {
        binding = WalletPathToApprovalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setUpContent() {
        // The theme is applied before inflation so the inflated views pick up the credit benefit
        // details style.
        setTheme(stylesConfig.creditBenefitDetailsStyle)

        inflateLayout()

        // Making the toolbar the action bar is what routes its home button to
        // onOptionsItemSelected.
        setSupportActionBar(binding.appBar.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()

        super.onCreate(savedInstanceState)

        setUpContent()

        observeLiveData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button goes through the view model's onNavigateBack, and other menu items fall
        // through to the default handling.
        if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, not only on creation, so returning to the activity sends the
        // benefits to the view model again.
        extrasOf(ARG_CREDIT_BENEFITS) {
            val creditBenefits = it.getSerializable(ARG_CREDIT_BENEFITS) as CreditBenefits

            viewModel.updateBenefits(creditBenefits)
        }
    }

    companion object Launcher {
        /**
         * Shared by createIntent and onStart, so the writer and the reader of the extra use the
         * same key.
         */
        private const val ARG_CREDIT_BENEFITS = "credit_benefits"

        fun createIntent(context: Context, creditBenefits: CreditBenefits): Intent =
            Intent(context, WalletPathToApprovalDetailsActivity::class.java).apply {
                putExtra(ARG_CREDIT_BENEFITS, creditBenefits)
            }
    }
}
