package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.benefits.data.network.CreditBenefitsResponseMapper
import co.fentetia.wallet.benefits.presentation.mvp.WalletCreditBenefitsCardViewModelImpl
import co.fentetia.wallet.cards.WalletCreditBenefitsCard
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.wallet.di.component.WalletCreditBenefitsCardComponent
import co.fentetia.walletcore.benefits.data.CreditBenefitsRepository
import co.fentetia.walletcore.benefits.presentation.navigation.CreditBenefitsNavigator
import co.fentetia.walletcore.benefits.presentation.navigation.PathToApprovalNavigator
import co.fentetia.walletcore.benefits.presentation.resources.CreditBenefitsResourcesFactory
import co.fentetia.walletcore.creditbenefit.data.network.CreditBenefitService
import layout.LayoutUtils2
import ns.e_2
import retrofit2.Retrofit

/**
 * The wallet credit benefits card's component (the first commit lacks its generated code; written as Dagger would
 * build it from the classes' @Inject constructors): the card's view model on the wallet's credit benefits service,
 * for the card's activity. The details screens its click leads to (WalletCreditBenefitsDetailsActivity,
 * WalletPathToApprovalDetailsActivity) are not in the build yet: until they are, its navigators only log.
 */
internal class WalletCreditBenefitsCardComponentImpl(private val activity: Activity) : WalletCreditBenefitsCardComponent {

    override fun inject(card: WalletCreditBenefitsCard) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
            SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
            NoOpRequestIdProvider(), DisabledDemoModeStatus(),
        )
        val service = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(CreditBenefitService::class.java)
        card.viewModelFactory = viewModelFactoryOf(WalletCreditBenefitsCardViewModelImpl(
            CreditBenefitsRepository(service, CreditBenefitsResponseMapper(), ConnectionChecker(activity)),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)), CreditBenefitsResourcesFactory(),
            CreditBenefitsNavigator { Logger.log(this, "The credit benefits details are not in the build yet") },
            PathToApprovalNavigator { Logger.log(this, "The path to approval details are not in the build yet") },
        ))
    }
}
