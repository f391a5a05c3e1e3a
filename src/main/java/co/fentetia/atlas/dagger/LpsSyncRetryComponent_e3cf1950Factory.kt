package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryComponent

/**
 * Each call builds a separate LpsSyncRetryComponent. Only the app component is shared between
 * calls.
 */
internal class LpsSyncRetryComponent_e3cf1950Factory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsSyncRetryComponent.Factory {
  /**
   * The Impl receives the activity, its fragment manager and its lifecycle owner in that order.
   */
  override fun create(
    activity: Activity,
    fragmentManager: FragmentManager,
    owner: LifecycleOwner,
  ): LpsSyncRetryComponent = LpsSyncRetryComponent_e3cf1950Impl(appComponent, activity, fragmentManager, owner)
}
