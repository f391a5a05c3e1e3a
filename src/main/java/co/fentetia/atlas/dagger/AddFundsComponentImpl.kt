package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelItemMapper
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import co.fentetia.common.utils.presentation.ClipboardImpl
import co.fentetia.imaging.preview.ImagePreviewPresenter
import co.fentetia.platform.loans.application.LoanApplicationStarterImpl
import co.fentetia.wallet.addfunds.presentation.analytics.FundingOptionsAnalytics
import co.fentetia.wallet.addfunds.presentation.analytics.WalletAddFundsInstructionsAmplitudeAnalyticsImpl
import co.fentetia.wallet.addfunds.presentation.mvp.AddFundsInstructionsViewModelImpl
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsActivity
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsViewModelImpl
import co.fentetia.wallet.addfunds.presentation.mvp.WalletAddFundsInstructionsActivity
import co.fentetia.wallet.addfunds.presentation.navigation.AddFundsNavigatorImpl
import co.fentetia.wallet.addfunds.reference.mvp.FundCardInstructionsActivity
import co.fentetia.wallet.addfunds.reference.mvp.FundCardInstructionsViewModelImpl
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.walletmodule.addfunds.presentation.navigation.WalletAddFundsInstructionsNavigator
import co.fentetia.walletkit.addfunds.presentation.resources.ResourcesFactory
import co.fentetia.walletmodule.di.addfunds.AddFundsComponent
import co.fentetia.views.resourceresolver.StringResourceResolver
import layout.LayoutUtils2
import ns.e_2

/**
 * The funding options' component (the first commit lacks its generated code; written as Dagger would build it from
 * the classes' @Inject constructors): the view model over the wallet's funding, the channels' items with their fees'
 * texts, the add funds navigator, the loan flow that a loan option starts (as the survey screens build it) and the
 * funding options' analytics; a Philippine channel opens its add funds instructions for the wallet account.
 * The fund card instructions get their view model over the wallet's funding, each store's texts and icons, and the
 * reference's barcode drawer; the add funds instructions theirs over the wallet's funding, the channels' texts and the
 * clipboard.
 */
internal class AddFundsComponentImpl(private val app: AppInitializerComponentImpl) : AddFundsComponent {

    override fun inject(activity: FundingOptionsActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking(app, activity)
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        val platform = AppInitializerModule_ProvidePlatformFactory(app.appInitializerModule, app.provideContextProvider).get()
        val surveys = SurveyScreensBindings(app, activity)
        val loanFlowEvents = surveys.loanFlowUiEventHandler(
            ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, LogoutPerformerImpl(activity)),
        )
        activity.viewModelFactory = viewModelFactoryOf(FundingOptionsViewModelImpl(
            walletFundingRepository(activity),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
            PaymentChannelItemMapper(PaymentChannelFeeTextComposer(activity, StringResourceResolver(activity), platform)),
            AddFundsNavigatorImpl(activity),
            WalletAddFundsInstructionsNavigator { accountId, type ->
                activity.startActivity(WalletAddFundsInstructionsActivity.createIntent(activity, accountId, type))
            },
            LoanApplicationStarterImpl(surveys.loanFlow, loanFlowEvents::invoke),
            FundingOptionsAnalytics(),
        ))
    }

    override fun inject(activity: FundCardInstructionsActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.factory = viewModelFactoryOf(FundCardInstructionsViewModelImpl(
            walletFundingRepository(activity),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
        ))
        activity.resourcesFactory = ResourcesFactory(activity)
        activity.imageLoader = ImagePreviewPresenter(BarcodeBitmapGeneratorImpl())
    }

    override fun inject(activity: WalletAddFundsInstructionsActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.viewModelFactory = viewModelFactoryOf(AddFundsInstructionsViewModelImpl(
            walletFundingRepository(activity),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
            ResourcesFactory(activity),
            ClipboardImpl(activity),
            WalletAddFundsInstructionsAmplitudeAnalyticsImpl(),
        ))
    }
}
