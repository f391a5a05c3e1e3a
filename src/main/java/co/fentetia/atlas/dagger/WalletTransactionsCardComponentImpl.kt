package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.utilities.DisplayFormat
import co.fentetia.wallet.cards.WalletTransactionsCard
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.di.component.WalletTransactionsCardComponent
import co.fentetia.wallet.transactions.presentation.analytics.TransactionsAnalytics
import co.fentetia.wallet.transactions.presentation.mvp.WalletTransactionsCardViewModelImpl
import co.fentetia.wallet.transactions.presentation.navigation.NavigatorImpl
import layout.LayoutUtils2
import ns.e_2

/**
 * The wallet transactions card's component (the first commit lacks its generated code; written as Dagger
 * would build it from the classes' @Inject constructors): the card's view model on the wallet's
 * transactions data source, with the navigator to the transaction history, for the card's activity.
 */
internal class WalletTransactionsCardComponentImpl(private val activity: Activity) : WalletTransactionsCardComponent {

    override fun inject(card: WalletTransactionsCard) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        // The day, the month's short name and the year, as the transaction history shows them.
        card.displayFormat = DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR_NO_COMMA
        card.viewModelFactory = viewModelFactoryOf(WalletTransactionsCardViewModelImpl(
            walletTransactionsRepository(activity), NavigatorImpl(activity),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)), TransactionsAnalytics(),
        ))
    }
}
