/*
 * Supplies AdjustmentsToDetailsUiStateMapperImpl instances, taking their StringProvider from the
 * wrapped StringProviderImpl_Factory.
 */
package co.fentetia.ptp.presentation.mappers

import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.utils.StringProviderImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class AdjustmentsToDetailsUiStateMapperImpl_Factory(
  stringProvider: StringProviderImpl_Factory,
) : Factory<AdjustmentsToDetailsUiStateMapperImpl> {
  private val stringProvider: Provider<out StringProvider> = stringProvider

  /**
   * Each get() asks the provider for a StringProvider and builds a new mapper, so this factory
   * caches nothing.
   */
  override fun `get`(): AdjustmentsToDetailsUiStateMapperImpl =
      AdjustmentsToDetailsUiStateMapperImpl_Factory.newInstance(stringProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider):
        AdjustmentsToDetailsUiStateMapperImpl = AdjustmentsToDetailsUiStateMapperImpl(stringProvider)
  }
}
