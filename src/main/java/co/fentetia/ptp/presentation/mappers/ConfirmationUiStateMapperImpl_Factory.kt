/*
 * Builds ConfirmationUiStateMapperImpl, taking its AdjustmentsToDetailsUiStateMapper from the
 * AdjustmentsUiMapperModule provider factory rather than from a concrete mapper class.
 */
package co.fentetia.ptp.presentation.mappers

import co.fentetia.ptp.di.AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory
import dagger.internal.Factory
import dagger.internal.Provider

public class ConfirmationUiStateMapperImpl_Factory(
  mapper: AdjustmentsUiMapperModule_ProvideAdjustmentsUiMapperFactory,
) : Factory<ConfirmationUiStateMapperImpl> {
  private val mapper: Provider<out AdjustmentsToDetailsUiStateMapper> = mapper

  /**
   * Each get() returns a fresh instance wrapping whatever mapper that provider returns on that
   * call.
   */
  override fun `get`(): ConfirmationUiStateMapperImpl =
      ConfirmationUiStateMapperImpl_Factory.newInstance(mapper.get())

  public companion object {
    @JvmStatic
    public fun newInstance(mapper: AdjustmentsToDetailsUiStateMapper):
        ConfirmationUiStateMapperImpl = ConfirmationUiStateMapperImpl(mapper)
  }
}
