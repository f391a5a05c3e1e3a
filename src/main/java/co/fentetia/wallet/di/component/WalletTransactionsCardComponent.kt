package co.fentetia.wallet.di.component

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.wallet.cards.WalletTransactionsCard

/**
 * The wallet transactions card's component (the first commit lacks it and its generated code; written by
 * hand as Dagger would build it): [create] gets it from the app graph for the card's activity.
 */
interface WalletTransactionsCardComponent {
    fun inject(card: WalletTransactionsCard)

    fun interface Factory {
        fun create(activity: Activity): WalletTransactionsCardComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun walletTransactionsCardComponentFactory(): Factory
    }

    companion object {
        fun create(activity: Activity): WalletTransactionsCardComponent =
            activity.findBindings<ParentBindings>().walletTransactionsCardComponentFactory().create(activity)
    }
}
