/*
 * Builds AirplaneModeCheckerImpl for the injection graph, either from a Context provider or
 * directly through the static companion functions.
 */
package co.fentetia.atlas.android.core.connectivity

import android.content.Context
import ns.Factory
import ns.Provider

class AirplaneModeCheckerImpl_Factory(
  private val contextProvider: Provider<Context>,
) : Factory<AirplaneModeCheckerImpl> {
  /**
   * The provider is read each time get runs, so every call returns a new instance instead of a
   * cached one.
   */
  override fun get(): AirplaneModeCheckerImpl = AirplaneModeCheckerImpl(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): AirplaneModeCheckerImpl_Factory =
        AirplaneModeCheckerImpl_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): AirplaneModeCheckerImpl = AirplaneModeCheckerImpl(context)
  }
}
