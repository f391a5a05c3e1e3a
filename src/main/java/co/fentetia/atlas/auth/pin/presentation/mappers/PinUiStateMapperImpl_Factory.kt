/*
 * Dagger factory for PinUiStateMapperImpl that holds a Provider for the formatter rather than a
 * formatter instance.
 */
package co.fentetia.atlas.auth.pin.presentation.mappers

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter

import dagger.internal.Factory
import dagger.internal.Provider

public class PinUiStateMapperImpl_Factory(
  private val phoneFormatter: Provider<PhoneNumberFormatter>,
) : Factory<PinUiStateMapperImpl> {
  /**
   * Resolves the provider on every call, so each new mapper gets whatever formatter the provider
   * returns at that moment.
   */
  override fun `get`(): PinUiStateMapperImpl =
      newInstance(phoneFormatter.get())

  public companion object {
    // create wraps a provider into a factory, while newInstance skips providers and builds the
    // mapper directly from a ready formatter.
    @JvmStatic
    public fun create(phoneFormatter: Provider<PhoneNumberFormatter>):
        PinUiStateMapperImpl_Factory = PinUiStateMapperImpl_Factory(phoneFormatter)

    @JvmStatic
    public fun newInstance(phoneNumberFormatter: PhoneNumberFormatter): PinUiStateMapperImpl =
        PinUiStateMapperImpl(phoneNumberFormatter)
  }
}
