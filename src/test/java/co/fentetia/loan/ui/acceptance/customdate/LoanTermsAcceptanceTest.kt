package co.fentetia.loan.ui.acceptance.customdate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loans.cdd.LoanTermSelectDateUiStateMapperImpl
import co.fentetia.atlas.loans.cdd.LoanTermsReviewUiStateMapperImpl
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.LoanOfferInteractorImpl
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataToDomainMapper
import co.fentetia.atlas.loans.core.referrals.domain.PromotionsUseCaseImpl
import co.fentetia.atlas.loans.core.referrals.domain.config.LoansCoreDomainConfig
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.atlas.loans.offer.presentation.config.LoanTermSelectDateUiConfig
import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsReviewUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.loan.domain.ClearSmartTipsNotificationsUseCaseImpl
import co.fentetia.loan.domain.GetDiscountAmountUseCaseImpl
import co.fentetia.loan.domain.GetLoanAmountUseCaseImpl
import co.fentetia.loan.domain.GetLoanTermOfferUseCaseImpl
import co.fentetia.loan.domain.MarkSmartTipsNotificationsAsSeenUseCaseImpl
import co.fentetia.loan.domain.ShouldShowSmartTipNotificationUseCaseImpl
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl
import co.fentetia.loan.domain.acceptance.models.LegalTerm
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.TermsAndConditions
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.analytics.data.mapper.CreditCoverClickEventDataMapperImpl
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigatorImpl
import co.fentetia.loan.ui.acceptance.customdate.amountchange.dialogues.AmountSelectionBottomSheet
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.LoanTermsChangeAmountAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.analytics.LoanTermsSelectDateAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.analytics.SmartTipsAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapperImpl
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProviderImpl
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsReviewComponent
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectDateComponent
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import co.fentetia.loan.ui.acceptance.navigation.LoanCoverPageNavigatorImpl
import co.fentetia.loan.ui.acceptance.review.LoanTermsFeeCalculator
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewActivity
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewViewModelImpl
import co.fentetia.loan.ui.acceptance.review.analytics.LoanTermsReviewAnalyticsImpl_Factory
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.views.dialogue.ListOfTipsDialogue
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.slider.DiscreteSlider
import com.google.android.material.slider.Slider
import kotlinx.coroutines.Dispatchers
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.signedUpServices
import standin.server.sessionTrackingFeatures
import standin.server.viewModelFactoryOf

