package co.fentetia.atlas.dagger

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.dagger.terms.TermsAndConditionsModule
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.customtabs.CustomTabsPackageNameResolver
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigatorImpl
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigatorImpl
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.LoanTermsChangeAmountAnalytics
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.LoanTermsChangeAmountAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.analytics.LoanTermsSelectDateAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview.InstallmentLoansLoanReviewActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview.InstallmentLoansLoanReviewPresenter
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.reviewpayment.InstallmentLoansReviewPaymentActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.reviewpayment.InstallmentLoansReviewPaymentPresenter
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.InstallmentLoansSelectDateActivity
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.InstallmentLoansSelectDatePresenter
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment.InstallmentLoansMultiplePaymentsFragment
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment.InstallmentLoansMultiplePaymentsPresenter
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.singlepayment.InstallmentLoansSinglePaymentFragment
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.singlepayment.InstallmentLoansSinglePaymentPresenter
import co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapperImpl
import co.fentetia.loan.ui.acceptance.navigation.InstallmentLoansLoanReviewNavigator
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import co.fentetia.loan.ui.acceptance.review.analytics.LoanTermsReviewAnalyticsImpl_Factory
import di.InstallmentLoansComponent
import interactors.InstallmentLoansLoanReviewInteractor
import kyc.KycOverviewIntentProvider
import mapping.LoanReviewMapper

/**
 * The installment loans' screens' child of the app component (no file held it; written in the form of the loan
 * acceptance screens' components): the presenters over the loans API's offer interactor, the due dates, the
 * acceptance and amount change navigators and the Amplitude analytics of the date and review screens.
 */
internal class InstallmentLoansComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: AppCompatActivity,
    private val fragment: Fragment?,
) : InstallmentLoansComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : InstallmentLoansComponent.Factory {
        override fun create(activity: AppCompatActivity, fragment: Fragment?): InstallmentLoansComponent =
            InstallmentLoansComponentImpl(app, activity, fragment)
    }

    private val acceptance = LoanAcceptanceBindings(app, activity, activity.supportFragmentManager)

    /** A tab's amount choice opens over the tab and answers it. */
    private fun amountChangeNavigator(tab: Fragment) = LoanAmountChangeNavigatorImpl(tab.childFragmentManager, tab)

    override fun inject(activity: InstallmentLoansSelectDateActivity) {
        activity.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        activity.presenter = InstallmentLoansSelectDatePresenter(activity, LoanTermsSelectDateAnalyticsImpl_Factory.get())
    }

    override fun inject(fragment: InstallmentLoansSinglePaymentFragment) {
        fragment.presenter = InstallmentLoansSinglePaymentPresenter(
            fragment, acceptance.dueDateProvider.get(), acceptance.loanOfferInteractorProvider.get(),
            LoanTermsSelectDateAnalyticsImpl_Factory.get(),
            LoanTermsChangeAmountAnalyticsImpl_Factory.get() as LoanTermsChangeAmountAnalytics,
            LoanTermDomainToUiMapperImpl(), acceptance.actionableErrorNavigatorProvider.get(),
            LoanAcceptanceNavigatorImpl(activity), amountChangeNavigator(fragment),
        )
    }

    override fun inject(fragment: InstallmentLoansMultiplePaymentsFragment) {
        fragment.presenter = InstallmentLoansMultiplePaymentsPresenter(
            fragment, LoanTermsSelectDateAnalyticsImpl_Factory.get(),
            LoanTermsChangeAmountAnalyticsImpl_Factory.get() as LoanTermsChangeAmountAnalytics,
            LoanTermDomainToUiMapperImpl(), LoanAcceptanceNavigatorImpl(activity), amountChangeNavigator(fragment),
        )
    }

    override fun inject(activity: InstallmentLoansReviewPaymentActivity) {
        activity.sessionTrackingFeatures = acceptance.sessionTrackingFeatures()
        activity.presenter = InstallmentLoansReviewPaymentPresenter(activity, LoanAcceptanceNavigatorImpl(activity))
    }

    override fun inject(activity: InstallmentLoansLoanReviewActivity) {
        activity.sessionTrackingFeatures = acceptance.sessionTrackingFeatures()
        val actionableErrorNavigator = acceptance.actionableErrorNavigatorProvider.get()
        val customTabsNavigator = CustomTabsNavigatorImpl(
            activity, activity.lifecycle, ConnectionChecker(activity),
            CustomTabsManager(activity, CustomTabsPackageNameResolver(activity.packageManager), WebViewNavigatorImpl(activity)),
        )
        activity.presenter = InstallmentLoansLoanReviewPresenter(
            activity,
            InstallmentLoansLoanReviewNavigator(
                ErrorNavigatorImpl(activity, LogoutPerformerImpl(activity)), LoanAcceptanceNavigatorImpl(activity),
                customTabsNavigator, TermsAndConditionsModule.provideTermsAndConditions(activity),
            ),
            KycOverviewIntentProvider(), LoanTermsReviewAnalyticsImpl_Factory.get(),
            LoanReviewMapper(acceptance.dueDateProvider.get()),
            InstallmentLoansLoanReviewInteractor(acceptance.loanOfferInteractorProvider.get()), actionableErrorNavigator,
        )
    }
}
