package co.fentetia.utilities.playservices

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory

import ns.d_2
import ns.i_2

/**
 * Each get call reads a Context from the stored provider and passes it to newInstance, so every
 * call yields a new checker.
 */
class PlayServicesAvailabilityChecker_Factory(val contextProvider: i_2<Context>) : d_2<PlayServicesAvailabilityChecker> {

  override fun get() = newInstance(contextProvider.get())

  companion object {
    fun create(context: AppInitializerModule_ProvideContextFactory) = PlayServicesAvailabilityChecker_Factory(context)
    fun newInstance(c: Context) = PlayServicesAvailabilityChecker(c)
  }
}
