/*
 * Shows a learn-more screen with a continue button, footer text, and two text lines whose trailing
 * part is a clickable link to terms or to the FAQ. Link taps, continue, system back and toolbar up
 * all go to the presenter. Dependencies are injected before super.onCreate, then views are built
 * with inflation first, because every later step reads binding. The presenter calls
 * finishWithResult to close with RESULT_OK, and an OK result from a launched activity is passed to
 * the presenter with its request code.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.dagger.componentFor
import co.fentetia.walletcore.R
import co.fentetia.walletcore.databinding.WalletLearnMoreMxBinding
import co.fentetia.walletcore.di.components.WalletLearnMoreMxComponent
import co.fentetia.walletcore.feature.presentation.resources.ResourcesFactory
import javax.inject.Inject

internal class WalletLearnMoreActivityMx : StatesDelegationActivity(), WalletLearnMoreMxView {

    companion object {
        /**
         * The intent carries no extras; starting the screen needs only the class.
         */
        fun createIntent(context: Context): Intent = Intent(context, WalletLearnMoreActivityMx::class.java)
    }

    @Inject
    lateinit var resourcesFactory: ResourcesFactory

    @Inject
    lateinit var presenter: WalletLearnMoreMxPresenter

    private lateinit var binding: WalletLearnMoreMxBinding

    override fun finishWithResult() {
        // An empty Intent rather than null, so the caller receives non-null data along with
        // RESULT_OK.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results reach the presenter, while super is called for every result.
        if (resultCode == Activity.RESULT_OK) {
            presenter.handleActivityResult(requestCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is routed to the presenter without calling super, so the activity finishes only when
     * the presenter decides it should.
     */
    override fun onBackPressed() = presenter.onNavigateBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first means the injected fields, including those read by getVisibleFeatures,
        // are set before the base class's onCreate runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun injectDependencies() {
        componentFor(this, WalletLearnMoreMxComponent.ParentComponent::class.java).walletLearnMoreMxComponentFactory()
                .create(this, this)
                .inject(this)
    }

    override fun getVisibleFeatures() = sessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    private fun initViews() {
        // inflateLayout must come first: toolbar, links, listeners and footer all read binding.
        inflateLayout()
        setupToolbar()
        setupLinks()
        setupListeners()
        bindFooter()
    }

    private fun bindFooter() {
        val text = resourcesFactory.createFooterText()
        binding.footerText.setText(text)
    }

    private fun setupListeners() {
        binding.continueButton
                .setOnClickListener { presenter.onContinueClicked() }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is handled the same as system back.
        if (item.itemId == android.R.id.home) {
            presenter.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun inflateLayout() {
        binding = WalletLearnMoreMxBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupLinks() {
        // terms & conditions
        val termsPostfix = getString(R.string.wallet_learn_more_footer_terms)

        // Prefix and postfix are joined into one builder so both render in a single TextView.
        val spannableTermsLinkString = SpannableStringBuilder(getString(R.string.wallet_learn_more_footer_terms_prefix))
                .append(termsPostfix)

        // The span starts where the appended postfix begins, so the prefix text is not clickable.
        // For example, a 10-character prefix and a 5-character postfix give start 10 and end 15.
        spannableTermsLinkString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.onTermsClicked()
                    }
                },
                spannableTermsLinkString.length - termsPostfix.length,
                spannableTermsLinkString.length,
                0)

        // Without LinkMovementMethod, taps on a ClickableSpan are not delivered.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsText.setText(spannableTermsLinkString, TextView.BufferType.SPANNABLE)

        // FAQs
        val faqPostfix = getString(R.string.wallet_learn_more_faq)

        val spannableFaqLinkString = SpannableStringBuilder(getString(R.string.wallet_learn_more_faq_prefix))
                .append(faqPostfix)

        // Built the same way as the terms link: only the appended FAQ postfix is clickable.
        spannableFaqLinkString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        presenter.onFaqClicked()
                    }
                },
                spannableFaqLinkString.length - faqPostfix.length,
                spannableFaqLinkString.length,
                0)

        binding.faqText.movementMethod = LinkMovementMethod.getInstance()
        binding.faqText.setText(spannableFaqLinkString, TextView.BufferType.SPANNABLE)
    }
}
