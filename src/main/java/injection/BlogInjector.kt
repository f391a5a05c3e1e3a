package injection

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.switchover.notready.presentation.blog.mvp.BlogFragment
import di.NotReadyComponent

/**
 * The blog page's injector (missing from the first commit; written from [BlogFragment]): the graph
 * of the "not ready" screen that hosts it.
 */
internal object BlogInjector {
    fun component(activity: FragmentActivity): Component = NotReadyComponent.from(activity) as Component

    interface Component {
        fun inject(fragment: BlogFragment)
    }
}
