package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsComponent

/**
 * Each create call builds a new component. Two components made by the same factory share only
 * appComponent.
 */
internal class LpsLineDetailsComponent_96de4e7eFactory(
        val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) :
        LpsLineDetailsComponent.Factory {
    override fun create(
        activity: FragmentActivity,
        fm: FragmentManager,
        lifecycleOwner: FragmentActivity,
        lifecycle: Lifecycle
    ): co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsComponent {
        // activity and lifecycleOwner share the type FragmentActivity, so passing them in swapped
        // order still compiles. The order must match the Impl constructor.
        return LpsLineDetailsComponent_96de4e7eImpl(appComponent, activity, fm, lifecycle)
    }
}
