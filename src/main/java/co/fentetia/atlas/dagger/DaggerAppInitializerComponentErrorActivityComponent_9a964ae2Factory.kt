/*
 * Creates an error activity component for a given ErrorActivity, handing it the parent component
 * so its injections can reach the parent's shared providers.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.dagger.ErrorActivityComponent
import co.fentetia.atlas.android.core.exception.ErrorActivity

internal class `DaggerAppInitializerComponent$ErrorActivityComponent_9a964ae2Factory`(
  val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : ErrorActivityComponent.Factory {
  override fun create(activity: ErrorActivity): ErrorActivityComponent =
      `DaggerAppInitializerComponent$ErrorActivityComponent_9a964ae2Impl`(appInitializerComponent,
      activity)
}
