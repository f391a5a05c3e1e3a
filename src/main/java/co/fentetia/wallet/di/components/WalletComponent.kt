package co.fentetia.wallet.di.components

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.savings.presentation.mvp.SelectSavingGoalCategoryActivity

/**
 * The savings goal category choice's component (the first commit names it, in no file, and lacks its generated code;
 * written by hand as Dagger would build it): [from] gets it from the app graph for the screen.
 */
interface WalletComponent {
    fun inject(activity: SelectSavingGoalCategoryActivity)

    fun interface Factory {
        fun create(activity: SelectSavingGoalCategoryActivity): WalletComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun savingGoalCategoryComponentFactory(): Factory
    }

    companion object {
        fun from(activity: SelectSavingGoalCategoryActivity): WalletComponent =
            activity.findBindings<ParentBindings>().savingGoalCategoryComponentFactory().create(activity)
    }
}
