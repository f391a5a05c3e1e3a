package co.fentetia.atlas.sardine.domain

import co.fentetia.atlas.sardine.presentation.SardineInitializerImpl_Factory

import inject.Factory

public class TrackFocusChangeUseCaseImpl_Factory(
  private val initializerProvider: SardineInitializerImpl_Factory,
) : Factory<TrackFocusChangeUseCaseImpl> {
  /**
   * Each call builds a new use case around the provider's initializer.
   */
  public override fun `get`(): TrackFocusChangeUseCaseImpl =
      TrackFocusChangeUseCaseImpl(initializerProvider.get())

  public companion object
}
