package co.fentetia.wallet.di.component.savings

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.savings.presentation.mvp.CreateSavingsGoalActivity

/**
 * The savings goal screen's component (the first commit names it, in no file, and lacks its generated code; written
 * by hand as Dagger would build it): [create] gets it from the app graph for the screen.
 */
interface InjectorFactory {
    fun inject(activity: CreateSavingsGoalActivity)

    fun interface Factory {
        fun create(activity: CreateSavingsGoalActivity): InjectorFactory
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun createSavingsGoalComponentFactory(): Factory
    }

    companion object {
        fun create(activity: CreateSavingsGoalActivity): InjectorFactory =
            activity.findBindings<ParentBindings>().createSavingsGoalComponentFactory().create(activity)
    }
}
