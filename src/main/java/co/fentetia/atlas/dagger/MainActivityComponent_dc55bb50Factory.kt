package co.fentetia.atlas.dagger

import co.fentetia.atlas.main.dagger.MainActivityComponent
import co.fentetia.atlas.main.presentation.MainActivity
import dagger.internal.Preconditions

/**
 * Every component this factory creates reads the same app-level graph.
 */
internal class MainActivityComponent_dc55bb50Factory(
  val appInitializerComponent: AppInitializerComponentImpl
) : MainActivityComponent.Factory {
  override fun create(activity: MainActivity, hostActivity: MainActivity): MainActivityComponent {
    Preconditions.checkNotNull(activity)
    Preconditions.checkNotNull(hostActivity)
    return MainActivityComponent_dc55bb50Impl(appInitializerComponent, activity, hostActivity)
  }
}
