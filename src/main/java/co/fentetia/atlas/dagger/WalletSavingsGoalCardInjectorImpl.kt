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
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.wallet.common.data.network.mappers.MoneyAmountResponseToDomainMapper
import co.fentetia.wallet.savings.data.SavingsGoalRepository
import co.fentetia.wallet.savings.data.network.mappers.SavingsGoalResponseMapper
import co.fentetia.wallet.savings.domain.model.SavingsGoal
import co.fentetia.wallet.savings.presentation.card.WalletSavingsGoalCard
import co.fentetia.wallet.savings.presentation.card.di.component.init.WalletSavingsGoalCardInjector
import co.fentetia.wallet.savings.presentation.card.presentation.mvp.WalletSavingsGoalCardViewModelImpl
import co.fentetia.wallet.savings.presentation.mapper.SavingGoalCategoryItemMapper
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem
import co.fentetia.wallet.savings.presentation.navigation.SavingsGoalNavigator
import co.fentetia.walletcore.savingsgoal.data.network.SavingsGoalService
import layout.LayoutUtils2
import ns.e_2
import retrofit2.Retrofit

/**
 * The savings goal card's component (the first commit lacks its generated code; written as Dagger would build
 * it from the classes' @Inject constructors): the card's view model on the wallet's savings goals service, for
 * the card's activity. The screens its buttons lead to (choosing a goal's category, creating and editing a goal)
 * are not in the build yet: until they are, its navigator only logs the request.
 */
internal class WalletSavingsGoalCardInjectorImpl(private val activity: Activity) : WalletSavingsGoalCardInjector {

    override fun inject(card: WalletSavingsGoalCard) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
            SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
            NoOpRequestIdProvider(), DisabledDemoModeStatus(),
        )
        val service = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(SavingsGoalService::class.java)
        val navigator = object : SavingsGoalNavigator {
            override fun openCreateSavingsGoal() = Logger.log(this, "The savings goal screens are not in the build yet")
            override fun openSavingsGoal(category: SavingCategoryItem, savingsGoal: SavingsGoal) = openCreateSavingsGoal()
        }
        card.viewModelFactory = viewModelFactoryOf(WalletSavingsGoalCardViewModelImpl(
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)), SavingGoalCategoryItemMapper(), navigator,
            SavingsGoalRepository(service, SavingsGoalResponseMapper(MoneyAmountResponseToDomainMapper()), ConnectionChecker(activity)),
        ))
    }
}
