/*
 * Creates a new TrackTextChangeUseCaseImpl on each get call, handing it the initializer resolved
 * from the injected provider at that moment.
 */
package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.presentation.SardineInitializerImpl

import inject.Factory
import javax.inject.Provider

public class TrackTextChangeUseCaseImpl_Factory(
  private val initializerProvider: Provider<SardineInitializerImpl>,
) : Factory<TrackTextChangeUseCaseImpl> {
  public override fun `get`(): TrackTextChangeUseCaseImpl =
      TrackTextChangeUseCaseImpl(initializerProvider.get())

  public companion object
}
