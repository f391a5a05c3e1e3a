package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.billpay.config.styles.BillPayStyles
import co.fentetia.billpay.core.BillPayInteractor
import co.fentetia.billpay.data.BillPayEngagementRepository
import co.fentetia.billpay.data.network.BillPayDataSource
import co.fentetia.billpay.data.network.WalletPaymentDataSource
import co.fentetia.billpay.di.dagger.component.BillPayComponent
import co.fentetia.billpay.di.dagger.module.BillPayApiModule
import co.fentetia.billpay.di.injector.BillPayInjector
import co.fentetia.billpay.presentation.analytics.BillPayIntroAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.BillerSelectedBrazeAnalytics
import co.fentetia.billpay.presentation.analytics.BillersListAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.CombinedBillersCategoriesAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.ConfirmBillerSelectedAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.PaymentInTransitAnalytics
import co.fentetia.billpay.presentation.analytics.ReviewBillDetailsAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.ReviewWalletPaymentAnalytics
import co.fentetia.billpay.presentation.analytics.SubmitBillDetailsAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.WalletPaymentResultAnalytics
import co.fentetia.billpay.presentation.mvp.BillPayEnterNumberActivity
import co.fentetia.billpay.presentation.mvp.BillPayEnterNumberViewModelImpl
import co.fentetia.billpay.presentation.mvp.BillPayIntroActivity
import co.fentetia.billpay.presentation.mvp.BillPayIntroViewModelImpl
import co.fentetia.billpay.presentation.mvp.BillPaySelectBillerActivity
import co.fentetia.billpay.presentation.mvp.BillPaySelectBillerViewModelImpl
import co.fentetia.billpay.presentation.mvp.BillersCategoryListActivity
import co.fentetia.billpay.presentation.mvp.BillersCategoryListViewModelImpl
import co.fentetia.billpay.presentation.mvp.ConfirmationBillerSelectedActivity
import co.fentetia.billpay.presentation.mvp.ConfirmationBillerSelectedPresenter
import co.fentetia.billpay.presentation.mvp.PaymentInTransitActivity
import co.fentetia.billpay.presentation.mvp.PaymentInTransitPresenter
import co.fentetia.billpay.presentation.mvp.ReviewBillDetailsActivity
import co.fentetia.billpay.presentation.mvp.ReviewBillDetailsPresenter
import co.fentetia.billpay.presentation.mvp.ReviewWalletPaymentActivity
import co.fentetia.billpay.presentation.mvp.ReviewWalletPaymentViewModelImpl
import co.fentetia.billpay.presentation.mvp.SubmitBillDetailsActivity
import co.fentetia.billpay.presentation.mvp.SubmitBillDetailsPresenter
import co.fentetia.billpay.presentation.mvp.WalletPaymentResultActivity
import co.fentetia.billpay.presentation.mvp.WalletPaymentResultViewModelImpl
import co.fentetia.billpay.presentation.views.WalletPaymentFieldsBuilder
import co.fentetia.billpay.support.provider.AmountBillFieldProvider
import co.fentetia.billpay.support.validation.BillAmountValidator
import co.fentetia.billpay.ui.mapper.CombinedBillerCategoryItemMapper
import co.fentetia.billpay.ui.mapper.IconMapper
import co.fentetia.billpay.ui.mapper.ReviewDetailsMapper
import co.fentetia.billpay.ui.navigation.BillPayNavigator
import co.fentetia.billpay.ui.navigation.OtpNavigator
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.ecp.experiencecontrolplatform.EcpSplitInitializer
import co.fentetia.ecp.experiencecontrolplatform.ecosystem.PhUoEcosystem
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.presentation.mvp.EnterOtpActivity
import co.fentetia.preferences.PersonIdStorage
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.mappers.OtpErrorResponseMapper
import layout.LayoutUtils2
import mappers.BillerDetailsResponseMapper
import mappers.ResponseMapper
import mappers.SubmitBillDetailsRequestMapper
import mappers.SubmitBillDetailsResponseMapper
import mapper.WalletPaymentMapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.com.tala.R
import ns.e_2

/**
 * Bill pay's screens component (the first commit lacks its generated code; written as Dagger would
 * build it from the screens' @Inject constructors): every create() builds the bindings of one
 * activity on the app graph, and sets [BillPayInjector.component] for the amount field that the
 * screens inflate, in the app's currency.
 */
