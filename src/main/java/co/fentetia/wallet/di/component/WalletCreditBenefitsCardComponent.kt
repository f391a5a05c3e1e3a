package co.fentetia.wallet.di.component

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.wallet.cards.WalletCreditBenefitsCard

/**
 * The wallet credit benefits card's component (the first commit lacks it and its generated code; written by hand
 * as Dagger would build it): [create] gets it from the app graph for the card's activity.
 */
interface WalletCreditBenefitsCardComponent {
    fun inject(card: WalletCreditBenefitsCard)

    fun interface Factory {
        fun create(activity: Activity): WalletCreditBenefitsCardComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun walletCreditBenefitsCardComponentFactory(): Factory
    }

    companion object {
        fun create(activity: Activity): WalletCreditBenefitsCardComponent =
            activity.findBindings<ParentBindings>().walletCreditBenefitsCardComponentFactory().create(activity)
    }
}
