package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.savings.presentation.card.WalletSavingsGoalCard
import co.fentetia.wallet.savings.presentation.card.di.component.init.WalletSavingsGoalCardInjector
import co.fentetia.wallet.savings.presentation.card.presentation.mvp.WalletSavingsGoalCardViewModelImpl
import co.fentetia.wallet.savings.presentation.mapper.SavingGoalCategoryItemMapper
import co.fentetia.wallet.savings.presentation.navigation.SavingsGoalNavigatorImpl
import layout.LayoutUtils2
import ns.e_2

/**
 * The savings goal card's component (the first commit lacks its generated code; written as Dagger would build
 * it from the classes' @Inject constructors): the card's view model on the wallet's savings goals service, for
 * the card's activity; its buttons open the goal's category choice or the user's goal.
 */
internal class WalletSavingsGoalCardInjectorImpl(private val activity: Activity) : WalletSavingsGoalCardInjector {

    override fun inject(card: WalletSavingsGoalCard) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        card.viewModelFactory = viewModelFactoryOf(WalletSavingsGoalCardViewModelImpl(
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)), SavingGoalCategoryItemMapper(),
            SavingsGoalNavigatorImpl(activity), savingsGoalRepository(activity),
        ))
    }
}
