package co.fentetia.wallet.benefits.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeData
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.withFinishEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.view.extension.setVisible
import co.fentetia.walletui.StringResources
import co.fentetia.walletui.common.text.spannable.WalletSpannableFactory
import co.fentetia.walletui.di.injector.WalletInjector
import co.fentetia.walletui.databinding.WalletCreditBenefitsDetailsBinding
import co.fentetia.wallet.benefits.domain.model.CreditBenefitOffer
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitOfferItem
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitsTermsAndConditionsResources
import co.fentetia.wallet.benefits.presentation.model.QualificationItem
import co.fentetia.wallet.benefits.presentation.views.OtherOffersAdapter
import co.fentetia.wallet.benefits.presentation.views.QualificationInstructionsAdapter
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject

/** Displays the details of the user's credit benefits. */
class WalletCreditBenefitsDetailsActivity : StatesDelegationActivity(), ProgressIndicator {

    private lateinit var binding: WalletCreditBenefitsDetailsBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var walletSpannableFactory: WalletSpannableFactory
    @Inject
    lateinit var stylesConfig: WalletStylesConfig
    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * One dialog instance is shared, so show and dismiss always act on the same fragment.
     */
    private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }
    /**
     * The factory is read only on first access, which happens after injection in onCreate.
     */
    private val viewModel: WalletCreditBenefitsDetailsViewModel by viewModels { factory }

    companion object {
        fun createIntent(context: Context, creditBenefits: CreditBenefits): Intent {
            return Intent(context, WalletCreditBenefitsDetailsActivity::class.java).apply {
                // CreditBenefits is stored through the Serializable overload, so it must stay
                // Serializable for onCreate to read it back.
                putExtra("credit_benefits", creditBenefits)
            }
        }
    }

    /**
     * Sets the visibility of the qualification instructions title.
     *
     * @param visible True if the title should be visible, false otherwise.
     */
    private fun showQualificationInstructionsTitle(visible: Boolean) {
        binding.qualificationInstructionsListTitleTextView.setVisible(visible)
    }

    /**
     * Displays the other [offers].
     *
     * @param offers The other [CreditBenefitOfferItem]s to display.
     */
    private fun displayAllOffersList(offers: List<CreditBenefitOfferItem>) {
        // The section becomes visible on any emission, including an empty list.
        binding.otherOffersLabelTextView.setVisible(true)
        binding.otherOffersRecyclerView.setVisible(true)

        // A new adapter is built on every emission, replacing the previous list entirely.
        val adapter = OtherOffersAdapter(offers)
        binding.otherOffersRecyclerView.adapter = adapter
    }

    /** Shows the threshold error view. */
    private fun showThresholdErrorView() {
        binding.thresholdErrorView.setVisible(true)
    }

    /**
     * Displays qualification [instructions] for earning new credit benefits.
     *
     * @param instructions The [QualificationItem]s to be shown to the user.
     */
    private fun displayQualificationInstructions(instructions: List<QualificationItem>) {
        // The click callback does not pass which instruction was tapped.
        val adapter = QualificationInstructionsAdapter(instructions) {
            viewModel.retry()
        }
        binding.qualificationInstructionsRecyclerView.adapter = adapter
    }

    /**
     * Binds the repaid threshold view with the given offers and badge icons.
     *
     * @param offers The [CreditBenefitOffer]s to be displayed.
     * @param firstBadgeIconResId The resource ID for the first badge icon.
     * @param secondBadgeIconResId The resource ID for the second badge icon.
     * @param thirdBadgeIconResId The resource ID for the third badge icon.
     */
    private fun bindRepaidThreshold(
        offers: List<CreditBenefitOffer>,
        firstBadgeIconResId: Int,
        secondBadgeIconResId: Int,
        thirdBadgeIconResId: Int
    ) {
        binding.repaidThresholdView.showOffers(offers, firstBadgeIconResId, secondBadgeIconResId, thirdBadgeIconResId)
    }

    /**
     * Renders the terms and conditions for the credit benefit, including making any
     * designated portion of the text clickable.
     *
     * @param termsAndConditions The [CreditBenefitsTermsAndConditionsResources] containing
     *        the text and actionable resource IDs, as well as the link to navigate to.
     */
    private fun displayTermsAndConditions(termsAndConditions: CreditBenefitsTermsAndConditionsResources) {
        // The boolean argument is passed straight to createActionableSpannable.
        val spannable = walletSpannableFactory
            .createActionableSpannable(
                termsAndConditions.textResId,
                termsAndConditions.actionableResId,
                true
            ) {
                // The link string is resolved at click time, not when the text is built.
                viewModel.openLink(getString(termsAndConditions.linkResId))
            }

        binding.termsAndConditionsTextView.setText(spannable, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the clickable span does not receive taps.
        binding.termsAndConditionsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observeLiveData() {
        with(viewModel) {
            withFinishEvent(viewModel)
            bindProgressIndicator(loading, this@WalletCreditBenefitsDetailsActivity)

            observeData(title) {
                // The first pair element is the title and the second is the description.
                setCurrentOfferDetails(it.first, it.second)
            }
            observeData(headerTitle) {
                setCurrentOfferHeader(it)
            }
            observeData(goalIconRes) {
                setCurrentOfferIcon(it)
            }
            observeData(offerItems) {
                displayAllOffersList(it)
            }
            observeData(termsAndConditions) {
                displayTermsAndConditions(it)
            }
            observeEvent(cashInNavigationEvent) {
                showThresholdErrorView()
            }
            observeData(qualifications) {
                displayQualificationInstructions(it)
            }
            observeData(thresholdLadder) {
                bindRepaidThreshold(
                    it.offersList,
                    it.firstBadgeIconResId,
                    it.secondBadgeIconResId,
                    it.thirdBadgeIconResId
                )
            }
            observeEvent(closeEvents) {
                displayGenericError()
            }
            // The qualification instructions title is visible exactly while isLoading emits true.
            observeData(isLoading) {
                showQualificationInstructionsTitle(it)
            }
        }
    }

    /**
     * Updates the current offer text and makes it visible.
     *
     * @param text The text to set for the current offer.
     */
    private fun setCurrentOfferHeader(text: String) {
        binding.currentOfferHeaderTextView.text = text
        binding.currentOfferHeaderLayout.visibility = View.VISIBLE
    }

    /**
     * Sets the title and description for the current offer details
     * and makes the details view visible.
     *
     * @param title The title of the current offer.
     * @param description The description of the current offer.
     */
    private fun setCurrentOfferDetails(title: String, description: String) {
        binding.currentOfferTitleTextView.text = title
        binding.currentOfferDescriptionTextView.text = description
        binding.currentOfferDetailsLayout.visibility = View.VISIBLE
    }

    /**
     * Sets both current offer icon images using the provided drawable resource ID.
     *
     * @param resource The resource ID of the drawable to set as the current offer icon.
     */
    private fun setCurrentOfferIcon(resource: Int) {
        binding.currentOfferIconImageView.setImageResource(resource)
        // The header and details icons always show the same drawable.
        binding.currentOfferHeaderIconImageView.setImageResource(resource)
    }

    /**
     * Sets the title and message texts and shows the message.
     */
    private fun displayGenericError() {
        // Both texts are set, but only the message view's visibility is changed here.
        binding.genericErrorTitleTextView.text = getString(StringResources.genericErrorTitle)
        binding.genericErrorMessageTextView.text = getString(StringResources.genericErrorMessage)
        binding.genericErrorMessageTextView.visibility = View.VISIBLE
    }

    /**
     * Inflates and sets the view binding for this activity.
     */
    private fun inflateBinding() {
        binding = WalletCreditBenefitsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** Sets up the UI for this activity. */
    private fun setupView() {
        // The theme must be applied before the layout is inflated, because it only affects views
        // inflated after this call.
        setTheme(stylesConfig.creditBenefitDetailsStyle)
        inflateBinding()

        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    /**
     * Injects relevant dependencies into this activity using Dependency Injection.
     */
    private fun injectDependencies() {
        WalletInjector.get(this).inject(this)
    }

    override fun provideVisibleActivityFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun showProgressIndicator() {
        // No tag is given, so the dialog cannot be looked up by tag in the fragment manager.
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate so that the lateinit fields, including
        // the view model factory, are set before anything reads them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setupView()
        // Observers write to binding, so they must be registered after setupView has inflated it.
        observeLiveData()

        // The key must match the one written in createIntent.
        withRequiredExtras("credit_benefits") { extras ->
            val creditBenefits = extras.getSerializable("credit_benefits") as CreditBenefits
            viewModel.updateBenefits(creditBenefits)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up button is routed to the view model. Closing happens through the
            // finish event observed in observeLiveData.
            android.R.id.home -> {
                viewModel.onNavigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
