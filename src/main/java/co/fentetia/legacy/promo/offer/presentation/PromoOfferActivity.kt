/*
 * Hosts the promo offer screen and acts as the view for PromoOfferPresenter. The presenter calls
 * the PromoOfferView methods to fill in the title, logo, options, loan terms and promo code, and
 * to switch between the loading, content and error states. Agree, learn more, retry and back are
 * forwarded to the presenter. Declining goes through DeclineOfferDialog, which calls back
 * onDeclineConfirmed because this activity implements DeclineListener, so both choices end in
 * onOptInSelected with true or false. The presenter is started in onStart.
 */
package co.fentetia.legacy.promo.offer.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.tracking.SessionTrackingFeatures
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.legacy.app.R
import co.fentetia.legacy.dagger.components.promo.offer.ActivityComponentFactory
import co.fentetia.legacy.promo.offer.domain.models.DeclineInfo
import co.fentetia.legacy.promo.offer.domain.models.OptInOption
import co.fentetia.legacy.promo.offer.domain.models.PromoTerm
import co.fentetia.view.extension.setVisible as visible
import co.fentetia.utilities.view.onClick
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import javax.inject.Inject

class PromoOfferActivity : StatesDelegationActivity(), PromoOfferView,
    DeclineOfferDialog.DeclineListener {

    @Inject
    lateinit var stylesConfig: StylesConfig

    @Inject lateinit var sessionTrackingFeature: SessionTrackingFeatures

    @Inject
    lateinit var presenter: PromoOfferPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before stylesConfig is read, since reading a
        // lateinit field first would throw UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated views take it.
        setTheme(stylesConfig.themeResId)
        setContentView(R.layout.activity_promo_offer)
        initViews()
    }

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures = sessionTrackingFeature

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is left to the
        // presenter.
        presenter.onNavigateBack()
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.promoTitle)!!.text = title
    }

    override fun loadLogo(logoUrl: String) {
        Picasso
            .get()
            .load(logoUrl)
            .into(findViewById<ImageView>(R.id.logo)!!)
    }

    override fun setPromoImage(@DrawableRes imageRes: Int) {
        // Writes into the same logo ImageView that loadLogo targets, so whichever image call comes
        // last is shown.
        findViewById<ImageView>(R.id.logo)!!.apply { setImageResource(imageRes) }
    }

    override fun hideLogo() {
        findViewById<ImageView>(R.id.logo)!!.visibility = View.GONE
    }

    override fun setAgreeLearnMoreLink(url: String) {
        // The click passes this URL to the presenter, and the button is made visible here.
        findViewById<TextView>(R.id.agree_learn_more_button)!!.onClick {
            presenter.onLearnMoreClicked(url)
        }
        findViewById<TextView>(R.id.agree_learn_more_button)!!.visible(true)
    }

    override fun showAgreeOption(option: OptInOption) {
        findViewById<TextView>(R.id.agreeDescription)!!.text = option.description
        findViewById<Button>(R.id.agree_button)!!.text = option.buttonText
    }

    override fun showDeclineOption(option: OptInOption) {
        findViewById<TextView>(R.id.declineDescription)!!.text = option.description
        findViewById<Button>(R.id.decline_button)!!.text = option.buttonText
    }

    override fun showLoanTerms(loanTerms: List<PromoTerm>) {
        // A new adapter is built on every call, replacing any list shown before.
        findViewById<RecyclerView>(R.id.loanTerms)!!.adapter = LoanTermsAdapter(this, loanTerms)
    }

    override fun hideTermsList() {
        findViewById<RecyclerView>(R.id.loanTerms)!!.visibility = View.GONE
    }

    override fun showPromoCode(code: String) {
        // The label resource is formatted with the code. Then the label, the code and
        // promo_code_highlight are passed to TextViewUtils.coloredTextToSpannable to build the
        // displayed text.
        getString(
            R.string.legacy_promo_code_label,
            code
        ).let {
            findViewById<TextView>(R.id.promo_code)!!.text =
                TextViewUtils.coloredTextToSpannable(it, code, this, R.color.promo_code_highlight)
        }
    }

    override fun showProgressIndicator() {
        // Loading hides both the error and the content. dismissProgressIndicator only hides the
        // spinner, so showContent or showError must follow for anything to appear.
        findViewById<ProgressBar>(R.id.progress_indicator)!!.visible(true)
        findViewById<LinearLayout>(R.id.error_layout)!!.visible(false)
        findViewById<ConstraintLayout>(R.id.screen_content)!!.visible(false)
    }

    override fun dismissProgressIndicator() {
        findViewById<ProgressBar>(R.id.progress_indicator)!!.visible(false)
    }

    override fun showContent() {
        findViewById<ConstraintLayout>(R.id.screen_content)!!.visible(true)
    }

    override fun showError() {
        findViewById<LinearLayout>(R.id.error_layout)!!.visible(true)
        findViewById<ProgressBar>(R.id.progress_indicator)!!.visible(false)
        findViewById<ConstraintLayout>(R.id.screen_content)!!.visible(false)
    }

    override fun onDeclineConfirmed() {
        // Reached from DeclineOfferDialog after the user confirms. It reports the same choice as
        // the agree button, but with false.
        presenter.onOptInSelected(false)
    }

    override fun setupDeclineDialog(info: DeclineInfo) {
        // The decline button gets its click handler only here. Each click opens a new dialog
        // carrying the given texts.
        findViewById<Button>(R.id.decline_button)!!.onClick {
            DeclineOfferDialog.show(supportFragmentManager, info)
        }
    }

    private fun initViews() {
        // The toolbar navigation and the system back button both end in presenter.onNavigateBack.
        findViewById<AppBarLayout>(R.id.appBar)!!.findViewById<Toolbar>(R.id.toolbar)!!
            .setNavigationOnClickListener(::onNavigateBackClicked)

        findViewById<Button>(R.id.agree_button)!!.onClick {
            presenter.onOptInSelected(true)
        }

        findViewById<TextView>(R.id.load_retry)!!.onClick(presenter::onRetry)
    }

    private fun injectDependencies() {
        ActivityComponentFactory.create(
            this,
            this
        )
            .inject(this)
    }

    private fun onNavigateBackClicked(view: View) {
        presenter.onNavigateBack()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, PromoOfferActivity::class.java)
        }
    }
}
