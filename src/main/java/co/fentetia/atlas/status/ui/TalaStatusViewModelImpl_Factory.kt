/*
 * Creates the status ViewModel for Dagger. get() always passes a new StatusExperimentProviderImpl,
 * while newInstance accepts any provider and is static for Java callers.
 */
package co.fentetia.atlas.status.ui

import co.fentetia.atlas.status.dagger.experiment.StatusExperimentProvider
import co.fentetia.atlas.status.dagger.experiment.StatusExperimentProviderImpl
import dagger.internal.Factory

class TalaStatusViewModelImpl_Factory : Factory<TalaStatusViewModelImpl> {
  override fun get(): TalaStatusViewModelImpl = newInstance(StatusExperimentProviderImpl())

  companion object {
    @JvmStatic
    fun newInstance(statusExperimentProvider: StatusExperimentProvider): TalaStatusViewModelImpl =
        TalaStatusViewModelImpl(statusExperimentProvider)
  }
}
