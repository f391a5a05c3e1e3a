package co.fentetia.wallet.savings.presentation.card.di.component.init

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.wallet.savings.presentation.card.WalletSavingsGoalCard

/**
 * The savings goal card's component (the first commit lacks it and its generated code; written by hand as
 * Dagger would build it): [init] gets it from the app graph for the card's activity.
 */
interface WalletSavingsGoalCardInjector {
    fun inject(card: WalletSavingsGoalCard)

    fun interface Factory {
        fun create(activity: Activity): WalletSavingsGoalCardInjector
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun walletSavingsGoalCardInjectorFactory(): Factory
    }

    companion object {
        fun init(activity: Activity): WalletSavingsGoalCardInjector =
            activity.findBindings<ParentBindings>().walletSavingsGoalCardInjectorFactory().create(activity)
    }
}
