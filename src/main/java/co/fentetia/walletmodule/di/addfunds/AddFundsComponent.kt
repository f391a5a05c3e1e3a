package co.fentetia.walletmodule.di.addfunds

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.dagger.findBindings
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsActivity
import co.fentetia.wallet.addfunds.presentation.mvp.WalletAddFundsInstructionsActivity
import co.fentetia.wallet.addfunds.reference.mvp.FundCardInstructionsActivity

/**
 * The funding options', the fund card instructions' and the add funds instructions' component (the first commit names it, in no file, and lacks its
 * generated code; written by hand as Dagger would build it): [Factory.create] (and [create], as the instructions call
 * it) gets it from the app graph for the screen.
 */
interface AddFundsComponent {
    fun inject(activity: FundingOptionsActivity)

    fun inject(activity: FundCardInstructionsActivity)

    fun inject(activity: WalletAddFundsInstructionsActivity)

    fun interface ComponentFactory {
        fun create(activity: AppCompatActivity): AddFundsComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun addFundsComponentFactory(): ComponentFactory
    }

    object Factory {
        fun create(activity: AppCompatActivity): AddFundsComponent =
            activity.findBindings<ParentBindings>().addFundsComponentFactory().create(activity)
    }

    companion object {
        fun create(activity: AppCompatActivity): AddFundsComponent = Factory.create(activity)
    }
}
