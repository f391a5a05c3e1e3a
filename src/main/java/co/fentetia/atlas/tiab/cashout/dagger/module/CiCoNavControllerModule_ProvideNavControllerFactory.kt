/*
 * Dagger factory whose get() reads the activity from activityProvider on each call and returns the
 * result of a_2.a for it, typed only as Any.
 */
package co.fentetia.atlas.tiab.cashout.dagger.module

import android.app.Activity
import androidx.navigation.a_2
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class CiCoNavControllerModule_ProvideNavControllerFactory(
  private val activityProvider: Provider<Activity>,
) : Factory<Any> {

  override fun get(): Any {
    val activity = activityProvider.get()
    return a_2.a(activity)
  }

  public companion object {
    /**
     * The argument is an InstanceFactory, so every get() sees the same activity instance that was
     * given at creation.
     */
    @JvmStatic
    public fun create(
      activity: InstanceFactory<Activity>,
    ): CiCoNavControllerModule_ProvideNavControllerFactory =
      CiCoNavControllerModule_ProvideNavControllerFactory(activity)
  }
}
