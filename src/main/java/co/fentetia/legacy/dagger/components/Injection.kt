package co.fentetia.legacy.dagger.components

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cashout.loan.tutorial.HowLoansWorkActivity

/**
 * The how-loans-work screen's injector under the name that it calls (no file held it): its component from the
 * app's graph.
 */
object Injection {
    @JvmStatic
    fun create(activity: AppCompatActivity): Component =
        findBindings(activity, ParentBindings::class.java).howLoansWorkComponentFactory().create(activity)

    interface Component {
        fun inject(activity: HowLoansWorkActivity)
    }

    fun interface ComponentFactory {
        fun create(activity: AppCompatActivity): Component
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun howLoansWorkComponentFactory(): ComponentFactory
    }
}
