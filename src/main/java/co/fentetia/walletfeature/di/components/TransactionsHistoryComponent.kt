package co.fentetia.walletfeature.di.components

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.transactions.presentation.mvp.TransactionsHistoryActivity

/**
 * The transactions screen's component (the first commit lacks it and its generated code; written by
 * hand as Dagger would build it): [create] gets it from the app graph for one activity.
 */
interface TransactionsHistoryComponent {
    fun inject(activity: TransactionsHistoryActivity)

    fun interface Factory {
        fun create(activity: TransactionsHistoryActivity): TransactionsHistoryComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun transactionsHistoryComponentFactory(): Factory
    }

    companion object {
        fun create(activity: TransactionsHistoryActivity): TransactionsHistoryComponent =
            activity.findBindings<ParentBindings>().transactionsHistoryComponentFactory().create(activity)
    }
}
