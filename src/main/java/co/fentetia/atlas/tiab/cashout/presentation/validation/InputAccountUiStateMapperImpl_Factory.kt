/*
 * Builds InputAccountUiStateMapperImpl from a provider for each constructor argument. Every get
 * reads both providers and constructs a new mapper through newInstance, with no caching. create
 * wires in the two module factories as those providers, and newInstance calls the constructor
 * directly for callers that already hold the values.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation

import co.fentetia.atlas.dagger.PhoneNumberFormatModule_ProvideNumberFormatFactory
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.configs.cashout.CashOutModule_ProvideIsBeDriverInputEnabledFactory
import ns.Factory
import ns.Provider

public class InputAccountUiStateMapperImpl_Factory(
  private val numberFormatProvider: Provider<PhoneNumberFormat>,
  private val beDriverInputEnabledProvider: Provider<Boolean>,
) : Factory<InputAccountUiStateMapperImpl> {
  public override fun `get`(): InputAccountUiStateMapperImpl =
      newInstance(numberFormatProvider.`get`(), beDriverInputEnabledProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(phoneNumberFormat: PhoneNumberFormatModule_ProvideNumberFormatFactory,
        isBeDriverInputEnabled: CashOutModule_ProvideIsBeDriverInputEnabledFactory):
        InputAccountUiStateMapperImpl_Factory = InputAccountUiStateMapperImpl_Factory(phoneNumberFormat,
        isBeDriverInputEnabled)

    @JvmStatic
    public fun newInstance(phoneNumberFormat: PhoneNumberFormat, isBeDriverInputEnabled: Boolean):
        InputAccountUiStateMapperImpl = InputAccountUiStateMapperImpl(phoneNumberFormat,
        isBeDriverInputEnabled)
  }
}