/**
 * Choosing the loan's term and accepting it: the date screen loads the approved loan's terms from
 * the stand-in server, the user slides to another term and confirms, the review screen shows that
 * term, and once the agreement is ticked, confirming stores the loan as accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoanTermsAcceptanceTest.App::class)
class LoanTermsAcceptanceTest {

    /** The two screens' places in the app graph: their components, built as the graph's would be. */
    class App : Application(), DaggerComponentOwner {
        lateinit var dataSource: LoansDataSourceAtlas
        lateinit var promotions: PromotionsUseCaseImpl
        val opened = mutableListOf<String>()

        override val daggerComponent: Lazy<Any> = lazy {
            object : LoanTermsSelectDateComponent.ParentBindings, LoanTermsReviewComponent.ParentBindings {
                override fun loanTermsSelectDateComponentFactory() = object : LoanTermsSelectDateComponent.Factory {
                    override fun create(activity: LoanTermsSelectDateActivity, fragmentManager: FragmentManager, actionableErrorHost: LoanTermsSelectDateActivity) =
                        dateComponent(activity, fragmentManager)
                }
                override val loanTermsReviewComponentFactory = object : LoanTermsReviewComponent.Factory {
                    override fun create(
                        activity: LoanTermsReviewActivity, context: LoanTermsReviewActivity, fragmentManager: FragmentManager,
                        actionableErrorHost: LoanTermsReviewActivity, lifecycle: Lifecycle,
                    ) = reviewComponent(activity, lifecycle)
                }
            }
        }

        private val preferences get() = getSharedPreferences("app", Context.MODE_PRIVATE)
        private val interactor get() = LoanOfferInteractorImpl(dataSource, object : HomeNavigator { override fun openHome() = Unit })

        private fun features(activity: Activity) = sessionTrackingFeatures(activity, locale(), this)

        private fun locale() = LocaleManagerImpl(LanguageSettingsImpl(preferences), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN)

        private fun factory(viewModel: ViewModel) = viewModelFactoryOf(viewModel)

        private fun dateComponent(activity: LoanTermsSelectDateActivity, fragmentManager: FragmentManager) = object : LoanTermsSelectDateComponent {
            override fun inject(target: LoanTermsSelectDateActivity) {
                val repo = SmartTipsNotificationRepoImpl(preferences)
                target.sessionTrackingFeatures = features(activity)
                target.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
                target.factory = factory(
                    LoanTermsSelectDateViewModelImpl(
                        DueDateProviderImpl(StringResourceResolver(activity), locale()), interactor,
                        LoanTermsSelectDateAnalyticsImpl_Factory.get(), LoanTermsChangeAmountAnalyticsImpl_Factory.get(), SmartTipsAnalyticsImpl_Factory.get(),
                        ShouldShowSmartTipNotificationUseCaseImpl(repo), MarkSmartTipsNotificationsAsSeenUseCaseImpl(repo),
                        LoanTermDomainToUiMapperImpl(), NoErrors, LoanAcceptanceNavigatorImpl(activity),
                        LoanAmountChangeNavigatorImpl(fragmentManager, activity), LoanTermsFeeCalculator(),
                        LoanTermSelectDateUiStateMapperImpl(LoanTermSelectDateUiConfig.standardEcoConfig),
                    )
                )
            }
        }

        private fun reviewComponent(activity: LoanTermsReviewActivity, lifecycle: Lifecycle) = object : LoanTermsReviewComponent {
            override fun inject(target: LoanTermsReviewActivity) {
                val customTabs = object : CustomTabsNavigator {
                    override fun open(url: String, showShareMenuItem: Boolean) { opened += url }
                    override fun warmUpUrl(url: String, configuration: CustomTabsNavigator.PreloadConfiguration) = Unit
                }
                target.sessionTrackingFeatures = features(activity)
                target.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
                target.factory = factory(
                    LoanTermsReviewViewModelImpl(
                        interactor, LoanTermsReviewAnalyticsImpl_Factory.get(), DueDateProviderImpl(StringResourceResolver(activity), locale()),
                        ClearSmartTipsNotificationsUseCaseImpl(SmartTipsNotificationRepoImpl(preferences)), customTabs,
                        TermsAndConditions("https://terms.example/", "https://terms.example/sms"), NoErrors,
                        LoanTermsReviewUiStateMapperImpl(LoanTermsReviewUiConfig.standardConfig), LoanCoverPageNavigatorImpl(activity),
                        LoanTermsFeeCalculator(), LoanTermsBrazeAnalyticsImpl_Factory { Braze }.get(), promotions,
                        CreditCoverClickEventDataMapperImpl(), GetLoanAmountUseCaseImpl(), GetDiscountAmountUseCaseImpl(),
                        GetLoanTermOfferUseCaseImpl(interactor, Dispatchers.IO),
                    )
                )
            }
        }
    }

    private object NoErrors : ActionableErrorNavigator {
        override fun handleExceptionOrShowOops(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) = throw AssertionError(t)
        override fun handleExceptionOrDelegate(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit, delegateAction: (Throwable) -> Unit) =
            throw AssertionError(t)
    }

    private object Braze : BrazeUserTracker {
        override fun logEvent(event: String) = Unit
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    private val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
    private val server = StandInServer().start()
    private val generator = server.signedUpServices(app)
    private val loans = LoansRepoAtlasImpl(loansDataSource(app, generator).also { app.dataSource = it })

    init {
        Salt.salt = "device-id-1"
        app.promotions = PromotionsUseCaseImpl(
            PromotionsDataSource(generator.create(PromotionsApi::class.java) as PromotionsApi, PromotionsDataToDomainMapper(), SecuritySettingsImpl(SecurePreferences(app))),
            LoansCoreDomainConfig.DEFAULT,
        )
    }

    @After
    fun stop() = server.close()

    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun `the recommended term is shown first, sliding picks another and confirming reviews that term`() {
        val loanId = (loans.createLoan().blockingGet() as LoanApproved).loanApplicationId
        val amount = loans.getOffersForLoan(loanId).blockingGet().single().minAmount
        val principal = Money.fromMinorUnit(600_00, amount.currency)
        val offer = LoanOffer("offer-1", true, null, principal)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = LoanTermsSelectDateActivity.newIntent(host, offer, arrayListOf(principal), LoanTermsParams(loanId), null)
        val screen = Robolectric.buildActivity(LoanTermsSelectDateActivity::class.java, intent).setup().get()

        waitFor { screen.text(R.id.termValue) != "termValue" }
        assertEquals(screen.resources.getQuantityString(R.plurals.loan_ui_acceptance_date_term_value, 30, 30), screen.text(R.id.termValue))
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.loanAmountEdit).visibility)

        screen.requireViewById<DiscreteSlider>(R.id.slider).requireViewById<Slider>(R.id.discreteSlider).value = 1f
        assertEquals(screen.resources.getQuantityString(R.plurals.loan_ui_acceptance_date_term_value, 14, 14), screen.text(R.id.termValue))
        screen.requireViewById<View>(R.id.confirmButton).performClick()

        val review = shadowOf(screen).nextStartedActivity
        assertEquals(LoanTermsReviewActivity::class.java.name, review.component!!.className)
        assertEquals(14, (review.getSerializableExtra("extra term") as LoanTerm).termPeriod)
        assertEquals(LoanTermsParams(loanId), review.getSerializableExtra("loan terms params"))
    }

    @Test
    fun `a new amount from the amount sheet reloads the terms for it, and a scheduled smart tip shows once`() {
        val loanId = (loans.createLoan().blockingGet() as LoanApproved).loanApplicationId
        val currency = loans.getOffersForLoan(loanId).blockingGet().single().minAmount.currency
        val (small, large) = listOf(600_00L, 800_00L).map { Money.fromMinorUnit(it, currency) }
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putStringSet("smart tips notification repository scheduled", setOf("offer-1")).apply()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = LoanTermsSelectDateActivity.newIntent(host, LoanOffer("offer-1", true, null, small), arrayListOf(small, large), LoanTermsParams(loanId), 14)
        val screen = Robolectric.buildActivity(LoanTermsSelectDateActivity::class.java, intent).setup().get()
        waitFor { screen.text(R.id.termValue) != "termValue" }
        val tips = screen.supportFragmentManager.findFragmentByTag("smart tips") as ListOfTipsDialogue
        tips.requireView().requireViewById<View>(R.id.actionButton).performClick()
        assertTrue(app.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("smart tips notification repository displayed", false))
        val owedFor600 = screen.text(R.id.totalOwedValue)

        screen.requireViewById<View>(R.id.loanAmountEdit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<AmountSelectionBottomSheet>().single().requireView()
        sheet.requireViewById<DiscreteSlider>(R.id.slider).requireViewById<Slider>(R.id.discreteSlider).value = 1f
        sheet.requireViewById<View>(R.id.confirmButton).performClick()
        waitFor { screen.text(R.id.totalOwedValue) != owedFor600 }

        // The chosen 14 days stay chosen; 0.5% a day for 14 days on 800.00 is 56.00, and its 16% tax 8.96.
        assertEquals(screen.resources.getQuantityString(R.plurals.loan_ui_acceptance_date_term_value, 14, 14), screen.text(R.id.termValue))
        assertTrue(screen.text(R.id.totalOwedValue), screen.text(R.id.totalOwedValue).contains("864.96"))
        assertTrue(owedFor600, owedFor600.contains("648.72"))
    }

    @Test
    fun `confirm waits for every agreement, and confirming stores the loan as accepted`() {
        val loanId = (loans.createLoan().blockingGet() as LoanApproved).loanApplicationId
        val principal = Money.fromMinorUnit(600_00, loans.getOffersForLoan(loanId).blockingGet().single().minAmount.currency)
        val term = app.dataSource.getLoanTerms(loanId, principal).blockingGet().single { it.termPeriod == 14 }
        val intent = Intent(app, LoanTermsReviewActivity::class.java)
            .putExtra("extra term", term).putExtra("loan terms params", LoanTermsParams(loanId)).putExtra("extra is pricing test", false)
        val screen = Robolectric.buildActivity(LoanTermsReviewActivity::class.java, intent).setup().get()
        waitFor { screen.text(R.id.termValue) != "termValue" }

        assertEquals(screen.resources.getQuantityString(R.plurals.loan_ui_acceptance_date_term_value, 14, 14), screen.text(R.id.termValue))
        val confirm = screen.requireViewById<View>(R.id.confirmButton)
        screen.requireViewById<CheckBox>(R.id.acceptTermsCheckbox).isChecked = true
        screen.requireViewById<CheckBox>(R.id.acceptTermsCheckboxForEmailSmsSent).isChecked = true
        assertFalse(confirm.isEnabled)
        screen.requireViewById<CheckBox>(R.id.acceptTermsCheckboxForCreditReport).isChecked = true
        assertTrue(confirm.isEnabled)

        confirm.performClick()
        waitFor { loans.getLoans().blockingGet() is LoanDisbursing }
        assertTrue(loans.getLoans().blockingGet() is LoanDisbursing)
    }

    @Test
    fun `the review shows the CAT and the TIR each under its own name`() {
        val loanId = (loans.createLoan().blockingGet() as LoanApproved).loanApplicationId
        val principal = Money.fromMinorUnit(600_00, loans.getOffersForLoan(loanId).blockingGet().single().minAmount.currency)
        val term = app.dataSource.getLoanTerms(loanId, principal).blockingGet().single { it.termPeriod == 14 }
            .copy(legalTerms = listOf(LegalTerm("TIR", null, 84.0), LegalTerm("CAT", null, 210.5)))
        val intent = Intent(app, LoanTermsReviewActivity::class.java)
            .putExtra("extra term", term).putExtra("loan terms params", LoanTermsParams(loanId)).putExtra("extra is pricing test", false)
        val screen = Robolectric.buildActivity(LoanTermsReviewActivity::class.java, intent).setup().get()
        waitFor { screen.text(R.id.termValue) != "termValue" }

        assertEquals(screen.getString(R.string.loan_ui_review_your_loan_screen_cat_rate, 210.5), screen.text(R.id.catTaxValue))
        assertEquals(screen.getString(R.string.loan_ui_review_your_loan_screen_tir_rate, 84.0), screen.text(R.id.tirTaxValue))
    }
}
