/*
 * Provides the Lifecycle of the host FragmentActivity. Each get asks the activity provider again,
 * reads that activity's lifecycle and passes it through a not-null check with Dagger's standard
 * provision message before returning it.
 */
package co.fentetia.atlas.home.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import injection.Factory
import ns.InstanceProvider
import injection.Provider
import provision.ProvisionChecks

class HomeModule_Companion_ProvideLifecycleFactory(
  fragmentProvider: InstanceProvider<FragmentActivity>,
) : Factory<Lifecycle> {
  @JvmField
  val fragmentProvider: Provider<FragmentActivity> = fragmentProvider

  public override fun `get`(): Lifecycle {
    val activity = fragmentProvider.`get`()
    val lifecycle = activity.lifecycle
    ProvisionChecks.checkNotNull(lifecycle, "Cannot return null from a non-@Nullable @Provides method")
    return lifecycle
  }

  public companion object
}
