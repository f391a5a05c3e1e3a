package co.fentetia.legacy.dagger.components

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cashout.loan.tutorial.HowLoansWorkActivity
import co.fentetia.legacy.cashout.loan.uotutorial.HowUoLoansWorkActivity

/**
 * The how-loans-work screens' injector under the name that they call (no file held it): their component from the
 * app's graph.
 */
object Injection {
    @JvmStatic
    fun create(activity: AppCompatActivity): Component =
        findBindings(activity, ParentBindings::class.java).howLoansWorkComponentFactory().create(activity)

    interface Component {
        fun inject(activity: HowLoansWorkActivity)

        fun inject(activity: HowUoLoansWorkActivity)
    }

    fun interface ComponentFactory {
        fun create(activity: AppCompatActivity): Component
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun howLoansWorkComponentFactory(): ComponentFactory
    }
}