internal class BillPayScreensComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: Activity,
) : BillPayComponent.Screens {

    private val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
    private val features = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
        SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
    )
    private val styles = BillPayStyles(R.style.BillPay_Theme)
    private val currency = appComponent.currencyProvider.get()
    private val errorNavigator = ErrorNavigatorImpl(activity, logoutPerformer)
    private val navigator = BillPayNavigator(activity)
    private val homeNavigator = HomeNavigatorImpl(activity)

    init {
        BillPayInjector.component = BillPayInjector.Component { BillPayInjector.Views { it.currency = currency } }
    }

    private fun dataSource() = BillPayDataSource(
        BillPayApiModule.provideBillPayApi(), ResponseMapper(), BillerDetailsResponseMapper(), SubmitBillDetailsRequestMapper(),
        SubmitBillDetailsResponseMapper(), OtpErrorResponseMapper(appComponent.phoneNumberFormat.get()), ConnectionChecker(activity),
    )

    /** A payment that the server holds for a code opens the code's entry; its result comes back to the review. */
    private val otpNavigator = object : OtpNavigator {
        override fun navigate(otpInfo: OtpInfo, requestCode: Int) =
            activity.startActivityForResult(EnterOtpActivity.createIntent(activity, otpInfo), requestCode)
    }

    private fun factoryOf(viewModel: ViewModel) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }

    override fun inject(activity: BillPayIntroActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features
        activity.stylesConfig = styles
        val splitInitializer = EcpSplitInitializer(
            appComponent.provideApplicationContextProvider.get(),
            appComponent.securitySettingsImplProvider.get() as PersonIdStorage,
            AppInitializerModule_ProvideEcpInitializerConfigFactory().get(),
        )
        activity.factory = factoryOf(BillPayIntroViewModelImpl(homeNavigator, navigator, BillPayIntroAmplitudeAnalytics(), PhUoEcosystem(splitInitializer)))
    }

    override fun inject(activity: BillersCategoryListActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features
        activity.stylesConfig = styles
        activity.factory = factoryOf(BillersCategoryListViewModelImpl(
            BillPayEngagementRepository(activity), BillPayInteractor(dataSource()), navigator, navigator,
            CommonFailureRxObserver(errorNavigator), errorNavigator, homeNavigator,
            CombinedBillerCategoryItemMapper(IconMapper()), CombinedBillersCategoriesAmplitudeAnalytics(),
        ))
    }

    override fun inject(activity: BillPaySelectBillerActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features
        activity.stylesConfig = styles
        activity.factory = factoryOf(BillPaySelectBillerViewModelImpl(
            navigator, dataSource(), CommonFailureRxObserver(errorNavigator), errorNavigator, IconMapper(), navigator,
            BillersListAmplitudeAnalytics(), BillerSelectedBrazeAnalytics(appComponent.provideBrazeUserTrackerProvider.get() as BrazeUserTracker),
        ))
    }

    override fun inject(activity: ConfirmationBillerSelectedActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features
        activity.stylesConfig = styles
        activity.presenter = ConfirmationBillerSelectedPresenter(activity, IconMapper(), navigator, homeNavigator, ConfirmBillerSelectedAmplitudeAnalytics())
    }

    override fun inject(activity: SubmitBillDetailsActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features
        activity.stylesConfig = styles
        activity.presenter = SubmitBillDetailsPresenter(
            activity, AmountBillFieldProvider(activity), SubmitBillDetailsAmplitudeAnalytics(), BillAmountValidator(),
            BillPayInteractor(dataSource()), CommonFailureRxObserver(errorNavigator), errorNavigator, navigator, currency,
        )
    }

    override fun inject(activity: ReviewBillDetailsActivity) {
        activity.features = features
        activity.stylesConfig = styles
        activity.presenter = ReviewBillDetailsPresenter(
            activity, ReviewBillDetailsAmplitudeAnalytics(), dataSource(), ReviewDetailsMapper(),
            CommonFailureRxObserver(errorNavigator), navigator, otpNavigator,
        )
    }

    override fun inject(activity: PaymentInTransitActivity) {
        activity.features = features
        activity.stylesConfig = styles
        activity.presenter = PaymentInTransitPresenter(activity, ReviewDetailsMapper(), homeNavigator, PaymentInTransitAnalytics())
    }

    override fun inject(activity: ReviewWalletPaymentActivity) {
        activity.features = features
        activity.viewModelFactory = factoryOf(ReviewWalletPaymentViewModelImpl(
            WalletPaymentDataSource(BillPayApiModule.provideBillPayApi(), ConnectionChecker(activity)), WalletPaymentFieldsBuilder(),
            CommonFailureRxObserver(errorNavigator), errorNavigator, navigator, WalletPaymentMapper(), ReviewWalletPaymentAnalytics(), homeNavigator,
        ))
    }

    override fun inject(activity: WalletPaymentResultActivity) {
        activity.sessionTrackingVisibleActivityFeatures = features
        activity.factory = factoryOf(WalletPaymentResultViewModelImpl(WalletPaymentResultAnalytics(), homeNavigator))
    }

    override fun inject(activity: BillPayEnterNumberActivity) {
        activity.viewModelFactory = factoryOf(BillPayEnterNumberViewModelImpl())
    }
}
